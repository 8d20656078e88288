/*
 * Holds the ad position keys. @JvmField lets Java callers read them as plain static fields, and
 * each value is decoded once, when the object is first initialised.
 */
package com.torrerix.bus.data

import unnamed.StringDecoder

object AdPositions {

    /**
     * 搜索界面的插屏广告
     */
    @JvmField
    val BUS_SEARCH_INTERACTION = StringDecoder.huren("")

    /**
     * 公交路线详情的插屏广告
     */
    @JvmField
    val BUS_DETAIL_INTERACTION = StringDecoder.huren("")

    /**
     * 公交路线详情广告
     */
    @JvmField
    val BUS_DETAIL_FEED = StringDecoder.huren("")

    /**
     * 搜索界面原生广告
     */
    @JvmField
    val BUS_SEARCH_FEED = StringDecoder.huren("")

    /**
     * 公交车号收藏界面的广告
     */
    @JvmField
    val BUS_COLLECT_FEED = StringDecoder.huren("")

}
