/*
 * Response model whose Data holds a nullable BusInfo list that other code can only read.
 */
package com.torrerix.bus.data

import com.relax.game.data.bean.BaseData
import com.obraren.tools.dao.entity.BusInfo

class BusData : BaseData() {

    var data: Data? = null
        private set

    class Data {
        var configs: MutableList<BusInfo>? = null
        private set
    }
}
