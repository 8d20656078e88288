/*
 * Builds the city picker list from four row kinds chosen by each item's type: a current-location
 * row, a hot row, letter headers and plain city rows. onCreateViewHolder maps the type to a layout
 * and holder. convert fills text only for city and letter rows, while the other two set themselves
 * up in init. Tapping a city or hot entry sends its text to the callback. The location row's
 * refresh instead re-reads the location and hands it to the bus route screen.
 */
package com.torrerix.bus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.bus.R
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.data.CityData
import com.torrerix.bus.data.CityItemType
import com.torrerix.bus.databinding.ItemCityBinding
import com.torrerix.bus.databinding.ItemCityHotBinding
import com.torrerix.bus.databinding.ItemCityLetterBinding
import com.torrerix.bus.databinding.ItemCityLocationBinding
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.utils.LocationUtil
import com.relax.game.business.config.CommonConfig
import com.obraren.game.base.util.SensorHelper
import unnamed.StringDecoder

class SelectCityAdapter(
        val city : String,
        val callback: (String) -> Unit
) : BaseMultiItemQuickAdapter<CityData, BaseViewHolder>() {

    /**
     * Location and hot rows are skipped here, so their content comes only from their init blocks.
     */
    override fun convert(holder: BaseViewHolder, item: CityData) {
        when(holder) {
            is CityViewHolder -> {
                holder.binding.root.text = item.city
            }
            is LetterViewHolder -> {
                holder.binding.root.text = item.letter
            }
        }
    }

    /**
     * Any type not matched below falls back to a plain city row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType) {
            CityItemType.LOCATION.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_location, parent, false)
                LocationViewHolder(view)
            }
            CityItemType.HOT.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_hot, parent, false)
                HotViewHolder(view)
            }
            CityItemType.LETTER.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_letter, parent, false)
                LetterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
                CityViewHolder(view)
            }
        }
    }

    inner class CityViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        val binding = ItemCityBinding.bind(view)

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Casts the tapped view to read its text, so the clicked root must be an
         * AppCompatTextView.
         */
        override fun onClick(v: View) {
            callback.invoke((v as AppCompatTextView).text.toString())
        }

    }

    inner class LocationViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        private val binding = ItemCityLocationBinding.bind(view)

        init {
            binding.tvRefresh.setOnClickListener(this)
            // Set only when the holder is created, so rebinding does not undo a refreshed city.
            binding.tvCity.text = city
        }

        /**
         * The rotation starts before the permission check, so it also runs when the tap ends in a
         * toast.
         */
        override fun onClick(v: View?) {
            SensorHelper.trackPageClick(StringDecoder.huren(""),StringDecoder.huren(""))
            AniUtil.showRotateAni(binding.ivRefresh)
            if(!LocationUtil.checkHasLocationPermission()) {
                Toast.makeText(binding.root.context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return
            }
            val location = LocationUtil.getCurrentLocation(binding.root.context)
            // An empty location result falls back to the configured city.
            binding.tvCity.text = if(location.isEmpty()) {
                CommonConfig.city
            } else {
                location
            }
            // The route screen is updated directly rather than through the callback, and only when
            // it is set.
            BusDataManager.busRouteFragment?.selectCity(binding.tvCity.text.toString())
        }

    }

    inner class HotViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        private val binding = ItemCityHotBinding.bind(view)

        init {
            // The layout's click variable routes its clicks here, and each clicked view is read as
            // a text view.
            binding.click = this
        }

        override fun onClick(v: View) {
            callback.invoke((v as AppCompatTextView).text.toString())
        }

    }

    class LetterViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ItemCityLetterBinding.bind(view)
    }
}
