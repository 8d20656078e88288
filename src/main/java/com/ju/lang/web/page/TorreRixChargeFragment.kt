/*
 * Hosts a web page as a game tab, pushes the cached battery value and state into it as JSON
 * through webView.buxingzhe script calls, and forwards page events to the host tab callback.
 * initView must run first: it builds the charge module, seeds battery and state, loads the URL and
 * subscribes the observer, all of which onDestroyView undoes. The flags mLoaded, mHidden and
 * mNewUserGuide are shared by finishGameLaunch, onHiddenChanged and reload to decide when the
 * guide script runs and when loading events reach the callback. shouldInterceptRequest remembers
 * the main-frame URL so later same-directory GET requests can be answered from assets under a
 * folder chosen by name.
 */
package com.ju.lang.web.page

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.ju.lang.charge.R
import com.ju.lang.web.page.charge.LingDongChargeData
import com.ju.lang.web.page.charge.LingDongChargeModule
import com.ju.lang.web.page.constant.TorreRixChargeWebUrlConstants
import com.relax.game.business.data.BindAccountData
import com.relax.game.business.fragment.GameWebFragmentImp
import com.relax.game.business.fragment.IGameTabFragment
import com.relax.game.business.fragment.IGameTabFragmentCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject
import unnamed.StringDecoder
import java.net.URLConnection

class TorreRixChargeFragment : GameWebFragmentImp(isLocalCache = true), IGameTabFragment {

    private lateinit var chargeModule: LingDongChargeModule
    /**
     * Latest values from the module; a battery of zero or less makes sendChargeData reseed both
     * from the default data.
     */
    private var battery: Int = 0
    private var state: Int = 0
    /**
     * Set true only in finishGameLaunch and cleared by reload; it gates sendChargeData and the
     * guide script.
     */
    private var mLoaded = false
    /**
     * Starts true, so the guide and loading events wait until onHiddenChanged reports the tab as
     * shown.
     */
    private var mHidden = true
    /**
     * Stays true until the guide script has run once; reload sets it back so a reloaded page shows
     * the guide again.
     */
    private var mNewUserGuide = true
    private var callback: IGameTabFragmentCallback? = null
    /**
     * Taken from page data in onSendData; it decides which event finishGameLaunch sends and
     * whether onHiddenChanged sends the loading event.
     */
    private var postLauncherCompleteEvent = false

    /**
     * Empty until the first main-frame request is intercepted.
     */
    private var h5Url = ""
    /**
     * Only -1 or 1 is ever assigned; any value other than -1 lets postHideHomeTabEvent fire.
     */
    private var event = -1
    /**
     * Asset folder suffix used when serving intercepted requests, set by onSendData.
     */
    private var name = ""

    override val tabName get() = StringDecoder.huren("")
    override val tabUnSelectIcon get() = R.mipmap.img_tab_charge_unselect
    override val tabSelectIcon get() = R.mipmap.img_tab_charge_select

    override fun initView() {
        super.initView()
        // The lateinit module is created here, so it must exist before onDestroyView reads it.
        chargeModule = LingDongChargeModule(requireContext())
        // Seeded before subscribing so a send before the first module event still has values.
        initBattery()
        // The argument URL wins; the constant is used only when the argument or the arguments
        // bundle is missing.
        val url = arguments?.getString(StringDecoder.huren(""))
            ?: TorreRixChargeWebUrlConstants.CHARGE
        loadUrl(url)
        chargeModule.subscribeEvent(observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        chargeModule.unsubscribeEvent(observer)
        chargeModule.release()
    }

    private fun hasClazz(clazzPath: String): Boolean {
        return try {
            Class.forName(clazzPath)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reports class existence as 1 or 0 under one key and calls the script function named by
     * method with that JSON, for example m({<key>:1}) when the class loads.
     */
    private fun hasView(clazzPath: String, method: String){
        val classExists = try {
            Class.forName(clazzPath)
            1
        }catch (e: Exception){
            0
        }
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.huren(""),classExists)
        val json = jsonObject.toString()
        webView?.buxingzhe("$method($json)")
    }

    private fun initBattery() {
        val defaultChargeData = chargeModule.getDefaultChargeData()
        battery = defaultChargeData.battery
        state = defaultChargeData.state
    }

    private fun sendChargeData() {
        // Silent no-op until the page has finished launching.
        if (!mLoaded) return
        val jsonObject = JSONObject()
        if (battery <= 0) {
            initBattery()
        }
        jsonObject.put(StringDecoder.huren(""), battery)
        jsonObject.put(StringDecoder.huren(""), state)
        val json = jsonObject.toString()
        webView?.buxingzhe("${StringDecoder.huren("")}$json)")
    }

    /**
     * Any emitted value is cast to LingDongChargeData, so another type throws ClassCastException.
     * Battery is always updated, but state changes and a send happen only for state 0 or 1.
     */
    private val observer = Observer<Any> {
        val chargeData = it as LingDongChargeData
        battery = chargeData.battery
        if (chargeData.state == 1) {
            state = 1
            sendChargeData()
        }
        if (chargeData.state == 0) {
            state = 0
            sendChargeData()
        }
    }

    override fun onSetCallback(callback: IGameTabFragmentCallback) {
        this.callback = callback
    }

    /**
     * With mLoaded false, sends stay blocked until finishGameLaunch runs again for the new load.
     */
    override fun reload() {
        // 清空当前页面数据，数据重新获取
        mLoaded = false
        mNewUserGuide = true
        webView?.reload()
    }

    override fun onSendData(data: JSONObject) {
        when (analysisDataEvent(data)) {
            StringDecoder.huren("") -> {
                // getBoolean and getString throw JSONException when a key is absent.
                postLauncherCompleteEvent = data.getBoolean(StringDecoder.huren(""))
                name = data.getString(StringDecoder.huren(""))
            }
            StringDecoder.huren("") -> {
                // The whole received object is forwarded to the page after the decoded prefix.
                webView?.buxingzhe("${StringDecoder.huren("")}$data)")
            }
            else -> {}
        }
    }

    override fun handlerEvent(jsonObject: JSONObject) {
        when (jsonObject.optString(StringDecoder.huren(""))) {
            StringDecoder.huren("") -> {
                sendChargeData()
            }
            StringDecoder.huren("") -> {
                hasView(StringDecoder.huren(""),StringDecoder.huren(""))
            }
            StringDecoder.huren("") -> {
                hasView(StringDecoder.huren(""),StringDecoder.huren(""))
            }
            StringDecoder.huren("") -> {
                jumpWifiList()
            }
            StringDecoder.huren("") -> {
                event = 1
            }
            StringDecoder.huren("") -> {
                event = -1
            }
        }
        // Every event reaches the callback, whether or not a branch above matched it.
        callback?.handleEvent(tabName, jsonObject)
    }

    private fun jumpWifiList() {
        val wifiList = StringDecoder.huren("")
        // The activity starts only when the class resolves; otherwise nothing happens.
        if (hasClazz(wifiList)){
            val intent = Intent(requireContext(), Class.forName(wifiList))
            startActivity(intent)
        }
    }

    /**
     * Runs at most once per load; either finishGameLaunch or onHiddenChanged can be the call that
     * meets all three conditions.
     */
    private fun loadNewUserGuide() {
        // 新手引导页面
        // 加载完成，可见，第一次显示
        if (mLoaded && !mHidden && mNewUserGuide) {
            mNewUserGuide = false
            webView?.buxingzhe(StringDecoder.huren(""))
        }
    }

    private fun postLoadingEvent() {
        // 没有显示不需要发送
        if (mHidden) return
        // The !! is reached only when callback is non-null, because the safe call skips evaluating
        // its arguments.
        callback?.handleEvent(
            tabName, callback!!.builtEvent(StringDecoder.huren("")).put(
                StringDecoder.huren(""),
                mLoaded
            )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        // 可能加载完成后才变成显示，需要做检查
        loadNewUserGuide()
        // Runs after mHidden is updated so a tab just shown can send the hide event.
        postHideHomeTabEvent()
        if (!mLoaded) {
            if (!postLauncherCompleteEvent) {
                postLoadingEvent()
            }
        }
    }

    private fun postHideHomeTabEvent() {
        if (!mHidden && event != -1) {
            callback?.handleEvent(tabName, callback!!.builtEvent(StringDecoder.huren("")))
        }
    }

    override fun finishGameLaunch() {
        super.finishGameLaunch()
        // Set before posting so the loading event carries true and loadNewUserGuide can pass.
        this.mLoaded = true
        if (!postLauncherCompleteEvent) {
            postLoadingEvent()
        } else {
            callback?.handleEvent(tabName, callback!!.builtEvent(StringDecoder.huren("")))
        }
        loadNewUserGuide()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return try {
            if (request?.isForMainFrame == true) {
                // Stored so later subresource requests can be matched against its directory.
                h5Url = request.url.toString()
                super.shouldInterceptRequest(view, request)
            } else {
                // 与主页面同目录的非页面 GET 请求，优先从本地 assets 返回
                var response: WebResourceResponse? = null
                val uri = request?.url.toString()
                // If h5Url is empty or lacks the delimiter, lastIndexOf gives -1 and substring
                // throws; the catch below then falls back to the default handling.
                val h5Host = h5Url.substring(0, h5Url.lastIndexOf(StringDecoder.huren("")))
                Log.d(StringDecoder.huren(""),StringDecoder.huren("")+uri +StringDecoder.huren("")+request?.method.toString())
                if (uri.startsWith(h5Host) && !uri.contains(StringDecoder.huren("")) && request?.method.toString() == StringDecoder.huren("")) {
                    val uriPath = uri.removePrefix(h5Host)
                    val path: String
                    val fileName: String
                    // No delimiter left means the file sits directly in the name folder and the
                    // whole remainder is the file name.
                    if (uriPath.lastIndexOf(StringDecoder.huren("")) < 0) {
                        path = "${StringDecoder.huren("")}$name"
                        fileName = uriPath
                    } else {
                        path = "${StringDecoder.huren("")}$name/${uriPath.substring(0, uriPath.lastIndexOf(StringDecoder.huren("")))}"
                        // The directory part is stripped so only the last path segment is compared
                        // with the asset listing.
                        fileName = uriPath.removePrefix(path.removePrefix("${StringDecoder.huren("")}$name/") + "/")
                    }
                    val list = resources.assets.list(path)
                    // Only an exact name match in the listed folder is served from assets;
                    // anything else goes to the default handler.
                    if (list != null && list.contains(fileName)) {
                        val inputStream = resources.assets.open("${StringDecoder.huren("")}$name/$uriPath")
                        val guessContentTypeFromStream =
                            URLConnection.guessContentTypeFromStream(inputStream)
                        Log.d(StringDecoder.huren(""),"${StringDecoder.huren("")}$name/$uriPath")
                        response =
                            WebResourceResponse(guessContentTypeFromStream, StringDecoder.huren(""), inputStream)
                    } else {
                        response = super.shouldInterceptRequest(view, request)
                    }
                } else {
                    response = super.shouldInterceptRequest(view, request)
                }
                response
            }
        } catch (e: Exception) {
            // Any failure in the lookup is logged and the request is handed to the default
            // handler.
            e.printStackTrace()
            Log.d(StringDecoder.huren(""), StringDecoder.huren(""))
            super.shouldInterceptRequest(view, request)
        }
    }

    override fun bindAccountSuccess(accountData: BindAccountData) {
        // Requires onSetCallback to have run; a null callback throws NullPointerException here.
        val jsonObject = callback!!.builtEvent(StringDecoder.huren(""))
            .put(StringDecoder.huren(""), accountData.nickname)
            .put(StringDecoder.huren(""), accountData.avatar)
        callback!!.handleEvent(tabName, jsonObject)
    }
}
