/*
 * Serializable log entries with a crash-since-last-ship flag, carrying no version key or version
 * name.
 */
package dk.pelvezo.androidbooking.appLogService.appLog.model

import kotlinx.serialization.Serializable

@Serializable
data class LogEntryLegacyData(
    var list: MutableList<LogEntry> = mutableListOf(),
    var isCrashedSinceLastShip: Boolean = false
)
