/*
 * Holds a serializable snapshot of a trip's vehicle: its number plus an optional position, heading
 * and taxi details, each defaulting to null.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.model.GpsLocation
import kotlinx.serialization.Serializable

@Serializable
data class TripVehicleInfo(
    val vehicleNumber: String,
    val location: GpsLocation? = null,
    val direction: Int? = null,
    val taxiPhone: String? = null,
    val taxiRegNo: String? = null,
    val taxiBrand: String? = null,
    val taxiColor: String? = null
)
{
    fun logBasicInfo(): String
    {
        // Gives only the number and location for logs, and a null location prints as the text
        // null.
        return "$vehicleNumber, $location"
    }

    // Like the generated data class form, but with the vehicle number quoted
    override fun toString(): String
    {
        // Fields appear in constructor order.
        return "TripVehicleInfo(vehicleNumber=\"$vehicleNumber\", location=$location, direction=$direction, taxiPhone=$taxiPhone, taxiRegNo=$taxiRegNo, taxiBrand=$taxiBrand, taxiColor=$taxiColor)"
    }
}
