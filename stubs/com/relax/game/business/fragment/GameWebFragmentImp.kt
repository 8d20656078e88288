// Stand-in for the maker's web-game SDK: a fragment with a WebView that loads its url. The page
// posts its events as JSON through `GameWeb.handlerEvent(json)`; the host runs script in the page
// with buxingzhe(js). When the page has loaded, finishGameLaunch is called.
package com.relax.game.business.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Makes a WebView the fragment's view and turns on JavaScript. It loads from cache first when
 * isLocalCache is set. The page's GameWeb.handlerEvent JSON is parsed and passed to handlerEvent
 * on the main thread, and finishGameLaunch runs when the page finishes loading. The base hooks do
 * nothing.
 */
open class GameWebFragmentImp(private val isLocalCache: Boolean = false) : Fragment() {

    var webView: WebView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(requireContext()).also { webView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun initView() {
        val web = webView ?: return
        web.settings.javaScriptEnabled = true
        web.settings.cacheMode = if (isLocalCache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_DEFAULT
        web.addJavascriptInterface(PageEvents(), "GameWeb")
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                finishGameLaunch()
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                this@GameWebFragmentImp.shouldInterceptRequest(view, request)
        }
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    /** Runs [js] in the page. */
    fun WebView.buxingzhe(js: String) {
        evaluateJavascript(js, null)
    }

    /** The name of the event that [data] carries. */
    fun analysisDataEvent(data: JSONObject): String = data.optString(IGameTabFragmentCallback.EVENT)

    open fun handlerEvent(jsonObject: JSONObject) {
    }

    open fun finishGameLaunch() {
    }

    open fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private inner class PageEvents {
        @JavascriptInterface
        fun handlerEvent(json: String) {
            Handler(Looper.getMainLooper()).post { handlerEvent(JSONObject(json)) }
        }
    }
}
