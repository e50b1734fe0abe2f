/*
 * Parameterless navigation key that pairs OldProfilePaymentCardsFragment with a view model
 * obtained from the activity component. Parcelling stores only a marker int. The nested Creator is
 * exposed through the @JvmField CREATOR field, which Android looks up by name, and it turns a
 * non-zero marker into a new key and a zero into null.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfilePaymentCardsFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfilePaymentCardsViewModel

class ProfilePaymentCardsKey : BaseKey<OldProfilePaymentCardsViewModel, OldProfilePaymentCardsFragment>(ID) {

    override fun newViewModel(activityComponent: ActLegacyComponent): OldProfilePaymentCardsViewModel {
        // The component passes itself in as the argument to its own factory method.
        return activityComponent.newProfilePaymentCardsViewModel(activityComponent)
    }
    override fun createFragment(): OldProfilePaymentCardsFragment {
        return OldProfilePaymentCardsFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)  // No parameters to write, dummy
    }

    class Creator : Parcelable.Creator<ProfilePaymentCardsKey> {
        override fun createFromParcel(parcel: Parcel): ProfilePaymentCardsKey? {
            // Reads the single int written by writeToParcel; any non-zero value, not just 1,
            // produces a key.
            return if (parcel.readInt() != 0) ProfilePaymentCardsKey() else null
        }
        override fun newArray(size: Int): Array<ProfilePaymentCardsKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "ProfilePaymentCardsKey"

        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePaymentCardsKey> = Creator()

        fun create(): ProfilePaymentCardsKey {
            return ProfilePaymentCardsKey()
        }
    }

}
