/*
 * Room database holding the bus_info and bus_card tables, reached through one process-wide
 * instance that hands out both DAOs.
 */
package com.obraren.tools.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obraren.tools.dao.entity.BusCard;
import com.obraren.tools.dao.entity.BusInfo;

/**
 * 本地库：收藏的线路、搜索记录、公交卡
 */
@Database(entities = {BusInfo.class, BusCard.class}, version = 1, exportSchema = false)
public abstract class BusDatabase extends RoomDatabase {

    private static volatile BusDatabase instance;

    public abstract BusInfoDao busInfoDao();

    public abstract BusCardDao busCardDao();

    public static BusDatabase get(Context context) {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // instance, and the second check inside the lock keeps two racing threads from building
        // two databases.
        if (instance == null) {
            synchronized (BusDatabase.class) {
                if (instance == null) {
                    // The application context keeps no Activity alive, and allowMainThreadQueries
                    // lets blocking calls such as findCollected run on the UI thread without Room
                    // throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), BusDatabase.class, "bus.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
