/*
 * Keeps only the current temperature, as text, from the realtime weather reply.
 */
package com.torrerix.bus.data

/**
 * 实时天气接口的返回
 */
data class NowWeather(val now: Now) {
    data class Now(val temp: String)
}
