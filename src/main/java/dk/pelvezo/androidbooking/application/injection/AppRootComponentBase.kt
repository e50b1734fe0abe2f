/*
 * Declares the app-wide dependencies a root component exposes, on top of AppModelComponentBase and
 * AndroidComponentBase. Callers use it to register and unregister activity lifecycle listeners and
 * to read shared singletons such as Goro, preferences, crash reporting, storage and lifecycle
 * managers. AppRootLegacyComponentBase extends this interface, so every member declared here is
 * also visible to legacy components.
 */
package dk.pelvezo.androidbooking.application.injection

import android.app.Application
import com.stanfy.enroscar.goro.Goro
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.application.AndroidBookingLifecycleAdapter
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ApplicationLifecycleManager
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.plist.PlistParser
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.prefs.AppUpdater
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.singleton.StorageLifeCycleRegistry
import dk.pelvezo.androidbooking.util.ToastManager

/** For sharing fields from [AppRootComponent] with [AppRootLegacyComponentBase]. */

interface AppRootComponentBase : AppModelComponentBase, AndroidComponentBase {
    /**
     * Takes the app's own AndroidBookingLifecycleAdapter rather than the platform callbacks type,
     * so it is separate from registerActivityLifeCycleListener. Pair each registration with the
     * matching unregister call.
     */
    fun registerMainActivityLifeCycleListener(listener: AndroidBookingLifecycleAdapter)

    fun unregisterMainActivityLifecycleListener(listener: AndroidBookingLifecycleAdapter)

    /**
     * Takes the platform Application.ActivityLifecycleCallbacks type. Note that the register names
     * spell LifeCycle while the unregister names spell Lifecycle.
     */
    fun registerActivityLifeCycleListener(listener: Application.ActivityLifecycleCallbacks)

    fun unregisterActivityLifecycleListener(listener: Application.ActivityLifecycleCallbacks)

    val goro: Goro

    val plistParser: PlistParser

    val profileServer: TripServerInfo

    val crashlytics: CrashlyticsService

    /**
     * Exposed as a function, unlike the neighbouring dependencies, which are read-only properties.
     */
    fun menuColors(): TripColors

    val debugConfig: DebugConfig

    val bookingPrefs: BookingPrefs

    val appVersionInfo: AppVersionInfo

    val fileContext: FileContext

    val appUpdater: AppUpdater

    val applicationLifecycleManager: ApplicationLifecycleManager

    val toastManager: ToastManager

    val deviceSecurityTools: DeviceSecurityTools

    val storageLifecycleManager: StorageLifeCycleRegistry
}
