/*
 * Navigation key for PickupTimeFragment that carries an optional DateApp and a withNowLater flag;
 * its view model is built by the activity component. writeToParcel and the nested Creator must
 * agree on one layout: a presence int, then the DateApp body only when it is present, then the
 * flag as 0 or 1.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.old.gui.view.oldmain.PickupTimeFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel

class PickupTimeKey(
        val dateApp:DateApp?,
        val withNowLater: Boolean
) : BaseKey<PickupTimeViewModel, PickupTimeFragment>(ID) {

    override fun newViewModel(activityComponent: ActLegacyComponent): PickupTimeViewModel {
        return activityComponent.newPickupTimeViewModel(activityComponent)
    }
    override fun createFragment(): PickupTimeFragment {
        return PickupTimeFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is encoded as a leading 0 with no body after it. For example, dateApp null and
        // withNowLater true gives the ints 0, 1.
        if (dateApp != null) {
            parcel.writeInt(1)
            dateApp.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeInt(if (withNowLater) 1 else 0)
    }

    class Creator : Parcelable.Creator<PickupTimeKey> {
        override fun createFromParcel(parcel: Parcel): PickupTimeKey? {
            // Named arguments are evaluated in order, so the presence int and DateApp are read
            // before the flag, matching the write order. This never returns null.
            return PickupTimeKey(
                    dateApp = if (parcel.readInt() != 0) DateApp.CREATOR.createFromParcel(parcel) else null,
                    withNowLater = parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<PickupTimeKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "PickupTimeKey"

        @JvmField
        val CREATOR: Parcelable.Creator<PickupTimeKey> = Creator()

        fun create(dateApp:DateApp?, withNowLater: Boolean): PickupTimeKey {
            return PickupTimeKey(dateApp, withNowLater)
        }
    }

}
