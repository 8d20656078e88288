/*
 * Immutable record holding several integer amounts, an integer image value and a date string.
 */
package com.torrerix.bus.data

data class ChamberData(val lessMoney: Int, val resume: Int, val img: Int, val date: String, val lastMoney: Int, val todayMoney: Int)
