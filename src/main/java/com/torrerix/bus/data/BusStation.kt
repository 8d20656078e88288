/*
 * Station name paired with an arrival flag that can change in place.
 */
package com.torrerix.bus.data

data class BusStation(val stationName: String, var isArrive: Boolean)
