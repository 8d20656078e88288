/*
 * Shows one plan in detail. The plan arrives as JSON in a string extra and is read with Gson. A
 * background image resource and two gradient colours arrive as int extras. Pressing back returns
 * RESULT_OK with the incoming intent, which lets the screen that opened it refresh.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.PlanData
import com.torrerix.component.databinding.ComponentActivityCalendarBinding
import unnamed.StringDecoder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 计划详情：展示 PlanItemClickListener 传入的计划、背景图和渐变色，返回时带 RESULT_OK
 */
class CalendarActivity : BaseActivity<ComponentActivityCalendarBinding>() {

    override fun createViewBinding(): ComponentActivityCalendarBinding {
        return ComponentActivityCalendarBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // Without the extra, plan stays null, and the text views and the calendar keep their
        // layout defaults.
        val plan = intent.getStringExtra(StringDecoder.huren(""))?.let { Gson().fromJson(it, PlanData::class.java) }
        binding.ivBg.setImageResource(intent.getIntExtra(StringDecoder.huren(""), 0))
        val startColor = intent.getIntExtra(StringDecoder.huren(""), Color.WHITE)
        val endColor = intent.getIntExtra(StringDecoder.huren(""), Color.WHITE)
        binding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
        plan?.run {
            binding.tvTitle.text = title
            binding.tvTime.text = time
            binding.tvContent.text = content
            // Parsing from position zero returns null instead of throwing when time is not in
            // yyyy-MM-dd form. Only the leading date is read, so any text after it is ignored.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time, ParsePosition(0))?.let {
                binding.calendarView.date = it.time
            }
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }
}
