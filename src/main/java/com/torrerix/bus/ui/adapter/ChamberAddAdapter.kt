/*
 * Feeds a banner with drawable resource ids. For each page it inflates item_choose_iv and sets the
 * id on its rounded image view. BannerAdapter needs holders created in onCreateHolder and filled
 * in onBindView.
 */
package com.torrerix.bus.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.bus.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.youth.banner.adapter.BannerAdapter

import java.util.ArrayList

class ChamberAddAdapter(dataList: ArrayList<Int>) :
    BannerAdapter<Int, ChamberAddAdapter.ChamberViewHolder>(dataList) {
    override fun onBindView(holder: ChamberViewHolder, data: Int, position: Int, size: Int) {
        holder.iv.setImageResource(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ChamberViewHolder {
        // The parent supplies the context and layout params, and attachToRoot false leaves
        // attaching the view to the banner.
        val view= LayoutInflater.from(parent?.context).inflate(R.layout.item_choose_iv, parent, false)
        return ChamberViewHolder(view)
    }

    class ChamberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so onBindView does not search the view tree on every page
         * bind.
         */
        val iv =
            itemView.findViewById<QMUIRadiusImageView2>(R.id.item_choose_iv)
    }
}
