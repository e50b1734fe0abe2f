/*
 * Navigation key for MainFragment, paired with VoidViewModel, that carries no data of its own. Its
 * parcel form is a single marker int. The nested Creator reads that int back and builds a fresh
 * key when it is non-zero. create() and the CREATOR field are the entry points.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.gui.view.main.MainFragment
import dk.pelvezo.androidbooking.gui.viewmodel.VoidViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.voidViewModel

class MainNewAppKey : BaseKey<VoidViewModel, MainFragment>(ID) {

    override fun newViewModel(component: ActLegacyComponent): VoidViewModel {
        // The component is not used; the imported voidViewModel value is returned as it is.
        return voidViewModel
    }
    override fun createFragment(): MainFragment {
        return MainFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)  // No data to write, just dummy
    }

    class Creator : Parcelable.Creator<MainNewAppKey> {
        override fun createFromParcel(source: Parcel): MainNewAppKey? {
            // Mirrors writeToParcel: the 1 written there yields a new key, while a 0 marker yields
            // null.
            return if (source.readInt() != 0) MainNewAppKey() else null
        }
        override fun newArray(size: Int): Array<MainNewAppKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ID = "MainNewAppKey"

        @JvmField
        val CREATOR:Parcelable.Creator<MainNewAppKey> = Creator()

        fun create(): MainNewAppKey {
            return MainNewAppKey()
        }
    }
}
