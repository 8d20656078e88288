// Stand-in for Sensors Analytics' auto-track helper (not served): events are logged only.
package com.sensorsdata.analytics.android.autotrack.aop

import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout

object SensorsDataAutoTrackHelper {

    @JvmStatic
    fun trackViewOnClick(view: View?) {
        Log.i("SensorsData", "click ${view?.id}")
    }

    @JvmStatic
    fun trackTabLayoutSelected(listener: Any, tab: TabLayout.Tab?) {
        Log.i("SensorsData", "tab ${tab?.position}")
    }
}
