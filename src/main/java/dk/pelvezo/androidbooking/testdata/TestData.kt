/*
 * Supplies booking fixtures for debug and test flows. The two public update functions read the
 * first entry of appLegacy().activeTripStorage, open a builder from it, change the booking state
 * number and taxi ID, and return the created BookingStateInfo. After that read, they make no
 * storage call of their own, so callers decide whether to store or publish the result.
 * createDummyBookingInProgress instead decodes an embedded JSON booking through the given
 * component's ksonStorage and resets its assignment fields. The private helpers build a booking
 * entirely in code, taking both addresses from TestDataDriveHistory.createAddress.
 */
package dk.pelvezo.androidbooking.testdata

import android.text.format.DateUtils
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo

object TestData {

    /**
     * Reads through the app-wide appLegacy() component, so that component must be set up before
     * this is called. Whatever getFirstOrVoid returns is the base, and only the state and taxi ID
     * are changed on top of it.
     */
    fun updateBookingToTaxiOn(): BookingStateInfo {

        val bookingState = appLegacy().activeTripStorage
            .getFirstOrVoid()
            .cloneBuilder()
            .apply {
                // State 1 and the fixed taxi ID are the only fields set here. Every other field
                // comes from the stored entry.
                bookingState = 1
                taxiID = "Test-1234"
            }
            .create()

        return bookingState
    }

    /**
     * Same pattern as updateBookingToTaxiOn, with state 3 instead of 1. The taxi ID stays
     * "Test-1234", so both functions give the same taxi and differ only in the state number.
     */
    fun updateBookingToFinished(): BookingStateInfo {
        val bookingState = appLegacy().activeTripStorage
            .getFirstOrVoid()
            .cloneBuilder()
            .apply {
                bookingState = 3
                taxiID = "Test-1234"
            }
            .create()

        return bookingState
    }


    /**
     * Builds a booking from nothing rather than from storage, with booking number "ABCDE" and uid
     * 1. Inside run, the setters act on a single Builder, and create() is the last expression, so
     * its result is returned.
     */
    private fun createBookingStateInfo(): BookingStateInfo {
        return BookingStateInfo.Builder().run {
            setBookingInfo(createBookingInfo())
            setBookingNumber("ABCDE")
            setBookingUid(1)
            create()
        }
    }

    /**
     * Both addresses use the same coordinates (56.204131, 10.173987), postal code and city, and
     * differ only in street. Anything computed from their positions treats A and B as the same
     * point.
     */
    private fun createBookingInfo(): BookingInfo {
        return BookingInfoBuilder().run {
            bookingDepartureAddressA = (
                TestDataDriveHistory.createAddress(
                    "Wøftenvej 12",
                    56.204131,
                    10.173987,
                    "8000",
                    "Århus"
                )
            )
            bookingDestinationAddressB = (
                TestDataDriveHistory.createAddress(
                    "RoligVej 12",
                    56.204131,
                    10.173987,
                    "8000",
                    "Århus"
                )
            )
            create()
        }
    }

    /**
     * Builds a booking in progress from stored JSON, reset to an unassigned state
     * with a new booking number and a pickup time of now.
     */
    fun createDummyBookingInProgress(app: AppComponent): BookingStateInfo {
        // The booking is decoded from inline text with BookingStateInfo.serializer(). If the
        // serial form of BookingStateInfo changes so that this text no longer fits, this call
        // fails before any of the resets below are applied.
        val bookingInProgressOld = app.ksonStorage.decodeFromString(
            deserializer = BookingStateInfo.serializer(),
            //language=JSON
            string = """
                {
                    "bInfo": {
                        "adrA": {
                            "adminArea": "Central Denmark Region ",
                            "city": "Risskov",
                            "company": "",
                            "countryCode": "DK",
                            "countryName": "Denmark",
                            "hasLoc": true,
                            "lat": 56.18795,
                            "lng": 10.238367,
                            "psCode": "8240",
                            "premises": "establishment",
                            "str": "Eksempelvej",
                            "strNo": "30",
                            "subAdminArea": "Aarhus Municipality"
                        },
                        "capabilities": [
                            
                        ],
                        "isPreBooking": false,
                        "localIdTs": 1510071276654,
                        "options": [
                            
                        ],
                        "pickupTime": 1510071276654,
                        "seats": 4,
                        "strBookingDate": "Now",
                        "taxiCategory": "",
                        "taxiType": "normal"
                    },
                    "bookNum": "03940",
                    "bState": 1,
                    "uid": 579003,
                    "central": {
                        "AutoBook": true,
                        "id": 10,
                        "logoId": 10,
                        "name": "Fjordby Cabs",
                        "phone": "4700000",
                        "flightNumber": false,    
                        "taxiTypes": [
                            {
                                "auto": true,
                                "capabilities": [
                                    
                                ],
                                "cat": "A",
                                "fixed_price": true,
                                "seats": 4,
                                "type": "stationcar"
                            },
                            {
                                "auto": true,
                                "capabilities": [
                                    
                                ],
                                "cat": "",
                                "fixed_price": true,
                                "seats": 4,
                                "type": "normal"
                            },
                            {
                                "auto": true,
                                "capabilities": [
                                    
                                ],
                                "cat": "C",
                                "fixed_price": true,
                                "seats": 4,
                                "type": "green"
                            },
                            {
                                "auto": false,
                                "capabilities": [
                                    
                                ],
                                "cat": "",
                                "fixed_price": false,
                                "seats": 16,
                                "type": "largevehicle"
                            }
                        ],
                        "version": "300",
                        "button_gradient": [
                            -16759168,
                            -16766901
                        ],
                        "icon_color": -1696727,
                        "receipt": false,
                        "paymentProviders": {
                            "DIBS": {
                                "isOneTimePaymentEnabled": false,
                                "merchantId": "<MERCHANT_ID>",
                                "paymentProviderName": "DIBS",
                                "type": "DIBS",
                                "test": false
                            },
                            "VIPPS": {
                                "isOneTimePaymentEnabled": true,
                                "merchantId": "<MERCHANT_ID>",
                                "paymentProviderName": "VIPPS",
                                "type": "VIPPS",
                                "pspAppId": "<PSP_APP_ID>",
                                "test": true
                            }
                        },
                        "serverInfo": {
                            "ip": "booking.example",
                            "port": "443"
                        }
                    },
                    "taxiID": "A-7003",
                    "taxiPos": {
                        "latitude": 56.18796,
                        "longitude": 10.23838
                    }
                }
                """.trimIndent()
        )
            .cloneBuilder().apply {
                // Puts the decoded booking back into an unassigned state: state 0, empty taxi ID,
                // no taxi position and uid -1. The decoded booking number 03940 and uid 579003 are
                // replaced, while the central and the addresses stay as decoded.
                setBookingState(0)
                setTaxiID("")
                setTaxiPosition(null)
                setBookingNumber("35403")
                setBookingUid(-1)
                // The !! throws NullPointerException if decoding left bookingInfo null. The nested
                // builder changes only the pickup time, so the other info fields keep their
                // decoded values.
                bookingInfo = bookingInfo!!.cloneBuilder().apply {
                    // The multiplier sets how many minutes before now the pickup falls. With 0 the
                    // offset is 0 ms; with 5 it would be 5 × 60000 = 300000 ms earlier.
                    pickupTime = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS*0
                }
                    .create()
            }
            .create()
        return bookingInProgressOld
    }

}
