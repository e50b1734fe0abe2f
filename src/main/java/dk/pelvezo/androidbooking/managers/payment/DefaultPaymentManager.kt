/*
 * Implements PaymentManager with no members of its own. resources and appLog default to the values
 * held by the injected ServiceComponent, and nothing here reads them.
 */
package dk.pelvezo.androidbooking.managers.payment

import android.content.res.Resources

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.managers.user.UserManager

class DefaultPaymentManager(
    private val app: ServiceComponent,
    private val userManager: UserManager,
    private val resources: Resources = app.resources,
    private val appLog: AppLog = app.appLog
) : PaymentManager {
}
