// Stand-in for Sensors Analytics' push tracking (not served): broadcasts are logged only.
package com.sensorsdata.analytics.android.sdk.aop.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

object PushAutoTrackHelper {

    @JvmStatic
    fun onBroadcastReceiver(receiver: BroadcastReceiver, context: Context?, intent: Intent?) {
        Log.i("SensorsData", "broadcast ${intent?.action}")
    }
}
