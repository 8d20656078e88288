/*
 * Shows the user's saved bus entries in a vertical list, and shows an empty view instead when
 * there are none. onViewInflate sets up the views and the observer first, then asks the view model
 * to load. Results arrive through busCollectLiveData, which fills the adapter. A delete tap asks
 * for confirmation, then unsaves the entry in the view model and removes that row from the
 * adapter. Tapping the row body opens the detail screen for that entry.
 */
package com.torrerix.bus.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.bus.R
import com.torrerix.bus.databinding.ActivityBusCollectBinding
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
import com.torrerix.bus.ui.adapter.BusCollectListAdapter
import com.torrerix.bus.ui.dialog.DeleteCollectCheckDialog
import com.torrerix.bus.viewmodel.BusRecordViewModel
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.config.CommonConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obraren.game.base.ui.BaseDialog
import com.obraren.game.base.ui.BaseFragment
import com.obraren.game.base.util.SensorHelper
import unnamed.StringDecoder

/**
 * <pre>
 *     desc   : 收藏
 * </pre>
 */
class CollectFragment : BaseFragment<ActivityBusCollectBinding>() {

    /**
     * Created directly by this fragment rather than obtained from a provider, so it lives exactly
     * as long as this fragment instance.
     */
    private val recordViewModel = BusRecordViewModel()
    private lateinit var mAdapter: BusCollectListAdapter

    override fun createViewBinding(): ActivityBusCollectBinding {
        return ActivityBusCollectBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // initView assigns the lateinit mAdapter and registers the LiveData observer, so it must
        // run before any data is requested.
        initView()
        getCollectData()
    }

    private fun getCollectData() {
        recordViewModel.getCollectData()
    }

    private fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
        binding.rcyView.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.rcyView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mAdapter = BusCollectListAdapter()
        mAdapter.addChildClickViewIds(R.id.btn_delete_2)
        binding.rcyView.adapter = mAdapter
        // Click ids add up across calls, so both delete buttons and the row body all reach the
        // single listener below.
        mAdapter.addChildClickViewIds(R.id.btn_delete, R.id.content)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btn_delete_2, R.id.btn_delete -> {
                    // The entry is read when the row is tapped, so a confirm unsaves the same
                    // entry that was shown in the tapped row.
                    val busInfo = mAdapter.getItem(position)
                    DeleteCollectCheckDialog(requireContext(), StringDecoder.huren("")).apply {
                        setDialogCallback(object : BaseDialog.DialogCallback {
                            override fun onConfirm() {
                                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                                recordViewModel.unCollectBus(busInfo)
                                // Removes the row in place instead of reloading, so the list stays
                                // in step with the unsave without a new query.
                                mAdapter.removeAt(position)
                            }

                            override fun onCancel() {
                            }
                        })
                    }.show()
                }
                // The row body passes the whole entry to the detail screen as an extra, so the
                // entry type must be storable in an Intent.
                R.id.content -> {
                    //跳转路线详情页
                    val busInfo = mAdapter.getItem(position)
                    val intent = Intent(requireContext(), BusDetailActivity::class.java)
                    intent.putExtra(StringDecoder.huren(""), busInfo)
                    startActivity(intent)
                }
            }
        }

        // Back closes the host activity, not just this fragment.
        binding.btnBack.setOnClickListener { requireActivity().finish(); SensorsDataAutoTrackHelper.trackViewOnClick(it) }
        binding.btnSearch.setOnClickListener {
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            val intent = Intent(requireContext(), BusSearchActivity::class.java)
            // The search screen receives the current city from shared config as its extra.
            intent.putExtra(StringDecoder.huren(""), CommonConfig.city)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Bound to viewLifecycleOwner, so updates stop when this fragment's view is destroyed.
        recordViewModel.busCollectLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                //展示没有收藏数据的页面
                showEmptyView()
            } else {
                hideEmptyView()
                // setNewInstance replaces the adapter's whole list rather than appending to it.
                mAdapter.setNewInstance(it)
            }
        }
    }

    private fun showEmptyView() {
        binding.rcyView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun showFeedAd() {
        BusinessAdLoader.loadFeedAd(requireContext() as Activity, binding.feedAdContainer, StringDecoder.huren(""))
    }

}
