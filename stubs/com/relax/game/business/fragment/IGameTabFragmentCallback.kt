// Stand-in for the maker's game-tab SDK: how a tab page reports its events to its host.
package com.relax.game.business.fragment

import org.json.JSONObject

interface IGameTabFragmentCallback {

    fun handleEvent(tabName: String, data: JSONObject)

    /** An event named [name], to which the caller adds its data. */
    fun builtEvent(name: String): JSONObject = JSONObject().put(EVENT, name)

    companion object {
        const val EVENT = "event"
    }
}
