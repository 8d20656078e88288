package com.torrerix.bus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.game.base.consts.GlobalConfig
import com.obraren.tools.dao.BusDatabase
import com.obraren.tools.dao.entity.BusInfo

/**
 * 收藏的线路与搜索记录，存在本地库中
 */
class BusRecordViewModel : ViewModel() {

    private val dao = BusDatabase.get(GlobalConfig.APPLICATION).busInfoDao()

    /*收藏的线路*/
    val busCollectLiveData = MutableLiveData<MutableList<BusInfo>>()

    /*搜索记录*/
    val busSearchHistoryLiveData = MutableLiveData<MutableList<BusInfo>>()

    /*搜索记录已清空*/
    val clearSearchHistoryLiveData = MutableLiveData<Boolean>()

    fun collectBus(busInfo: BusInfo) {
        dao.setCollect(busInfo, true)
        getCollectData()
    }

    fun unCollectBus(busInfo: BusInfo) {
        dao.setCollect(busInfo, false)
        getCollectData()
    }

    fun isBusCollect(busInfo: BusInfo): Boolean = dao.find(busInfo.city, busInfo.busStation)?.collect == true

    fun getCollectData() {
        busCollectLiveData.value = dao.collected
    }

    fun addSearchHistory(busInfo: BusInfo) {
        dao.addSearch(busInfo, System.currentTimeMillis())
        getHistorySearchData()
    }

    fun getHistorySearchData() {
        busSearchHistoryLiveData.value = dao.searchHistory
    }

    fun clearSearchHistory() {
        dao.clearSearchHistory()
        clearSearchHistoryLiveData.value = true
    }
}
