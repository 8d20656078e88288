/*
 * Screen that waits for a card tap and turns it into a stored card. A card read from an NFC
 * intent, either the launch intent or one delivered through onNewIntent, is held in pendingCard
 * and added only once the view model's card list has a value, which is why addPendingCard is
 * called both from readCard and from the list observer. After adding it shows a toast, opens the
 * card list and closes itself. The NFC status text is refreshed on each resume, and foreground
 * dispatch is on only between onResume and onPause.
 */
package com.torrerix.bus.ui.activity

import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.torrerix.bus.databinding.ActivityAddBusCardBinding
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.relax.game.business.ad.BusinessAdLoader
import com.obraren.game.base.nfc.NfcHelper
import com.obraren.game.base.ui.BaseActivity
import unnamed.StringDecoder

/**
 * 添加公交卡：把公交卡贴近手机背面，由 NFC 读出卡号和余额
 */
class AddBusCardActivity : BaseActivity<ActivityAddBusCardBinding>() {

    private val nfcHelper = NfcHelper()
    private val viewModel by lazy { ViewModelProvider(this)[BusCardViewModel::class.java] }
    /**
     * A card read before the list has loaded waits here; clearing it in addPendingCard stops later
     * list emissions from adding it a second time.
     */
    private var pendingCard: NfcHelper.Card? = null

    override fun createViewBinding(): ActivityAddBusCardBinding {
        return ActivityAddBusCardBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        // Every list emission calls addPendingCard, which does nothing unless a card is waiting,
        // so a read that came before loading is finished here.
        viewModel.cardLiveData.observe(this) { addPendingCard() }
        viewModel.getAllBusCard()
        // Covers the case where the activity was started by an NFC intent rather than opened by
        // hand.
        readCard(intent)
        showFeedAd()
    }

    override fun onResume() {
        super.onResume()
        showNfcState()
        // Turned on again at every resume because onPause turns it off.
        nfcHelper.enableForegroundDispatch(this)
    }

    override fun onPause() {
        super.onPause()
        nfcHelper.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps the activity's intent in step with the latest tag, so later reads of
        // intent see it.
        setIntent(intent)
        readCard(intent)
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvNfcOpen.setOnClickListener {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
        binding.progressBar.visibility = View.GONE
        binding.tvPbHint.visibility = View.GONE
    }

    private fun showNfcState() {
        when {
            // Checked in order: with no NFC hardware the settings link is hidden since there is
            // nothing to switch on; with NFC present but off it is shown.
            !nfcHelper.hasNfc(this) -> {
                binding.tvNfcState.text = StringDecoder.huren("")
                binding.tvNfcHint.text = StringDecoder.huren("")
                binding.tvNfcOpen.visibility = View.GONE
            }
            !nfcHelper.isNfcEnabled(this) -> {
                binding.tvNfcState.text = StringDecoder.huren("")
                binding.tvNfcHint.text = StringDecoder.huren("")
                binding.tvNfcOpen.visibility = View.VISIBLE
            }
            else -> {
                binding.tvNfcState.text = StringDecoder.huren("")
                binding.tvNfcHint.text = StringDecoder.huren("")
                binding.tvNfcOpen.visibility = View.GONE
            }
        }
    }

    private fun readCard(intent: Intent) {
        // Intents with any other action, such as a plain launch, are ignored.
        if (intent.action !in NFC_ACTIONS) return
        // A null result leaves the screen unchanged and no card pending.
        val card = nfcHelper.readCard(intent) ?: return
        pendingCard = card
        binding.progressBar.visibility = View.VISIBLE
        // Half way shows the card is read but not yet stored; addPendingCard moves it to 100.
        binding.progressBar.setProgress(50, true)
        binding.tvPbHint.visibility = View.VISIBLE
        binding.tvPbHint.text = StringDecoder.huren("")
        // the cards must be loaded first: createBusCard looks for the same id among them
        if (viewModel.cardLiveData.value != null) addPendingCard()
    }

    private fun addPendingCard() {
        // Returns when nothing is waiting, so list emissions without a tap are harmless.
        val card = pendingCard ?: return
        pendingCard = null
        viewModel.createBusCard(card.id, card.money)
        binding.progressBar.setProgress(100, true)
        Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        startActivity(Intent(this, BusCardListActivity::class.java))
        finish()
    }

    private fun showFeedAd() {
        BusinessAdLoader.loadFeedAd(this, binding.adContainer, StringDecoder.huren(""))
    }

    companion object {
        /**
         * All three discovery actions are accepted, so tags reported by tech, plain tag or NDEF
         * dispatch are all read.
         */
        private val NFC_ACTIONS = listOf(
            NfcAdapter.ACTION_TECH_DISCOVERED,
            NfcAdapter.ACTION_TAG_DISCOVERED,
            NfcAdapter.ACTION_NDEF_DISCOVERED
        )
    }
}
