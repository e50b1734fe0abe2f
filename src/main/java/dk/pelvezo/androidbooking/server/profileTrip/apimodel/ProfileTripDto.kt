/*
 * Holds one profile trip record as it is serialized with kotlinx.serialization, nesting booking,
 * payment, card, GPS and central DTOs. Its toStringCode renders the whole tree as text shaped like
 * a Kotlin constructor call by asking each nested DTO for its own toStringCode.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import kotlinx.serialization.Serializable

/**
 * Every property except paymentDetails has a default, so decoding fails when paymentDetails is
 * absent, while other missing keys fall back to zero, false or null.
 */
@Serializable
data class ProfileTripDto(
	val id: Long = 0L,
	val dbCreateTimestamp: Long = 0L,
	val booking: ProfileTripBookingDto? = null,
	val tripLength: Float = 0f,
	val serverId: Int = 0,
	val centralId: Int = 0,
	val cancelled: Boolean = false,
	val tripStartTimestamp: Long = 0L,
	val tripEndTimestamp: Long = 0L,
	val receiptNumber: String? = null,
	val driverId: String? = null,
	val carId: String? = null,
	val paymentDetails: ProfileTripPaymentDetailsDto,
	val paymentCard: ProfileTripPaymentCardDto? = null,
	val userRating: Float? = null,
	val taxiStartGpsLocation: GpsLocationDto? = null,
	val taxiEndGpsLocation: GpsLocationDto? = null,
	val central: ProfileCentralDto? = null
) {
	/**
	 * A null field prints as the literal null, because the safe call yields null and the string
	 * template renders it that way.
	 */
	fun toStringCode(): String {
		// Strings are wrapped in quotes and floats get an f suffix, so userRating 4.5 gives 4.5f
		// and receiptNumber A1 gives "A1".
		return "ProfileTripDto(\n" +
						" id=$id,\n" +
						" dbCreateTimestamp=$dbCreateTimestamp,\n" +
						" booking=${booking?.toStringCode()},\n" +
						" tripLength=${tripLength}f,\n" +
						" serverId=$serverId,\n" +
						" centralId=$centralId,\n" +
						" cancelled=$cancelled,\n" +
						" tripStartTimestamp=$tripStartTimestamp,\n" +
						" tripEndTimestamp=$tripEndTimestamp,\n" +
						" receiptNumber=${receiptNumber?.let { "\"$it\"" }},\n" +
						" driverId=${driverId?.let { "\"$it\"" }},\n" +
						" carId=${carId?.let { "\"$it\"" }},\n" +
						" paymentDetails=${paymentDetails.toStringCode()},\n" +
						" paymentCard=${paymentCard?.toStringCode()},\n" +
						" userRating=${userRating?.let { "${it}f" }},\n" +
						" taxiStartGpsLocation=${taxiStartGpsLocation?.toStringCode()},\n" +
						" taxiEndGpsLocation=${taxiEndGpsLocation?.toStringCode()},\n" +
						" central=${central?.toStringCode()}\n" +
						")"
	}
}
