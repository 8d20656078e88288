/*
 * Runs a screen with a header (clock, date, weekday, time-of-day background, temperature) and a
 * list of saved bus lines that can be opened or removed. onViewInflate wires the click handlers
 * and the list. initData then loads saved lines, paints the clock and requests the weather, while
 * a coroutine repaints the clock every 30 seconds. Saved lines flow from recordViewModel's
 * LiveData into mAdapter. A city picked in the city screen comes back through cityResult into
 * selectCity, and location permission decides whether the city label and weather come from the
 * device location.
 */
package com.torrerix.bus.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.torrerix.bus.R
import com.torrerix.bus.data.BusDataManager
import com.torrerix.bus.data.NowWeather
import com.torrerix.bus.databinding.FragmentBusRouteBinding
import com.torrerix.bus.ui.activity.BusCollectActivity
import com.torrerix.bus.ui.activity.BusDetailActivity
import com.torrerix.bus.ui.activity.BusSearchActivity
import com.torrerix.bus.ui.activity.SelectCityActivity
import com.torrerix.bus.ui.adapter.BusCollectListAdapter
import com.torrerix.bus.ui.dialog.DeleteCollectCheckDialog
import com.torrerix.bus.utils.AniUtil
import com.torrerix.bus.utils.LocationUtil
import com.torrerix.bus.viewmodel.BusMainViewModel
import com.torrerix.bus.viewmodel.BusRecordViewModel
import com.relax.game.business.config.CommonConfig
import com.relax.game.utils.util.KVUtil
import com.obraren.game.base.ui.BaseDialog
import com.obraren.game.base.ui.BaseFragment
import com.obraren.game.base.util.SensorHelper
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.StringDecoder

class BusRouteFragment : BaseFragment<FragmentBusRouteBinding>(), View.OnClickListener {

    /**
     * Built directly rather than through ViewModelProvider, so it lives and dies with this
     * fragment instance and is not kept across configuration changes.
     */
    val recordViewModel = BusRecordViewModel()
    private lateinit var mAdapter: BusCollectListAdapter
    /**
     * Created lazily on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: BusMainViewModel by lazy { ViewModelProvider(this).get(BusMainViewModel::class.java) }
    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * exist before the fragment is started; tvCity clicks launch it.
     */
    private val cityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result whose Intent carries the expected extra is used; a cancelled picker or
        // a missing extra leaves the current city unchanged.
        if (it.resultCode == android.app.Activity.RESULT_OK && it.data != null && it.data!!.hasExtra(StringDecoder.huren(""))) {
            // A null extra value falls back to CommonConfig.city, so selectCity always gets a
            // non-null string.
            val city = it.data!!.getStringExtra(StringDecoder.huren("")) ?: CommonConfig.city
            selectCity(city)
        }
    }

    private fun getCollectData() {
        recordViewModel.getCollectData()
    }
    /**
     * Polling loop: waits 30 seconds, then repaints the clock on the main thread every 30 seconds
     * until onDestroy cancels it. The IO dispatcher only hosts the delays; view work is switched
     * to Main.
     */
    private val job = lifecycleScope.launch(Dispatchers.IO) {
        delay(30000L)
        while (true) {
            withContext(Dispatchers.Main) {
                getDateData()
            }
            delay(30000L)
        }
    }

    override fun onViewInflate() {
        // Publishes this instance through BusDataManager so code holding that object can reach the
        // fragment.
        BusDataManager.busRouteFragment = this
        binding.tvCity.setOnClickListener(this)
        binding.tvCollect.setOnClickListener(this)
        binding.tvSearchTip.setOnClickListener(this)
        binding.ivRefresh.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
        binding.getLocationPermission.setOnClickListener(this)

        /*
        List listener
         */
        recordViewModel.busCollectLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
                mAdapter.setNewInstance(it)
            }
        }

        binding.rcyView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mAdapter = BusCollectListAdapter()
        // Both btn_delete_2 and btn_delete are registered and handled by the same delete branch
        // below, so either button in a row removes the line.
        mAdapter.addChildClickViewIds(R.id.btn_delete_2)
        binding.rcyView.adapter = mAdapter
        mAdapter.apply {
            addChildClickViewIds(R.id.btn_delete, R.id.content)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val id = view.id
                    if (id == R.id.btn_delete_2 || id == R.id.btn_delete) {
                        // The item is read at click time and captured by the dialog callback, so
                        // confirming removes the line that was tapped.
                        val item = mAdapter.getItem(position)
                        val dialog = DeleteCollectCheckDialog(requireContext(), StringDecoder.huren(""))
                        dialog.setDialogCallback(object : BaseDialog.DialogCallback {
                            override fun onConfirm() {
                                SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
                                // The saved line is dropped in recordViewModel first, then the row
                                // is removed from the adapter at the same position without waiting
                                // for a new LiveData emission.
                                recordViewModel.unCollectBus(item)
                                mAdapter.removeAt(position)
                            }
                            override fun onCancel() {}
                        })
                        dialog.show()
                    } else if (id == R.id.content) {
                        val item = mAdapter.getItem(position)
                        // Opens the detail screen with the tapped item passed as an Intent extra.
                        startActivity(Intent(requireContext(), BusDetailActivity::class.java).apply {
                            putExtra(StringDecoder.huren(""), item)
                        })
                    }
                }
            })
        }
        // Runs after the adapter is attached, so list data loaded here has somewhere to go.
        initData()

        /**
         * 没权限显示权限提示，否则隐藏权限提示
         */
        if (LocationUtil.checkHasLocationPermission()) {
            binding.getLocationPermission.visibility = View.GONE
        } else {
            binding.getLocationPermission.visibility = View.VISIBLE
        }
    }

    /**
     * Order: saved lines, then an immediate clock paint so the header is filled before the first
     * 30-second tick, then the weather request.
     */
    private fun initData() {
        getCollectData()
        getDateData()
        //开始轮询
        job.start()

        /**
         * 再请求网络
         * 天气
         */
        getHttpData()
    }

    /**
     * Fills the header from the current Calendar. Hours and minutes in 0..9 get the huren prefix
     * before the digit, and larger values are used as is. Calendar.MONTH is zero-based, so March
     * 14 is shown as "3/14".
     */
    internal fun getDateData() {
        val calendar = Calendar.getInstance()
        val mMinute = calendar.get(Calendar.MINUTE)
        val mHour = calendar.get(Calendar.HOUR_OF_DAY)
        val mMonth = calendar.get(Calendar.MONTH)
        val mDay = calendar.get(Calendar.DATE)
        val mWeek = calendar.get(Calendar.DAY_OF_WEEK)
        var time = if (mHour in 0..9) {
            StringDecoder.huren("") + mHour
        } else {
            mHour.toString()
        }
        time += ":"
        time += if (mMinute in 0..9) {
            StringDecoder.huren("") + mMinute
        } else {
            mMinute.toString()
        }
        binding.topTime.setText(time)
        binding.topDate.setText("" + (mMonth + 1) + "/" + mDay)
        binding.topWeek.setText(getWeek(mWeek))
        // Without location permission the topCity label keeps its previous text.
        if (LocationUtil.checkHasLocationPermission()) {
            binding.topCity.text = LocationUtil.getCurrentLocation(requireContext())
        }

        // Uses the same Calendar instance as the clock text, so background and time agree.
        binding.topBg.setImageResource(getTimeBg(calendar.get(Calendar.HOUR_OF_DAY)))
    }

    /**
     * Fetches the weather at most once per day of month: the stored day (-1 if never saved) is
     * compared with today. For example, stored 14 and today 15 triggers a request, while stored 15
     * shows the cached temperature. Only the day of month is compared, so the same date in a later
     * month also counts as cached.
     */
    private fun getHttpData() {
        val hasLocationPermission = LocationUtil.checkHasLocationPermission()
        val current = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val local = KVUtil.getInstance(requireContext()).getInt(StringDecoder.huren(""), -1)

        if (hasLocationPermission && local != current) {
            lifecycleScope.launch(Dispatchers.IO) {
                val latAndLongLocation = LocationUtil.getLongAndLatLocation(requireContext())
                // If no location is returned, both coordinates stay 0.0; otherwise index 0 is read
                // as longitude and index 1 as latitude.
                var longitude: Double = 0.000000
                var latitude: Double = 0.000000
                if (latAndLongLocation.isNotEmpty()) {
                    longitude = latAndLongLocation[0]
                    latitude = latAndLongLocation[1]
                }
                val url = StringDecoder.huren("") + longitude + "," + latitude
                try {
                    // use closes the response after parsing. Only IOException is caught, and a
                    // failed call saves nothing, so the next call retries.
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) {
                            val nowWeather = Gson().fromJson(response.body?.string(), NowWeather::class.java)
                            val now = nowWeather.now
                            // The label and both cache entries are written on the main thread and
                            // only after a successful response, so the stored day and temperature
                            // always come from the same fetch.
                            withContext(Dispatchers.Main) {
                                binding.topTemperature.setText(now.temp + StringDecoder.huren(""))
                                //缓存天气信息
                                KVUtil.getInstance(requireContext()).putInt(StringDecoder.huren(""), current)
                                KVUtil.getInstance(requireContext()).putString(StringDecoder.huren(""), now.temp)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Cache path, also taken when permission is missing; nothing is shown unless a
            // non-blank temperature was saved earlier.
            val temperature = KVUtil.getInstance(requireContext()).getString(StringDecoder.huren(""), "")
            if (!temperature.isNullOrBlank()) {
                binding.tvCity.text = LocationUtil.getCurrentLocation(requireContext())
                binding.topTemperature.setText(temperature + StringDecoder.huren(""))
            }
        }
    }

    fun selectCity(city: String) {
        // The label falls back to CommonConfig.city when the city is empty, but the bus-data
        // request still receives the raw value.
        binding.tvCity.text = city.ifEmpty { CommonConfig.city }
        viewModel.requestBusDataByCity(city)
    }

    override fun createViewBinding(): FragmentBusRouteBinding {
        // Inflated without a parent view.
        return FragmentBusRouteBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Hours 4..10 give the morning image, 11..16 the day image, and 17..23 or 0..3 the night
     * image. For example, 16 gives day and 17 gives night; valid HOUR_OF_DAY values never reach
     * the final branch.
     */
    private fun getTimeBg(hour: Int): Int {
        return if (hour in 4..10) {
            R.mipmap.ic_morning
        } else if (hour in 11..16) {
            R.mipmap.ic_day
        } else if (hour in 17..23 || hour in 0..3) {
            R.mipmap.ic_night
        } else {
            R.mipmap.ic_day
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a label; a value outside
     * 1..7 returns the initial value unchanged.
     */
    private fun getWeek(week: Int): String {
        var weekStr = ""
        when (week) {
            1 -> weekStr = StringDecoder.huren("")

            2 -> weekStr = StringDecoder.huren("")

            3 -> weekStr = StringDecoder.huren("")

            4 -> weekStr = StringDecoder.huren("")

            5 -> weekStr = StringDecoder.huren("")

            6 -> weekStr = StringDecoder.huren("")

            7 -> weekStr = StringDecoder.huren("")
        }
        return weekStr
    }

    private fun getData() {
    }

    private fun showEmptyView() {
        binding.apply {
            rcyView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyView() {
        binding.apply {
            emptyView.visibility = View.GONE
            rcyView.visibility = View.VISIBLE
        }
    }

    /**
     * Every registered header view shares this listener, and the branches compare the clicked view
     * by identity with the binding's views.
     */
    override fun onClick(v: View) {
        if (v === binding.tvRefresh) {
            // The rotation animation is applied to ivRefresh even though the click comes from
            // tvRefresh.
            AniUtil.showRotateAni(binding.ivRefresh)
            getData()
        } else if (v === binding.tvCollect) {
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            val intent = Intent(requireContext(), BusCollectActivity::class.java)
            startActivity(intent)
        } else if (v === binding.tvSearchTip) {
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            val intent = Intent(requireContext(), BusSearchActivity::class.java).apply {
                // Passes the current city label text, so the search screen uses whatever city the
                // header shows.
                putExtra(StringDecoder.huren(""), binding.tvCity.text.toString())
            }
            startActivity(intent)
        } else if (v === binding.tvCity) {
            SensorHelper.trackPageClick(StringDecoder.huren(""), StringDecoder.huren(""))
            val intent = Intent(requireContext(), SelectCityActivity::class.java).apply {
                putExtra(StringDecoder.huren(""), binding.tvCity.text.toString())
            }
            // Launched through cityResult so the picked city comes back into selectCity.
            cityResult.launch(intent)
        }else if (v === binding.getLocationPermission) {
            val granted = LocationUtil.checkHasLocationPermission()
            // Permission is checked again at click time because it may have been granted elsewhere
            // since the prompt was shown.
            if (granted) {
                binding.getLocationPermission.visibility = View.GONE
                Toast.makeText(requireContext(), StringDecoder.huren(""), Toast.LENGTH_SHORT).show()
                binding.tvCity.text = LocationUtil.getCurrentLocation(requireContext())
                getData()
                getHttpData()
            } else {
                binding.tvPermission.visibility = View.VISIBLE
                // Shows the tvPermission text while the request is pending; the answer arrives in
                // onRequestPermissionsResult.
                LocationUtil.requestLocationPermission(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the clock-polling coroutine.
        job.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracks a page show only when the fragment becomes visible through show/hide
        // transactions, not when it is hidden.
        if (!hidden) {
            SensorHelper.trackPageShow(StringDecoder.huren(""))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The explanation is hidden whatever the answer; grant state is read again through
        // LocationUtil rather than from grantResults.
        binding.tvPermission.visibility = View.GONE
        val granted = LocationUtil.checkHasLocationPermission()
        if (granted) {
            binding.getLocationPermission.visibility = View.GONE
            binding.tvPermission.visibility = View.GONE
            // Same refresh as a granted click: city label from location, then the weather request,
            // which now may use the network.
            binding.tvCity.text = LocationUtil.getCurrentLocation(requireContext())
            getData()
            getHttpData()
        }
    }
}
