/*
 * Delegates every read and write of app settings to the injected storage layer. Reads go through
 * data, which caches storage.instance on first access. Writes pass an action to storage.update.
 */
package dk.pelvezo.androidbooking.managers.appSettings

import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class DefaultAppSettingsManager(val app: ServiceComponent, override val storage: DefaultStorageLayerForSingleton<AppSettingsData>)
    : AppSettingsManager {

    init {
        // With the debug flag set, startup clears the central priorities and the ridesharing flag
        // without waiting for completion. It uses update because data's lazy delegate, which is
        // declared below, is not yet initialized.
        if (app.debugConfig.delete.deleteAppSettingsOnStartup) {
            update(false){
                it.centralPriorities.clear()
                it.hasBookedRidesharing = false
            }

        }
    }

    /**
     * The instance is read on first access and then reused for every later get.
     */
    override val data: AppSettingsData by lazy { storage.instance }

    override fun update(waitForCompletion: Boolean, action: (AppSettingsData) -> Unit) {
        storage.update(waitForCompletion, action)
    }

    override fun save() {
        storage.save()
    }

    override var messageOfTheDayShown: Int
        get() = data.messageOfTheDayShown
        set(value) = update(false) { it.messageOfTheDayShown = value}


    override var isTermsAccepted: Boolean
        get() = data.isTermsAccepted
        set(value) = update(false) { it.isTermsAccepted = value}
}
