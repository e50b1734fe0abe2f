/*
 * Navigation key for OldRideSharingFlightPlansFragment that carries a list of flight plans plus
 * arrival and test flags; its view model is supplied by the activity component. The list is
 * parcelled as a count followed by each plan, then both flags as ints. The Creator reads them back
 * in that order into a new ArrayList. create always sets test to false, while createTest builds an
 * empty list with arrival and test both set.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.old.gui.view.ridesharing.OldRideSharingFlightPlansFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel

class RideSharingFlightPlansKey(
        val flightPlans: List<FlightPlan>,
        val isFlightArrival: Boolean,
        val test: Boolean
) : BaseKey<RideSharingFlightPlansViewModel, OldRideSharingFlightPlansFragment>(ID) {

    override fun newViewModel(activityComponent: ActLegacyComponent): RideSharingFlightPlansViewModel {
        return activityComponent.newRideSharingFlightPlansViewModel(activityComponent)
    }
    override fun createFragment(): OldRideSharingFlightPlansFragment {
        return OldRideSharingFlightPlansFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many plan bodies follow. For example, two plans
        // with arrival true and test false give 2, plan, plan, 1, 0.
        parcel.writeInt(flightPlans.size)
        for (flightPlan in flightPlans) {
            flightPlan.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isFlightArrival) 1 else 0)
        parcel.writeInt(if (test) 1 else 0)
    }

    class Creator : Parcelable.Creator<RideSharingFlightPlansKey> {
        override fun createFromParcel(parcel: Parcel): RideSharingFlightPlansKey {
            val n = parcel.readInt()
            // Capacity is the count read from the parcel; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val list = ArrayList<FlightPlan>(n)
            for (i in 0 until n) list.add(FlightPlan.CREATOR.createFromParcel(parcel))
            val isFlightArrival = parcel.readInt() != 0
            val test = parcel.readInt() != 0
            return RideSharingFlightPlansKey(list, isFlightArrival, test)
        }
        override fun newArray(size: Int): Array<RideSharingFlightPlansKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "RideSharingFlightPlansKey"

        @JvmField
        val CREATOR:Parcelable.Creator<RideSharingFlightPlansKey> = Creator()

        fun create(flightPlans: List<FlightPlan>, isFlightArrival: Boolean): RideSharingFlightPlansKey {
            return RideSharingFlightPlansKey(flightPlans, isFlightArrival, false)
        }
        fun createTest(): RideSharingFlightPlansKey {
            return RideSharingFlightPlansKey(emptyList(), true, true)
        }
    }

}
