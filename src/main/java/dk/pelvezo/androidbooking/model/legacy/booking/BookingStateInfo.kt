package dk.pelvezo.androidbooking.model.legacy.booking

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.util.StringUtil.isEmpty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Booking/Tour state information created by Booking server and sent to app as result of booking request
 *
 * [bookingUid] uniquely identifies the booking on the server
 *
 * [taxiPosition] last known location of taxi, this information may be old if [bookingState] != [BOOKING_FINISHED]
 */
@Serializable
@Deprecated("Use TripStateInfo")
data class BookingStateInfo (
    @SerialName("uid")
    val bookingUid: Long,
    @SerialName("bookNum")
    val bookingNumber: String? = null, // set if state = CAB_FOUND
    @SerialName("bState")
    val bookingState: Int,
    val taxiID: String? = null, // set if state = CAB_FOUND
    @SerialName("taxiPos")
    val taxiPosition: GpsLocation? = null, // may be set if state >= CAB_FOUND
    @SerialName("bInfo")
    val bookingInfo: BookingInfo? = null, // copy of booking request, may as well be included, may differ slightly from original request (ie. destination on handymade account coordinate)
    val central: Central? = null, // only null when bookingUid = BOOKING_UID_MISSING, ie. "end-state", ie no tour at the moment
    val rideSharingInfo: BookingRideSharingInfo? = null,
    @SerialName("rsrCancelBeforeTime")
    val rideSharingCancelBeforeTime: Int? = null
) {
    init {
        // This rejects any real booking uid without a central, so a new state must set central
        // unless bookingUid is BOOKING_UID_MISSING. It runs for Builder.create() and for
        // deserialized instances alike.
        if (!isValid())  throw IllegalArgumentException("Null central not allowed for booking with uid $bookingUid")
    }
    fun isValid() = bookingUid == BOOKING_UID_MISSING || central != null

    fun getRideSharingId() : Long {
        // Callers must check isRideSharing() or rideSharingInfo first, otherwise this throws.
        return rideSharingInfo?.id ?: throw IllegalStateException("No Ridesharing")
    }
    // TODO ASAP Flyt til central/taxi -server ?
    fun isBookingInProgressButPossiblyOld() = !isEmpty(bookingNumber) // TODO Do we ever get a "bookingNumber" filled out if bookingStates are WAITING_FOR_CAB or BOOKING_FINISHED ? then remove checks here (and elsewhere)
    /**
     * This is false when bookingInfo is null.
     */
    fun isRideSharing() = bookingInfo?.isRideSharing ?: false
    fun isRideSharingRequestWithoutBooking() = isRideSharing() && bookingState == RIDE_SHARING_REQUEST
    fun isRideSharingRequestWithBooking() = isRideSharing() && isBookingInProgressButPossiblyOld()
    fun isBookingOrRideSharingInProgress(): Boolean = isBookingInProgressButPossiblyOld() || isRideSharing()

    /**
     * Unlike isBookingInProgressButPossiblyOld(), this also drops bookings past the expiry window.
     */
    fun isBookingInProgress(): Boolean = !isEmpty(bookingNumber) && !isBookingExpired()

    fun isBookingExpired(): Boolean = bookingInfo?.let {
        // The grace period is 30,000,000 ms, about 8 h 20 min. A pickup at 12:00 counts as expired
        // after about 20:20. With no bookingInfo this is never expired.
        System.currentTimeMillis() > bookingInfo.pickupTime + 30000000L // note: don't take this one for granted (The server uses the coordinate pickup time, NOT the utc pickup time !!)
    } ?: false

    /**
     * States 2, 3, 5 and 6 count as finished. RIDE_SHARING_REQUEST (-1) and WAITING_FOR_CAB (0) do
     * not.
     */
    fun isStateFinished(): Boolean = bookingState > CAB_FOUND
    fun isPastPickupTime(): Boolean = bookingInfo?.let {
        System.currentTimeMillis() > bookingInfo.pickupTime
    } ?: false

    fun getServerInfo(): LegacyServerInfo {
        // Throws whenever central is null, which init allows only for BOOKING_UID_MISSING.
        return central?.serverInfo ?: throw IllegalStateException("No central on bookingStateInfo: $this")
    }

    /**
     * A ride-sharing id takes priority over bookingUid. Without central or serverInfo this falls
     * back to server 0 with BOOKING_UID_MISSING.
     */
    fun getTripId() : TripId {
        return central?.serverInfo?.let {
            val serverId = it.serverIdByLookup()
            rideSharingInfo?.let {
                TripId(serverId, it.id, TripType.Ridesharing)
            } ?: run {
                TripId(serverId, bookingUid, TripType.Booking)
            }
        } ?: TripId(0, BookingStateInfo.BOOKING_UID_MISSING, TripType.Booking)
    }

    fun cloneBuilder() = Builder(this)

    class Builder() {
        var bookingUid: Long = BOOKING_UID_MISSING
        var bookingNumber: String? = null // set if state = CAB_FOUND
        var bookingState: Int = 0
        var taxiID: String? = null // set if state = CAB_FOUND
        var taxiPosition: GpsLocation? = null // may be set if state >= CAB_FOUND
        var bookingInfo: BookingInfo? = null // copy of booking request, may as well be included, may differ slightly from original request (ie. destination on handymade account coordinate)
        var central: Central? = null // theorethically may be null but practically always set, only null when bookingUid == BOOKING_UID_MISSING
        var rideSharingInfo: BookingRideSharingInfo? = null
        var rideSharingCancelBeforeTime: Int? = null

        constructor(bookingInfo: BookingInfo) : this() {
            this.bookingInfo = bookingInfo
        }

        constructor(bookingStateInfo: BookingStateInfo) : this() {
            this.bookingUid = bookingStateInfo.bookingUid
            this.bookingNumber = bookingStateInfo.bookingNumber
            this.bookingState = bookingStateInfo.bookingState
            this.taxiID = bookingStateInfo.taxiID
            this.taxiPosition = bookingStateInfo.taxiPosition
            this.bookingInfo = bookingStateInfo.bookingInfo
            this.central = bookingStateInfo.central
            this.rideSharingInfo = bookingStateInfo.rideSharingInfo
            this.rideSharingCancelBeforeTime = bookingStateInfo.rideSharingCancelBeforeTime
        }

        // bookingNumber and taxiID go through emptyAsNull, so "" is stored as null. With a real
        // uid and no central, this throws IllegalArgumentException from init.
        fun create(): BookingStateInfo = BookingStateInfo(
            bookingUid = bookingUid,
            bookingNumber = emptyAsNull(bookingNumber),
            bookingState = bookingState,
            taxiID = emptyAsNull(taxiID),
            taxiPosition = taxiPosition,
            bookingInfo = bookingInfo,
            central = central,
            rideSharingInfo = rideSharingInfo,
            rideSharingCancelBeforeTime = rideSharingCancelBeforeTime,
        )

        fun setCentral (central: Central?): Builder {
            this.central = central
            return this
        }

        fun setBookingUid (bookingUid: Long): Builder {
            this.bookingUid = bookingUid
            return this
        }

        fun setBookingNumber (bookingNumber: String?): Builder {
            this.bookingNumber = bookingNumber
            return this
        }

        fun setBookingState (bookingState: Int): Builder {
            this.bookingState = bookingState
            return this
        }

        fun setTaxiID (taxiID: String?): Builder {
            this.taxiID = taxiID
            return this
        }

        fun setTaxiPosition (taxiPosition: GpsLocation?): Builder {
            this.taxiPosition = taxiPosition
            return this
        }

        fun setBookingInfo (bookingInfo: BookingInfo?): Builder {
            this.bookingInfo = bookingInfo
            return this
        }

        // Null when no central is set.
        val bookingServerInfo : LegacyServerInfo? get() = central?.serverInfo
    }

    fun logBasicInfo() : String {
        val rsrLg = rideSharingInfo?.let {"${rideSharingInfo.id}"} ?: ""
        // Gives "No Booking" when there is neither a booking number nor ride sharing.
        return isBookingOrRideSharingInProgress().takeIf { it } ?.let {
            "Booking${if (rideSharingInfo!=null) "Rsr: rsrId=${rsrLg}, " else ":"}${bookingUid}, ${bookingNumber}, ${bookingState}, expired=${isBookingExpired()}"
        } ?: "No Booking"
    }

    companion object {
        // ---------------- States -------------------
        const val RIDE_SHARING_REQUEST   = -1 // states below 0 are used as special states when a rideSharingInfo exists - see isRideSharingRequestWithoutBooking(), isRideSharingRequestWithBooking()
        const val WAITING_FOR_CAB        = 0
        const val CAB_FOUND              = 1

        // any value > CAB_FOUND is a finished booking or tour ( bookingState > CAB_FOUND means isStateFinished() == true)
        // ie. BookingStateInfo is not useful
        const val BOOKING_DELETED        = 2 // value when booking is deleted BEFORE tour has begun (typically by the booking server)
        const val BOOKING_FINISHED       = 3
        const val BOOKING_PAYED          = 5
        const val NO_CUSTOMER            = 6

        // -------- bookingUid bounds -------------
        const val BOOKING_UID_MISSING    = -1L

        /**
         * This relies on the Builder defaults, uid BOOKING_UID_MISSING and a null central, passing
         * isValid(). Changing the default uid would make this initializer throw.
         */
        val VOID = Builder().create()

        /**
         * This returns null when isEmpty(input) holds, and input unchanged otherwise.
         */
        private fun emptyAsNull (input: String?) : String? = isEmpty(input).takeIf { !it } ?. let { input }
    }
}
