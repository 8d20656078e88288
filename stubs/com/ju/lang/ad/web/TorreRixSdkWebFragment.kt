// Stand-in for the maker's ad/web SDK: a fragment that shows its web page (layout
// torrerix_sdk_web_fragment, WebView id sign_fuli_webview). Subclasses find the WebView in
// initView and load their url in initData.
package com.ju.lang.ad.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.bus.R

open class TorreRixSdkWebFragment : Fragment() {

    protected var mWebView: TorreRixWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.torrerix_sdk_web_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun setUrl(url: String?) {
    }

    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    override fun onDestroyView() {
        mWebView?.destroy()
        mWebView = null
        super.onDestroyView()
    }
}
