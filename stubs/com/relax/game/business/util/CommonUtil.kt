// Stand-in for the maker's business SDK: the channel the apk was packed for. A build here carries
// no channel file, so it is the default channel it is given.
package com.relax.game.business.util

import android.content.Context

object CommonUtil {

    @JvmStatic
    fun getApkChannel(context: Context, defaultChannel: String): String = defaultChannel
}
