// Stand-in for the maker's game-tab SDK: a page that a bottom tab shows.
package com.relax.game.business.fragment

import com.relax.game.business.data.BindAccountData
import org.json.JSONObject

interface IGameTabFragment {

    val tabName: String

    val tabSelectIcon: Int

    val tabUnSelectIcon: Int

    fun onSetCallback(callback: IGameTabFragmentCallback)

    fun onSendData(data: JSONObject)

    fun reload()

    fun bindAccountSuccess(accountData: BindAccountData)
}
