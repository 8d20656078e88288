/*
 * Lists the stored cards through BusCardAdapter and routes to the other card screens. Each list
 * from the view model replaces the adapter's data, and an empty list shows a centred text view
 * with the default cover image above it. Tapping a row opens BusCardDetailActivity with that
 * card's id; the add button opens AddBusCardActivity and the help icon opens NfcHelpActivity.
 */
package com.torrerix.bus.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ActivityBusCardListBinding
import com.torrerix.bus.ui.adapter.BusCardAdapter
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder

/**
 * 我的公交卡
 */
class BusCardListActivity : BaseActivity<ActivityBusCardListBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[BusCardViewModel::class.java] }
    /**
     * Created in initView, which has to run before the observer is registered because the observer
     * calls setList on it.
     */
    private lateinit var mAdapter: BusCardAdapter

    override fun createViewBinding(): ActivityBusCardListBinding {
        return ActivityBusCardListBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        // initView has run already, so mAdapter is set when this lambda fires.
        viewModel.cardLiveData.observe(this) { mAdapter.setList(it) }
        viewModel.getAllBusCard()
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.ivHelp.setOnClickListener {
            startActivity(Intent(this, NfcHelpActivity::class.java))
        }
        binding.tvNfcAdd.setOnClickListener {
            startActivity(Intent(this, AddBusCardActivity::class.java))
        }
        mAdapter = BusCardAdapter()
        mAdapter.setEmptyView(AppCompatTextView(this).apply {
            gravity = Gravity.CENTER
            text = StringDecoder.huren("")
            // The cover image is the top drawable, drawn above the centred text.
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_default_card_cover, 0, 0)
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            val busCard = mAdapter.getItem(position)
            val intent = Intent(this, BusCardDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), busCard.id)
            startActivity(intent)
        }
        binding.rvCard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvCard.adapter = mAdapter
    }
}
