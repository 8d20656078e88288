/*
 * Builds the charge page URL on every read, choosing test or production parts by
 * GameBusinessSdk.isTest(). A random number from 0 to 9999 and the current epoch milliseconds are
 * appended, so successive reads differ.
 */
package com.ju.lang.web.page.constant

import com.relax.game.business.api.GameBusinessSdk
import kotlin.random.Random
import unnamed.StringDecoder

object TorreRixChargeWebUrlConstants {
    val CHARGE: String
        get() {
            val r = (0 until 10000).random(Random).toString()
            val current = System.currentTimeMillis().toString()
            return if (GameBusinessSdk.isTest()) {
                StringDecoder.huren("") + StringDecoder.huren("") + r + StringDecoder.huren("") + current
            } else {
                StringDecoder.huren("") + StringDecoder.huren("") + r + StringDecoder.huren("") + current
            }
        }
}
