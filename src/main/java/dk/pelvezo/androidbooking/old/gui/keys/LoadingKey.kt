/*
 * Stateless navigation key that ties a LoadingViewModel from the activity component to a new
 * LoadingFragment. Only a marker int goes into the parcel, and Creator rebuilds a new key from it.
 */
package dk.pelvezo.androidbooking.old.gui.keys

import android.os.Parcel
import android.os.Parcelable

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.gui.view.loading.LoadingFragment
import dk.pelvezo.androidbooking.gui.viewmodel.loading.LoadingViewModel

class LoadingKey : BaseKey<LoadingViewModel, LoadingFragment>(ID) {

    companion object {
        const val ID = "LoadingKey"
        fun create() =
                LoadingKey()
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingKey> = Creator()
    }


    override fun newViewModel(activityComponent: ActLegacyComponent) = activityComponent.newLoadingViewModel(activityComponent)

    override fun createFragment() =
            LoadingFragment()


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nonzero marker makes createFromParcel return create().
        dest.writeInt(1)
    }


    class Creator : Parcelable.Creator<LoadingKey> {

        override fun createFromParcel(src: Parcel): LoadingKey? {
            val flag =  src.readInt()
            // If the marker reads 0, the result is null.
            if (flag != 0) return create()
            return null
        }

        override fun newArray(size: Int): Array<LoadingKey?> {
            return arrayOfNulls(size)
        }

    }
}
