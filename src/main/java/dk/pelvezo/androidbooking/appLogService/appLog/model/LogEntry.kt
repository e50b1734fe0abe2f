/*
 * Holds one serializable log record and derives a second timestamp by taking an optional offset
 * away from the recorded one.
 */
package dk.pelvezo.androidbooking.appLogService.appLog.model

import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto
import kotlinx.serialization.Serializable

@Serializable
data class LogEntry(
    val timestamp: Long,
    val message: String,
    val timestampDelta: Long? = null,
    val logLevel: LogEntryDto.LogLevel,
    val className: String,
    val lineNo: Int,
    val map: Map<String, String>? = null,
) {
    /**
     * A null delta counts as zero, so the value equals timestamp; for example, timestamp 1000 with
     * delta 200 gives 800.
     */
    val timestampServer: Long
        get() = timestamp - (timestampDelta ?: 0L)
}
