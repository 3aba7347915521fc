package com.sysabex.android.persistence

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储
 * Kept on the device in SharedPreferences, so the values survive a restart. init must run first
 * (MyApplication.onCreate). A value is read back as the type of the default it is read with.
 */
object XKeyValue {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("XKeyValue", Context.MODE_PRIVATE)
    }

    /**获取，没有时返回默认值*/
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        return when (default) {
            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getString(key, null)?.toBoolean() ?: default
            is Long -> preferences.getString(key, null)?.toLongOrNull() ?: default
            is Float -> preferences.getString(key, null)?.toFloatOrNull() ?: default
            else -> preferences.getString(key, default as String)
        } as T
    }

    /**保存*/
    fun put(key: String, value: Any) {
        val editor = preferences.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
