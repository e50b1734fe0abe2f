/*
 * Converts a built LogEntry into the transfer object, copying its fields one to one.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntry
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto

/**
 * The DTO timestamp comes from timestampServer, not the raw phone timestamp.
 */
fun LogEntry.toDto(): LogEntryDto {
    return LogEntryDto(
            timestamp = this.timestampServer,
            className = this.className,
            lineNo = this.lineNo,
            map = this.map,
            message = this.message,
            logLevel = this.logLevel
    )
}
