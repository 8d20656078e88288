/*
 * Makes the bus DAO the single source for the collected lines and the search history: both lists
 * are the DAO's own LiveData, and each write method below goes straight through the same DAO, so
 * no copy is kept here. Clearing the history also sets a flag in clearSearchHistoryLiveData, which
 * the DAO does not provide.
 */
package com.torrerix.bus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.game.base.consts.GlobalConfig
import com.obraren.tools.dao.BusDatabase
import com.obraren.tools.dao.entity.BusInfo

/**
 * 收藏的线路与搜索记录，存在本地库中；两个列表随本地库更新，无论在哪个页面改动
 */
class BusRecordViewModel : ViewModel() {

    private val dao = BusDatabase.get(GlobalConfig.APPLICATION).busInfoDao()

    /*收藏的线路*/
    val busCollectLiveData: LiveData<MutableList<BusInfo>> = dao.collected

    /*搜索记录*/
    val busSearchHistoryLiveData: LiveData<MutableList<BusInfo>> = dao.searchHistory

    /*搜索记录已清空*/
    val clearSearchHistoryLiveData = MutableLiveData<Boolean>()

    fun collectBus(busInfo: BusInfo) {
        dao.collect(busInfo)
    }

    /** 删除这一行所示的记录：收藏的线路，或一条搜索记录 */
    fun unCollectBus(busInfo: BusInfo) {
        dao.delete(busInfo)
    }

    /**
     * A line counts as collected when the DAO finds a collected record with the same city and
     * busStation; no other field of busInfo is compared.
     */
    fun isBusCollect(busInfo: BusInfo): Boolean = dao.findCollected(busInfo.city, busInfo.busStation) != null

    /** 收藏的线路有页面在看时读出，之后随本地库更新 */
    fun getCollectData() {
    }

    fun addSearchHistory(busInfo: BusInfo) {
        // The current time in milliseconds goes to the DAO with the record.
        dao.addSearch(busInfo, System.currentTimeMillis())
    }

    /** 搜索记录有页面在看时读出，之后随本地库更新 */
    fun getHistorySearchData() {
    }

    fun clearSearchHistory() {
        dao.clearSearchHistory()
        // The flag is set with value, so this method has to be called on the main thread.
        clearSearchHistoryLiveData.value = true
    }
}
