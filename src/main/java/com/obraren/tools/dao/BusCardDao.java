/*
 * Room access to saved bus cards: inserting a card whose id already exists overwrites that row,
 * and getAll re-emits the whole table, sorted by the date text, after each change.
 */
package com.obraren.tools.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obraren.tools.dao.entity.BusCard;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface BusCardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BusCard busCard);

    @Update
    void update(BusCard busCard);

    @Delete
    void delete(BusCard busCard);

    @Query("SELECT * FROM bus_card ORDER BY date")
    Flow<List<BusCard>> getAll();
}
