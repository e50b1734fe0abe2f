/*
 * Holds a taxi's capabilities, category, type, seat count and two flags; every field has a default
 * (seats 4, auto true), so kotlinx.serialization decoding accepts input that omits any of them.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TaxiItem(
    var capabilities: List<Capability> = arrayListOf(),
    var category : String = "",
    var type : String? = "",
    var seats: Int = 4,
    var auto: Boolean = true,
    var fixed_price_available: Boolean = false,

) : Parcelable
