/*
 * Holds the ride-sharing details of one booking as a value that can be both serialized and sent
 * through a Parcel. The nested Builder collects fields one at a time, and build() checks that the
 * required ones are set before it creates the object. toBuilder() copies an existing instance into
 * a Builder. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order. Each nullable field is preceded by an int flag, 1 when a value follows and 0 when none
 * does.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.os.Parcel
import android.os.Parcelable
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import kotlinx.serialization.Serializable

@Deprecated("Use Trip-variant")
@Serializable
data class BookingRideSharingInfo(
    val id: Long,
    val passengerCount: Int,
    val customerPrice: Int,
    val carPrice: Int? = null,
    val centralIdentifier: Int,
    val flightIdentifier: String,
    val flightTime: DateApp,
    val travelCategory: TravelCategory,
    val earliestPickupTime: DateApp,
    val latestDeliveryTime: DateApp,
    val bufferTime: Long? = null,
    val travelTime: Long? = null
) : Parcelable {

    @Deprecated("Uso kotlin copy")
    class Builder {

        private var id: Long? = null
        private var passengerCount: Int? = null
        private var customerPrice: Int? = null
        private var carPrice: Int? = null
        private var centralIdentifier: Int? = null
        private var flightIdentifier: String? = null
        private var flightTime: DateApp? = null
        private var travelCategory: TravelCategory? = null
        private var earliestPickupTime: DateApp? = null
        private var latestDeliveryTime: DateApp? = null
        private var bufferTime: Long? = null
        private var travelTime: Long? = null

        constructor()

        /**
         * Copies every field, nulls included. Calling build() on a copy of an instance whose
         * bufferTime or travelTime is null therefore throws.
         */
        constructor(source: BookingRideSharingInfo) {
            id = source.id
            passengerCount = source.passengerCount
            customerPrice = source.customerPrice
            carPrice = source.carPrice
            centralIdentifier = source.centralIdentifier
            flightIdentifier = source.flightIdentifier
            flightTime = source.flightTime
            travelCategory = source.travelCategory
            earliestPickupTime = source.earliestPickupTime
            latestDeliveryTime = source.latestDeliveryTime
            bufferTime = source.bufferTime
            travelTime = source.travelTime
        }

        /**
         * The object-typed setters take nullable arguments but throw NullPointerException at once
         * on null. A missing value is reported here rather than later in build().
         */
        fun setId(id: Long?): Builder {
            if (id == null) {
                throw NullPointerException("Null id")
            }
            this.id = id
            return this
        }

        fun setPassengerCount(passengerCount: Int): Builder {
            this.passengerCount = passengerCount
            return this
        }

        fun setCustomerPrice(customerPrice: Int): Builder {
            this.customerPrice = customerPrice
            return this
        }

        /**
         * The only setter that accepts null, which lets a previously set carPrice be cleared.
         */
        fun setCarPrice(carPrice: Int?): Builder {
            this.carPrice = carPrice
            return this
        }

        fun setCentralIdentifier(centralIdentifier: Int): Builder {
            this.centralIdentifier = centralIdentifier
            return this
        }

        fun setFlightIdentifier(flightIdentifier: String?): Builder {
            if (flightIdentifier == null) {
                throw NullPointerException("Null flightIdentifier")
            }
            this.flightIdentifier = flightIdentifier
            return this
        }

        fun setFlightTime(flightTime: DateApp?): Builder {
            if (flightTime == null) {
                throw NullPointerException("Null flightTime")
            }
            this.flightTime = flightTime
            return this
        }

        fun setTravelCategory(travelCategory: TravelCategory?): Builder {
            if (travelCategory == null) {
                throw NullPointerException("Null travelCategory")
            }
            this.travelCategory = travelCategory
            return this
        }

        fun setEarliestPickupTime(earliestPickupTime: DateApp?): Builder {
            if (earliestPickupTime == null) {
                throw NullPointerException("Null earliestPickupTime")
            }
            this.earliestPickupTime = earliestPickupTime
            return this
        }

        fun setLatestDeliveryTime(latestDeliveryTime: DateApp?): Builder {
            if (latestDeliveryTime == null) {
                throw NullPointerException("Null latestDeliveryTime")
            }
            this.latestDeliveryTime = latestDeliveryTime
            return this
        }

        fun setBufferTime(bufferTime: Long): Builder {
            this.bufferTime = bufferTime
            return this
        }

        fun setTravelTime(travelTime: Long): Builder {
            this.travelTime = travelTime
            return this
        }

        /**
         * Each unset required field appends a space and its name to missing, and a non-empty
         * result throws. For example, if only id and travelTime were set, the message lists
         * passengerCount, customerPrice, centralIdentifier, flightIdentifier, flightTime,
         * travelCategory, earliestPickupTime, latestDeliveryTime and bufferTime.
         */
        fun build(): BookingRideSharingInfo {
            var missing = if (id == null) " id" else ""
            if (passengerCount == null) {
                missing += " passengerCount"
            }
            if (customerPrice == null) {
                missing += " customerPrice"
            }
            if (centralIdentifier == null) {
                missing += " centralIdentifier"
            }
            if (flightIdentifier == null) {
                missing += " flightIdentifier"
            }
            if (flightTime == null) {
                missing += " flightTime"
            }
            if (travelCategory == null) {
                missing += " travelCategory"
            }
            if (earliestPickupTime == null) {
                missing += " earliestPickupTime"
            }
            if (latestDeliveryTime == null) {
                missing += " latestDeliveryTime"
            }
            if (bufferTime == null) {
                missing += " bufferTime"
            }
            if (travelTime == null) {
                missing += " travelTime"
            }
            if (missing.isNotEmpty()) {
                throw IllegalStateException("Missing required properties:$missing")
            }
            // The fields are mutable properties, so Kotlin cannot smart-cast them. Each !! is
            // reached only after the checks above found the value non-null.
            return BookingRideSharingInfo(
                id!!,
                passengerCount!!,
                customerPrice!!,
                carPrice,
                centralIdentifier!!,
                flightIdentifier!!,
                flightTime!!,
                travelCategory!!,
                earliestPickupTime!!,
                latestDeliveryTime!!,
                bufferTime!!,
                travelTime!!
            )
        }
    }


    @Deprecated("Use kotlin copy")
    fun toBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in Creator. Inserting, removing or reordering a write
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(passengerCount)
        parcel.writeInt(customerPrice)
        // For carPrice = 250 this writes the ints 1 and 250. For null it writes only 0, which the
        // reader takes as absent and then reads nothing more for that field.
        if(carPrice != null) {
            parcel.writeInt(1)
            parcel.writeInt(carPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(centralIdentifier)
        parcel.writeString(flightIdentifier)
        flightTime.writeToParcel(parcel, 0)
        // The enum is stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException for a name that has no matching constant.
        parcel.writeString(travelCategory.name)
        earliestPickupTime.writeToParcel(parcel, 0)
        latestDeliveryTime.writeToParcel(parcel, 0)

        // bufferTime and travelTime follow the same flag-then-value pattern, with the value
        // written as a long.
        if(bufferTime != null) {
            parcel.writeInt(1)
            parcel.writeLong((bufferTime))
        } else {
            parcel.writeInt(0)
        }
        if(travelTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(travelTime)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator: Parcelable.Creator<BookingRideSharingInfo> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site. This listing
         * order is therefore the read order and must match writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = BookingRideSharingInfo(
            id = source.readLong(),
            passengerCount = source.readInt(),
            customerPrice = source.readInt(),
            carPrice = if(source.readInt() != 0) source.readInt() else null,
            centralIdentifier = source.readInt(),
            flightIdentifier = source.readString()!!,
            flightTime = DateApp.CREATOR.createFromParcel(source),
            travelCategory = TravelCategory.valueOf(source.readString()!!),
            earliestPickupTime = DateApp.CREATOR.createFromParcel(source),
            latestDeliveryTime = DateApp.CREATOR.createFromParcel(source),
            bufferTime = if(source.readInt() != 0) source.readLong() else null,
            travelTime = if(source.readInt() != 0) source.readLong() else null
        )
        /**
         * Returns an array of the requested size with every slot null, as the Parcelable contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<BookingRideSharingInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingRideSharingInfo> = Creator()

    }
}
