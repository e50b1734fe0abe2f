/*
 * Serializable request body for placing a product booking; only deviceToken declares a default,
 * while the nullable pickupComment and extras do not.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class ProductBookingV2Request(
    val deviceToken: String? = null,
    val bookingToken: String,
    val userDetails: UserDetailsDto,
    val paymentDetails: PaymentDetailsDto,
    val pickupComment: String?,
    val extras: Map<String, Int>?
)
