/*
 * Navigation key holding an optional pickup address and an optional destination address, linking a
 * DestinationViewModel with a new DestinationFragment. Each address is parceled as an int flag
 * followed, when present, by the address's own parcel data. Creator reads the values back in the
 * same order, so writeToParcel and createFromParcel must change together. As a data class, keys
 * with equal addresses are equal.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.gui.view.oldmain.DestinationFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel

data class DestinationKey(
            val currentPickupAddress: LegacyBookingAddress?,
            val address: LegacyBookingAddress?) :
        BaseKey<DestinationViewModel, DestinationFragment>(ID) {

        companion object {
            const val ID = "DestinationKey"
            fun create(currentPickupAddress: LegacyBookingAddress?,
                       destination: LegacyBookingAddress?) =
                DestinationKey(currentPickupAddress, destination)
            @JvmField
            val CREATOR: Parcelable.Creator<DestinationKey> = Creator()
        }


        override fun newViewModel(activityComponent: ActLegacyComponent) = activityComponent.newDestinationViewModel(activityComponent)
        override fun createFragment() = DestinationFragment()


        override fun describeContents(): Int {
            return 0
        }


        /**
         * Parcel layout is pickup flag, pickup data, destination flag, destination data; for
         * example, a null pickup and a set destination write 0, then 1, then the destination's
         * fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Current Pickup
            if (currentPickupAddress != null) {
                dest.writeInt(1)
                currentPickupAddress.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }

            // Destination address
            if (address != null) {
                dest.writeInt(1)
                address.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }


        class Creator : Parcelable.Creator<DestinationKey> {

            override fun createFromParcel(src: Parcel): DestinationKey {
                // The pickup address is read in full before the destination flag, so the parcel
                // position lines up with what writeToParcel wrote; any nonzero flag means present.
                val currentPickupAddress = if (src.readInt() != 0) LegacyBookingAddress.CREATOR.createFromParcel(src) else null
                val address = if (src.readInt() != 0) LegacyBookingAddress.CREATOR.createFromParcel(src) else null
                return create(currentPickupAddress, address)
            }


            override fun newArray(size: Int): Array<DestinationKey?> {
                return arrayOfNulls(size)
            }

        }
    }
