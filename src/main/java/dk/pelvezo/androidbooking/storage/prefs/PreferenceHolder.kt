/*
 * Holds the single default PreferenceManager. Reading INSTANCE before initialize runs throws
 * UninitializedPropertyAccessException, and each later call to initialize replaces it with a new
 * manager.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.content.Context
import dk.pelvezo.androidbooking.application.AppVersionInfo

class PreferenceHolder private constructor(context: Context, appVersionInfo: AppVersionInfo) {
    val default: PreferenceManager = PreferenceManager.createDefault(context, appVersionInfo)

    companion object {
        lateinit var INSTANCE: PreferenceHolder
            private set

        fun initialize(context: Context, appVersionInfo: AppVersionInfo) {
            INSTANCE = PreferenceHolder(context, appVersionInfo)
        }
    }
}
