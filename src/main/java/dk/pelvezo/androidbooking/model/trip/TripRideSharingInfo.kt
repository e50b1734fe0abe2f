/*
 * Holds the details of a ride-sharing trip that the booking model works with, and can be read by
 * both Gson and kotlinx.serialization. It exposes the flight id from its flight plan and prints a
 * multi-line summary.
 */
package dk.pelvezo.androidbooking.model.trip

import com.google.gson.annotations.SerializedName
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import kotlinx.serialization.Serializable

@Serializable
data class TripRideSharingInfo(
    @SerializedName("id") val id: Long,

    @SerializedName("passengerCount") val passengerCount: Int,

    @SerializedName("flightTime") val flightTime: DateApp,

    @SerializedName("travelCategory") val travelCategory: TravelCategory,

    @SerializedName("earliestPickupTime") val earliestPickupTime: DateApp,

    @SerializedName("latestDeliveryTime") val latestDeliveryTime: DateApp,

    @SerializedName("flightPlan") val flightPlan: TripRideSharingFlightPlan,

) {

    /**
     * This is a getter with no backing field, so neither serializer writes it.
     */
    val flightId: String
        get() = flightPlan.flightId


    /**
     * trimMargin strips each line up to its '|'. The summary shows flightId instead of the whole
     * flightPlan.
     */
    override fun toString() = """${this@TripRideSharingInfo::class.java.simpleName}(
                |    id=$id,
                |    passengerCount=$passengerCount,
                |    flightId="$flightId",
                |    flightTime=$flightTime,
                |    travelCategory=TravelCategory.$travelCategory,
                |    earliestPickupTime=$earliestPickupTime,
                |    latestDeliveryTime=$latestDeliveryTime
                |)""".trimMargin()
}
