/*
 * Holds one trip's payment figures as a serializable value: a time span and currency, plus amounts
 * that default to zero and ids that default to null.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import kotlinx.serialization.Serializable

/**
 * When decoding, only timeFrom, timeTo and currency must be present; any other missing field takes
 * its default.
 */
@Serializable
data class TripPaymentDto(
    val receiptId: String? = null,
    val timeFrom: Long,
    val timeTo: Long,
    val driverId: String? = null,
    val length: Float = 0.0f,
    val currency: String,
    val price: Float = 0.0f,
    val meterAmount: Float = 0.0f,
    val extra: Float = 0.0f,
    val discount: Float = 0.0f,
    val tips: Float = 0.0f,
    val amountVat: Float = 0.0f,
    val percentageVat: Float = 0.0f,
)
