/*
 * Exposes a method to WebView JavaScript that saves a base64 image from a JSON field to the
 * gallery and toasts the outcome. If the storage permission is missing, it only starts the
 * permission request and returns, so the page must call again.
 */
package com.torrerix.audit.js

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import com.torrerix.audit.utils.TorreRixAuditImageUtil
import org.json.JSONObject
import unnamed.StringDecoder

class TorreRixAuditJsInterface {

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject){
        if (TorreRixAuditImageUtil.requestSaveImagePermission()){
            val bitmap = TorreRixAuditImageUtil.base64ToBitmap(jsonObject.getString(StringDecoder.huren("")))
            val activity = TorreRixAuditSdk.instance.activity
            // The toast text is one of two decoded strings, chosen by whether saveBitmap returned
            // true.
            val text = if (TorreRixAuditImageUtil.saveBitmap(activity, bitmap)) StringDecoder.huren("") else StringDecoder.huren("")
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
            }
        }
    }
}
