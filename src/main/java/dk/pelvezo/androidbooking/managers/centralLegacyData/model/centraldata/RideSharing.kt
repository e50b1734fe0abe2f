/*
 * Wraps one optional CentralAddress, null by default, so kotlinx.serialization and Android
 * Parcelable can both carry it.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RideSharing(
    var address : CentralAddress? = null
) : Parcelable
