/*
 * Adds GUI helpers to AppLog that write debug lines tagged Navigation. The button value goes into
 * the text through its toString.
 */
package dk.pelvezo.androidbooking.coordinators

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag

inline fun AppLog.logClick(tag: String, button: Any) {
    debug(LogTag.Navigation, "$tag: Click button: $button")
}

inline fun AppLog.logBackButton(screen: String, button: Any) {
    debug(LogTag.Navigation, "$screen: Back button: $button")
}
