/*
 * Shows the title and content of one help entry, received as a JSON string extra and parsed with
 * Gson into NfcHelp.
 */
package com.torrerix.bus.ui.activity

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.bus.data.NfcHelp
import com.torrerix.bus.databinding.ActivityNfcHelpDetailBinding
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder

/**
 * NFC 帮助详情
 */
class NfcHelpDetailActivity : BaseActivity<ActivityNfcHelpDetailBinding>() {

    override fun createViewBinding(): ActivityNfcHelpDetailBinding {
        return ActivityNfcHelpDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        binding.btnBack.setOnClickListener { finish() }
        val data = intent.getStringExtra(StringDecoder.huren(""))
        // Without the extra the text views keep their layout values; malformed JSON would throw
        // from fromJson.
        if (data != null) {
            val help = Gson().fromJson(data, NfcHelp::class.java)
            binding.tvTitle.text = help.title
            binding.tvDesc.text = help.content
        }
    }
}
