/*
 * Shows BusInfo entities in item_bus_collect_list rows, with the route name and running time in
 * two text views, and logs each bound item. createBaseViewHolder builds the view binding and hands
 * it to BusViewHolder through its constructor.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ItemBusCollectListBinding
import com.obraren.game.base.util.LogUtil
import com.obraren.tools.dao.entity.BusInfo

import unnamed.StringDecoder

class BusCollectListAdapter : BaseQuickAdapter<BusInfo, BusCollectListAdapter.BusViewHolder>(R.layout.item_bus_collect_list) {
    private val TAG = BusCollectListAdapter::class.java.simpleName
    override fun convert(holder: BusViewHolder, item: BusInfo) {
        // Runs on every bind, so scrolling back over rows logs their items again. The item is
        // appended through its toString.
        LogUtil.logI(TAG, StringDecoder.huren("") + item)
        holder.binding.tvRouteName.text = item.busStation
        holder.binding.tvRouteDes.text = item.runningTime
    }

    /**
     * Builds the binding here so the holder gets it ready-made instead of binding the view itself.
     */
    override fun createBaseViewHolder(view: View): BusViewHolder {
        val binding = ItemBusCollectListBinding.bind(view)
        return BusViewHolder(binding)
    }

    class BusViewHolder(val binding: ItemBusCollectListBinding) :
        BaseViewHolder(binding.root)
}
