/*
 * Sets up process-wide state at startup: stores the Application in GlobalConfig, initialises the
 * utility library and the component SDK with package name and channel, then installs a page
 * listener.
 */
package com.torrerix.bus

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.obraren.game.base.consts.GlobalConfig
import com.relax.audit.api.PageActionListener
import com.relax.audit.api.PageHandler
import com.relax.game.business.api.GameBusinessSdk
import com.torrerix.component.ComponentApi

class BusApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        GlobalConfig.APPLICATION = this
        Utils.init(this)
        ComponentApi.init(packageName, GameBusinessSdk.getDefaultChannel(), GameBusinessSdk.isTest(), true)
        PageHandler.pageActionListener = object : PageActionListener {
            // Reports the installed versionName, or an empty string when it is null.
            override fun getVersionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        }
    }
}
