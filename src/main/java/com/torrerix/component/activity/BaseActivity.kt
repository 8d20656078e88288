package com.torrerix.component.activity

import androidx.viewbinding.ViewBinding

/**
 * 组件页面的基类，与 SDK 的 BaseActivity 同形：createViewBinding 创建绑定，onViewInflate 初始化
 */
abstract class BaseActivity<VB : ViewBinding> : com.obraren.game.base.ui.BaseActivity<VB>()
