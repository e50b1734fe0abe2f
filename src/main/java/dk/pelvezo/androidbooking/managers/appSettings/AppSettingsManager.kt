/*
 * Exposes persisted app settings backed by a singleton storage layer. The two properties are
 * shortcuts whose setters go through update, and save persists the changes.
 */
package dk.pelvezo.androidbooking.managers.appSettings

import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

interface AppSettingsManager {
    var messageOfTheDayShown : Int
    var isTermsAccepted : Boolean

    val data: AppSettingsData

    val storage: DefaultStorageLayerForSingleton<AppSettingsData>

    fun update(waitForCompletion: Boolean = false, action: (AppSettingsData) -> Unit)
    fun save()
}
