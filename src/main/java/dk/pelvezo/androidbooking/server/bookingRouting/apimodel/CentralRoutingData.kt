/*
 * Serializable settings record for one central: name, booking mode, colours, phone,
 * payment-receipt support and pickup warning distance.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import kotlinx.serialization.Serializable

/**
 * When decoding, colorScheme defaults to null and warnUserPickupDistance to 500 if missing; all
 * other fields are required.
 */
@Serializable
data class CentralRoutingData(
    val name: String,
    val autoBooking: Boolean,
    val colors: CentralColorsDto,
    var colorScheme: String? = null,
    val phone: String,
    var isPaymentReceiptSupported: Boolean,
    val warnUserPickupDistance: Int = 500,
)
