/*
 * Lists NfcHelp entries by putting each title into the row's name field. The holder binds the item
 * layout once when it is created, and convert reuses that binding.
 */
package com.torrerix.bus.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.data.NfcHelp
import com.torrerix.bus.databinding.ItemNfcHelpBinding

class NfcHelpAdapter : BaseQuickAdapter<NfcHelp, NfcHelpAdapter.HelpViewHolder>(R.layout.item_nfc_help) {

    override fun convert(holder: HelpViewHolder, item: NfcHelp) {
        holder.binding.tvName.text = item.title
    }

    class HelpViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemNfcHelpBinding.bind(view)
    }
}
