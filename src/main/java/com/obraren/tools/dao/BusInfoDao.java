/*
 * Keeps collected routes and search history in the single bus_info table, told apart by the
 * collect flag. collect and addSearch set that flag and searchTime before saving, and code outside
 * this package must go through them because save is package-private.
 */
package com.obraren.tools.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obraren.tools.dao.entity.BusInfo;

import java.util.List;

@Dao
public abstract class BusInfoDao {

    @Query("SELECT * FROM bus_info WHERE city = :city AND busStation = :busStation AND collect = 1")
    public abstract BusInfo findCollected(String city, String busStation);

    /**
     * REPLACE on the (city, busStation, collect) key means searching a route again overwrites its
     * old search row, carrying the new searchTime.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void save(BusInfo busInfo);

    /** 删除这一条收藏或搜索记录 */
    @Delete
    public abstract void delete(BusInfo busInfo);

    @Query("SELECT * FROM bus_info WHERE collect = 1 ORDER BY busStation")
    public abstract LiveData<List<BusInfo>> getCollected();

    @Query("SELECT * FROM bus_info WHERE collect = 0 ORDER BY searchTime DESC")
    public abstract LiveData<List<BusInfo>> getSearchHistory();

    @Query("DELETE FROM bus_info WHERE collect = 0")
    public abstract void clearSearchHistory();

    /** 收藏一条线路，与它的搜索记录分开存 */
    public void collect(BusInfo busInfo) {
        // Changes the caller's object: after addSearch(route, 1000) then collect(route), the
        // object reads collect true and searchTime 0, while both rows stay in the table.
        busInfo.collect = true;
        busInfo.searchTime = 0;
        save(busInfo);
    }

    /** 记下一次搜索，与它的收藏分开存 */
    public void addSearch(BusInfo busInfo, long time) {
        busInfo.collect = false;
        busInfo.searchTime = time;
        save(busInfo);
    }
}
