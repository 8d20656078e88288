/*
 * Shows a dialog that takes an amount to subtract from a balance, checks it against that balance
 * and reports the new balance to the caller. The class pre-fills two fields, keeps `lessMoney` in
 * step with the balance field through a text watcher, and validates both fields when the update
 * button is pressed. The flag `toastShown` is shared by both watchers and by the update handler.
 */
package com.torrerix.bus.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.bus.databinding.DialogUpdateChamberBinding
import com.obraren.game.base.ui.BaseDialog
import unnamed.StringDecoder

/**
 * Gets the starting balance, today's amount, an image and a callback that receives the subtracted
 * amount and the remaining balance.
 */
class UpdateChamberDialog(
    context: Context,
    private var lessMoney: Int,
    private var moneyToday: Int,
    private val imageResId:Int,private val callback: (resume:Int,less:Int)->Unit) :
    BaseDialog<DialogUpdateChamberBinding>(context) {
    /**
     * A value of 0 lets a watcher show its toast. A watcher sets it to 1 when a field first
     * reaches three characters, so that toast appears once.
     */
    private var toastShown = 0
    private var resume = 0

    override fun onViewInflate() {
        initView()
    }

    override fun createViewBinding(): DialogUpdateChamberBinding {
        return DialogUpdateChamberBinding.inflate(LayoutInflater.from(context))
    }

    private fun initView() {
        binding.dialogResume.setText(moneyToday.toString())
        binding.dialogIv.setImageResource(imageResId)
        binding.dialogLess.setText(lessMoney.toString())
        binding.dialogResume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires when the amount field reaches exactly three characters after
                // trimming, such as "250", and only while the flag is 0.
                if (s.trim().length == 3 && toastShown == 0) {
                    toastShown++
                    Toast.makeText(
                        context,
                        StringDecoder.huren(""),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.dialogLess.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val lessText = binding.dialogLess.text.toString()
                if (lessText.trim().length == 3 && toastShown == 0) {
                    toastShown++
                    Toast.makeText(
                        context,
                        StringDecoder.huren(""),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                if (!s.isBlank()) {
                    // Typing in the balance field replaces the stored balance, so the next update
                    // subtracts from the edited value.
                    lessMoney = s.toString().toInt()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.dialogUpdate.setOnClickListener {
            // A missing or non-numeric amount counts as 0 here. For example, an amount of 600
            // against a balance of 500 is rejected.
            if ((binding.dialogResume.text.toString().toIntOrNull() ?: 0) > lessMoney) {
                Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A value that starts with '0', such as "0" or "05", is rejected. An empty field
            // passes this check because `firstOrNull` returns null.
            if (binding.dialogResume.text.toString().firstOrNull() != '0' && binding.dialogLess.text.toString()
                    .firstOrNull() != '0'
            ) {
                if (!binding.dialogResume.text.toString().trim().isBlank() && !binding.dialogLess.text.toString().trim().isBlank()) {
                    resume = binding.dialogResume.text.toString().toInt()
                    // For example, a balance of 500 and an amount of 120 leave 380. The callback
                    // then receives (120, 380).
                    lessMoney -= resume
                    // Writing the new balance triggers the balance watcher. With the flag at 1
                    // during the write, that watcher shows no toast, and it sets `lessMoney` to
                    // the same value.
                    toastShown=1
                    binding.dialogLess.setText(lessMoney.toString())
                    toastShown=0
                    callback(resume,lessMoney)
                    return@setOnClickListener
                }
                Toast.makeText(
                    context,
                    StringDecoder.huren(""),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // This toast is reached only when a field starts with '0'.
            Toast.makeText(
                context,
                StringDecoder.huren(""),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
    }

}
