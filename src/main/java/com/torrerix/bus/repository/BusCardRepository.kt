/*
 * Holds the card DAO from the database opened with the global application context. The three write
 * methods return at once and their work runs later on the writer thread, so the caller's thread
 * never touches the database for writes.
 */
package com.torrerix.bus.repository

import com.obraren.game.base.consts.GlobalConfig
import com.obraren.tools.dao.BusDatabase
import com.obraren.tools.dao.entity.BusCard
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.Flow

/**
 * 公交卡的本地存储；写入按顺序在后台进行，getAllBusCard 在每次改动后重新发出全部卡片
 */
class BusCardRepository {

    private val dao = BusDatabase.get(GlobalConfig.APPLICATION).busCardDao()
    /**
     * A single thread means writes run one at a time in the order they were queued, e.g. a delete
     * queued after an insert of the same card runs after it.
     */
    private val writer = Executors.newSingleThreadExecutor()

    fun insert(busCard: BusCard) {
        writer.execute { dao.insert(busCard) }
    }

    fun update(busCard: BusCard) {
        writer.execute { dao.update(busCard) }
    }

    fun delete(busCard: BusCard) {
        writer.execute { dao.delete(busCard) }
    }

    fun getAllBusCard(): Flow<List<BusCard>> = dao.getAll()
}
