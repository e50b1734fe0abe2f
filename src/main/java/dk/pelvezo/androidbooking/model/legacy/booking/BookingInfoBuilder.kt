/*
 * Collects the fields of a BookingInfo in mutable properties and builds one with create(). The
 * builder starts either from defaults or from a copy of an existing BookingInfo. Most setters
 * return the builder so calls can be chained. setPreBookingAndPickupTime sets pickupTime, the date
 * and time strings and isPreBooking together, and getPickupTimeAsDateApp turns pickupTime back
 * into a DateApp only while isPreBooking is true. bookingDepartureAddressA must be set before
 * create() is called.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.location.Address
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import java.util.Calendar
import java.util.Date

@Deprecated("")
class BookingInfoBuilder {

    var comment: String? = null
    var priceOffer: PriceOfferInfo? = null

    var isPreBooking = false
    var isRideSharing = false

    /**
     * Without a later setter or copy, a booking is built with taxi type "Normal" and 4 seats.
     */
    var taxiType: String? = "Normal"
    var seats = 4
    var taxiCategory: String? = null
    var options = ArrayList<String>()
    var capabilities = ArrayList<String>()

    var pspPaymentData: PspPaymentData? = null

    var bookingDepartureAddressA: LegacyBookingAddress? = null
    var bookingDestinationAddressB: LegacyBookingAddress? = null

    var pickupTime: Long = 0L
    var deliveryTime: Long = 0L

    var year: String? = null
    var month: String? = null
    var dayOfMonth: String? = null
    var dayOfWeek: String? = null
    var hour: String? = null
    var minute: String? = null

    var localIdTimestamp: Long = 0L

    constructor()

    /**
     * options and capabilities are copied into new ArrayLists, so later changes to this builder's
     * lists leave the source BookingInfo's lists unchanged; all other fields are shared references
     * or plain values.
     */
    constructor(other: BookingInfo) {
        bookingDepartureAddressA = other.bookingDepartureAddressA
        bookingDestinationAddressB = other.bookingDestinationAddressBNonOptional
        taxiType = other.taxiType
        seats = other.seats
        taxiCategory = other.taxiCategory
        comment = other.comment
        pspPaymentData = other.pspPaymentData
        priceOffer = other.fixedPriceOffer
        isPreBooking = other.isPreBooking
        isRideSharing = other.isRideSharing
        pickupTime = other.pickupTime
        deliveryTime = other.deliveryTime
        year = other.year
        month = other.month
        dayOfMonth = other.dayOfMonth
        dayOfWeek = other.dayOfWeek
        hour = other.hour
        minute = other.minute
        options = ArrayList(other.options)
        capabilities = ArrayList(other.capabilities)
        localIdTimestamp = other.localIdTimestamp
    }

    /**
     * Throws NullPointerException if bookingDepartureAddressA is still null. The builder's own
     * options and capabilities list objects are passed in as they are.
     */
    fun create() : BookingInfo {
        return BookingInfo(
            bookingDepartureAddressA!!,
            bookingDestinationAddressB,
            taxiType,
            seats,
            taxiCategory,
            comment,
            options,
            capabilities,
            pspPaymentData,
            priceOffer,
            isPreBooking,
            isRideSharing,
            pickupTime,
            deliveryTime,
            year,
            month,
            dayOfMonth,
            dayOfWeek,
            hour,
            minute,
            localIdTimestamp
        )
    }

    /**
     * Every date part is stored as an unpadded decimal string: minute 5 becomes "5". dayOfWeek
     * comes from Calendar.DAY_OF_WEEK, which runs from Sunday = 1 to Saturday = 7.
     */
    fun setPreBookingAndPickupTime(dateApp: DateApp?): BookingInfoBuilder {
        if (dateApp != null) {
            val calendar: Calendar = dateApp.toCalendar()
            pickupTime = calendar.timeInMillis
            year = "" + dateApp.year
            month = "" + dateApp.month
            dayOfMonth = "" + dateApp.day
            dayOfWeek = "" + calendar.get(Calendar.DAY_OF_WEEK)
            hour = "" + dateApp.hour
            minute = "" + dateApp.minute
            isPreBooking = true
        } else {
            isPreBooking = false
            pickupTime = System.currentTimeMillis()
        }
        return this
    }

    /**
     * Returns null for immediate bookings even though pickupTime is set, because pickupTime then
     * only records when the booking was made.
     */
    fun getPickupTimeAsDateApp() : DateApp? = if (isPreBooking) DateApp.createFromDate(Date(pickupTime)) else null

    /**
     * Convenience methods to allow chaining mutations
     */
    fun setTaxiType(taxiType: String?): BookingInfoBuilder {
        this.taxiType = taxiType;return this
    }

    fun setSeats(seats: Int): BookingInfoBuilder {
        this.seats = seats; return this
    }

    fun setTaxiCategory(taxiCategory: String?): BookingInfoBuilder {
        this.taxiCategory = taxiCategory
        return this
    }

    fun setComment(comment: String?): BookingInfoBuilder {
        this.comment = comment
        return this
    }

    /**
     * Stores the caller's list itself rather than a copy, so the caller's later edits to that list
     * also change this builder.
     */
    fun setOptions(options: ArrayList<String>): BookingInfoBuilder {
        this.options = options
        return this
    }

    fun setCapabilities(capabilities: ArrayList<String>): BookingInfoBuilder {
        this.capabilities = capabilities
        return this
    }

    fun setPspPaymentData(pspPaymentData: PspPaymentData?): BookingInfoBuilder {
        this.pspPaymentData = pspPaymentData
        return this
    }

    fun setPriceOffer(priceOffer: PriceOfferInfo?): BookingInfoBuilder {
        this.priceOffer = priceOffer
        return this
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Public Operations
    //
    /////////////////////////////////////////////////////////////////////////////////////////////////////

    fun setBookingDestinationAddressB(addressB: Address?) {
        // A null address clears the destination. Unlike the other setters, this one returns
        // nothing and cannot be chained.
        bookingDestinationAddressB = addressB?.let { LegacyBookingAddress.createFromLocationAddress(addressB) }
    }

    fun getBookingAddressString_B() : String {
        // Returns an empty string when there is no destination, so callers never receive null.
        return bookingDestinationAddressB?.streetLine ?: ""
    }

    fun getBookingDepartureAddressString() : String {
        return bookingDepartureAddressA?.streetLine ?: ""
    }

    fun hasPriceOffer() : Boolean {
        return priceOffer != null
    }

    fun hasOneTimePaymentData() : Boolean {
        // Returns false when no payment data is set. Otherwise the answer comes from the payment
        // data.
        return pspPaymentData?.hasOneTimePaymentData() ?: false
    }
}
