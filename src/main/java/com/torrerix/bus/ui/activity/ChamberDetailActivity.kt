/*
 * Lists the chamber records stored through BusMainViewModel and lets the user delete one after
 * confirming in a dialog. chamberList holds the same records in the same order as the adapter. A
 * confirmed delete removes the same index from both and then saves the remaining list. Leaving
 * through the back button returns RESULT_OK to the caller.
 */
package com.torrerix.bus.ui.activity

import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.bus.R
import com.torrerix.bus.data.ChamberData
import com.torrerix.bus.databinding.ActivityChamberRecordBinding
import com.torrerix.bus.ui.adapter.ChamberAdapter
import com.torrerix.bus.ui.dialog.DeleteCollectCheckDialog
import com.torrerix.bus.viewmodel.BusMainViewModel
import com.torrerix.component.activity.BaseActivity
import com.obraren.game.base.ui.BaseDialog
import unnamed.StringDecoder

class ChamberDetailActivity : BaseActivity<ActivityChamberRecordBinding>() {

    lateinit var chamberAdapter: ChamberAdapter
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity.
     */
    val viewModel: BusMainViewModel by lazy {
        ViewModelProvider(this).get(BusMainViewModel::class.java)
    }
    /**
     * Replaced in onViewInflate by the loaded data. Its indexes must match the adapter's
     * positions, because a delete removes the same position from both.
     */
    var chamberList = arrayListOf<ChamberData>()

    private fun initView() {
        binding.chamberBack.setOnClickListener {
            // RESULT_OK is set only on this button. Leaving any other way keeps the default
            // cancelled result.
            setResult(RESULT_OK)
            finish()
        }

        chamberAdapter = ChamberAdapter()
        binding.chamberRecycler.layoutManager = LinearLayoutManager(this)
        binding.chamberRecycler.adapter = chamberAdapter
        // Without this registration, taps on the item's delete view would never reach the child
        // click listener below.
        chamberAdapter.addChildClickViewIds(R.id.item_delete)
        chamberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dialog = DeleteCollectCheckDialog(this, StringDecoder.huren(""))
            dialog.show()
            dialog.setDialogCallback(object : BaseDialog.DialogCallback {
                override fun onConfirm() {
                    chamberAdapter.removeAt(position)
                    chamberList.removeAt(position)
                    // The whole remaining list is saved, not just the removed entry.
                    viewModel.saveChamberData(this@ChamberDetailActivity, chamberList)
                }

                override fun onCancel() {
                }
            })
        }
    }

    override fun createViewBinding(): ActivityChamberRecordBinding {
        return ActivityChamberRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // initView runs first because it creates chamberAdapter, which setList needs. An empty
        // list still reaches setList after the toast is shown.
        initView()
        chamberList = viewModel.getChamberData(this)

        if (chamberList.isEmpty()) {
            Toast.makeText(this, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
        }

        chamberAdapter.setList(chamberList)
    }
}
