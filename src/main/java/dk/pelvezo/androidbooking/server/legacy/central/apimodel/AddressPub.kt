/*
 * Holds one address as read from JSON: place name, favorite place code, street, postal code, city,
 * country and an optional GPS location. It is annotated for both Gson and kotlinx.serialization,
 * and its setters are private, so code outside the class can only read the values.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

// Properties are filled in by the JSON deserializers
@Serializable
class AddressPub {
        @SerializedName("placeName")
        var placeName: String? = null
                private set
        @SerializedName("favoritePlaceCode")
        var favoritePlaceCode: String? = null
                private set
        @SerializedName("streetName")
        var streetName: String? = null
                private set
        /**
         * streetNumber and postal are non-null Ints that default to 0, so a missing field reads as
         * 0, not null.
         */
        @SerializedName("streetNumber")
        var streetNumber: Int = 0
                private set
        @SerializedName("postal")
        var postal: Int = 0
                private set
        @SerializedName("city")
        var city: String? = null
                private set
        @SerializedName("country")
        var country: String? = null
                private set
        @SerializedName("countryCode")
        var countryCode: String? = null
                private set
        @SerializedName("gpsLocation")
        var gpsLocation: GpsLocationPub? = null
                private set
}
