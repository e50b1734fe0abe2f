/*
 * Carries a street address with its GPS location as a kotlinx.serialization data class.
 */
package dk.pelvezo.androidbooking.server.common.apimodel

import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present when decoding, while defaulted ones may be absent
 * from input.
 */
@Serializable
data class AddressAppDto(
    val placeName: String? = null,
    val streetName: String,
    val streetNumber: String? = null,
    val postal: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val gpsLocation: GpsLocationDto,
    val subAdminArea: String? = null,
    val adminArea: String? = null,
    val favoritePlaceCode: String? = null,
    val isAirport: Boolean = false,
)
