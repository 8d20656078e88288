/*
 * Shows a list of plans, parsed with Gson from a JSON argument, over a top-to-bottom gradient from
 * startColor to endColor. Row clicks go to a PlanItemClickListener built with this fragment.
 * launcher, set up in onCreate, refreshes the whole list whenever a started screen returns
 * RESULT_OK, as CalendarActivity does on back.
 */
package com.torrerix.component.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.PlanData
import com.torrerix.component.databinding.ComponentFragmentPlanBinding
import unnamed.StringDecoder

/**
 * 出行计划列表，计划来自参数里的 JSON，点击打开 CalendarActivity
 */
class PlanFragment : BaseFragment<ComponentFragmentPlanBinding>() {
    var planList: List<PlanData> = emptyList()
    var bg = 0
    var startColor = 0xFFDCE9FF.toInt()
    var endColor = 0xFFFFFFFF.toInt()
    lateinit var launcher: ActivityResultLauncher<Intent>
    private val planAdapter by lazy { PlanAdapter(PlanItemClickListener(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity result API requires registration before the fragment is started;
        // registering later throws.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) planAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewInflate() {
        // With no arguments, or no value under that key, the string [] is parsed, which gives an
        // empty list and an empty adapter.
        val json = arguments?.getString(StringDecoder.huren("鼣感")) ?: "[]"
        planList = Gson().fromJson(json, object : TypeToken<List<PlanData>>() {}.type)
        binding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
        binding.rvPlan.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPlan.adapter = planAdapter
        planAdapter.setList(planList)
    }

    override fun createViewBinding(): ComponentFragmentPlanBinding {
        return ComponentFragmentPlanBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
