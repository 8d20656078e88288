/*
 * Shows each CityData entry as a row whose text is the entry's city name, with no click handling
 * of its own.
 */
package com.torrerix.bus.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.data.CityData
import com.torrerix.bus.databinding.ItemLetterCityBinding

class LetterToCityAdapter : BaseQuickAdapter<CityData, LetterToCityAdapter.LetterToCityViewHolder>(R.layout.item_letter_city) {

    override fun convert(holder: LetterToCityViewHolder, item: CityData) {
        // The item layout's root view is itself the text view, so no child lookup is needed.
        holder.binding.root.text = item.city
    }

    class LetterToCityViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemLetterCityBinding.bind(view)
    }
}
