/*
 * Serializable payment response; test falls back to false when the field is absent from decoded
 * input.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class DibsMd5V2Response(
    val merchant: String,
    val test: Boolean = false,
    val dibsUrl: String
)
