/*
 * Drives a bus home screen with three parts: routes for the current or chosen city, a list of
 * saved buses with delete and open actions, and a small money tracker card. onViewInflate wires
 * the click listeners and both lists, sets the shared calendar to midnight, and then calls
 * initData, which starts the route observer and loads route, tracker and record data. Routes flow
 * from BusMainViewModel's LiveData into BusRouteAdapter, and saved buses flow from
 * BusRecordViewModel into BusCollectListAdapter. The tracker's amounts, image and isJump flag are
 * restored from a stored JSON snapshot, changed through dialogs, and written back by
 * setChamberData or saveEmptyLessData.
 */
package com.torrerix.bus.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.bus.R
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.data.ChamberData
import com.torrerix.bus.databinding.FragmentBusNearbyBinding
import com.torrerix.bus.ui.activity.BusCollectActivity
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
import com.torrerix.bus.ui.activity.ChamberDetailActivity
import com.torrerix.bus.ui.activity.SelectCityActivity
import com.torrerix.bus.ui.adapter.BusCollectListAdapter
import com.torrerix.bus.ui.adapter.BusRouteAdapter
import com.torrerix.bus.ui.dialog.ChamberAddDialog
import com.torrerix.bus.ui.dialog.DeleteCollectCheckDialog
import com.torrerix.bus.ui.dialog.UpdateChamberDialog
import com.torrerix.bus.utils.LocationUtil
import com.torrerix.bus.viewmodel.BusMainViewModel
import com.torrerix.bus.viewmodel.BusRecordViewModel
import com.relax.game.business.config.CommonConfig
import com.relax.game.utils.util.KVUtil
import com.obraren.game.base.ui.BaseDialog
import com.obraren.game.base.ui.BaseFragment
import com.obraren.game.base.util.SensorHelper
import com.obraren.tools.dao.entity.BusInfo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.StringDecoder

class BusNearByFragment : BaseFragment<FragmentBusNearbyBinding>(), View.OnClickListener {

    /**
     * Scoped to this fragment through ViewModelProvider, and created on first use, which happens
     * in initData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BusMainViewModel::class.java]
    }
    /**
     * Assigned in onViewInflate, so getBusListResult and the item click listener must run after
     * it.
     */
    private lateinit var adapter: BusRouteAdapter
    /**
     * History of tracker entries loaded from the view model; setChamberData appends to it and
     * saves the whole list.
     */
    private var chamberList = arrayListOf<ChamberData>()
    /**
     * Created directly with the fragment rather than through a ViewModelProvider, so it lives only
     * as long as this fragment instance.
     */
    internal var recordViewModel: BusRecordViewModel = BusRecordViewModel()
    internal lateinit var recordAdapter: BusCollectListAdapter

    override fun onViewInflate() {
        // Publishes this instance through BusDataManager's field, so code holding that field can
        // call members such as selectCity.
        BusDataManager.busNearByFragment = this

        binding.tvCity.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvSearchTip.setOnClickListener(this)
        binding.tvLocationOpen.setOnClickListener(this)
        binding.chamberAddTop.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
        binding.chamberUpdateTv.setOnClickListener(this)

        binding.rvBug.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        adapter = BusRouteAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            val busInfo = adapter.getItem(position)
            val intent = Intent(requireContext(), BusDetailActivity::class.java)
            intent.putExtra(StringDecoder.huren(""), busInfo)
            startActivity(intent)
        }
        binding.rvBug.adapter = adapter

        recordAdapter = BusCollectListAdapter()
        binding.searchRecordRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRecordRecycler.adapter = recordAdapter

        // Only these three child views report clicks to the listener below; the when block handles
        // each of them.
        recordAdapter.addChildClickViewIds(R.id.btn_delete_2,R.id.btn_delete,R.id.content)
        recordAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.btn_delete_2,R.id.btn_delete -> {
                        // The item and position are captured when the row is tapped, and the
                        // removal in onConfirm uses that same position.
                        val busInfo = recordAdapter.getItem(position)
                        val deleteCollectCheckDialog = DeleteCollectCheckDialog(requireContext(), StringDecoder.huren(""))
                        deleteCollectCheckDialog.setDialogCallback(object : BaseDialog.DialogCallback {
                            override fun onConfirm() {
                                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                                recordViewModel.unCollectBus(busInfo)
                                // Removes the row locally after asking the view model to uncollect
                                // it, so the list updates without reloading the saved buses.
                                recordAdapter.removeAt(position)
                            }

                            override fun onCancel() {

                            }
                        })
                        deleteCollectCheckDialog.show()

                    }
                    R.id.content ->{
                        val busInfo = recordAdapter.getItem(position)
                        val intent = Intent(requireContext(), BusDetailActivity::class.java)
                        intent.putExtra(StringDecoder.huren(""), busInfo)
                        startActivity(intent)
                    }
                }
            }
        })

        // Truncate to the start of the day
        calendar[Calendar.HOUR_OF_DAY] = 0
        // These run before initData, so the day comparison in getChamberData works against today's
        // midnight and not the current time.
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        initData()
    }

    override fun createViewBinding(): FragmentBusNearbyBinding {
        return FragmentBusNearbyBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            SensorHelper.trackPageShow(StringDecoder.huren(""))
        }

    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emitted
        // list replaces the whole adapter content.
        viewModel.busLiveData.observe(viewLifecycleOwner) {
            getBusListResult(it)
        }
        getData()
        getChamberData()
        getRecordData()
    }

    private fun getBusListResult(list: List<BusInfo>) {
        adapter.setList(list)
    }

    private fun getData() {
        if (LocationUtil.checkHasLocationPermission()) {
            //有定位权限
            hideLocation()
            val city = LocationUtil.getCurrentLocation(requireContext())
            // An empty located city shows CommonConfig.city in the label, but the request below
            // still sends the empty string.
            binding.tvCity.text = if (city.isEmpty()) CommonConfig.city else city
            viewModel.requestBusDataByCity(city)
        } else {
            // Without location permission, the city label and location hints are left unchanged
            // and a fixed city string is requested.
            viewModel.requestBusDataByCity(StringDecoder.huren(""))
        }
    }

    private var moneyLess = 0 //还剩
    private var moneyToday = 0 //今日收入
    private var moneyLast = 0 //昨日收入
    /**
     * Drawable resource id of the tracker image, passed straight to setImageResource.
     */
    private var img = 0
    /**
     * Amount from the most recent update dialog; setChamberData stores it in the entry and then
     * resets it to 0.
     */
    private var resume = 0
    /**
     * True once a tracker snapshot exists, whether restored or just created; it decides what
     * chamberAddTop opens.
     */
    private var isJump = false

    private fun setChamberData() {
        // Stamps today's midnight as the last update day, which getChamberData later compares with
        // to decide whether the totals roll over.
        KVUtil.getInstance(requireContext()).putInt(StringDecoder.huren(""), calendar.timeInMillis.toInt())
        chamberList.add(ChamberData(moneyLess, resume, img, getDate(), moneyLast, moneyToday))
        viewModel.saveChamberData(requireContext(), chamberList)
        // The snapshot is saved with the same values as the new history entry, so a restart
        // restores the latest amounts.
        viewModel.saveEmptyLessData(requireContext(), ChamberData(moneyLess, resume, img, getDate(), moneyLast, moneyToday))
        resume = 0
    }


    private fun getChamberData() {
        chamberList = viewModel.getChamberData(requireContext())
        // A missing or empty snapshot skips the whole restore, which leaves isJump false and the
        // tracker card hidden.
        var json = KVUtil.getInstance(requireContext()).getString(StringDecoder.huren(""), "")
        if (json == null) {
            json = ""
        }
        if (json.isNotEmpty()) {
            val emptyLessData = Gson().fromJson(json, ChamberData::class.java)
            isJump = true
            moneyLess = emptyLessData.lessMoney

            moneyLast = emptyLessData.lastMoney
            moneyToday = emptyLessData.todayMoney
            img = emptyLessData.img
            binding.chamberUpdate.setImageResource(img)
            val longDay = KVUtil.getInstance(requireContext()).getInt(StringDecoder.huren(""), -1)
            // If the stored stamp is exactly one day before today's midnight, today's total
            // becomes yesterday's and today starts at 0 under a new stamp. Any other day clears
            // both totals. The same day keeps them, and so does a stamp never stored, which reads
            // as -1.
            if (longDay + DateUtils.DAY_IN_MILLIS.toInt() == calendar.timeInMillis.toInt()) {
                moneyLast = moneyToday
                moneyToday = 0
                KVUtil.getInstance(requireContext()).putInt(StringDecoder.huren(""), calendar.timeInMillis.toInt())
            } else if (longDay != calendar.timeInMillis.toInt()) {
                moneyLast = 0
                moneyToday = 0
            }
            showMoney()
        }


    }

    /**
     * Makes the card and its update button visible; this runs after every change to the amounts.
     */
    private fun showMoney() {
        binding.topTranparent.visibility = View.VISIBLE
        binding.chamberUpdateTv.visibility = View.VISIBLE
        binding.chamberDate.text = getDate()
        binding.chamberLess.text = StringDecoder.huren("") + moneyLess
        binding.chamberResume.text = StringDecoder.huren("") + moneyToday
        binding.chamberLast.text = StringDecoder.huren("") + moneyLast
    }

    /**
     * Initialised when the fragment is constructed and truncated in onViewInflate, so timeInMillis
     * holds today's midnight and not the current time.
     */
    private val calendar = Calendar.getInstance()

    private fun getDate(): String {
        // Formats the current moment and not calendar, so the date text follows the clock even
        // though the day comparison uses the truncated calendar.
        return SimpleDateFormat(StringDecoder.huren("")).format(Date())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission hint is hidden whether or not the request was granted; data reloads only
        // when it was.
        binding.tvPermission.visibility = View.GONE
        if (LocationUtil.checkHasLocationPermission()) {
            //切换城市
            binding.tvCity.text = LocationUtil.getCurrentLocation(requireContext())
            getData()
        }
    }

    private fun hideLocation() {
        binding.tvLocationHint.visibility = View.GONE
        binding.tvLocationOpen.visibility = View.GONE
    }


    /**
     * Registered as a property initializer, so it is in place before the fragment starts, as the
     * activity result API requires.
     */
    private val cityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //选择城市后返回结果
            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data != null && it.data!!.hasExtra(StringDecoder.huren(""))) {
                    // Runs only on RESULT_OK with the extra present; a null extra value falls back
                    // to CommonConfig.city.
                    selectCity(it.data!!.getStringExtra(StringDecoder.huren("")) ?: CommonConfig.city)
                }
            }
        }

    fun selectCity(city: String) {
        binding.tvCity.text = if (city.isEmpty()) CommonConfig.city else city
        viewModel.requestBusDataByCity(city)
        // The location hint is hidden only when permission exists; a manually picked city leaves
        // it visible otherwise.
        if (LocationUtil.checkHasLocationPermission()) {
            hideLocation()
        }
    }

    override fun onClick(v: View) {
        // Matches by comparing the clicked view with each binding view, so only these views have
        // an effect.
        when (v) {
            binding.tvLocationOpen -> {
                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                //去打开定位
                if (LocationUtil.checkHasLocationPermission()) {
                    //有定位权限
                    Toast.makeText(requireContext(), StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                    binding.tvLocationOpen.visibility = View.GONE
                    binding.tvLocationHint.visibility = View.GONE
                    binding.tvPermission.visibility = View.GONE
                    //有定位权限去获取定位
                    binding.tvCity.text = LocationUtil.getCurrentLocation(requireContext())
                    getData()
                } else {
                    // The result arrives in onRequestPermissionsResult, which hides the hint shown
                    // on the next line.
                    LocationUtil.requestLocationPermission(this)
                    binding.tvPermission.visibility = View.VISIBLE
                }

            }
            binding.tvCollect -> {
                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                //跳转收藏
                startActivity(Intent(requireContext(), BusCollectActivity::class.java))
            }
            binding.tvSearchTip -> {
                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                //跳转搜索
                val intent = Intent(requireContext(), BusSearchActivity::class.java)
                intent.putExtra(StringDecoder.huren(""), binding.tvCity.text.toString())
                startActivity(intent)
            }
            binding.tvCity -> {
                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                //城市选择
                val intent = Intent(requireContext(), SelectCityActivity::class.java)
                intent.putExtra(StringDecoder.huren(""), binding.tvCity.text.toString())
                cityResult.launch(intent)
            }

            binding.chamberAddTop -> {
                // With no snapshot yet, the add dialog creates one holding zero totals; once one
                // exists, the detail screen opens instead.
                if (!isJump) {

                    ChamberAddDialog(requireContext(), this, { img, money ->
                        isJump = true
                        binding.chamberUpdate.setImageResource(img)
                        moneyLess = money
                        this.img = img
                        showMoney()
                        viewModel.saveEmptyLessData(requireContext(), ChamberData(moneyLess, 0, img, getDate(), 0, 0))
                    }).show()
                } else {
                    val intent = Intent(requireContext(), ChamberDetailActivity::class.java)
                    launcher.launch(intent)

                }

            }
            binding.chamberUpdateTv -> {
                // The dialog returns the amount just spent and the new remaining amount; the
                // amount spent is added to today's total before everything is saved.
                UpdateChamberDialog(requireContext(), moneyLess, moneyToday, img, { resume, money ->
                    this.resume = resume
                    moneyToday += resume
                    moneyLess = money
                    showMoney()
                    setChamberData()
                }).show()
            }
        }
    }

    /**
     * Reloads the history list after returning from the detail screen, so the next setChamberData
     * appends to the stored list and not a stale copy.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        chamberList = viewModel.getChamberData(requireContext())
    }

    private fun getRecordData() {
        recordViewModel.busSearchHistoryLiveData.observe(viewLifecycleOwner) {
            // An empty result leaves whatever the adapter already shows, so the list is never
            // cleared from here.
            if (it.isNotEmpty()) {
                recordAdapter.setNewInstance(it)
            }

        }
        recordViewModel.getHistorySearchData()
    }
}
