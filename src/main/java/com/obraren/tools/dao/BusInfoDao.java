package com.obraren.tools.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obraren.tools.dao.entity.BusInfo;

import java.util.List;

@Dao
public abstract class BusInfoDao {

    @Query("SELECT * FROM bus_info WHERE city = :city AND busStation = :busStation")
    public abstract BusInfo find(String city, String busStation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void save(BusInfo busInfo);

    @Query("DELETE FROM bus_info WHERE collect = 0 AND searchTime = 0")
    abstract void deleteUnused();

    @Query("SELECT * FROM bus_info WHERE collect = 1 ORDER BY busStation")
    public abstract List<BusInfo> getCollected();

    @Query("SELECT * FROM bus_info WHERE searchTime > 0 ORDER BY searchTime DESC")
    public abstract List<BusInfo> getSearchHistory();

    @Query("UPDATE bus_info SET searchTime = 0")
    abstract void resetSearchHistory();

    /** 收藏或取消收藏，保留它的搜索记录 */
    @Transaction
    public void setCollect(BusInfo busInfo, boolean collect) {
        BusInfo stored = find(busInfo.city, busInfo.busStation);
        busInfo.collect = collect;
        busInfo.searchTime = stored == null ? 0 : stored.searchTime;
        save(busInfo);
        deleteUnused();
    }

    /** 记下一次搜索，保留它的收藏 */
    @Transaction
    public void addSearch(BusInfo busInfo, long time) {
        BusInfo stored = find(busInfo.city, busInfo.busStation);
        busInfo.collect = stored != null && stored.collect;
        busInfo.searchTime = time;
        save(busInfo);
    }

    @Transaction
    public void clearSearchHistory() {
        resetSearchHistory();
        deleteUnused();
    }
}
