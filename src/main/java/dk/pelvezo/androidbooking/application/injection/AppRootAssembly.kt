/*
 * Builds the application-wide object graph at startup. Constructing this class creates and wires
 * the lifecycle manager, version and debug info, file context, event bus, preferences and updater,
 * and each property uses values created above it. Kotlin runs property initializers and init
 * blocks in source order, so the position of each line matters. The register and unregister
 * methods forward listeners to the single lifecycle manager.
 */
package dk.pelvezo.androidbooking.application.injection

import android.app.Application

import com.stanfy.enroscar.goro.Goro

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.AndroidBookingLifecycleAdapter
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ApplicationLifecycleManager
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.plist.PlistParser
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.prefs.AppUpdater
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLifeCycleRegistry
import dk.pelvezo.androidbooking.storage.singleton.StorageLifeCycleRegistry
import dk.pelvezo.androidbooking.util.ToastManager

import org.greenrobot.eventbus.EventBus

/**
 * The defaults for crashlytics and the storage registry are evaluated only when a caller omits
 * them, so callers can pass their own instances.
 */
open class AppRootAssembly(final override val application: BookingApplication,
						   final override val crashlytics: CrashlyticsService = CrashlyticsWrapper.getFromApplicationInitOnly(),
						   override val storageLifecycleManager: StorageLifeCycleRegistry = DefaultStorageLifeCycleRegistry(application),
) : AppModelAssembly(application), AppRootLegacyComponentBase {
	/**
	 * Registering with the application here means activity callbacks reach this manager as soon as
	 * the assembly is constructed, before any later property exists.
	 */
	final override val applicationLifecycleManager: ApplicationLifecycleManager = ApplicationLifecycleManager().also { application.registerActivityLifecycleCallbacks(it) }
	final override val deviceSecurityTools = DeviceSecurityTools(appContext)
	/**
	 * Needs deviceSecurityTools, so it must stay below it; debugConfig then reads the resulting
	 * version info.
	 */
	final override val appVersionInfo = AppVersionInfo.initialize(application, deviceSecurityTools)
	final override val debugConfig: DebugConfig = DebugConfig(appVersionInfo)
	final override val fileContext: FileContext = FileContext(application)
	final override val goro: Goro = Goro.create()

	/**
	 * Must stay after fileContext and appVersionInfo are assigned; placed earlier, it would read
	 * properties that are not yet initialized.
	 */
	init {
		// Initialize file context before crashlytics gets the start info
		FileContext.init(fileContext)
		// Record app start info for crash reports
		crashlytics.setApplicationStartCrashInfo(appVersionInfo)
	}

	/**
	 * With sendSubscriberExceptionEvent enabled, an exception thrown by a subscriber is posted
	 * back on the bus as a SubscriberExceptionEvent.
	 */
	override val eventBus: EventBus = EventBus.builder().sendSubscriberExceptionEvent(true).build()
	override val plistParser: PlistParser = PlistParser(appVersionInfo)
	override val toastManager = ToastManager(application)
	override val nameCache: ResourceLanguageCache = ResourceLanguageCache(resources)
	override val backstackHolder = BackstackHolder()
	final override val profileServer: TripServerInfo = ServerConstants.createServerInfo("profile.server.example", ServerConstants.defaultPort)
	/**
	 * Derived from profileServer, so it depends on that property being declared first.
	 */
	override val publicProfileServerLegacy: LegacyServerInfo = profileServer.toOldModel()
	final override val bookingPrefs = BookingPrefs(appContext, appVersionInfo)
	/**
	 * Built from bookingPrefs and fileContext, both of which are already assigned above.
	 */
	final override val appUpdater = AppUpdater(bookingPrefs, fileContext)

	/**
	 * Runs last, once resources, bookingPrefs and appUpdater exist, so color setup and the
	 * pre-migration cleanup see a fully built updater.
	 */
	init {
		COLORS.initColors(resources)
		appUpdater.preMigrateCleanup()
	}

	/**
	 * Forwards to the manager that was registered with the application above, rather than
	 * registering on the application itself.
	 */
	final override fun registerActivityLifeCycleListener(listener: Application.ActivityLifecycleCallbacks) {
		applicationLifecycleManager.register(listener)
	}

	final override fun unregisterActivityLifecycleListener(listener: Application.ActivityLifecycleCallbacks) {
		applicationLifecycleManager.unregister(listener)
	}

	/**
	 * Main-activity listeners use a separate registration path on the same manager.
	 */
	override fun registerMainActivityLifeCycleListener(listener: AndroidBookingLifecycleAdapter) {
		applicationLifecycleManager.registerForMainActivity(listener)
	}

	override fun unregisterMainActivityLifecycleListener(listener: AndroidBookingLifecycleAdapter) {
		applicationLifecycleManager.unregisterForMainActivity(listener)
	}

	/**
	 * Returns a shared default constant rather than a value specific to this instance.
	 */
	override fun menuColors(): TripColors = BookingConstants.Colors.defaultMenuColors
}
