/*
 * Hosts one fragment chosen by name. The tab name extra becomes the authority of an otherwise
 * empty Uri, ComponentApi.provideFragment maps that Uri string to a fragment, and the fragment
 * replaces whatever fl_container holds.
 */
package com.torrerix.component.activity

import android.net.Uri
import android.view.LayoutInflater
import com.torrerix.bus.R
import com.torrerix.component.ComponentApi
import com.torrerix.component.databinding.ComponentActivityTabBinding
import unnamed.StringDecoder

/**
 * 单独展示一个 tab 页面，tab 名由 ComponentApi.jumpToActivity 传入
 */
class ComponentTabActivity : BaseActivity<ComponentActivityTabBinding>() {

    override fun createViewBinding(): ComponentActivityTabBinding {
        return ComponentActivityTabBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        val tabName = intent.getStringExtra(StringDecoder.huren("鼧慁"))
        val fragment = ComponentApi.provideFragment(Uri.Builder().authority(tabName).toString())
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }
}
