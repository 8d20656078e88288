/*
 * Colours the row at the selected position differently from the others in item_cirle rows. Item
 * values are never read; only positions matter. setPosition changes the selection and redraws
 * every row.
 */
package com.torrerix.bus.ui.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemCirleBinding

import unnamed.StringDecoder

class CircleAdapter : BaseQuickAdapter<Int, CircleAdapter.CircleViewHolder>(R.layout.item_cirle) {
    /**
     * Starts at 0, so the first row is marked before any call to setPosition.
     */
    private var selectPosition = 0
    fun setPosition(position: Int) {
        selectPosition = position
        // A full refresh repaints both the old and the new selected row; for example, moving from
        // 2 to 3 recolours rows 2 and 3 along with the rest.
        notifyDataSetChanged()
    }

    override fun convert(holder: CircleViewHolder, item: Int) {
        holder.binding.itemCircle.setBackgroundColor(
            if (selectPosition == holder.layoutPosition) Color.parseColor(
                StringDecoder.huren("")
            ) else Color.parseColor(StringDecoder.huren(""))
        )
    }

    class CircleViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemCirleBinding.bind(view)
    }
}
