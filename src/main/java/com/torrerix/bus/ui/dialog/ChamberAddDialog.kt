/*
 * Shows a non-looping banner of six chamber images with a row of indicator dots and an amount
 * field, then reports the chosen image and amount to the caller. Paging the banner moves the
 * highlighted dot and updates the stored page index. The save button checks the amount text. If it
 * passes, the image resource at that index and the parsed integer go to the callback, and the
 * dialog dismisses. The base dialog calls onViewInflate, which wires everything through initView
 * once binding exists.
 */
package com.torrerix.bus.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.bus.R
import com.torrerix.bus.databinding.DialogAddChamberBinding
import com.torrerix.bus.ui.adapter.ChamberAddAdapter
import com.torrerix.bus.ui.adapter.CircleAdapter
import com.obraren.game.base.ui.BaseDialog
import com.youth.banner.listener.OnPageChangeListener

import unnamed.StringDecoder

class ChamberAddDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (Int, Int) -> Unit
) : BaseDialog<DialogAddChamberBinding>(context) {

    /**
     * Index into chamberList of the last selected banner page. It stays 0 until the user pages, so
     * saving without paging returns the first image.
     */
    private var position: Int = 0

    /**
     * Image resources shown by the banner, in the same order as the page positions stored in
     * position.
     */
    private val chamberList = arrayListOf(
        R.mipmap.ic_chamber1,
        R.mipmap.ic_chamber2,
        R.mipmap.ic_chamber3,
        R.mipmap.ic_chamber4,
        R.mipmap.ic_chamber5,
        R.mipmap.ic_chamber6
    )


    private fun initView() {
        val chamberAddAdapter = ChamberAddAdapter(chamberList)
        // Registers the banner with the lifecycle owner before setting its adapter over
        // chamberList.
        binding.chooseIvBanner.addBannerLifecycleObserver(lifecycleOwner).setAdapter(chamberAddAdapter)
        // Looping is turned off and playback stopped, so pages do not advance on their own.
        binding.chooseIvBanner.isAutoLoop(false)
        binding.chooseIvBanner.stop()

        val indicator = CircleAdapter()
        binding.circleRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.circleRecycler.adapter = indicator
        // One dot per chamber image. These six hard-coded entries must stay in step with
        // chamberList's size.
        indicator.setList(arrayListOf(1,2,3,4,5,6))
        binding.chooseIvBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                indicator.setPosition(position)
                // Qualified with the dialog so the field is written, since the listener's
                // parameter shadows it.
                this@ChamberAddDialog.position = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.editMoney.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows a message on any change that leaves the trimmed text exactly three
                // characters long.
                if (binding.editMoney.text.toString().trim().length == 3) {
                    Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.save.setOnClickListener {
            // Blank or whitespace-only input shows a message and stops before any parsing.
            if (binding.editMoney.text.toString().trim().isBlank()) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Rejects leading zeros such as "05" while still allowing a lone "0".
            if (binding.editMoney.text.toString().first() == '0' && binding.editMoney.text.toString().length > 1) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (binding.editMoney.text.toString().toInt() < 0) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Example: on the third page with "25" entered, the callback receives ic_chamber3
            // (chamberList[2]) and 25.
            callback.invoke(chamberList[position], binding.editMoney.text.toString().toInt())
            dismiss()
        }

        binding.addClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): DialogAddChamberBinding {
        return DialogAddChamberBinding.inflate(LayoutInflater.from(context))
    }
}
