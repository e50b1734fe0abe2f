/*
 * Exposes the app log services on top of an existing root component. Every root member is
 * forwarded to the given app through Kotlin class delegation. The log members come from an
 * AppLogAssembly built from that same app. The log properties are getters, so each access reads
 * the assembly again rather than holding a copy in this class.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.appLogService.AppLogAssembly
import dk.pelvezo.androidbooking.appLogService.AppLogComponentBase
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogServiceExtended
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService

open class AppLogComponentImpl(app: AppRootLegacyComponentBase) : AppLogLegacyComponent, AppRootLegacyComponentBase by app, AppLogComponentBase {
    private val appLogAssembly = AppLogAssembly(app)
    override val appLog: AppLog get() = appLogAssembly.appLog
    override val appLogService: AppLogService get() = appLogAssembly.appLogService
    override val appLogServiceExtended: AppLogServiceExtended get() = appLogAssembly.appLogServiceExtended
    override fun isInternetAvailable(): Boolean = appLogAssembly.isInternetAvailable()
    override val internetAvailableService: InternetAvailableService get() = appLogAssembly.internetAvailableService
}
