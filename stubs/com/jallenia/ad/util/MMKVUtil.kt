/*
 * Stand-in for the maker's ad SDK (com.jallenia.ad), which is not published: the MMKV key-value
 * store, kept here in SharedPreferences. Values keep their type (Boolean, Int, Long, Float, String).
 */
package com.jallenia.ad.util

import android.content.Context
import android.content.SharedPreferences

object MMKVUtil {
    private lateinit var prefs: SharedPreferences

    /** Called once when the app starts. */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** The stored value, or defaultValue when the key is unset; read as the default's type. */
    fun get(key: String, defaultValue: Any): Any {
        if (!prefs.contains(key)) return defaultValue
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> prefs.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
