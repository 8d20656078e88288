// Stand-in for the maker's analytics helper (Sensors Analytics is not served): events are logged only.
package com.obraren.game.base.util

object SensorHelper {

    @JvmStatic
    fun trackPageClick(page: String, element: String) {
        LogUtil.logI("SensorHelper", "click $page/$element")
    }

    @JvmStatic
    fun trackPageShow(page: String) {
        LogUtil.logI("SensorHelper", "show $page")
    }
}
