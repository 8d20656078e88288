/*
 * Confirmation dialog with confirm and cancel buttons. Each button closes the dialog first and
 * then calls onConfirm or onCancel on the base dialog's optional dialogCallback. Nothing is
 * reported when no callback is set.
 */
package com.torrerix.bus.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.bus.databinding.DialogClearSearchHistoryBinding
import com.obraren.game.base.ui.BaseDialog

class ClearSearchHistoryDialog(
    context: Context
) : BaseDialog<DialogClearSearchHistoryBinding>(context) {

    private fun initView() {
        binding.btnConfirm.setOnClickListener {
            dismiss()
            dialogCallback?.onConfirm()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            dialogCallback?.onCancel()
        }
    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): DialogClearSearchHistoryBinding {
        return DialogClearSearchHistoryBinding.inflate(LayoutInflater.from(context))
    }
}
