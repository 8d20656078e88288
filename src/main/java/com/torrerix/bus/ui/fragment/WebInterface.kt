/*
 * Provides the native methods a web page can call through the JavascriptInterface bridge: opening
 * the logout, privacy, agreement and feedback screens, saving a base64 image to the gallery, and
 * returning the common request headers. Only the image method reads its JSON argument. The page
 * launches use the application context, and logout uses the current top activity.
 */
package com.torrerix.bus.ui.fragment

import android.app.Activity
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.ju.lang.ad.utils.TorreRixCommonUtil
import com.ju.lang.ad.utils.TorreRixLaunch
import com.torrerix.audit.TorreRixAuditSdk
import com.torrerix.audit.utils.TorreRixAuditImageUtil
import com.relax.audit.api.PageHandler
import com.obraren.game.base.consts.GlobalConfig
import org.json.JSONObject
import unnamed.StringDecoder

class WebInterface {

    /**
     * H5调用Native的注销
     */
    @JavascriptInterface
    fun deactivatingAccount(jsonObject: JSONObject) {
        TorreRixLaunch.openLogoutPage(ActivityUtils.getTopActivity())
    }

    /**
     * H5调用Native的存储图片到相册
     */
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        // Does nothing at all unless the permission check returns true.
        if (TorreRixAuditImageUtil.requestSaveImagePermission()) {
            // getString throws JSONException if the expected key is missing from the page's
            // argument.
            val base64ToBitmap = TorreRixAuditImageUtil.base64ToBitmap(jsonObject.getString(StringDecoder.huren("")))
            val context: Activity? = TorreRixAuditSdk.instance.activity
            // The message is chosen from saveBitmap's result, and the toast appears only when the
            // SDK currently holds an activity.
            val msg =
                StringDecoder.huren(if (TorreRixAuditImageUtil.saveBitmap(context, base64ToBitmap)) "" else "")
            if (context != null) {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * H5获取Native的公共请求头（含版本号）
     */
    @JavascriptInterface
    fun getPheadString(jsonObject: JSONObject?): String {
        // Adds the version name to the shared request header object and returns the result as a
        // JSON string. If pageActionListener is null, org.json's put with a null value removes
        // that key instead of adding it.
        return TorreRixCommonUtil.getRequestHeader()
            .put(StringDecoder.huren(""), PageHandler.pageActionListener?.getVersionName()).toString()
    }

    /**
     * 查看隐私页面
     * @param jsonObject
     */
    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject) {
        // Uses the application context, so the launched page needs no activity from this bridge.
        TorreRixLaunch.launchPolicyPage(GlobalConfig.APPLICATION)
    }
    /**
     * 查看用户协议
     * @param jsonObject
     */
    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject) {
        TorreRixLaunch.launchAgreementPage(GlobalConfig.APPLICATION)
    }
    /**
     * 用户反馈
     * @param jsonObject
     */
    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject) {
        TorreRixLaunch.launchUserFeedBackActivity(GlobalConfig.APPLICATION)
    }

}
