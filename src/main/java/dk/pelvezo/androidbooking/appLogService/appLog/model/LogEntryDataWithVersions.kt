/*
 * Serializable log entries grouped under a versionKey and appVerName, with a mutable list and
 * crash-since-last-ship flag defaulting to empty and false.
 */
package dk.pelvezo.androidbooking.appLogService.appLog.model

import kotlinx.serialization.Serializable

@Serializable
data class LogEntryDataWithVersions(
    val versionKey: Long,
    val appVerName: String,
    var list: MutableList<LogEntry> = mutableListOf(),
    var isCrashedSinceLastShip: Boolean = false
)
