/*
 * Extends the log service with a check on whether logs are due for shipping and a Completable that
 * ships them.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import dk.pelvezo.androidbooking.application.injection.AppComponent

import io.reactivex.Completable

interface AppLogServiceExtended : AppLogService {

    fun isLogsToBeShipped(app: AppComponent): Boolean

    fun doShipLogsFromService(app: AppComponent): Completable
}
