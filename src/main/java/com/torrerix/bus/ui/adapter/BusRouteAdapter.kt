/*
 * Binds BusInfo entities into item_bus_route rows, filling the name, stop and price views from
 * busStation, runningTime and ticketPrice. convert rewrites all three fields, so a recycled row
 * never keeps an earlier item's text.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemBusRouteBinding
import com.obraren.tools.dao.entity.BusInfo

class BusRouteAdapter :
    BaseQuickAdapter<BusInfo, BusRouteAdapter.RouteViewHolder>(R.layout.item_bus_route) {
    override fun convert(holder: RouteViewHolder, item: BusInfo) {
        holder.binding.tvName.text = item.busStation
        holder.binding.tvStop.text = item.runningTime
        holder.binding.tvPrice.text = item.ticketPrice
    }

    class RouteViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemBusRouteBinding.bind(view)
    }
}
