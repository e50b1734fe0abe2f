/*
 * Lists what a logging component must expose: the log service as AppLogService and
 * AppLogServiceExtended, the AppLog wrapper, and internet availability both as a service and as a
 * direct check.
 */
package dk.pelvezo.androidbooking.appLogService

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogServiceExtended
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService

interface AppLogComponentBase {
    val appLogService: AppLogService
    val appLogServiceExtended: AppLogServiceExtended
    val appLog: AppLog
    fun isInternetAvailable(): Boolean
    val internetAvailableService: InternetAvailableService
}
