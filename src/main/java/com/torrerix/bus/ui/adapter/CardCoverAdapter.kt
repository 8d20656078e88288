/*
 * Shows a list of drawable resource ids as images in item_card_cover rows. Each item is passed
 * straight to setImageResource, so the data must hold valid drawable ids.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemCardCoverBinding

class CardCoverAdapter : BaseQuickAdapter<Int, CardCoverAdapter.CoverViewHolder>(R.layout.item_card_cover) {
    override fun convert(holder: CoverViewHolder, item: Int) {
        holder.binding.ivImg.setImageResource(item)
    }

    class CoverViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemCardCoverBinding.bind(view)
    }
}
