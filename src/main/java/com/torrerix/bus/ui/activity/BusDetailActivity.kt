/*
 * Shows one bus line's detail: its station list in either direction, fare, running time, favourite
 * state and live arrival info for the vehicles on it. onViewInflate runs initView before getData,
 * and that order matters because getData writes into mAdapter, a lateinit property created in
 * initView. getData reads the BusInfo extra, fills the forward and reverse station lists, then
 * registers one observer on mainViewModel.busRealTimeData, and every later request from
 * getRealTimeData is handled by that observer. The isReverse flag, flipped by the direction
 * button, picks both which list the adapter holds and which route string is sent in the request.
 */
package com.torrerix.bus.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.bus.R
import com.torrerix.bus.data.BusRealTimeData
import com.torrerix.bus.data.BusStation
import com.torrerix.bus.databinding.ActivityBusDetailBinding
import com.torrerix.bus.ui.adapter.BusStationListAdapter
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.viewmodel.BusMainViewModel
import com.torrerix.bus.viewmodel.BusRecordViewModel
import com.relax.game.business.ad.BusinessAdLoader
import com.obraren.game.base.ui.BaseActivity
import com.obraren.game.base.util.SensorHelper
import com.obraren.tools.dao.entity.BusInfo

import unnamed.StringDecoder

class BusDetailActivity : BaseActivity<ActivityBusDetailBinding>() {
    /**
     * Forward stations, built once in getData by splitting startEndRouteInfo; the reverse list
     * below is built the same way from endStartRouteInfo.
     */
    private val mStationList = mutableListOf<BusStation>()
    private val mReverseStationList = mutableListOf<BusStation>()

    private val recordViewModel = BusRecordViewModel()
    private val mainViewModel = BusMainViewModel()
    private var mBusInfo: BusInfo? = null
    private lateinit var mAdapter: BusStationListAdapter

    /**
     * False means the forward list is shown and endStartRoute is requested; true means the reverse
     * list is shown and startEndRoute is requested.
     */
    private var isReverse = false

    override fun createViewBinding(): ActivityBusDetailBinding {
        return ActivityBusDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        SensorHelper.trackPageShow(StringDecoder.huren(""))
        initView()
        getData()
        showInAd()
        showFeedAd()
    }

    private fun bindBusInfo(
        busInfo: BusRealTimeData.RealTimeInfo,
        tvStation: TextView,
        tvStationTime: TextView
    ) {
        // travelTime without its final character, e.g. "5X" gives "5"; the result must parse as an
        // Int for the check below.
        val time = busInfo.travelTime.run {
            subSequence(0, this.length - 1).toString()
        }
        // A value of 1 or less hides the time row, replaces the station text and clears its
        // drawables; anything larger shows the time row as travelTime and surplus joined by a
        // dash.
        if (time.toInt() <= 1) {
            tvStationTime.visibility = View.GONE
            tvStation.setTextColor(Color.parseColor(StringDecoder.huren("")))
            tvStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvStation.text = StringDecoder.huren("")
        } else {
            tvStationTime.visibility = View.VISIBLE
            tvStation.setTextColor(Color.parseColor(StringDecoder.huren("")))
            tvStationTime.text = "${busInfo.travelTime}-${busInfo.surplus}"
        }

    }

    private fun getData() {
        mBusInfo = intent.getSerializableExtra(StringDecoder.huren("")) as? BusInfo
        // Length of the longest name seen so far; each longer name is passed to the adapter, so
        // the last call carries the longest name on the forward route only.
        var max = 0
        mBusInfo?.run {
            startEndRouteInfo.split(StringDecoder.huren("")).forEach {
                if (it.length > max) {
                    max = it.length
                    mAdapter.setMaxLengthStation(it)
                }
                mStationList.add(BusStation(it, false))
            }
            endStartRouteInfo.split(StringDecoder.huren("")).forEach {
                mReverseStationList.add(BusStation(it, false))
            }
            binding.tvTitle.text = busStation
            binding.tvRouteTime.text = runningTime
            binding.tvPrice.text = "${StringDecoder.huren("")}$ticketPrice"
            //查询收藏
            val isCollect = recordViewModel.isBusCollect(this)
            binding.collect.text = StringDecoder.huren(if (isCollect) "" else "")
            binding.btnCollect.setImageResource(if (isCollect) R.mipmap.ic_collected_start else R.mipmap.ic_collect_star)
            binding.btnCollect.isEnabled = !isCollect
        }
        // Loads the forward list and sends the first real-time request.
        showStationList()

        // Runs for each response; only entries whose lines equals this BusInfo's busStation are
        // kept.
        mainViewModel.busRealTimeData.observe(this) {
            binding.progress.visibility = View.GONE
            val dataList = mutableListOf<BusRealTimeData.RealTimeInfo>()
            it?.data?.forEach {
                if (it.lines == mBusInfo?.busStation) {
                    dataList.add(it)
                }
            }

            // Zero matches shows middleTv and hides the second row; one match fills the first row;
            // two or more fill both rows and ignore any further matches.
            if (dataList.isEmpty()) {
                binding.middleTv.visibility = View.VISIBLE
                binding.lnyStation2.visibility = View.GONE
                binding.tvStation1Time.visibility = View.GONE
                binding.middleTv.text = StringDecoder.huren("")
            } else if (dataList.size == 1) {
                binding.middleTv.visibility = View.GONE
                binding.lnyStation2.visibility = View.GONE
                bindBusInfo(dataList[0], binding.tvStation1, binding.tvStation1Time)
            } else {
                binding.middleTv.visibility = View.GONE
                binding.lnyStation2.visibility = View.VISIBLE
                bindBusInfo(dataList[0], binding.tvStation1, binding.tvStation1Time)
                bindBusInfo(dataList[1], binding.tvStation2, binding.tvStation2Time)
            }

            val arriveList = mutableListOf<Int>()
            //到站的公交车
            dataList.forEach {
                // surplus without its last character; entries that don't parse as an Int are
                // skipped.
                val str = it.surplus.substring(0, it.surplus.length - 1)
                str.toIntOrNull()?.apply {
                    // Counts back from the end of the list, e.g. 10 stations and surplus 3 gives
                    // index 6; a surplus of 12 gives -3, clamped to 0.
                    val index = mAdapter.itemCount - this - 1
                    arriveList.add(index.coerceAtLeast(0))
                }
            }

            //设置是否到站
            val count = mAdapter.itemCount
            // Every item is reset, so flags from an earlier response or the other direction are
            // cleared.
            for (i in 0 until count) {
                val item = mAdapter.getItem(i)
                item.isArrive = arriveList.contains(i)
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    private fun getRealTimeData() {
        mBusInfo?.run {
            binding.progress.visibility = View.VISIBLE
            // Sends startEndRoute when reversed and endStartRoute otherwise, the same value the
            // show methods put in tvWaitStation.
            mainViewModel.requestBusRealTime(
                this.city,
                if (isReverse) startEndRoute else endStartRoute
            )
        }
    }

    private fun initView() {
        mAdapter = BusStationListAdapter()
        binding.rcyView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyView.adapter = mAdapter
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnChangeDirection.setOnClickListener {
            binding.middleTv.visibility = View.GONE
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            // Flipped before choosing so the shown list matches the new state; both show methods
            // also request fresh data.
            isReverse = !isReverse
            if (isReverse) {
                showReverseStationList()
            } else {
                showStationList()
            }
        }

        binding.btnCollect.setOnClickListener {
            mBusInfo?.run {
                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                // The button is disabled right after, so repeat taps cannot collect twice.
                recordViewModel.collectBus(this)
                Toast.makeText(this@BusDetailActivity, StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                binding.btnCollect.setImageResource(R.mipmap.ic_collected_start)
                binding.collect.text = StringDecoder.huren("")
                binding.btnCollect.isEnabled = false
            }
        }

        binding.tvRefresh.setOnClickListener {
            AniUtil.showRotateAni(binding.ivRefresh)
            // The rotation starts here, while the progress view is shown by getRealTimeData and
            // hidden when the observer receives a response.
            getRealTimeData()
        }
    }

    private fun showFeedAd() {
        BusinessAdLoader.loadFeedAd(
            this,
            binding.feedAdContainer,
            StringDecoder.huren("")
        )
    }

    /**
     * 插屏
     */
    private fun showInAd() {
        BusinessAdLoader.loadInteractionAd(
            this,
            StringDecoder.huren("")
        )
    }

    private fun showReverseStationList() {
        binding.tvWaitStation.text = mBusInfo?.startEndRoute
        binding.tvRoute.text = "${mBusInfo?.endStartRoute}${StringDecoder.huren("")}${mBusInfo?.startEndRoute}"
        // Swapping the data and re-requesting keeps the arrival flags in step with the direction
        // now shown.
        mAdapter.setNewInstance(mReverseStationList)
        getRealTimeData()
    }

    private fun showStationList() {
        binding.tvWaitStation.text = mBusInfo?.endStartRoute
        binding.tvRoute.text = "${mBusInfo?.startEndRoute}${StringDecoder.huren("")}${mBusInfo?.endStartRoute}"
        mAdapter.setNewInstance(mStationList)
        getRealTimeData()
    }
}
