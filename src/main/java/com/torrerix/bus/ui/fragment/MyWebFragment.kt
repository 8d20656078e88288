/*
 * Hosts a web page in the SDK web fragment. setUrl stores the address, initView finds the web view
 * and calls cancelDebugLayout on it, and initData attaches the WebInterface bridge and loads the
 * stored URL. A URL set after initData is never loaded here.
 */
package com.torrerix.bus.ui.fragment

import com.ju.lang.ad.web.TorreRixSdkWebFragment
import com.torrerix.audit.utils.TorreRixAuditViewUtil
import com.torrerix.bus.R

class MyWebFragment : TorreRixSdkWebFragment() {
    private var mHtmlUrl: String? = null

    override fun initData() {
        super.initData()
        if (mWebView != null) {
            mWebView?.addJavascriptInterface(WebInterface())
            mWebView?.loadWebUrl(mHtmlUrl, true)
        }
    }

    override fun initView() {
        super.initView()
        mWebView = findViewById(R.id.sign_fuli_webview)
        mWebView?.let { TorreRixAuditViewUtil.cancelDebugLayout(it) }
    }

    override fun onResume() {
        super.onResume()
        // Called again on every resume, not only once in initView.
        mWebView?.let { TorreRixAuditViewUtil.cancelDebugLayout(it) }
    }

    override fun setUrl(url: String?) {
        super.setUrl(url)
        mHtmlUrl = url
    }
}
