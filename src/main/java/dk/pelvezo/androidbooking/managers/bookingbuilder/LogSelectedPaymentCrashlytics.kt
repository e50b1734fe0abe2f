/*
 * Private function object that passes an AppLogBuilder to its logCrashlytics call.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder

private object LogSelectedPaymentCrashlytics : (AppLogBuilder) -> Unit by {
    it.logCrashlytics()
}
