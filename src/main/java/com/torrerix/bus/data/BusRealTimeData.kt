/*
 * Real-time bus response. Unlike BusData, it extends the component BaseData. Each RealTimeInfo
 * field is a val defaulting to "", so Kotlin code cannot reassign it.
 */
package com.torrerix.bus.data

import com.torrerix.component.data.BaseData

class BusRealTimeData : BaseData() {
    var data: Data? = null
        private set

    class Data {

        var carCount: Int = 0
            private set

        var data: List<RealTimeInfo>? = null
            private set
    }

    class RealTimeInfo {
        val endSn: String = ""
        val busId: String = ""
        val lines: String = ""
        val price: String = ""
        val surplus: String = ""
        val reachtime: String = ""
        val travelTime: String = ""
    }
}
