/*
 * Serializable payload where phone and email may be omitted, but redirectUrl is required.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept.apimodel

import kotlinx.serialization.Serializable

@Serializable
class NetaxeptRegisterInitDto (
    val phone: String? = null,
    val email: String? = null,
    val redirectUrl: String,
)
