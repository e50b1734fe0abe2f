/*
 * Holds one profile-trip booking for kotlinx serialization, with every field defaulted so JSON
 * missing any key still decodes. It also renders itself as text shaped like a constructor call.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class ProfileTripBookingDto(
    val timestampBookingCreated: Long = 0L,
    val bookingNumber: String? = null,
    val pickupAddress: AddressDto? = null,
    val deliveryAddress: AddressDto? = null,
    val prePayment: ProfileTripPrePaymentDto? = null,
) {
    fun toStringCode(): String {
        // trimMargin drops everything up to each leading pipe. bookingNumber is wrapped in quotes,
        // and a null nested address or prePayment interpolates as the bare text null.
        return """
            |ProfileTripBookingDto(
            | timestampBookingCreated=$timestampBookingCreated, 
            | bookingNumber=${bookingNumber?.let { "\"$it\""} ?: "null"}, 
            | pickupAddress=${pickupAddress?.toStringCode()}, 
            | deliveryAddress=${deliveryAddress?.toStringCode()},
            | prePayment=${prePayment?.toStringCode()}
            |)
            """.trimMargin()
    }
}
