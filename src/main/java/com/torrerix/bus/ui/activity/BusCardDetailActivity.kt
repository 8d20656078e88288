/*
 * Shows one stored card, chosen by the id passed in the launch intent, and edits it through the
 * view model. Each card list the view model emits is searched for that id; if it is absent,
 * including after a delete here, the screen finishes, otherwise mCard and the views are refreshed.
 * A rename is saved when the name field loses focus or the keyboard's done action fires, and a new
 * cover comes back from CardCoverListActivity as a drawable resource id.
 */
package com.torrerix.bus.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.torrerix.bus.databinding.ActivityBusCardDetailBinding
import com.torrerix.bus.viewmodel.BusCardViewModel
import com.obraren.game.base.ui.BaseActivity
import com.obraren.tools.dao.entity.BusCard
import unnamed.StringDecoder

/**
 * 公交卡详情：改名、设为默认、更换卡面、删除
 */
class BusCardDetailActivity : BaseActivity<ActivityBusCardDetailBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[BusCardViewModel::class.java] }
    /**
     * Set from the intent extra before the observer is registered; a missing extra leaves it
     * empty.
     */
    private var cardId = ""
    /**
     * Latest copy of the card from the list; null until the first emission, so the use and delete
     * buttons do nothing before then.
     */
    private var mCard: BusCard? = null

    /**
     * Registered while the activity is being constructed, as the result API requires registration
     * before the activity starts.
     */
    private val coverResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK && it.data != null) {
            // Only the two image views change here; the cover is stored on the card by
            // CardCoverListActivity itself.
            val img = it.data!!.getIntExtra(StringDecoder.huren(""), 0)
            binding.ivCard.setImageResource(img)
            binding.ivImg.setImageResource(img)
        }
    }

    override fun createViewBinding(): ActivityBusCardDetailBinding {
        return ActivityBusCardDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        cardId = intent.getStringExtra(StringDecoder.huren("")) ?: ""
        initView()
        // Runs for each list the view model emits, so any re-emitted list after an edit also
        // refreshes this screen.
        viewModel.cardLiveData.observe(this) { list ->
            val card = list.firstOrNull { it.id == cardId }
            if (card == null) {
                finish()
            } else {
                showCard(card)
            }
        }
        viewModel.getAllBusCard()
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvHelp.setOnClickListener { showHelp() }
        binding.ivHelp.setOnClickListener { showHelp() }
        binding.tvImg.setOnClickListener { changeCover() }
        binding.ivImg.setOnClickListener { changeCover() }
        // Done saves and consumes the action; any other action returns false and gets the default
        // handling.
        binding.tvNameValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                rename()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Losing focus also saves, so leaving the field without pressing done keeps the edit; done
        // followed by a focus change calls rename twice, and the second call finds the name
        // already equal.
        binding.tvNameValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) rename()
        }
        binding.tvUse.setOnClickListener {
            mCard?.let {
                viewModel.useBusCard(it)
                Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.tvDelete.setOnClickListener {
            mCard?.let {
                viewModel.delete(it)
                Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    private fun showCard(card: BusCard) {
        mCard = card
        binding.ivCard.setImageResource(card.img)
        binding.ivImg.setImageResource(card.img)
        // Skipping an equal name avoids resetting the text and cursor while the user is typing if
        // the list is re-emitted.
        if (binding.tvNameValue.text.toString() != card.name) {
            binding.tvNameValue.setText(card.name)
        }
        binding.tvNumValue.text = card.id
        binding.tvMoneyValue.text = card.money
        binding.tvTimeValue.text = card.date
        // the default card cannot be made default again
        binding.tvUse.isEnabled = card.use != 1
    }

    private fun rename() {
        val card = mCard ?: return
        val name = binding.tvNameValue.text.toString().trim()
        // A blank name is refused and the field reset to the stored name; e.g. input of only
        // spaces trims to empty.
        if (name.isEmpty()) {
            Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
            binding.tvNameValue.setText(card.name)
            return
        }
        // mCard is the object from the emitted list, so it is changed in place before the update
        // is handed to the view model.
        if (name != card.name) {
            card.name = name
            viewModel.update(card)
        }
    }

    private fun changeCover() {
        val intent = Intent(this, CardCoverListActivity::class.java)
        // Passes the card id so the cover screen can store the chosen image on that card.
        intent.putExtra(StringDecoder.huren(""), cardId)
        coverResult.launch(intent)
    }

    private fun showHelp() {
        startActivity(Intent(this, NfcHelpActivity::class.java))
    }
}
