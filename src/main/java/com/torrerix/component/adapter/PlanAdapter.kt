/*
 * Lists plans with their title and time. A row click reaches the caller's listener only as the
 * position, so finding the plan is left to the listener.
 */
package com.torrerix.component.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.component.data.PlanData
import com.torrerix.component.databinding.ComponentItemPlanBinding

class PlanAdapter(listener: OnItemClickListener) :
    BaseQuickAdapter<PlanData, PlanAdapter.PlanViewHolder>(R.layout.component_item_plan) {

    init {
        setOnItemClickListener { _, _, position -> listener.onItemClick(position) }
    }

    override fun convert(holder: PlanViewHolder, item: PlanData) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvTime.text = item.time
    }

    class PlanViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder, so convert only sets text on views already found.
         */
        val binding = ComponentItemPlanBinding.bind(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
