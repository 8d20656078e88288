/*
 * Binds a list of strings to rows and marks one row as selected through its background. The
 * selected index lives in the adapter. setPosition moves it and redraws only the old and new rows.
 * convert then picks each row's background by comparing the row's position with that index, giving
 * the first and last rows rounded shapes.
 */
package com.torrerix.bus.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemLetterBinding

class LetterAdapter : BaseQuickAdapter<String, LetterAdapter.LetterViewHolder>(R.layout.item_letter) {

    /**
     * Index of the highlighted row, which starts at the first row.
     */
    private var selected = 0

    //处理不同背景样式
    override fun convert(holder: LetterViewHolder, item: String) {
        holder.binding.tvCity.text = item
        //处理不同背景样式
        when {
            // Edge rows are tested before the plain cases, so the first and last rows always get a
            // rounded shape. With five items and selected at 2, row 4 gets the unselected bottom
            // shape. In a one-item list the first branch wins.
            holder.layoutPosition == 0 && selected == 0 -> {
                holder.binding.flCity.setBackgroundResource(R.drawable.shape_round_left_top)
            }
            holder.layoutPosition == data.size - 1 && selected == data.size - 1 -> {
                holder.binding.flCity.setBackgroundResource(R.drawable.shape_round_left_bottem)
            }
            holder.layoutPosition == 0 && selected != 0 -> {
                holder.binding.flCity.setBackgroundResource(R.drawable.shape_round_left_top_un)
            }
            holder.layoutPosition == data.size - 1 && selected != data.size - 1 -> {
                holder.binding.flCity.setBackgroundResource(R.drawable.shape_round_left_bottem_un)
            }
            selected == holder.layoutPosition -> {
                holder.binding.flCity.setBackgroundColor(context.getColor(R.color.white))
            }
            else -> {
                holder.binding.flCity.setBackgroundColor(context.getColor(R.color.c_F2FAFF))
            }
        }
    }

    /**
     * Redraws the old row so it loses its highlight and the new row so it gains it. If the
     * position is unchanged, the same row is redrawn twice.
     */
    fun setPosition(position: Int) {
        val old = selected
        this.selected = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    class LetterViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemLetterBinding.bind(view)
    }
}
