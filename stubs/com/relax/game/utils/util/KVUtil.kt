// Stand-in for the maker's key-value store: a real one on SharedPreferences.
package com.relax.game.utils.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Each getInstance builds a new wrapper over the one kv_store preferences file, and puts are
 * applied asynchronously.
 */
class KVUtil private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): KVUtil = KVUtil(context)
    }
}
