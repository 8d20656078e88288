/*
 * Renders FindData items in item_find rows as a title and a content text. Each FindViewHolder
 * binds its view once, and convert only copies the two fields into it.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemFindBinding

class BusFindAdapter : BaseQuickAdapter<FindData, BusFindAdapter.FindViewHolder>(R.layout.item_find) {
    override fun convert(holder: FindViewHolder, item: FindData) {
        holder.binding.itemFindTitle.text = item.title
        holder.binding.itemFindContent.text = item.content
    }

    class FindViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemFindBinding.bind(view)
    }
}
