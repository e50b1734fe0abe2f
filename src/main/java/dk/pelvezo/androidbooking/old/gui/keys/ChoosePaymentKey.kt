/*
 * Stateless navigation key that pairs a ChoosePaymentViewModel, built by the activity component,
 * with a fresh ChoosePaymentFragment. Because it has no fields, parceling stores only a presence
 * marker, and the nested Creator turns that marker back into a new key.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment.ChoosePaymentViewModel

class ChoosePaymentKey : BaseKey<ChoosePaymentViewModel, ChoosePaymentFragment>(ID) {

    companion object {
        const val ID = "ChoosePaymentKey"
        fun create() = ChoosePaymentKey()
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosePaymentKey> = Creator()
    }


    override fun newViewModel(activityComponent: ActLegacyComponent) = activityComponent.newChoosePaymentViewModel(activityComponent)
    override fun createFragment() = ChoosePaymentFragment()


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nonzero marker is what createFromParcel checks before it calls create(), so it must
        // stay different from 0.
        dest.writeInt(1)
    }


    class Creator : Parcelable.Creator<ChoosePaymentKey> {

        override fun createFromParcel(src: Parcel): ChoosePaymentKey? {
            val flag =  src.readInt()
            // Any nonzero value counts as present, and a 0 gives null instead of a key.
            if (flag != 0) return create()
            return null
        }

        override fun newArray(size: Int): Array<ChoosePaymentKey?> {
            return arrayOfNulls(size)
        }

    }
}
