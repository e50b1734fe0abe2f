/*
 * Sets up application logging: builds the log storage and a ship queue, creates the log service on
 * top of them and wraps it in an AppLog. Construction has side effects. It publishes that AppLog
 * through AppComponent and initialises AppLogger. It hands the AppLog to the crash reporter when
 * that reporter is a CrashlyticsWrapper, and it subscribes to internet availability updates so
 * each reported change is traced.
 */
package dk.pelvezo.androidbooking.appLogService

import android.annotation.SuppressLint
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogServiceExtended
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.appLogService.appLog.DefaultAppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.LogShipQueue
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryDataWithVersions
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.internet.DefaultInternetAvailableService
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService
import dk.pelvezo.androidbooking.storage.map.MapStorageLayer
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer

@SuppressLint("CheckResult")
class AppLogAssembly(
    private val app: AppRootComponentBase,
    override val internetAvailableService: InternetAvailableService = DefaultInternetAvailableService(app),
    appLogByVersionStorage:MapStorageLayer<LogEntryDataWithVersions> = MapStorageLayer.create(
        app,
        StorageNameWithType.LogCacheWithVersion.serializer(app, null),
        StorageNameWithType.LogCacheVersionKeys.serializer(app, null)
    )
) : AppLogComponentBase {
    /**
     * Property initializers run top to bottom, so this queue exists before the service below is
     * built with it.
     */
    private val logShipQueue = LogShipQueue(app.appContext)

    override val appLogServiceExtended: AppLogServiceExtended = DefaultAppLogService(app, appLogByVersionStorage, logShipQueue, internetAvailableService)
    /**
     * Same object as appLogServiceExtended, exposed through the narrower AppLogService type.
     */
    override val appLogService: AppLogService = appLogServiceExtended

    override val appLog: AppLog = AppLog(appLogService)

    /**
     * Runs after the properties above are set, so appLog is ready here; after this, code using
     * AppComponent.appLog or AppLogger reaches this assembly's logger.
     */
    init {
        AppComponent.appLog = appLog
        AppLogger.initService(appLogService)
        val crashlytics: CrashlyticsService = app.crashlytics
        if (crashlytics is CrashlyticsWrapper) crashlytics.appLogForLegacy = appLog
        internetAvailableService.updates.register { isInternetAvailable -> appLog.trace(LogTag.AppStart, "Internet available: $isInternetAvailable") }
    }

    override fun isInternetAvailable(): Boolean = internetAvailableService.isInternetAvailable()
}
