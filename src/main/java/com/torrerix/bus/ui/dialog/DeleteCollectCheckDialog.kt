/*
 * Confirmation dialog whose heading shows the title given at construction. Confirm and cancel each
 * dismiss the dialog, then call the matching method on the base dialog's dialogCallback if one is
 * set.
 */
package com.torrerix.bus.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.bus.databinding.DialogDelteCollectCheckBinding
import com.obraren.game.base.ui.BaseDialog

class DeleteCollectCheckDialog(
    context: Context,
    val title: String
) : BaseDialog<DialogDelteCollectCheckBinding>(context) {

    private fun initView() {
        // The title is applied when the view is inflated, so it cannot change after creation.
        binding.tvTitle.text = title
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

    override fun createViewBinding(): DialogDelteCollectCheckBinding {
        return DialogDelteCollectCheckBinding.inflate(LayoutInflater.from(context))
    }
}
