package com.ju.lang.web.page.constant

import com.relax.game.business.api.GameBusinessSdk
import kotlin.random.Random
import unnamed.StringDecoder as fvd

object TorreRixChargeWebUrlConstants {
    val CHARGE: String
        get() {
            val r = (0 until 10000).random(Random).toString()
            val current = System.currentTimeMillis().toString()
            return if (GameBusinessSdk.isTest()) {
                fvd.huren("") + fvd.huren("") + r + fvd.huren("") + current
            } else {
                fvd.huren("") + fvd.huren("") + r + fvd.huren("") + current
            }
        }
}
