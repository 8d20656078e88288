// Stand-in for the maker's log helper.
package com.obraren.game.base.util

import android.util.Log

object LogUtil {

    @JvmStatic
    fun logI(tag: String, message: String) {
        Log.i(tag, message)
    }
}
