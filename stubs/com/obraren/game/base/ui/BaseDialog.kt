// Stand-in for the maker's base-UI SDK (not served): a dialog that shows the view binding it creates
// and hands confirm/cancel to a callback.
package com.obraren.game.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding>(context: Context) : Dialog(context) {

    lateinit var binding: VB

    private var callback: DialogCallback? = null

    protected val dialogCallback: DialogCallback?
        get() = callback

    abstract fun createViewBinding(): VB

    abstract fun onViewInflate()

    fun setDialogCallback(dialogCallback: DialogCallback) {
        callback = dialogCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        onViewInflate()
    }

    interface DialogCallback {
        fun onConfirm()
        fun onCancel()
    }
}
