/*
 * Holds a date and time as plain calendar fields with a 1-based month and no zone. Values are
 * built by reading a Calendar, either in the device default zone (now, tomorrow, createFromDate)
 * or in TimeUtil.CET (createFromEpochCet). They are turned back into instants through TimeUtil in
 * the matching zone. Parceling writes and reads the six ints in one fixed order.
 */
package dk.pelvezo.androidbooking.model

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.util.StringUtil
import dk.pelvezo.util.TimeUtil
import kotlinx.serialization.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.JvmField

/** Simple serializable Date class without any time zone from/to info. */
@Serializable
data class DateApp(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateApp> = object : Parcelable.Creator<DateApp> {
            // Reads the ints in the exact order writeToParcel writes them: year, month, day, hour,
            // minute, second. Reordering either side silently swaps fields.
            override fun createFromParcel(parcel: Parcel): DateApp {
                return DateApp(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DateApp?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The fields are read in the default zone, like now().
         */
        fun tomorrow(): DateApp {
            val tomorrow = TimeUtil.tomorrow()
            return createFromDate(tomorrow.time)
        }

        private fun twoDigits(i: Int): String =
            StringUtil.twoDigits(i)

        fun now(): DateApp {
            return createFromDate(Date())
        }

        /**
         * Fields are read in CET, not the device zone, so the same epoch can give different fields
         * here than through createFromDate on a device elsewhere.
         */
        fun createFromEpochCet(epochMillis: Long): DateApp {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeUtil.CET()
            calendar.timeInMillis = epochMillis
            return createWithCalendar(calendar)
        }

        fun createFromDate(date: Date): DateApp {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return createWithCalendar(calendar)
        }

        /**
         * Calendar.MONTH is zero-based, so +1 keeps month in 1..12; March reads as 2 and is stored
         * as 3. Milliseconds are dropped.
         */
        private fun createWithCalendar(calendar: Calendar): DateApp {
            return DateApp(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                calendar[Calendar.SECOND],
            )
        }
    }

    /** Convert local date to epoch. No time zone is involved so it will be epoch for the current time zone / locale. */
    fun toEpoch(): Long {
        return toLocalDateTime().time
    }

    /**
     * Pairs with createFromEpochCet, as toEpoch pairs with createFromDate. Mixing the pairs shifts
     * the result by the offset between the two zones.
     */
    fun toEpochCet(): Long {
        return toLocalDateTime(TimeUtil.CET()).time
    }

    /**
     * Builds the same Date as toLocalDateTime and wraps it in a default-zone Calendar.
     */
    fun toCalendar(): Calendar {
        val date = TimeUtil.of(year, month, day, hour, minute, second)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /** Convert to date without time zone from/to info. */
    fun toLocalDateTime(): Date {
        return TimeUtil.of(year, month, day, hour, minute, second)
    }

    fun toLocalDateTime(timeZone: TimeZone): Date {
        return TimeUtil.ofTimeZone(timeZone, year, month, day, hour, minute, second)
    }

    /**
     * Formats the default-zone Date, so the pattern's zone fields reflect the device zone.
     */
    fun toFormattedDate(format: String): String {
        val dateFormat = TimeUtil.dateFormat(format)
        return dateFormat.format(toLocalDateTime())
    }

    fun addDay(dayCount: Int): DateApp {
        // Only the day field changes; month and year are not rolled. 2024-01-31 plus 1 holds day
        // 32, and how that resolves is left to the TimeUtil conversion.
        return copy(day = day + dayCount)
    }

    /** Formatted date without time zone info, "yyyy-mm-dd hh:mm:ss". */
    fun toStringSimple(): String {
        // Year is not padded, while the other fields get two digits; 2024, 3, 5, 9, 7, 0 gives
        // "2024-03-05 09:07:00".
        return "$year-${twoDigits(month)}-${twoDigits(day)} ${twoDigits(hour)}:${twoDigits(minute)}:${twoDigits(second)}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(tar: Parcel, flags: Int) {
        tar.writeInt(year)
        tar.writeInt(month)
        tar.writeInt(day)
        tar.writeInt(hour)
        tar.writeInt(minute)
        tar.writeInt(second)
    }
}
