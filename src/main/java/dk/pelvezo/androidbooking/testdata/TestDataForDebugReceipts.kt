/*
 * Fills and clears the finished-trip list with fixed sample trips and receipts for debug builds.
 * Every public entry point goes through execute, which runs the work only when debug mode is
 * enabled; otherwise it logs an error instead. The two trip builders take ids from one shared
 * counter, so each new trip gets a fresh number. They then pair a TripStateInfo with a TripReceipt
 * and hand both to FinishedTripManager. Deleting works in one of two ways: logged-in users go
 * through the manager, and logged-out users go straight to the legacy local storage.
 */
package dk.pelvezo.androidbooking.testdata

import android.util.Log
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.configuration.toTripServer
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingProduct
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentCardInfo
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo
import dk.pelvezo.androidbooking.model.trip.TripPrice
import dk.pelvezo.androidbooking.model.trip.TripPriceType
import dk.pelvezo.androidbooking.model.trip.TripReceipt
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.model.trip.TripVehicleInfo
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.util.LazyMutable
import dk.pelvezo.util.StringUtil

/**
 * Only app must be passed; the managers, the debug config and the log default to the ones app
 * already holds.
 */
class TestDataForDebugReceipts(
        internal val app: ActRootComponent,
        internal val profileManager: ProfileManager = app.profileManager,
        internal val finishedTripManager: FinishedTripManager = app.finishedTripManager,
        internal val debug: DebugConfig = app.debugConfig,
        private val appLog: AppLog = app.appLog
) {

    // Starts just above the highest existing receipt id, or 0 when there are none
    private var idGenerator: Long by LazyMutable {
        finishedTripManager.receipts.maxByOrNull { it.id }?.id?.plus(1) ?: 0
    }

    fun deleteAllTrips() {
        // Kept as a lambda so nothing is deleted until the user confirms the dialog.
        val doDelete = {
            if (profileManager.isLoggedIn()) {
                // toList takes a snapshot first, so deleting receipts cannot change the collection
                // while it is being iterated.
                finishedTripManager.receipts.toList().forEach {
                    // Each delete is subscribed to on its own, and nothing waits for them, which
                    // is why the toast below only promises background work.
                    finishedTripManager.delete(it).subscribeSilent(app)
                }
                debug.toast("Deletes in the background now, no confirmation on completion*")
            } else {
                // When logged out, trips are removed from the legacy storage directly, without the
                // manager, and no toast is shown.
                appLegacy().finishedTripStorage.let { storage ->
                    storage.finishedTrips.toList().forEach { storage.delete(it) }
                }
            }
        }
        // execute shows its "Done" toast right after the dialog opens, not after the user answers
        // it.
        execute {
            NewMessageDialog
                    .Builder.createYesNo(app.activity)
                    .title(R.string.delete)
                    .text("Delete ALL trips?")
                    .listenerPositive {
                        doDelete()
                    }
                    .show()
        }
    }

    /**
     * Adds one trip without a destination and one with a destination, both at the current time.
     */
    fun addDebugTestReceipts() {
        execute {
            addNoDestination()
            addWithDestination()
        }
    }

    /**
     * The range is inclusive, so this adds 1001 trips; each booking number comes from the loop
     * index through StringUtil.toDigitString, and each trip is placed on its own day.
     */
    fun addDebugTestManyReceipts() {
        execute {
            (0..1000).forEach {
                addWithDestination(StringUtil.toDigitString(it, 5), it)
            }
        }
    }

    /**
     * Shared gate for every public method. The action and the "Done" toast happen only when
     * debug.enabled is true, so release builds never get test data.
     */
    private fun  execute(action: () -> Unit) {
        if (debug.enabled) {
            action()
            debug.toast("Done")
        } else {
            // Reported as an error rather than thrown, so the caller keeps running.
            appLog.error(AppLogReportException("Debug add testdata in non-debug mode app"))
        }
    }

    /**
     * With the default day of null, times come from the clock and all receipt extras are non-zero;
     * with a day, both the times and the zeroed extras depend on it.
     */
    private fun addWithDestination(bookingNumber: String = "13115", day: Int? = null) {
        // Post-increment: this trip gets the current counter value, and the next call gets the
        // value one higher.
        val id = idGenerator++
        Log.d(TAG, "idGenerator: $id")
        // For day 3: 3*24*60*60 = 259200 in Int, then times 1000L gives 259200000 ms as a Long.
        // Day 0 gives 0, not null, so the epoch is used instead of the clock.
        val dayMillis = day?.run { this * 24 * 60 * 60 * 1000L }
        // The ride lasts day minutes: for day 3 the end is 259200000 + 180000 = 259380000.
        val dayEndMillis = dayMillis?.run {  dayMillis + day!! * 60 * 1000L }
        // Returns 0 when day % 5 <= i. For day 3, tips (i 3) become 0 while discount, extra and
        // VAT stay. Day % 5 = 0 zeroes all four, 4 zeroes none, and a null day zeroes none.
        fun oneTwo(i: Int) = if (day != null && day % 5 <= i) 0 else 1

        // The TripId is the same for every trip built here, and the generated id goes into
        // bookingUid.
        val finishedTrip = TripStateInfo(
                tripId = TripId(5, 554521L, TripType.Booking),
                bookingNumber = bookingNumber,
                bookingUid = id,
                tripState = TripState.BOOKING_PAID,
                vehicle = TripVehicleInfo(vehicleNumber = "A-7007"),
                booking = TripBookingInfo(
                        pickupAddressA = addressEgevej(),
                        deliveryAddressB = addressFooBarStreet(),
                        product = TripBookingProduct(ProductType.Normal, 4, TripPrice(987, TripPriceType.Fixed, "NOK")),
                        isPreBooking = false,
                        pickupTime = dayMillis ?: 1588599900000,
                        bookingCreatedTimestamp = 1588598054932L,
                        prePaymentInfo = TripPrePaymentInfo(
                                paymentProviderType = PaymentProviderType.DIBS,
                                pspOrderId = "4528718852T1588598049143",
                                prePaymentCardInfo = TripPrePaymentCardInfo(
                                        rawType = "VISA",
                                        sixPlusFourMask = "XXXXXXXXXXXX0000",
                                        prefixSix = "471110",
                                        postfixFour = "0000",
                                        expiryYear = "24",
                                        expiryMonth = "06"
                                )
                        )
                ),
                central = centralOsloTaxi()
        )
        // Read once, so begin and end come from the same instant when no day is given.
        val now = System.currentTimeMillis()
        // Trips without a day get a 30-minute meter span ending after now. The amounts are fixed
        // apart from the oneTwo multipliers.
        val receipt = TripReceipt(
                receiptId = "024040",
                taximeterBeginTime = dayMillis ?:  now,
                taximeterEndTime = dayEndMillis ?:  now + 30 * 60 * 1000,
                priceMeterAmount = 107.0f,
                priceTips = 20.0f * oneTwo(3),
                priceDiscount = 10.0f * oneTwo(2),
                priceExtra = 5.0f * oneTwo(1),
                priceTotal = 102.0f,
                distance = 0.053f,
                priceCurrency = "NOK",
                priceVat = 9.73f * oneTwo(0),
                priceVatPct = 10.00f
        )
        // Each trip and its receipt are passed to the manager together as one finished trip.
        finishedTripManager.createFinishedTrip(finishedTrip, receipt)
    }

    /**
     * Always uses the current time for the meter and a fixed pickup time, unlike the day-based
     * variant.
     */
    private fun addNoDestination() {
            // Unlike addWithDestination, the generated id goes into the TripId here, and
            // bookingUid is fixed.
            val id = idGenerator++
            Log.d(TAG, "id: $id")

            // There is no delivery address and the product has no price, so this covers the case
            // of a trip without a destination.
            val finishedTrip = TripStateInfo(
                    tripId = TripId(5, id, TripType.Booking),
                    bookingNumber = "13116",
                    bookingUid = 554521L,
                    tripState = TripState.BOOKING_PAID,
                    vehicle = TripVehicleInfo(vehicleNumber = "A-7007"),
                    booking = TripBookingInfo(
                            pickupAddressA = addressBirkevej(),
                            deliveryAddressB = null,
                            product = TripBookingProduct(ProductType.Normal, 4, null),
                            isPreBooking = false,
                            pickupTime = 1480687965102L,
                            bookingCreatedTimestamp = 1480687965102L
                    ),
                    central = centralOsloTaxi()
            )
            val now = System.currentTimeMillis()
            // The meter span here is one hour; tips and discount are zero.
            val receipt = TripReceipt(
                    receiptId = "024040",
                    taximeterBeginTime = now,
                    taximeterEndTime = now + 1 * 60 * 60 * 1000,
                    priceMeterAmount = 107.0f,
                    priceTips = 0.0f,
                    priceDiscount = 0.0f,
                    priceExtra = 5.0f,
                    priceTotal = 102.0f,
                    distance = 0.053f,
                    priceCurrency = "NOK",
                    priceVat = 9.73f,
                    priceVatPct = 10.00f
            )
            finishedTripManager.createFinishedTrip(finishedTrip, receipt)
    }

    /**
     * Company is an empty string here, null in the next builder and a filled-in value in the
     * third, so each form of company value is shown once.
     */
    private fun addressBirkevej() = TripBookingAddress(
            company = "",
            street = "Birkevej",
            streetNo = "15",
            postalCode = "8240",
            city = "Risskov",
            countryCode = "DK",
            countryName = "Denmark",
            location = GpsLocation(56.19023f, 10.24005f)
    )

    private fun addressFooBarStreet() = TripBookingAddress(
            company = null,
            street = "FooBar street",
            streetNo = "102",
            postalCode = "8000",
            city = "Aarhus",
            countryCode = "DK",
            countryName = "Denmark",
            location = GpsLocation(56.260254f, 10.083894f)
    )

    private fun addressEgevej() = TripBookingAddress(
            company = "Egevej 32",
            street = "Egevej",
            streetNo = "32",
            postalCode = "8240",
            city = "Risskov",
            countryCode = "DK",
            countryName = "Denmark",
            location = GpsLocation(56.188114f, 10.238343f)
    )

    /**
     * Both trip builders use this same central; its server comes from ServerConstants through
     * toTripServer, with the default colours and colour scheme.
     */
    private fun centralOsloTaxi() = TripCentralInfo(
            id = 10,
            name = "Oslo Taxi",
            serverInfo = ServerConstants.SERVER_BNR_NO.toTripServer(),
            colors = BookingConstants.Colors.defaultColors,
            colorSchemeType = ColorSchemeType.DEFAULT
    )
}
