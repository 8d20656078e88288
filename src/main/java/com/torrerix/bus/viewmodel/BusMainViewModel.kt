/*
 * Loads a city's bus route list, search results and real-time data for one line, and saves or
 * loads ChamberData as Gson JSON in KVUtil storage. Each request method builds a JSONObject
 * holding a request name and a nested parameter object, then sends it with
 * RequestNetData.postRequest. In the callback, a code from 200 to 299 with a non-blank payload
 * counts as success. Results go out with postValue, so the callback can run on any thread. On
 * failure the list requests post an empty list and the real-time request posts null.
 */
package com.torrerix.bus.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.bus.data.BusData
import com.torrerix.bus.data.BusRealTimeData
import com.torrerix.bus.data.ChamberData
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.callback.DataCallback
import com.relax.game.data.net.RequestNetData
import com.relax.game.utils.util.KVUtil
import com.obraren.tools.dao.entity.BusInfo
import org.json.JSONObject
import unnamed.StringDecoder

class BusMainViewModel : ViewModel() {

    /*城市公交列表*/
    val busLiveData = MutableLiveData<MutableList<BusInfo>>()

    /*搜索结果*/
    val busSearchLiveData = MutableLiveData<MutableList<BusInfo>>()

    /*实时公交数据*/
    val busRealTimeData = MutableLiveData<BusRealTimeData.Data?>()

    //从本地存储读取 ChamberData 列表，没有数据时返回空列表
    fun getChamberData(context: Context): ArrayList<ChamberData> {
        val s = KVUtil.getInstance(context).getString(StringDecoder.huren("黯焪黲"), "")
        val data: ArrayList<ChamberData>
        // isNullOrBlank also covers a null return or text that is only whitespace, and both give
        // an empty list.
        if (s.isNullOrBlank()) {
            data = arrayListOf()
        } else {
            // The anonymous TypeToken keeps the generic ArrayList<ChamberData> type that erasure
            // would otherwise drop, so Gson builds ChamberData items instead of maps.
            data = Gson().fromJson(s, object : TypeToken<ArrayList<ChamberData>>() {}.type)
        }
        return data
    }

    /*
    获取全部公交数据
    */
    fun requestBusDataByCity(cityName: String) {
        // Only an empty cityName falls back to CommonConfig.getCity(). A blank name such as " " is
        // sent unchanged.
        val city = cityName.ifEmpty { CommonConfig.getCity() }
        val jsonParam = JSONObject().apply {
            put(StringDecoder.huren("鼪嬾鼳鶨钾v锤"), StringDecoder.huren("v臯灟唒闅旙舕賑勷綔"))
            put(StringDecoder.huren("鼪馎鼳鶨钾v锤"), JSONObject().apply {
                put(StringDecoder.huren("鼪嬾鼳铢钾v锤"), city)
            })
        }

        RequestNetData.postRequest(jsonParam, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                // optInt gives 0 when the code is missing, and 0 fails the 200..299 check. For
                // example, 200 with a payload is parsed, while 404 posts an empty list.
                val code = jsonObject.optInt(StringDecoder.huren("黯焪黲黱縈閭"))
                val isSuccess = code in 200..299
                val json = jsonObject.optString(StringDecoder.huren("黯焪黲黰繣鉎"), "")
                if (isSuccess && json.isNotBlank()) {
                    val bean: BusData? = Gson().fromJson<BusData>(json, BusData::class.java)
                    // This elvis chain turns a missing data or configs field into an empty list,
                    // so observers get a list instead of null on this path.
                    val data = bean?.data?.configs ?: arrayListOf()
                    busLiveData.postValue(data)
                } else {
                    busLiveData.postValue(arrayListOf())
                }
            }
        })
    }

    /*
    实时公交数据
    */
    fun requestBusRealTime(cityName: String, line: String) {
        val city = cityName.ifEmpty { CommonConfig.getCity() }
        val jsonParam = JSONObject().apply {
            put(StringDecoder.huren("鼪嬾鼳鶨钾v锤"), StringDecoder.huren("v臯灟唒闅旙舕賑畉蕘緣锤"))
            put(StringDecoder.huren("鼪馎鼳鶨钾v锤"), JSONObject().apply {
                put(StringDecoder.huren("鼪嬾鼳铢钾v锤"), city)
                put(StringDecoder.huren("鼪涵爲络钾v锤"), line)
            })
        }
        RequestNetData.postRequest(jsonParam, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.huren("黯焪黲黱縈閭"))
                val isSuccess = code in 200..299
                val json = jsonObject.optString(StringDecoder.huren("黯焪黲黰繣鉎"), "")
                if (isSuccess && json.isNotBlank()) {
                    val bean = Gson().fromJson(json, BusRealTimeData::class.java)
                    // bean.data is posted directly, so a response without data reaches observers
                    // as null, the same as a failure.
                    busRealTimeData.postValue(bean.data)
                } else {
                    busRealTimeData.postValue(null)
                }
            }

        })
    }

    /**
     * Replaces the whole stored list under the key that getChamberData reads, so callers must pass
     * the full list and not only new entries.
     */
    fun saveChamberData(context: Context, chamberList: ArrayList<ChamberData>) {
        val res = Gson().toJson(chamberList)
        KVUtil.getInstance(context).putString(StringDecoder.huren("黯焪黲"), res)
    }

    /**
     * Stores a single ChamberData under a separate key from the list. No method in this class
     * reads it back.
     */
    fun saveEmptyLessData(context: Context, chamberData: ChamberData) {
        val res = Gson().toJson(chamberData)
        KVUtil.getInstance(context).putString(StringDecoder.huren("鼑戟鸍餭"), res)
    }

    /**
     * Unlike the other requests, cityName is sent unchanged, with no fallback to
     * CommonConfig.getCity() when it is empty.
     */
    fun searchBusData(cityName: String, searchWord: String) {
        val jsonParam = JSONObject().apply {
            put(StringDecoder.huren("鼪嬾鼳鶨钾v锤"), StringDecoder.huren("v臯灟唒闅旙舕賑梍橎"))
            put(StringDecoder.huren("鼪馎鼳鶨钾v锤"), JSONObject().apply {
                put(StringDecoder.huren("鼪嬾鼳铢钾v锤"), cityName)
                put(StringDecoder.huren("鼪涵壻惋钾v锤"), searchWord)
            })
        }

        RequestNetData.postRequest(jsonParam, object : DataCallback {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.huren("黯焪黲黱縈閭"))
                val isSuccess = code in 200..299
                val json = jsonObject.optString(StringDecoder.huren("黯焪黲黰繣鉎"), "")
                if (isSuccess && json.isNotBlank()) {
                    val bean: BusData? = Gson().fromJson<BusData>(json, BusData::class.java)
                    val data = bean?.data?.configs ?: arrayListOf()
                    // Search results go to their own LiveData, so a search never overwrites the
                    // city route list in busLiveData.
                    busSearchLiveData.postValue(data)
                } else {
                    busSearchLiveData.postValue(arrayListOf())
                }
            }

        })
    }

}
