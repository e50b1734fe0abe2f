/*
 * Wraps a SharedPreferences instance with generic and typed getters and setters, and each write
 * opens an editor and calls apply. The generic set picks the editor method from the runtime type
 * of the value and stores a Double as its raw long bits, so such keys must be read back with
 * getDouble rather than the generic get. The companion opens the app's preferences under the
 * application name and builds the path of the matching XML file.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.content.Context
import android.content.SharedPreferences

import dk.pelvezo.androidbooking.application.AppVersionInfo

import java.io.File

/**
 * Application settings, made available in a simple key-value pair
 */
class PreferenceManager(private val sharedPrefs: SharedPreferences) {

    operator fun get(key: String, defaultValue: Any?): Any? {
        // Returns the stored object whatever its type, e.g. a Long for a key that was written as a
        // Double.
        val all = sharedPrefs.all
        return if (all.containsKey(key))
            all[key]
        else
            defaultValue
    }

    operator fun set(key: String, value: Any?) {
        with(sharedPrefs.edit()) {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Double -> putDouble(this, key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Set<*> -> {
                    // The cast is unchecked, so a Set holding non-String elements is not rejected
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    putStringSet(key, value as Set<String>)
                }
                // A null value is rejected with IllegalArgumentException; remove is the way to
                // delete a key.
                null -> throw IllegalArgumentException("null in set()")
                else -> throw IllegalArgumentException("Unknown value type ${value::class.java}")
            }
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            apply()
        }
    }

    fun putDouble(edit: SharedPreferences.Editor, key: String, value: Double): SharedPreferences.Editor {
        return edit.putLong(key, java.lang.Double.doubleToRawLongBits(value))
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        // The default is encoded to bits and decoded back, so a missing key returns defaultValue.
        return java.lang.Double.longBitsToDouble(sharedPrefs.getLong(key, java.lang.Double.doubleToLongBits(defaultValue)))
    }

    fun getInt(key: String) = getInt(key, 0)


    fun getInt(key: String, defaultValue: Int): Int = sharedPrefs.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        with(sharedPrefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    fun getString(key: String) = getString(key, "")

    fun getString(key: String, defaultValue: String?) : String? = sharedPrefs.getString(key, defaultValue)

    fun setString(key: String, value: String?) {
        with(sharedPrefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    fun isDefined(key: String): Boolean {
        return sharedPrefs.contains(key)
    }

    fun remove(key: String) {
        val editor = sharedPrefs.edit()
        editor.remove(key)
        editor.apply()
    }

    fun clear() {
        val prefs = sharedPrefs.edit()
        prefs.clear()
        prefs.apply()
    }

    companion object {
        fun createDefault(context: Context, appVersionInfo: AppVersionInfo): PreferenceManager {
            val appPrefs = context.getSharedPreferences(appVersionInfo.getApplicationName(), Context.MODE_PRIVATE)
            return PreferenceManager(appPrefs)
        }

        fun getSharedPreferencesFile(context: Context, appVersionInfo: AppVersionInfo): File {
            // Resolves into the shared_prefs directory beside filesDir, using the same name that
            // createDefault passes to getSharedPreferences.
            return File(context.filesDir, "../shared_prefs/${appVersionInfo.getApplicationName()}.xml")
        }
    }
}
