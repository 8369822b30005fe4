/*
 * Reads booleans from the app's default SharedPreferences and writes values through a Completable
 * that touches the preferences only when subscribed. The preferences are looked up again on every
 * access.
 */
package com.draritra.it.inventory.util.rx

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.draritra.it.inventory.application.InventoryApplication
import io.reactivex.Completable

/**
 * The app's default preferences; writes come as a Completable.
 */
object RxSharedPreferences {
    private val preferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(InventoryApplication.instance)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putValue(key: String, value: Any): Completable = Completable.fromAction {
        val editor = preferences.edit()
        // Types without a matching put method, such as a Double, are stored as their toString()
        // text.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.commit()
    }
}
