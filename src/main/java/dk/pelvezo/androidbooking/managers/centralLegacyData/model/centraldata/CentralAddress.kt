/*
 * Holds one address as mutable, optional fields that kotlinx.serialization can serialize and
 * Android can pass between components as a Parcelable.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcelable
import dk.pelvezo.androidbooking.model.GpsLocation
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty address can be built; number fields fall back to 0, not
 * null.
 */
@Serializable
@Parcelize
data class CentralAddress(
    var placeName: String? = null,
    var favoritePlaceCode: String? = null,
    var streetName: String? = null,
    var streetNumber: Int = 0,
    var postal: Int = 0,
    var city: String? = null,
    var country: String? = null,
    var countryCode: String? = null,
    var gpsLocation: GpsLocation? = null,
):Parcelable
