// Stand-in for the maker's network SDK: the answer callback of RequestNetData.
package com.relax.game.data.callback

import org.json.JSONObject

interface DataCallback {
    fun callback(jsonObject: JSONObject)
}
