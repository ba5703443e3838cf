/*
 * Wraps one SharedPreferences file named by the caller, with typed getters and setters per key.
 * The class is open so subclasses can build on it.
 */
package com.android.savvycom.mvp.data.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value store over one SharedPreferences file. A missing string reads as "".
 */
open class AppPreferences(context: Context, name: String) {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        return getString(key, "")
    }

    fun getString(key: String, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value. Passing a null value removes the key.
     */
    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }
}
