/*
 * Immutable pair of a charge state code and a battery percentage, posted as an event.
 */
package com.ju.lang.web.page.charge

import unnamed.StringDecoder

data class LingDongChargeData(
    val state: Int,
    val battery: Int
) {
    override fun toString(): String {
        return StringDecoder.huren("") + state + StringDecoder.huren("") + battery + StringDecoder.huren("")
    }
}
