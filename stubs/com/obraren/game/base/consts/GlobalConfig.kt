// Stand-in for the maker's base SDK: the application, set when the app starts.
package com.obraren.game.base.consts

import android.app.Application

object GlobalConfig {

    @JvmStatic
    lateinit var APPLICATION: Application
}
