/*
 * Parameterless navigation key for OldProfileUserFragment whose view model comes from the activity
 * component. Its parcel holds one marker int, which the Creator checks before building a new key.
 * The companion exposes both the ID constant and a keyId taken from the class.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfileUserFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserViewModel

class ProfileUserKey : BaseKey<OldProfileUserViewModel, OldProfileUserFragment>(ID) {

    override fun newViewModel(activityComponent: ActLegacyComponent): OldProfileUserViewModel {
        return activityComponent.newProfileUserViewModel(activityComponent)
    }
    override fun createFragment(): OldProfileUserFragment {
        return OldProfileUserFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)  // No parameters to write, dummy
    }

    class Creator : Parcelable.Creator<ProfileUserKey> {
        override fun createFromParcel(parcel: Parcel): ProfileUserKey? {
            // writeToParcel always writes 1 as the marker, so a parcel written by this class reads
            // back as a key rather than null.
            val isNotNil = parcel.readInt() != 0
            return if (isNotNil) ProfileUserKey() else null
        }
        override fun newArray(size: Int): Array<ProfileUserKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "ProfileUserKey"

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileUserKey> = Creator()

        fun create(): ProfileUserKey {
            return ProfileUserKey()
        }

        /**
         * Computed from the class name on each access; for this class it gives the same text as
         * ID, "ProfileUserKey".
         */
        val keyId:String get() = ProfileUserKey::class.java.simpleName
    }
}
