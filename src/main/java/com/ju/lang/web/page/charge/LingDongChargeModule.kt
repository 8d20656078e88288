/*
 * Registers a charge receiver as soon as the module is built and answers one-off queries for the
 * current charging state and battery level. It passes the receiver's events to observers through a
 * LiveData that is created lazily on the main thread. Events posted before anyone subscribes are
 * dropped, and postEvent reports this so the receiver can reset its cached level. Call release to
 * unregister the receiver; removing the last observer discards the LiveData.
 */
package com.ju.lang.web.page.charge

import android.content.Context
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ju.lang.web.page.charge.constant.LingDongChargeConstants
import com.ju.lang.web.page.charge.receiver.LingDongChargeReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class LingDongChargeModule(
    val context: Context
) {
    private var eventLiveData: MutableLiveData<Any>? = null
    private var chargeReceiver: LingDongChargeReceiver? = null

    init {
        if (chargeReceiver == null) {
            chargeReceiver = LingDongChargeReceiver(this)
            val filter = IntentFilter()
            filter.addAction(StringDecoder.huren(""))
            filter.addAction(StringDecoder.huren(""))
            filter.addAction(StringDecoder.huren(""))
            context.registerReceiver(chargeReceiver, filter)
        }
    }

    private fun isBatteryCharging(): Boolean {
        val ifilter = IntentFilter(StringDecoder.huren(""))
        // Registering a null receiver only returns the latest sticky intent that matches the
        // filter, without subscribing; the !! below throws if there is none.
        val batteryStatus = context.registerReceiver(null, ifilter)
        val status = batteryStatus!!.getIntExtra(StringDecoder.huren(""), -1)
        // Values 1, 2 and 4 are treated as charging
        return status == 1 ||
                status == 2 ||
                status == 4
    }

    fun getDefaultChargeData(): LingDongChargeData {
        val batteryManager =
            context.getSystemService(StringDecoder.huren("")) as BatteryManager
        val batLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val isCharging = if (isBatteryCharging()) LingDongChargeConstants.STATE_POWER_CONNECTED else LingDongChargeConstants.STATE_POWER_DISCONNECTED
        return LingDongChargeData(isCharging, batLevel)
    }

    fun postEvent(data: Any): Boolean {
        eventLiveData?.postValue(data)
        // Returns false when no observer has subscribed, telling the caller the event was lost.
        return eventLiveData != null
    }

    fun subscribeEvent(observer: Observer<Any>) {
        // observeForever must run on the main thread, so creating the LiveData and subscribing are
        // dispatched there, and the observer attaches asynchronously.
        GlobalScope.launch(Dispatchers.Main) {
            if (eventLiveData == null) {
                eventLiveData = MutableLiveData()
            }
            eventLiveData?.observeForever(observer)
        }
    }

    fun unsubscribeEvent(observer: Observer<Any>) {
        eventLiveData?.removeObserver(observer)
        // Once the LiveData is cleared, later postEvent calls return false until someone
        // subscribes again.
        if (eventLiveData?.hasObservers() == false) {
            eventLiveData = null
        }
    }

    fun release() {
        chargeReceiver?.let { context.unregisterReceiver(it) }
        chargeReceiver = null
    }
}
