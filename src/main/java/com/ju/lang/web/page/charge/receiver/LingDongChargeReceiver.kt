/*
 * Turns the module's registered broadcasts into LingDongChargeData events and posts them through
 * LingDongChargeModule.postEvent. Level broadcasts are reduced to a whole percentage and skipped
 * when it is unchanged. The other two actions post connected or disconnected with the last known
 * percentage.
 */
package com.ju.lang.web.page.charge.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ju.lang.web.page.charge.LingDongChargeData
import com.ju.lang.web.page.charge.LingDongChargeModule
import com.ju.lang.web.page.charge.constant.LingDongChargeConstants
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.StringDecoder

class LingDongChargeReceiver(
    val chargeModule: LingDongChargeModule
) : BroadcastReceiver() {

    /**
     * Last percentage posted; set to -1 when no observer received an event, so the next level
     * broadcast is always posted.
     */
    private var lastBattery = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // -1 stays for a null or unmatched intent, which posts nothing.
        var event = -1
        if (intent != null) {
            if (StringDecoder.huren("") == intent.action) {
                val level: Int = intent.getIntExtra(StringDecoder.huren(""), -1)
                val total: Int = intent.getIntExtra(StringDecoder.huren(""), -1)
                // Float division avoids integer truncation; for example, level 45 of total 50
                // gives 45 / 50 * 100 = 90.
                val batteryPct = (level / total.toFloat() * 100).toInt()
                if (batteryPct == lastBattery) {
                    return
                }
                lastBattery = batteryPct
                event = LingDongChargeConstants.STATE_BATTERY_CHANGED
                Log.e(StringDecoder.huren(""), StringDecoder.huren("") + batteryPct)
            } else if (StringDecoder.huren("") == intent.action) {
                Log.e(StringDecoder.huren(""), StringDecoder.huren(""))
                event = LingDongChargeConstants.STATE_POWER_CONNECTED
            } else if (StringDecoder.huren("") == intent.action) {
                Log.e(StringDecoder.huren(""), StringDecoder.huren(""))
                event = LingDongChargeConstants.STATE_POWER_DISCONNECTED
            }
        }
        if (event != -1) {
            val success = chargeModule.postEvent(LingDongChargeData(event, lastBattery))
            if (!success) {
                lastBattery = -1
            }
        }
    }
}
