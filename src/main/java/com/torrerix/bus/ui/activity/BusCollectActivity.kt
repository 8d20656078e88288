/*
 * Supplies FragmentCollectBinding from createViewBinding; onViewInflate is empty, so nothing on
 * this screen is wired in code.
 */
package com.torrerix.bus.ui.activity

import android.view.LayoutInflater
import com.torrerix.bus.databinding.FragmentCollectBinding
import com.obraren.game.base.ui.BaseActivity

/**
 * 收藏：页面内容由布局里的 CollectFragment 提供
 */
class BusCollectActivity : BaseActivity<FragmentCollectBinding>() {

    override fun createViewBinding(): FragmentCollectBinding {
        return FragmentCollectBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
    }
}
