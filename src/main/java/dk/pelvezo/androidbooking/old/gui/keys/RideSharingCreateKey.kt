/*
 * Navigation key for OldRideSharingCreateFragment that carries an optional booking address, a
 * required Central and optional route details. Unlike the keys that ask the component for their
 * view model, it constructs RideSharingCreateViewModel directly and hands it this key, so the view
 * model can read these fields. writeToParcel and Creator share a fixed order: address, then
 * central, then details.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.managers.booking.model.RouteDetails
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.gui.view.ridesharing.OldRideSharingCreateFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel

class RideSharingCreateKey(
        val bookingAddress: LegacyBookingAddress?,
        val central: Central,
        val rideSharingDetailsAtCurrentCentral: RouteDetails?
) : BaseKey<RideSharingCreateViewModel, OldRideSharingCreateFragment>(ID) {

    override fun newViewModel(activityComponent: ActLegacyComponent): RideSharingCreateViewModel {
        return RideSharingCreateViewModel(activityComponent, this)
    }
    override fun createFragment(): OldRideSharingCreateFragment {
        return OldRideSharingCreateFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field gets a presence int before its body; central is non-null, so it is
        // written with no marker.
        if (bookingAddress != null) {
            parcel.writeInt(1)
            bookingAddress.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        central.writeToParcel(parcel, 0)
        // For example, no address but details present writes 0, the Central body, 1, then the
        // RouteDetails body.
        if (rideSharingDetailsAtCurrentCentral != null) {
            parcel.writeInt(1)
            rideSharingDetailsAtCurrentCentral.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<RideSharingCreateKey> {
        override fun createFromParcel(parcel: Parcel): RideSharingCreateKey? {
            // Reads fields in the order they were written. The details are rebuilt with the
            // kotlinx.parcelize parcelableCreator for RouteDetails, while the other two fields use
            // their CREATOR fields.
            return RideSharingCreateKey(
                    bookingAddress = if (parcel.readInt() != 0) LegacyBookingAddress.CREATOR.createFromParcel(parcel) else null,
                    central = Central.CREATOR.createFromParcel(parcel),
                    rideSharingDetailsAtCurrentCentral = if (parcel.readInt() != 0) parcelableCreator<RouteDetails>().createFromParcel(parcel) else null
            )
        }
        override fun newArray(size: Int): Array<RideSharingCreateKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "RideSharingCreateKey"

        @JvmField
        val CREATOR:Parcelable.Creator<RideSharingCreateKey> = Creator()

        fun create(bookingAddress: LegacyBookingAddress?, central: Central, rideSharingDetailsAtCurrentCentral: RouteDetails?): RideSharingCreateKey {
            return RideSharingCreateKey(bookingAddress, central, rideSharingDetailsAtCurrentCentral)
        }
    }

}
