/*
 * Serializable request carrying a map position plus optional country code and postal value, with
 * countryCode sent under the key countrycode; the create factory fills it from a GpsLocation and
 * derives the reverse-geocode flag.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import dk.pelvezo.androidbooking.model.GpsLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteRequestAppDto (
    @SerialName("countrycode")
    val countryCode: String? = null,
    val postal: String? = null,

    val latitude: Float,
    val longitude: Float,

    val routeByReverseGeocode: Boolean = false,
)
{
    companion object {
        /**
         * Any non-null countryCode keeps routeByReverseGeocode false, even when postal is omitted.
         */
        fun create(mapLocation: GpsLocation, countryCode: String? = null, postal: String? = null): RouteRequestAppDto {
            return RouteRequestAppDto(
                countryCode, postal,
                mapLocation.latitude, mapLocation.longitude,
                // Without a country code the route is resolved by reverse geocoding
                routeByReverseGeocode = countryCode == null
            )
        }
    }
}
