/*
 * Holds the outcome of a hosted card payment (test flag, merchant, transaction id, card details
 * and response URL) and carries it between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must keep the same field order. The CREATOR companion rebuilds
 * instances from a parcel.
 */
package dk.pelvezo.androidbooking.gui.view.dibs

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.util.MoreObjects2

/**
 * Response data from DIBS after creating a transaction or ticket.
 */
data class DibsHostedPaymentResponse(
    val test : Boolean
    ,val merchant : String
    ,val transact : String
    ,val cardType: String?
    ,val cardExpDate: String?
    ,val cardNoMask: String?
    ,val cardPrefix: String?

    ,val dibsUrl: String
): Parcelable
{
    // Reads fields in the order writeToParcel writes them; any non-zero int gives test = true, and
    // a null merchant, transact or dibsUrl throws here.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!) {
    }

    /**
     * Last four digits of the masked card number.
     */
    val postfixFour      get() = cardNoMask!!.takeLast(4)

    // Year is characters 0-1 and month characters 2-3 of cardExpDate, so "ABCD" gives "AB" and
    // "CD"; null gives "00", and a value shorter than four characters makes substring throw.
    val year             get() = if (cardExpDate != null)  cardExpDate.substring(0, 2) else "00"
    val month            get() = if (cardExpDate != null)  cardExpDate.substring(2, 4) else "00"


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (test) 1 else 0)
        parcel.writeString(merchant)
        parcel.writeString(transact)
        parcel.writeString(cardType)
        parcel.writeString(cardExpDate)
        parcel.writeString(cardNoMask)
        parcel.writeString(cardPrefix)
        parcel.writeString(dibsUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Leaves out test and dibsUrl, and shows transact only when AppVersionInfo.DEV is set,
    // otherwise "hidden".
    override fun toString(): String {
        return MoreObjects2
            .toStringHelper(this)
                        .add("transact"     , if (AppVersionInfo.DEV) transact else "hidden")
                        .add("paytype"      , cardType)
                        .add("cardexpdate"  , cardExpDate)
                        .add("cardnomask"   , cardNoMask)
                        .add("cardprefix"   , cardPrefix)
                        .add("merchant"     , merchant)
            .toString()
    }

    // Must be named CREATOR so Android can read this type back from an Intent or Bundle.
    companion object CREATOR : Parcelable.Creator<DibsHostedPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): DibsHostedPaymentResponse {
            return DibsHostedPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<DibsHostedPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
