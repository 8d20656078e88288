/*
 * Binds BusCard entities into item_bus_card rows, showing each card's name and image. The default
 * tag is shown only for the card in use. CardViewHolder binds its view once, so convert only
 * copies values into existing views.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemBusCardBinding
import com.obraren.tools.dao.entity.BusCard

class BusCardAdapter : BaseQuickAdapter<BusCard, BusCardAdapter.CardViewHolder>(R.layout.item_bus_card) {
    override fun convert(holder: CardViewHolder, item: BusCard) {
        holder.binding.tvName.text = item.name
        holder.binding.ivCard.setImageResource(item.img)
        // Only a use value of exactly 1 shows the tag. Any other value uses GONE, so the tag takes
        // no space.
        holder.binding.tvDefault.visibility = if (item.use == 1) View.VISIBLE else View.GONE
    }

    class CardViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemBusCardBinding.bind(view)
    }
}
