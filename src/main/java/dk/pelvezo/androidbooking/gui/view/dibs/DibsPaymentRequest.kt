/*
 * Carries the settings for a DIBS payment so they can be passed between Android components as a
 * Parcelable.
 */
package dk.pelvezo.androidbooking.gui.view.dibs

import android.os.Parcel
import android.os.Parcelable

class DibsPaymentRequest(
    val isTicket: Boolean,
    val merchant: String,
    val test: Boolean = false,
    val dibsUrl: String
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (isTicket) 1 else 0)
        dest.writeString(merchant)
        dest.writeInt(if (test) 1 else 0)
        dest.writeString(dibsUrl)
    }

    companion object CREATOR : Parcelable.Creator<DibsPaymentRequest> {
        override fun createFromParcel(parcel: Parcel): DibsPaymentRequest {
            // Fields must be read in the same order writeToParcel writes them: isTicket, merchant,
            // test, dibsUrl.
            return DibsPaymentRequest(parcel.readInt() != 0,parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DibsPaymentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
