/*
 * Event codes for power disconnected, power connected and battery level changed.
 */
package com.ju.lang.web.page.charge.constant

object LingDongChargeConstants {
    const val STATE_POWER_DISCONNECTED = 0
    const val STATE_POWER_CONNECTED = 1
    const val STATE_BATTERY_CHANGED = 2
}
