/*
 * Holds shared date and time helpers: millisecond constants and pattern strings feed small
 * factories that build a new SimpleDateFormat on each call, and the formatting helpers apply those
 * to the current time, a Date or epoch millis. Other helpers build Date and Calendar values from
 * fields, convert between them, and round a time up to whole minute groups.
 */
package dk.pelvezo.util

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object TimeUtil {
    const val MILLI_PR_SEC = 1000
    const val MILLI_PR_MIN: Long = MILLI_PR_SEC * 60L
    const val MILLI_PR_HOUR: Long = MILLI_PR_SEC * 3600L
    const val MILLI_PR_DAY: Long = MILLI_PR_SEC * 3600L * 24
    const val MILLI_PR_WEEK: Long = MILLI_PR_SEC * 3600L * 24 * 7

    const val FORMAT_TIME = "HH:mm:ss"
    const val FORMAT_TIME_HH_MM = "HH:mm"
    const val FORMAT_DATE_DANISH = "dd-MM-yyyy"
    const val FORMAT_DATE_YEAR_FIRST = "yyyy-MM-dd"
    const val FORMAT_TIME_DAY_LONG_MONTH = "d. MMMM"
    const val FORMAT_DATE_MONTH_ONLY_LONG = "MMMM"
    const val FORMAT_DATE_TIME = "dd-MM-yyyy HH:mm:ss"
    const val FORMAT_DATE_TIME_WITH_MS = "dd-MM-yyyy HH:mm:ss.SSS"
    const val FORMAT_DATE_TIME_HM = "dd-MM-yyyy HH:mm"
    const val FORMAT_DATE_TIME_YEAR_FIRST = "yyyy-MM-dd HH:mm:ss"
    @Deprecated("")
    val FORMAT_DATE_TIME_MILLI = "$FORMAT_DATE_TIME.SSS"

    /**
     * These three use Android's DateFormat with the default locale, while the factories below fix
     * Locale.ENGLISH unless a locale is passed.
     */
    fun currentTime(): String = DateFormat.format(FORMAT_TIME, Date()).toString()
    fun currentDate(): String = DateFormat.format(FORMAT_DATE_DANISH, Date()).toString()
    fun currentDateAndTime(): String = DateFormat.format(FORMAT_DATE_TIME, Date()).toString()
    fun currentByPattern(pattern: String?): String = dateFormat(pattern).format(Date())

    fun timeFormat() = SimpleDateFormat(FORMAT_TIME_HH_MM, Locale.ENGLISH)

    fun timeFormat(zone: TimeZone?) =
        timeFormat().also {
            it.timeZone = zone
        }

    fun dateFormat() = SimpleDateFormat(FORMAT_DATE_DANISH, Locale.ENGLISH)

    fun dateFormat(format: String?) =
        SimpleDateFormat(format, Locale.ENGLISH)

    fun formatter(format: String?) = dateFormat(format)

    fun dateFormat(format: String?, locale: Locale?) =
        SimpleDateFormat(format, locale)

    fun dateFormat(format: String?, locale: Locale?, zone: TimeZone?) =
        dateFormat(format, locale).also {
            it.timeZone = zone
        }

    fun dateTimeFormat(): SimpleDateFormat =
        dateFormat("dd-MM-yyyy HH:mm")

    fun dateTimeMillisecFormat() = dateFormat(FORMAT_DATE_TIME_MILLI)

    fun formatTimestamp(timestamp: Long, pattern: String?): String =
        dateFormat(pattern).format(Date(timestamp))

    fun formatTimestamp(date: Date?, pattern: String?): String =
        dateFormat(pattern).format(date)

    fun CET(): TimeZone = TimeZone.getTimeZone("CET")
    fun UTC(): TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Clearing first zeroes milliseconds and every field not set below, so equal inputs give equal
     * Dates; month is 1-based here, so 3 becomes Calendar's 2 for March.
     */
    fun ofTimeZone(timeZone: TimeZone?, year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int, second: Int): Date =
        Calendar.getInstance().apply {
            clear()
            this.timeZone = timeZone
            set(year, month - 1, dayOfMonth, hour, minute, second)
        }.time

    /**
     * Always read in the CET zone whatever the device zone is, so of(y, 1, 1, 0, 0, 0) lands at
     * 23:00 UTC on the day before.
     */
    fun of(year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int, second: Int): Date =
        ofTimeZone(TimeZone.getTimeZone("CET"), year, month, dayOfMonth, hour, minute, second)

    fun Long.asDate(): Date = Date(this)

    /**
     * A null receiver leaves the calendar at the current time.
     */
    fun Date?.asCalendar(): Calendar = Calendar.getInstance().apply { this@asCalendar?.let { setTime(it) } }
    fun Long.asCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = this@asCalendar }

    fun tomorrow(): Calendar = Calendar.getInstance().apply {
        time = Date()
        add(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Rounds the minute up to a multiple of minuteGrouping and drops seconds and milliseconds:
     * minute 7 with grouping 15 gives ceil(0.47) = 1, so 15; minute 50 gives 4, so 60, which the
     * lenient default Calendar carries into the next hour; 10:15:40 becomes 10:15:00.
     */
    fun roundUpToMinutes(date: Date, minuteGrouping: Int): Date {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.MINUTE, ceil(get(Calendar.MINUTE) / minuteGrouping.toFloat()).toInt() * minuteGrouping)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
