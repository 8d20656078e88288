/*
 * Places a ContentFragment in the window's content view, with one boolean argument set to true.
 */
package com.torrerix.bus.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.tools.ContentFragment
import unnamed.StringDecoder

/**
 * 启动页：显示带底部标签的主界面
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away that fragment and its state.
        if (savedInstanceState == null) {
            val fragment = ContentFragment()
            fragment.arguments = Bundle().apply { putBoolean(StringDecoder.huren(""), true) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
