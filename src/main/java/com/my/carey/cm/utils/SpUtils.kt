/*
 * Wraps SharedPreferences reads and writes in stateless helpers that take the preferences instance
 * on each call. Reads fall back to 0, false or null when the key is missing, unless a default is
 * passed. Writes, remove and clear go through an editor committed with apply, so the in-memory
 * values change at once and the disk write happens later. Objects are stored under a key as Gson
 * JSON strings and parsed back into a given class.
 */
package com.my.carey.cm.utils

import android.content.SharedPreferences

import com.google.gson.Gson

object SpUtils {
    fun getFloat(sp: SharedPreferences, key: String): Float? = sp.getFloat(key, 0f)
    fun getFloat(sp: SharedPreferences, key: String, defaultValue: Float): Float? = sp.getFloat(key, defaultValue)
    fun putFloat(sp: SharedPreferences, key: String, value: Float) = sp.edit().putFloat(key, value).apply()
    fun getString(sp: SharedPreferences, key: String): String? = sp.getString(key, null)
    fun getString(sp: SharedPreferences, key: String, default: String): String? = sp.getString(key, default)
    fun putString(sp: SharedPreferences, key: String, value: String) = sp.edit().putString(key, value).apply()
    fun getBoolean(sp: SharedPreferences, key: String): Boolean = sp.getBoolean(key, false)
    fun getBoolean(sp: SharedPreferences, key: String, default: Boolean): Boolean = sp.getBoolean(key, default)
    fun putBoolean(sp: SharedPreferences, key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    fun getInt(sp: SharedPreferences, key: String): Int = sp.getInt(key, 0)
    fun getInt(sp: SharedPreferences, key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)
    fun putInt(sp: SharedPreferences, key: String, value: Int) = sp.edit().putInt(key, value).apply()
    fun getLong(sp: SharedPreferences, key: String): Long = sp.getLong(key, 0)
    fun getLong(sp: SharedPreferences, key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)
    fun putLong(sp: SharedPreferences, key: String, value: Long) = sp.edit().putLong(key, value).apply()
    fun remove(sp: SharedPreferences, key: String) = sp.edit().remove(key).apply()
    fun clear(sp: SharedPreferences) = sp.edit().clear().apply()
    fun contains(sp: SharedPreferences, key: String) = sp.contains(key)
    fun getAll(sp: SharedPreferences): Map<String, *> = sp.all


    /**
     * Serializes data to JSON with a new Gson instance and stores it as a plain string, so the key
     * shares space with putString and only readObject can turn it back into an object.
     */
    fun <T> saveObject(sp: SharedPreferences, key: String, data: T) {
        val gson = Gson()
        putString(sp, key, gson.toJson(data))
    }

    /**
     * Returns null when the key is absent; otherwise parses the stored JSON into classOfT, so a
     * malformed string makes Gson throw rather than return null.
     */
    fun <T> readObject(sp: SharedPreferences, key: String, classOfT: Class<T>): T? {
        getString(sp, key).let {
            if (it != null) {
                val gson = Gson()
                return gson.fromJson(it, classOfT)
            }
        }
        return null
    }
}
