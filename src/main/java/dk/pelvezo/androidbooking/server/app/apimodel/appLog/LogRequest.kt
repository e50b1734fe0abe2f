/*
 * Serializable batch of log entries tagged with the app's version name and code.
 */
package dk.pelvezo.androidbooking.server.app.apimodel.appLog

import kotlinx.serialization.Serializable

@Serializable
class LogRequest(
    val logs: List<LogEntryDto>,
    val appVersionName: String,
    val appVersionCode: Long,
)
