/*
 * Reports a message as an app-log error and returns it unchanged.
 */
package dk.pelvezo.androidbooking.extensions

import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.exceptions.AppLogReportException

/**
 * If appLog() is null, nothing is logged.
 */
fun reportWithAppLog(msg: String): String = msg.also { appLog()?.error(AppLogReportException(msg)) { it.logCrashlytics() } }
