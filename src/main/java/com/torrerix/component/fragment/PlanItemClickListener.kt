/*
 * Opens the calendar screen when a plan row is tapped. It serializes the chosen entry of the
 * fragment's plan list to JSON with Gson and sends it through the fragment's launcher, along with
 * its position and the fragment's background and colors.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import unnamed.StringDecoder

class PlanItemClickListener(val fragment: PlanFragment): PlanAdapter.OnItemClickListener{
    override fun onItemClick(position: Int) {
        val intent = Intent(fragment.requireContext(), CalendarActivity::class.java)
        // An index outside the plan list throws here, before anything is launched.
        val plan = Gson().toJson(fragment.planList[position])
        intent.putExtra(StringDecoder.huren(""), plan)
        intent.putExtra(StringDecoder.huren(""), position)
        intent.putExtra(StringDecoder.huren(""), fragment.bg)
        intent.putExtra(StringDecoder.huren(""), fragment.startColor)
        intent.putExtra(StringDecoder.huren(""), fragment.endColor)
        // Launching through the fragment's launcher hands any result to the callback registered
        // with it.
        fragment.launcher.launch(intent)
    }
}
