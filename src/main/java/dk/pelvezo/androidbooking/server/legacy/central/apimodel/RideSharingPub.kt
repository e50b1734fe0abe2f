/*
 * Carries one optional ride-sharing address, filled from the JSON key "address" and read-only
 * outside the class.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class RideSharingPub {
    @SerializedName("address")
    var address: AddressPub? = null
        private set
}
