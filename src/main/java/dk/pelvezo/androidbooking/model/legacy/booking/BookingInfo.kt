/*
 * Holds one legacy server-side booking: a departure address, an optional destination, taxi choice,
 * options, payment data, a fixed price offer, timing fields and a local id timestamp. It
 * serializes with kotlinx.serialization, where adrA, adrB and localIdTs are the JSON keys for
 * three properties. It also moves across Android Parcels through writeToParcel and
 * CREATOR.createFromParcel, which must read and write fields in exactly the same order. Each
 * nullable nested object is preceded by an int flag, 1 when present and 0 when absent.
 * cloneBuilder starts a builder from an existing booking, and builder starts from an empty one.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.location.Address
import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import java.util.Collections
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class description: BookingInfo contains information for a legacy server side booking.
 */
@Deprecated("Use TripBookingInfo")
@Serializable
data class BookingInfo(
    @SerialName("adrA")
    val bookingDepartureAddressA: LegacyBookingAddress,
    @SerialName("adrB")
    val bookingDestinationAddressBNonOptional: LegacyBookingAddress? = null,
    val taxiType: String? = null,
    val seats: Int = 0,
    val taxiCategory: String? = null,
    val comment: String? = null,
    val options: List<String> = emptyList(),
    val capabilities: List<String> = emptyList(),
    val pspPaymentData: PspPaymentData? = null,
    val fixedPriceOffer: PriceOfferInfo? = null,
    val isPreBooking: Boolean = false,
    val isRideSharing: Boolean = false,
    val pickupTime: Long = 0,
    val deliveryTime: Long = 0,
    val year: String? = null,
    val month: String? = null,
    val dayOfMonth: String? = null,
    val dayOfWeek: String? = null,
    val hour: String? = null,
    val minute: String? = null,
    @SerialName("localIdTs")
    var localIdTimestamp: Long = 0
) : Parcelable {
    /**
     * Returns the same value as the constructor property bookingDestinationAddressBNonOptional,
     * which is nullable despite its name.
     */
    val bookingDestinationAddressB: LegacyBookingAddress?
        get() = bookingDestinationAddressBNonOptional

    /**
     * Returns null when there is no destination; otherwise it converts the legacy address with
     * cloneToLocationAddress.
     */
    fun getBookingDestinationAddressAsLocationAddress(): Address? {
        return bookingDestinationAddressBNonOptional?.cloneToLocationAddress()
    }

    /**
     * @return a BookingInfoBuilder for updating this object.
     */
    fun cloneBuilder(): BookingInfoBuilder {
        return BookingInfoBuilder(this)
    }

    /**
     * True exactly when pspPaymentData is present, so any booking carrying PSP payment data counts
     * as prepaid.
     */
    val isPrePaid: Boolean
        get() = pspPaymentData != null

    fun getPaymentProvider(): PaymentProvider? {
        // Returns null when there is no payment data; otherwise it returns that data's provider.
        return if (pspPaymentData != null) pspPaymentData.paymentProvider else null
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The departure address is written first without a flag, because it is non-null;
     * createFromParcel depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        bookingDepartureAddressA.writeToParcel(dest, 0)
        // The presence flag lets the reader know whether a nested address follows before it tries
        // to read one.
        if (bookingDestinationAddressBNonOptional != null) {
            dest.writeInt(1)
            bookingDestinationAddressBNonOptional.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(taxiType)
        dest.writeInt(seats)
        dest.writeString(taxiCategory)
        dest.writeString(comment)
        dest.writeStringList(options)
        dest.writeStringList(capabilities)
        if (pspPaymentData != null) {
            dest.writeInt(1)
            pspPaymentData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (fixedPriceOffer != null) {
            dest.writeInt(1)
            fixedPriceOffer.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isPreBooking) 1 else 0)
        dest.writeInt(if (isRideSharing) 1 else 0)
        dest.writeLong(pickupTime)
        dest.writeLong(deliveryTime)
        dest.writeString(year)
        dest.writeString(month)
        dest.writeString(dayOfMonth)
        dest.writeString(dayOfWeek)
        dest.writeString(hour)
        dest.writeString(minute)
        // Written last, to match the last argument read in createFromParcel.
        dest.writeLong(localIdTimestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInfo> = object : Parcelable.Creator<BookingInfo> {
            // Arguments are read positionally in writeToParcel's order, so inserting or reordering
            // a field on one side shifts every later read. Both string lists use !!, which is
            // valid here because writeToParcel always writes the non-null options and capabilities
            // lists.
            override fun createFromParcel(`in`: Parcel): BookingInfo {
                return BookingInfo(
                    LegacyBookingAddress.CREATOR.createFromParcel(`in`),
                    if (`in`.readInt() != 0) LegacyBookingAddress.CREATOR.createFromParcel(`in`) else null,
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.createStringArrayList()!!,
                    `in`.createStringArrayList()!!,
                    if (`in`.readInt() != 0) PspPaymentData.CREATOR.createFromParcel(`in`) else null,
                    if (`in`.readInt() != 0) parcelableCreator<PriceOfferInfo>().createFromParcel(`in`) else null,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong()
                )
            }

            // Needed by the Parcelable contract to create typed arrays, with every slot starting
            // as null.
            override fun newArray(size: Int): Array<BookingInfo?> {
                return arrayOfNulls(size)
            }
        }

        private fun getImmutableList(list: ArrayList<String>?): List<String> {
            return if (list != null && !list.isEmpty()) Collections.unmodifiableList<String>(list) else emptyList<String>()
        }

        /**
         * Returns a builder with no initial values, unlike cloneBuilder, which copies this
         * booking.
         */
        fun builder(): BookingInfoBuilder {
            return BookingInfoBuilder()
        }
    }
}
