// Stand-in for the maker's ad/web SDK: its WebView. An object handed to addJavascriptInterface is
// reached from the page as `TorreRixJs.call(method, json)`: the method of that name taking a
// JSONObject runs with the parsed json, and its result comes back as a string.
package com.ju.lang.ad.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

class TorreRixWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled")
    fun addJavascriptInterface(target: Any) {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(target), "TorreRixJs")
    }

    fun loadWebUrl(url: String?, clearHistory: Boolean) {
        if (url.isNullOrEmpty()) return
        if (clearHistory) clearHistory()
        loadUrl(url)
    }

    class Bridge(private val target: Any) {
        @JavascriptInterface
        fun call(method: String, json: String?): String? {
            val handler = target.javaClass.methods.firstOrNull {
                it.name == method && it.parameterTypes.contentEquals(arrayOf(JSONObject::class.java))
            } ?: return null
            return handler.invoke(target, JSONObject(if (json.isNullOrEmpty()) "{}" else json))?.toString()
        }
    }
}
