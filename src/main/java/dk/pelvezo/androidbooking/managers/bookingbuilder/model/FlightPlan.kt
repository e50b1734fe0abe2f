/*
 * FlightPlan carries one scheduled flight's airports, airline, flight id, time and travel
 * category, and it can be passed through Android Parcels. writeToParcel writes the fields in a
 * fixed sequence, and the nested Creator reads them back in that same sequence. The two methods
 * therefore have to be changed together.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.server.booking.apimodel.product.FlightTravelCategory

data class FlightPlan(
    val localAirport     : String?,
    val localAirportName : String?,
    val remoteAirport    : String?,
    val remoteAirportName: String?,
    val airline          : String?,
    val flightId         : String,
    val scheduled        : DateApp,
    val travelCategory   : FlightTravelCategory
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the same order that Creator.createFromParcel reads them. Reordering or
     * adding a field on only one side makes later reads pick up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localAirport)
        dest.writeString(localAirportName)
        dest.writeString(remoteAirport)
        dest.writeString(remoteAirportName)
        dest.writeString(airline)
        dest.writeString(flightId)
        // DateApp writes its own fields straight into this parcel, and DateApp.CREATOR reads them
        // back from the same position.
        scheduled!!.writeToParcel(dest, 0)
        // The enum is stored by its constant name. If a constant is renamed or removed, valueOf on
        // the reading side throws IllegalArgumentException for data written before the change.
        dest.writeString(travelCategory!!.name)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<FlightPlan> = Creator() }
    class Creator : Parcelable.Creator<FlightPlan> {
        override fun createFromParcel(parcel: Parcel): FlightPlan = FlightPlan(
            localAirport      = parcel.readString(),
            localAirportName  = parcel.readString(),
            remoteAirport     = parcel.readString(),
            remoteAirportName = parcel.readString(),
            airline           = parcel.readString(),
            flightId          = parcel.readString()!!,
            scheduled         = DateApp.CREATOR.createFromParcel(parcel)!!,
            travelCategory    = FlightTravelCategory.valueOf(parcel.readString()!!)
        )
        /**
         * Parcelable framework code calls this to allocate typed arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<FlightPlan?> = arrayOfNulls(size)
    }
}
