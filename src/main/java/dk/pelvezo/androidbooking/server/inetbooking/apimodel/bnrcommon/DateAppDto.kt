/*
 * Stores a date and time as separate numeric fields that kotlinx.serialization can serialize. It
 * turns them into a Date through TimeUtil, and from there into epoch milliseconds or a formatted
 * string. The companion builds instances from a Date using the default Calendar.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon

import dk.pelvezo.util.StringUtil
import dk.pelvezo.util.TimeUtil
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class DateAppDto(
	val year: Int,
	val month: Int,
	val day: Int,
	val hour: Int = 0,
	val minute: Int = 0,
	val second: Int = 0,
) {

	fun toEpoch(): Long {
		return toLocalDateTime().time
	}

	fun toLocalDateTime(): Date {
		return TimeUtil.of(year, month, day, hour, minute, second)
	}

	fun toFormattedDate(format: String): String {
		val formatter = TimeUtil.dateFormat(format)
		val date = toLocalDateTime()
		return formatter.format(date)
	}

	/**
	 * Builds year-month-day hour:minute:second, passing every field except year through twoDigits.
	 */
	override fun toString(): String {
		return year.toString() +
			"-" + twoDigits(month) +
			"-" + twoDigits(day) +
			" " + twoDigits(hour) +
			":" + twoDigits(minute) +
			":" + twoDigits(second)
	}

	companion object {
		fun now(): DateAppDto {
			return createFromDate( Date() )
		}

		fun createFromDate(date: java.util.Date): DateAppDto {

			// Calendar.getInstance uses the default time zone, so the fields read below are local
			// wall-clock values.
			val instance = Calendar.getInstance()
			instance.time = date

			return DateAppDto(
				year = instance.get(Calendar.YEAR),
				month = instance.get(Calendar.MONTH) + 1,
				day = instance.get(Calendar.DAY_OF_MONTH),
				hour = instance.get(Calendar.HOUR_OF_DAY),
				minute = instance.get(Calendar.MINUTE),
				second = instance.get(Calendar.SECOND)
			)
		}

		/**
		 * Returns null only for null input; toString always passes non-null values.
		 */
		fun twoDigits(value: Int?): String? {
			return if (value != null) {
				StringUtil.twoDigits(value)
			} else {
				null
			}
		}
	}
}
