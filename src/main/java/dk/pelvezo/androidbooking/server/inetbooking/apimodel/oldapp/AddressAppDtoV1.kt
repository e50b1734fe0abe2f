/*
 * Carries an address as a serializable data class where every part is optional, including a nested
 * GPS location.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts input missing any key; postal is an Int, so
 * a non-numeric postal value fails to decode.
 */
@Serializable
data class AddressAppDtoV1 (
    val placeName: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val streetLetter: String? = null,
    val postal: Int? = null,
    val city: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val gpsLocation: GpsLocationDto? = null,
    val favoritePlaceCode: String? = null
)
