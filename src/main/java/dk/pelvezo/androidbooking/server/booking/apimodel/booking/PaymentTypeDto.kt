/*
 * Lists the payment types the booking API can name, with NEW_UNSUPPORTED_TYPE as the serializer's
 * fallback.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentTypeDto {
    PAY_IN_CAR,
    TAXINET,
    VIPPS,
    NETAX,
    DIBS_SERVER_CLEARANCE,
    DIBS_CLIENT_CLEARANCE,
    NEW_UNSUPPORTED_TYPE
}
