/*
 * Process-wide bus state. The card count is persisted through KVUtil under one decoded key and
 * defaults to 0. The two fragment references are kept only in memory.
 */
package com.torrerix.bus.data

import com.torrerix.bus.ui.fragment.BusNearByFragment
import com.torrerix.bus.ui.fragment.BusRouteFragment
import com.relax.game.utils.util.KVUtil
import com.obraren.game.base.consts.GlobalConfig
import unnamed.StringDecoder

object BusDataManager {

    var addBusCardCount: Int
        get() = KVUtil.getInstance(GlobalConfig.APPLICATION).getInt(StringDecoder.huren(""), 0)
        set(value) = KVUtil.getInstance(GlobalConfig.APPLICATION).putInt(StringDecoder.huren(""), value)

    var busRouteFragment : BusRouteFragment? = null

    var busNearByFragment : BusNearByFragment? = null


}
