/*
 * Stateless navigation key that connects the profile drive history view model, created through the
 * activity component, to a new DriveHistoryListFragment. Parceling writes only a marker int, and
 * Creator returns a fresh key when that marker is nonzero.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.DriveHistoryListFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserDriveHistoryViewModel

class DriveHistoryListKey : BaseKey<OldProfileUserDriveHistoryViewModel, DriveHistoryListFragment>(ID) {

    companion object {
        const val ID = "DriveHistoryListKey"
        fun create() = DriveHistoryListKey()
        @JvmField val CREATOR: Parcelable.Creator<DriveHistoryListKey> = Creator()
    }


    override fun newViewModel(activityComponent: ActLegacyComponent) = activityComponent.newProfileUserDriveHistoryViewModel(activityComponent)

    override fun createFragment() = DriveHistoryListFragment()


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No state to save; createFromParcel only needs this nonzero marker.
        dest.writeInt(1)
    }


    class Creator : Parcelable.Creator<DriveHistoryListKey> {

        override fun createFromParcel(src: Parcel): DriveHistoryListKey? {
            val flag =  src.readInt()
            // If the marker is 0, null is returned rather than a key.
            if (flag != 0) return create()
            return null
        }

        override fun newArray(size: Int): Array<DriveHistoryListKey?> {
            return arrayOfNulls(size)
        }

    }
}
