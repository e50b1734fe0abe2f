/*
 * Carries a capability's category and name, passable between Android components as a Parcelable
 * and encodable with kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so decoding input that omits either key still succeeds.
 */
@Parcelize
@Serializable
data class Capability(
    val category: String = "",
    val name: String = ""
) : Parcelable
