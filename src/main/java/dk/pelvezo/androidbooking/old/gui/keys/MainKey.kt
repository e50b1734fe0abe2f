/*
 * Stateless navigation key that maps to an OldMainViewModel built by the activity component and a
 * fresh OldMainFragment. Parceling stores just a marker int, and Creator recreates the key from
 * it.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.old.gui.view.oldmain.OldMainFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel

class MainKey : BaseKey<OldMainViewModel, OldMainFragment>(ID) {

    companion object {
        const val ID = "MainKey"
        fun create() =
                MainKey()

        @JvmField
        val CREATOR: Parcelable.Creator<MainKey> = Creator()
    }


    override fun newViewModel(activityComponent: ActLegacyComponent) = activityComponent.newMainViewModel(activityComponent)

    override fun createFragment() =
            OldMainFragment()


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel treats this nonzero marker as present.
        dest.writeInt(1)
    }


    class Creator : Parcelable.Creator<MainKey> {

        override fun createFromParcel(src: Parcel): MainKey? {
            val flag =  src.readInt()
            // A 0 marker yields null instead of a MainKey.
            if (flag != 0) return create()
            return null
        }

        override fun newArray(size: Int): Array<MainKey?> {
            return arrayOfNulls(size)
        }
    }
}
