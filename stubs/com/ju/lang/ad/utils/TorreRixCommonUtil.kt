// Stand-in for the maker's SDK common utilities (not served): the app's public request header fields.
package com.ju.lang.ad.utils

import android.os.Build
import com.obraren.game.base.consts.GlobalConfig
import com.torrerix.component.ComponentApi
import org.json.JSONObject

object TorreRixCommonUtil {

    @JvmStatic
    fun getRequestHeader(): JSONObject {
        val app = GlobalConfig.APPLICATION
        return JSONObject()
            .put("packageName", app.packageName)
            .put("versionName", app.packageManager.getPackageInfo(app.packageName, 0).versionName)
            .put("channel", ComponentApi.channel)
            .put("productId", ComponentApi.productId)
            .put("osVersion", Build.VERSION.RELEASE)
    }
}
