package com.ju.lang.web.page.charge

import unnamed.StringDecoder as fvd

data class LingDongChargeData(
    val state: Int,
    val battery: Int
) {
    override fun toString(): String {
        return fvd.huren("") + state + fvd.huren("") + battery + fvd.huren("")
    }
}
