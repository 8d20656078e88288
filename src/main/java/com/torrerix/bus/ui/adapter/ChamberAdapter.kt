/*
 * Binds ChamberData into item_chamber rows. The amount and resume values get a fixed text prefix,
 * the date is shown as is, and img is set as an image resource. Each ChamberViewHolder binds its
 * view once on creation.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.data.ChamberData
import com.torrerix.bus.databinding.ItemChamberBinding

import unnamed.StringDecoder

class ChamberAdapter : BaseQuickAdapter<ChamberData, ChamberAdapter.ChamberViewHolder>(R.layout.item_chamber) {
    override fun convert(holder: ChamberViewHolder, item: ChamberData) {
        // String concatenation calls toString on lessMoney, so a number appears in its default
        // text form after the prefix.
        holder.binding.itemChamberLess.text = StringDecoder.huren("") + item.lessMoney
        holder.binding.itemChamberResume.text = StringDecoder.huren("") + item.resume
        holder.binding.itemDate.text = item.date
        holder.binding.itemChamberIv.setImageResource(item.img)
    }

    class ChamberViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemChamberBinding.bind(view)
    }
}
