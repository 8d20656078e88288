/*
 * Holds global settings and turns URL strings into either a started Activity or a new Fragment.
 * init stores productId, channel and the test and log flags, then sets up GameNetSdk with logging
 * and retry. Changing enableLog afterwards does not reach the SDK until init runs again. Both
 * routing methods parse the URL, check whether its host starts with a fixed prefix, and build the
 * target from a class name, passing a query parameter along. Errors are printed and not rethrown.
 */
package com.torrerix.component

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.relax.game.utils.net.GameNetSdk
import unnamed.StringDecoder

object ComponentApi {
    var productId = ""
    var channel = ""
    var isTest = true//是否是测试环境,false 代表正式环境
    var enableLog = true

    private fun initNet() {
        GameNetSdk.init(
            GameNetSdk.ParamsBuilder()
                .enableLog(enableLog)
                .needRetry(true)
        )
    }

    /**
     * Recomputed on every read, so it follows isTest as set by init. Before init it returns the
     * test value.
     */
    val host: String
        get() = if (isTest) StringDecoder.huren("鼣缱鼢鶟v锤鼤") else StringDecoder.huren("鼢緄鼡裹v锤鼤")

    //保存配置并初始化网络
    fun init(productId: String, channel: String, isTest: Boolean, enableLog: Boolean) {
        this.productId = productId
        this.channel = channel
        this.isTest = isTest
        this.enableLog = enableLog
        // Called last because initNet reads enableLog, which must already hold the new value.
        initNet()
    }

    fun jumpToActivity(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        val uri = Uri.parse(url)
        val host = uri.host ?: ""
        val content = uri.getQueryParameter(StringDecoder.huren("鼧愐鼦邾"))
        // Hosts without the prefix do nothing here, and the caller gets no signal.
        if (host.startsWith(StringDecoder.huren("鼧愐鼧鴸v锤"))) {
            try {
                val intent = Intent()
                // The class name is the same prefix placed in front of the full host.
                intent.component = ComponentName(context, StringDecoder.huren("鼧愐鼧鴸v锤") + host)
                // Tab hosts get a cleaned query value under a different extra key. All other hosts
                // receive content.
                if (host.contains(ComponentTabActivity::class.java.simpleName)) {
                    val tabName = uri.getQueryParameter(StringDecoder.huren("鼧愐"))?.replace(StringDecoder.huren("鼧鴸v锤"), "")?.replace(StringDecoder.huren("鼧鉠v锤"), "")
                    intent.putExtra(StringDecoder.huren("鼧慁"), tabName)
                } else {
                    intent.putExtra(StringDecoder.huren("鼧愐"), content)
                }
                if (adapterBean != null) {
                    intent.putExtra(StringDecoder.huren(""), adapterBean)
                }
                // A missing or unregistered Activity throws here, and the catch below only prints
                // it.
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always returns a Fragment. An unmatched host or any reflection failure falls through to a
     * bare Fragment().
     */
    fun provideFragment(url: String): Fragment {
        val uri = Uri.parse(url)
        val host = uri.host ?: ""
        val content = uri.getQueryParameter(StringDecoder.huren("鼧愐鼦邾"))
        if (host.startsWith(StringDecoder.huren("鼧愐鼧鴸v锤"))) {
            try {
                // ReflectUtils creates the named class with its no-arg constructor. A missing
                // class or constructor throws, and the method then returns the empty Fragment.
                val fragment = ReflectUtils.reflect(StringDecoder.huren("鼧愐鼧鴸v锤") + host).newInstance().get<Fragment>()
                val bundle = Bundle()
                bundle.putString(StringDecoder.huren("鼣感"), content)
                fragment.arguments = bundle
                return fragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Hosts without the prefix are matched against PageType values. MINE is built
            // directly, while TRAVEL is created by reflection from a fixed class name.
            when (host) {
                PageType.MINE.type -> {
                    return MineFragment()
                }

                PageType.TRAVEL.type -> {
                    try {
                        val fragment = ReflectUtils.reflect(StringDecoder.huren("鼡敛鼣与鼦閰鼧勰")).newInstance().get<Fragment>()
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.huren("鼣感"), content)
                        fragment.arguments = bundle
                        return fragment
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return Fragment()
    }
}
