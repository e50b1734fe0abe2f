package dk.pelvezo.androidbooking.service.analytics.model

import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.model.trip.TripState

object AnalyticsConst {

    private const val labelNow = "_Now"
    const val labelLater = "_Later"
    private fun bookingType(isPreBooking: Boolean) = if (isPreBooking) labelLater else labelNow
    /**
     * Only the Later flow type is tagged "_Later"; every other flow type counts as "_Now".
     */
    private fun bookingType(flowType: BookingBuildFlowType) = if (flowType == BookingBuildFlowType.Later) labelLater else labelNow

    const val labelWithDestination = "_WithDest"
    const val labelNoDestination = "_NoDest"
    private fun destinationType(hasDestination: Boolean) = if (hasDestination) labelWithDestination else labelNoDestination

    const val labelNewUser = "_NewUser"

    /**
     * Returns an empty string when false, so appending it to an event name leaves the name
     * unchanged.
     */
    fun newUser(isNewUser: Boolean = false) = if (isNewUser) labelNewUser else ""

    /**
     * Threshold shared by cancelToEvent for both the split and the cap. Changing it changes every
     * cancel event name.
     */
    const val driveCancelledMaxDurationForEvent = 30   // Max seconds for duration since drive booked for distinguish logging event

    class FireBaseParameter(
        val name: String,
        val value: String?,
    ) {
        /**
         * A null value prints as "name=null".
         */
        override fun toString(): String = "$name=$value"
    }

    /**
     * Event - to be used by Firebase [com.google.firebase.analytics.FirebaseAnalytics.logEvent]
     */
    object Event {
        const val LOGIN = "login"
        const val LOGOUT = "logout"
        const val LOGOUT_DUE_TO_ERROR = "logout_due_to_error"
        const val SIGN_UP = "sign_up"
        const val MAKE_BOOKING = "MakeBooking"
        /**
         * Firebase's standard purchase event, which reads the "currency" and "value" parameters
         * built below.
         */
        const val MAKE_BOOKING_FIREBASE_PURCHASE = "purchase"
        const val BOOKING_FINISHED = "BookingFinished"
        const val CANCEL_BOOKING = "CancelBooking"
        const val ACCOUNT_CREATED = "AccountCreated"
        const val CALL_CENTRAL = "CallCentral"
        const val AccessibilityTalkBack = "AccessibilityTalkBack"              // Screen reader is on
    }

    /**
     * Tracked screen names
     */
    object Screen {
        const val SHOW_PROFILE = "Profile"
        const val SHOW_PAYMENT_CARDS = "PaymentCards"
        const val SIGN_OUT = "SignOut"
        const val DRIVE_PRE_BOOKED = "PreBookings"
        const val DRIVE_HISTORY = "DriveHistory"
    }

    /**
     * Parameters (For all [com.google.firebase.analytics.FirebaseAnalytics.logEvent])
     */
    object Params {
        fun currency(currency: String) = FireBaseParameter(name = "currency", value = currency)

        /**
         * The name "value" pairs with currency for the purchase event. The amount is sent as text.
         */
        fun amount(amount: Int) = FireBaseParameter(name = "value", value = amount.toString())

        fun prebook(isPreBooking: Boolean) = FireBaseParameter(
            name = "Prebook", value = if (isPreBooking) "Prebook" else "HereAndNow"
        )

        @Deprecated("old app")
        fun paymentType(paymentProvider: PaymentProvider?) = paymentProvider?.paymentProviderType.let {
            FireBaseParameter(
                name = "PaymentType",
                value = when (it) {
                    null -> "PayInCab"
                    PaymentProviderType.NETAX -> "NETAX"
                    PaymentProviderType.DIBS -> "DIBS"
                    PaymentProviderType.VIPPS -> "VIPPS"
                    PaymentProviderType.TAXINET -> "Taxinet"
                }
            )
        }

        /**
         * Values differ from the deprecated overload for the same provider ("Netaxept" here,
         * "NETAX" there), so reports from the two do not merge.
         */
        fun paymentType(paymentType: PaymentType) = FireBaseParameter(
            name = "PaymentType",
            value = when (paymentType) {
                PaymentType.PayInCar -> "PayInCab"
                is PaymentType.Dibs -> "DIBS"
                PaymentType.Vipps -> "VIPPS"
                PaymentType.Netaxept -> "Netaxept"
                PaymentType.TaxiNet -> "Taxinet"
            }
        )

        fun driveUserCancelDurationSinceBooking(timeSinceBookingSec: Long) = FireBaseParameter(
            name = "TimeSinceBookingInSeconds", value = timeSinceBookingSec.toString()
        )

        /** Params related to Event: [Event.BOOKING_FINISHED] */
        object BookingFinishType {
            private const val NAME = "FinishMethod"
            val STOP_TRACKING = FireBaseParameter(NAME, "STOP_TRACKING")
        }

        object Success {
            private const val NAME = "Success"
            val YES = FireBaseParameter(NAME, "YES")
            val NO = FireBaseParameter(NAME, "NO")
        }

        object ResponseCode {
            fun get(responseCode: Int) = FireBaseParameter(
                name = "ResponseCode", value = "" + responseCode.toString()
            )
        }

        object ErrorCode {
            /**
             * A null error code means no server response was received, reported as "Communication
             * error".
             */
            fun get(errorCode: String?) = FireBaseParameter(
                name = "ErrorCode",
                value = if (errorCode == null) "Communication error" else errorCode,
            )
        }
    }

    /**
     * PreBookingFlowEventType - Event postfix types (To be used in Firebase analytic by [AnalyticsService.logEvent])
     */
    enum class PreBookingFlowEventType() {
        CentralViewUserClickOpen,       // When pickup central is found
        CentralViewAutoOpen,            // When pickup central is found
        CentralSelect,                  // When Central is selected
        PickupSelectViaAddressSelector, // When ONLY pickup is selected in address selector (Without central)
    }

    /**
     * BookingFlowEventType - Event postfix types (To be used in Firebase analytic by [AnalyticsService.logEvent])
     *
     * [includeDestinationPostfix] if BookingFlow have destination (Valid only before book created)
     */
    enum class BookingFlowEventType(private val includeDestinationPostfix: Boolean = false) {
        /**
         * The flag decides whether toEvent appends "_WithDest" or "_NoDest".
         */
        Book(false),
        ProductViewExpand(true), // When user open type menu
        ProductSelect(true),     // When user select a type
        CallCentral(true),       // When customer clicked call central icon
        DestinationSelect(false),// When destination selection completed (and back in flow)
        TimeSelect(true),        // When user has selected time - not counting 'NOW'
        PaymentClickIniAd(false),// Before payment iniAd
        PaymentViewOpen(false),  // When payment methods view is displayed
        PaymentSelect(false),    // When user saved payment method
        ExtrasSelect(false),     // When user pressed finish in Extra view
        PhoneValidStarted(true), // BookingFlowDecisionEngine.Side-Effect.PrepaidBookingValidateToMakeBooking
        PhoneValidSuccess(true), // When phone Pass validation has succeeded
        BookingCreate(true),     // When trip is created on server (TripStateEvent.StartTrip - Trip is active)
        RideShareSelect(false),  // When RideShare select is clicked in BookingFlowView
        RideShareFlightPlanSelect(false),// When file or taximeter is clicked in RideShareEngineView
        RideShareCreate(false);  // When trip is created on server (TripStateEvent.StartTrip - Trip is active)

        /**
         * Without the destination flag, hasDestination is ignored. Book in the Now flow gives
         * "Book_Now", while ProductSelect in the Later flow with a destination gives
         * "ProductSelect_Later_WithDest".
         */
        fun toEvent(flowType: BookingBuildFlowType, hasDestination: Boolean = false) = if (!includeDestinationPostfix) {
            "${name}${bookingType(flowType)}"
        } else {
            "${name}${bookingType(flowType)}${destinationType(hasDestination)}"
        }

        /**
         * Use if destination can be ignored
         */
        fun toEventExcludeDestination(flowType: BookingBuildFlowType) = "${name}${bookingType(flowType)}"
    }

    /**
     * Tracking View event postfix
     */
    enum class DriveTrackingView {
        TrackingView;

        /**
         * Call this before toEvent. For states tripStateName does not map, the string template
         * would write the text "null" into the event name.
         */
        fun hasEvent(tripState: TripState): Boolean = tripStateName(tripState) != null

        fun toEvent(isPreBooking: Boolean, tripState: TripState) =
            "${name}${bookingType(isPreBooking)}${tripStateName(tripState)}"

        companion object {
            /**
             * Only these six states produce a suffix. BOOKING_PAID is reported as "_TripFinished".
             */
            fun tripStateName(tripState: TripState) = when (tripState) {
                TripState.BOOKING_WAITING -> "_SearchingForCar"
                TripState.BOOKING_ASSIGNED -> "_CarAssigned"
                TripState.BOOKING_CAR_EN_ROUTE -> "_CarEnRoute"
                TripState.BOOKING_CAR_ARRIVED -> "_CarArrived"
                TripState.BOOKING_TRIP_STARTED -> "_TripStarted"
                TripState.BOOKING_PAID -> "_TripFinished"
                else -> null
            }
        }
    }

    /**
     * Tracking View event postfix
     */
    enum class DriveTrackingViewRateEmail {
        TrackingViewEmailReceipt,
        TrackingViewRate;

        fun toEvent(isPreBooking: Boolean) = "${name}${bookingType(isPreBooking)}"
    }

    /**
     * DriveEndEventType
     */
    enum class DriveEndEventType {
        DriveCancelByUser,
        DriveDeleteByCentral,
        DriveCustomerNotFound,
        DriveCompleteAndPaid;
        fun toEvent(isPreBooking: Boolean) = "${name}${bookingType(isPreBooking)}"

        companion object {
            /**
             * If customer cancels drive more than 30 sec after drive-booking the event is "DriveCancelByUser_AfterGt30Sec", else "DriveCancelByUser_AfterLt<seconds>Sec"
             */
            fun cancelToEvent(isPreBooking: Boolean, durationSecSinceBooking: Int): String {
                // At most 30 seconds gives "_AfterLt<n>Sec" with the exact count; anything longer
                // is capped to "_AfterGt30Sec". With isPreBooking false, 12 gives
                // "DriveCancelByUser_Now_AfterLt12Sec", exactly 30 gives "_AfterLt30Sec", and 45
                // gives "DriveCancelByUser_Now_AfterGt30Sec". A negative duration is passed
                // through unchanged.
                val isBelowMaxDurationForEvent = (durationSecSinceBooking <= driveCancelledMaxDurationForEvent)
                val durationForEvent = if (isBelowMaxDurationForEvent) durationSecSinceBooking else driveCancelledMaxDurationForEvent
                return "${DriveCancelByUser.toEvent(isPreBooking)}" +
                        if (isBelowMaxDurationForEvent) "_AfterLt${durationForEvent}Sec"
                        else "_AfterGt${durationForEvent}Sec"
            }
        }
    }
}
