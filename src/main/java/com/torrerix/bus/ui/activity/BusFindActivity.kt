/*
 * Shows one find entry whose title, detail text and image come from a JSON string passed as an
 * intent extra and parsed into FindData with Gson.
 */
package com.torrerix.bus.ui.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.bus.databinding.ActivityFindBinding
import com.torrerix.bus.ui.adapter.FindData
import com.torrerix.component.activity.BaseActivity

import com.bumptech.glide.Glide
import unnamed.StringDecoder

class BusFindActivity : BaseActivity<ActivityFindBinding>() {

    private var findData: FindData? = null

    private fun initView() {
        val data = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        // A missing or blank extra leaves findData null, so the views keep their layout defaults
        // and only the back button is wired.
        if (data.isNotBlank()) {
            findData = Gson().fromJson(data, FindData::class.java)
        }
        findData?.run {
            binding.findTitle.text = title
            binding.findContent.text = detail
            Glide.with(applicationContext).load(img).into(binding.fineIv)
            // Lets long detail text scroll inside the TextView itself.
            binding.findContent.movementMethod = ScrollingMovementMethod.getInstance()
        }
        binding.findBack.setOnClickListener {
            finish()
        }
    }

    override fun createViewBinding(): ActivityFindBinding {
        return ActivityFindBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
    }

}
