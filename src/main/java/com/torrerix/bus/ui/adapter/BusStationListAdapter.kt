/*
 * Draws the ordered stations of a line in item_bus_station_list rows, picking each row's marker
 * icon from its position and arrival state. setMaxLengthStation stores one name that every row
 * writes into its tvStationSeat view. The setter does not notify the adapter, so it must be called
 * before data is set, or rows already bound keep the old text.
 */
package com.torrerix.bus.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.data.BusStation
import com.torrerix.bus.databinding.ItemBusStationListBinding

import unnamed.StringDecoder

class BusStationListAdapter : BaseQuickAdapter<BusStation, BusStationListAdapter.StationViewHolder>(R.layout.item_bus_station_list) {
    /**
     * Shared by all rows and empty until setMaxLengthStation is called.
     */
    private var maxLengthStation = ""
    fun setMaxLengthStation(station: String) {
        maxLengthStation = station
    }

    override fun convert(holder: StationViewHolder, item: BusStation) {
        val position = holder.layoutPosition
        holder.binding.ivTag.setImageResource(
            when {
                position == 0 -> {
                    R.mipmap.ic_bus_station_start
                }
                position == itemCount - 1 -> {
                    R.mipmap.ic_bus_station_end
                }
                item.isArrive -> {
                    R.mipmap.ic_bus_station_big_arrow
                }
                else -> {
                    R.mipmap.ic_bus_station_arrow
                }
            }
        )

        // Text of 25 or more characters is cut to its first 25 and given a suffix. A 30-character
        // name shows 25 characters plus the suffix, an exactly 25-character one is also suffixed,
        // and a 24-character name shows whole.
        holder.binding.tvStationSeat.text = if (maxLengthStation.length >= 25) maxLengthStation.substring(0, 25) + StringDecoder.huren("") else maxLengthStation
        holder.binding.tvStation.text = if (item.stationName.length >= 25) item.stationName.substring(0, 25) + StringDecoder.huren("") else item.stationName
        // INVISIBLE keeps the bus icon's space in the layout, so rows without a bus keep the same
        // shape.
        holder.binding.ivBus.visibility = if (!item.isArrive) View.INVISIBLE else View.VISIBLE
    }

    override fun createBaseViewHolder(view: View): StationViewHolder {
        val binding = ItemBusStationListBinding.bind(view)
        return StationViewHolder(binding)
    }

    class StationViewHolder(val binding: ItemBusStationListBinding) :
        BaseViewHolder(binding.root)
}
