package dk.pelvezo.androidbooking.server.app.apimodel.appLog

import kotlinx.serialization.Serializable

/**
 * Represents a single line in the app-log (e.g. a logging statement).
 */
@Serializable
class LogEntryDto (
  val timestamp: Long,
  val className: String? = null,
  val lineNo: Int? = null,
  val map: Map<String,String>? = null,
  val message: String? = null,
  val logLevel: LogLevel? = null
) {
  /**
   * kotlinx.serialization writes these constants by name, so renaming one changes the JSON sent.
   */
  enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
  }
}
