package com.torrerix.component.fragment

import androidx.viewbinding.ViewBinding

/**
 * 组件 Fragment 的基类，与 SDK 的 BaseFragment 同形：createViewBinding 创建绑定，onViewInflate 初始化
 */
abstract class BaseFragment<VB : ViewBinding> : com.obraren.game.base.ui.BaseFragment<VB>()
