/*
 * Loads help entries from the bundled nfc_help.json asset with Gson and shows them in a vertical
 * list. Tapping an entry turns that NfcHelp back into JSON and passes it as a string extra to
 * NfcHelpDetailActivity, which parses it again.
 */
package com.torrerix.bus.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.bus.data.NfcHelp
import com.torrerix.bus.databinding.ActivityNfcHelpBinding
import com.torrerix.bus.ui.adapter.NfcHelpAdapter
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder
import java.io.InputStreamReader

/**
 * NFC 使用帮助
 */
class NfcHelpActivity : BaseActivity<ActivityNfcHelpBinding>() {

    override fun createViewBinding(): ActivityNfcHelpBinding {
        return ActivityNfcHelpBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        binding.btnBack.setOnClickListener { finish() }
        val adapter = NfcHelpAdapter()
        // The asset is read and parsed on the main thread before the list is shown.
        adapter.setList(readHelpList())
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, NfcHelpDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), Gson().toJson(adapter.getItem(position)))
            startActivity(intent)
        }
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
    }

    private fun readHelpList(): List<NfcHelp> {
        // use closes the reader even when parsing throws; a missing asset throws from assets.open.
        InputStreamReader(assets.open(HELP_FILE), Charsets.UTF_8).use {
            // The anonymous TypeToken keeps the List<NfcHelp> element type, which a plain class
            // literal would lose to erasure.
            return Gson().fromJson(it, object : TypeToken<List<NfcHelp>>() {}.type)
        }
    }

    companion object {
        private const val HELP_FILE = "nfc_help.json"
    }
}
