/*
 * Finds the device's city name and its longitude and latitude, caching each in this object and
 * refreshing each at most once an hour. Each public lookup first needs both permissions checked by
 * checkHasLocationPermission and an enabled provider. It then tries the last known fix of every
 * enabled provider. If none gives a result, it registers a one-shot listener that fills both
 * caches on a later fix, which only a later call returns. City names come from reverse geocoding
 * with Geocoder.
 */
package com.torrerix.bus.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obraren.game.base.consts.GlobalConfig
import java.io.IOException
import java.util.Locale
import unnamed.StringDecoder

object LocationUtil {

    /**
     * This is the time of the last city lookup in epoch ms. It starts at 0, so the first call
     * always passes the one-hour check.
     */
    private var requestTime = 0L
    private var city = ""
    /**
     * This is a separate timestamp, so the city and coordinate caches each refresh on their own
     * hourly schedule.
     */
    private var coordinateTime = 0L
    /**
     * The values are stored as [longitude, latitude], in that order, here and in the listener.
     */
    private var coordinates = arrayListOf<Double>()

    /**
     * Returns whether the provider named by a decoded string is enabled. If it isn't, it shows a
     * long toast and starts an activity from an intent whose action is a decoded string, then
     * returns false.
     */
    private fun checkOpenGps(locationManager: LocationManager, context: Context): Boolean {
        val gps = locationManager.isProviderEnabled(StringDecoder.huren(""))
        if (!gps) {
            Toast.makeText(context, StringDecoder.huren(""), Toast.LENGTH_LONG).show()
            context.startActivity(
                Intent(
                    StringDecoder.huren("")
                )
            )
        }
        return gps
    }

    /**
     * Asks Geocoder for one address using the application context and the default locale. It
     * returns that address's locality, or an empty string when there is no address, the locality
     * is null, or an IOException is thrown.
     */
    private fun getCity(location: Location): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(GlobalConfig.APPLICATION, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(
                latitude, longitude, 1
            )
            if (addresses != null && !addresses.isEmpty()) {
                return addresses[0].locality ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 定位
     */
    private fun location(locationManager: LocationManager) {
        // Without permission nothing is registered. Otherwise the listener gets updates no more
        // often than every 5000 ms or 10 m, on the main looper. On its first fix it sets both
        // caches and removes itself.
        if (checkHasLocationPermission()) { //检查定位权限
            locationManager.requestLocationUpdates(
                StringDecoder.huren(""),
                5000,
                10f,
                object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        city = getCity(location).trim()
                        // replace removes every occurrence of the decoded text, not only the
                        // trailing one.
                        if (city.endsWith(StringDecoder.huren(""))) city = city.replace(StringDecoder.huren(""), "")
                        coordinates = arrayListOf(location.longitude, location.latitude)
                        locationManager.removeUpdates(this)
                    }
                }, Looper.getMainLooper())
        }
    }

    /**
     * 检查是否有定位权限
     */
    fun checkHasLocationPermission(): Boolean {

        // Both permissions must be granted; if either is missing, the result is false.
        val hasLocationPermission =
            ContextCompat.checkSelfPermission(GlobalConfig.APPLICATION, StringDecoder.huren("")) == PackageManager.PERMISSION_GRANTED

        val hasCoarseLocationPermission =
            ContextCompat.checkSelfPermission(GlobalConfig.APPLICATION, StringDecoder.huren("")) == PackageManager.PERMISSION_GRANTED

        return hasLocationPermission && hasCoarseLocationPermission
    }

    /**
     * 获取当前的城市
     */
    fun getCurrentLocation(context: Context): String {
        // If the service is null, the method skips to the final empty return.
        val locationManager = context.getSystemService(StringDecoder.huren("")) as LocationManager?

        if (checkHasLocationPermission() && locationManager != null) {
            //没有开启定位
            if (!checkOpenGps(locationManager, context)) return ""
            //1小时内只定位一次
            if (System.currentTimeMillis() - requestTime < 1000 * 60 * 60) return city
            // The timestamp is set before any lookup succeeds. For the next 3,600,000 ms (1000 ×
            // 60 × 60) the cached city is returned, even if this attempt finds nothing.
            requestTime = System.currentTimeMillis()

            val providers = locationManager.getProviders(true)

            if (providers.isNotEmpty()) { //不为空
                for (key in providers) {
                    // Providers are tried in the order getProviders returns them. The first
                    // non-empty city wins, and a fix that geocodes to an empty name is skipped.
                    val location = locationManager.getLastKnownLocation(key)

                    if (location != null) {
                        city = getCity(location).trim()
                        if (city.isNotEmpty()) {
                            if (city.endsWith(StringDecoder.huren(""))) city = city.replace(StringDecoder.huren(""), "")
                            return city
                        }
                    }
                }
            }
            //定位
            location(locationManager)
        }

        // This is reached when no last fix gave a city. The listener may set city later, but this
        // call returns empty.
        return ""
    }

    /**
     * 经纬度
     */
    fun getLongAndLatLocation(context: Context): ArrayList<Double> {
        val locationManager = context.getSystemService(StringDecoder.huren("")) as LocationManager?

        if (checkHasLocationPermission() && locationManager != null) {
            //没有开启定位
            if (!checkOpenGps(locationManager, context)) return arrayListOf()
            //1小时内只定位一次
            if (System.currentTimeMillis() - coordinateTime < 1000 * 60 * 60) return coordinates
            coordinateTime = System.currentTimeMillis()

            val providers = locationManager.getProviders(true)

            if (providers.isNotEmpty()) { //不为空
                for (key in providers) {
                    // Unlike the city lookup, the first non-null fix is accepted here, with no
                    // geocoding.
                    val location = locationManager.getLastKnownLocation(key)
                    if (location != null) {
                        coordinates = arrayListOf(location.longitude, location.latitude)
                        return coordinates
                    }
                }
            }
            //定位
            location(locationManager)
        }
        // An empty list means missing permission, a null service, or no last fix. A pending
        // listener may fill coordinates for a call after the hourly window.
        return arrayListOf()
    }

    fun requestLocationPermission(fragment: Fragment) {
        // Both permissions are requested with code 2001 from getRequestCode.
        fragment.requestPermissions(arrayOf(StringDecoder.huren(""), StringDecoder.huren("")), getRequestCode()

        )
    }

    fun getRequestCode() = 2001
}
