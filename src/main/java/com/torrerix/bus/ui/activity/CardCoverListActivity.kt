/*
 * Offers three fixed cover drawables for one card, given by id in the launch intent. It asks the
 * view model to load the cards first so the cover update can find the card by id; a tap writes the
 * chosen drawable id to that card, returns the same id to the caller and closes.
 */
package com.torrerix.bus.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ActivityCardCoverListBinding
import com.torrerix.bus.ui.adapter.CardCoverAdapter
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder

/**
 * 更换卡面：点选的卡面存到卡上，并作为结果交回
 */
class CardCoverListActivity : BaseActivity<ActivityCardCoverListBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[BusCardViewModel::class.java] }
    /**
     * Empty when the extra is missing; it is passed unchanged to updateBusCardCover.
     */
    private var cardId = ""

    override fun createViewBinding(): ActivityCardCoverListBinding {
        return ActivityCardCoverListBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        cardId = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        // updateBusCardCover looks the card up among the loaded cards
        viewModel.getAllBusCard()
        initView()
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        val adapter = CardCoverAdapter()
        // Items are drawable resource ids, so the tapped item is itself the value stored on the
        // card and returned.
        adapter.setList(listOf(R.mipmap.ic_card_cover_one, R.mipmap.ic_card_cover_two, R.mipmap.ic_card_cover_three))
        adapter.setOnItemClickListener { _, _, position ->
            val img = adapter.getItem(position)
            viewModel.updateBusCardCover(cardId, img)
            // The result lets the caller show the new image without waiting for the stored card to
            // be read back.
            setResult(Activity.RESULT_OK, Intent().putExtra(StringDecoder.huren(""), img))
            finish()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
    }
}
