/*
 * Checks the trip models as stored in JSON. A finished trip must encode, decode and encode again
 * to the same text. A booking in the old app's format must map through toNewTripModel to the
 * expected TripStateInfo. A trip stored without its booking uid must fail to decode. The shared
 * fixture is an en-route booking with a vehicle, an interval, a pickup but no destination, and a
 * central.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The trip models as the app stores them (the ksonStorage settings of AppModelAssembly). */
class StoredTripTest {

    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still be read, and
     * allowStructuredMapKeys lets maps with object keys be encoded.
     */
    private val json = Json { ignoreUnknownKeys = true; allowStructuredMapKeys = true }

    private val trip = TripStateInfo(
        tripId = TripId(2, 554521L, TripType.Booking),
        bookingNumber = "13116",
        bookingUid = 554521L,
        tripState = TripState.BOOKING_CAR_EN_ROUTE,
        vehicle = TripVehicleInfo("A-7007", GpsLocation(58.96f, 5.72f)),
        interval = TripInterval(3, 5),
        booking = TripBookingInfo(
            pickupAddressA = TripBookingAddress(null, "Haakon VIIs gate", "1", "4005", "Stavanger", "NO", "Norway", GpsLocation(58.97f, 5.73f)),
            deliveryAddressB = null,
            product = TripBookingProduct(ProductType.Normal, 4, TripPrice(250, TripPriceType.Fixed, "NOK")),
            isPreBooking = false,
            pickupTime = 1588599900000L,
            bookingCreatedTimestamp = 1588598054932L,
        ),
        central = TripCentralInfo(10, "Taxi", TripServerInfo(2, "server-2.example", 443),
            TripColors.createFromOldColors(-1696727, intArrayOf(-16759168)), ColorSchemeType.DEFAULT),
    )

    @Test
    fun aFinishedTripReadsBackAsItWasStored() {
        val receipt = TripReceipt("R1", "D7", 1588599900000L, 1588601700000L, 12.5f, 302f, 280f, 22f, 0f, 0f, "NOK", 60.4f, 25f)
        // The finished trip wraps the fixture trip together with a receipt and a rating.
        val stored = json.encodeToString(FinishedTrip.serializer(), FinishedTrip(7L, trip, receipt, TripRating(4f, 1588602000000L)))
        val read = json.decodeFromString(FinishedTrip.serializer(), stored)
        // Comparing the re-encoded text rather than the objects checks that every stored field
        // survives the read.
        assertEquals(stored, json.encodeToString(FinishedTrip.serializer(), read))
        assertEquals(TripState.BOOKING_CAR_EN_ROUTE, read.trip.tripState)
    }

    @Test
    fun aBookingStoredByTheOldAppMigratesToATrip() {
        // The old format uses short keys and a numeric state; bState 9 must come out as
        // BOOKING_CAR_EN_ROUTE, as asserted below.
        val old = json.decodeFromString(BookingStateInfo.serializer(), """{"uid": 579003, "bookNum": "03940", "bState": 9, "taxiID": "A-7003",
            "taxiPos": {"latitude": 56.18796, "longitude": 10.23838},
            "bInfo": {"adrA": {"company": "", "str": "Eksempelvej", "strNo": "30", "psCode": "8240", "city": "Risskov", "countryCode": "DK",
                "countryName": "Denmark", "hasLoc": true, "lat": 56.18795, "lng": 10.238367}, "pickupTime": 1510071276654,
                "localIdTs": 1510071276654, "seats": 4, "taxiType": "stationcar"},
            "central": {"id": 10, "name": "Fjordby Cabs", "serverInfo": {"ip": "server-1.example", "port": "443"},
                "icon_color": -1696727, "button_gradient": [-16759168, -16766901]}}""")

        val trip = old.toNewTripModel()
        assertEquals(TripId(1, 579003L, TripType.Booking), trip.tripId)
        assertEquals(TripState.BOOKING_CAR_EN_ROUTE, trip.tripState)
        assertEquals("A-7003", trip.vehicle!!.vehicleNumber)
        // The pickup location comes from the address's lat and lng, not from taxiPos, whose values
        // differ slightly.
        assertEquals(GpsLocation(56.18795f, 10.238367f), trip.booking.pickupAddressA.location)
        // The old taxiType string stationcar must map to ProductType.StationCar.
        assertEquals(ProductType.StationCar, trip.booking.product.type)
    }

    @Test
    fun aTripNeedsItsBookingNumberAndUidTogether() {
        // The fixture is encoded with its uid under the key bookUid; removing the key together
        // with its value 554521 leaves the booking number without a uid.
        val withoutUid = json.encodeToString(TripStateInfo.serializer(), trip).replace("\"bookUid\":554521,", "")
        // Decoding must reject such a trip with IllegalStateException rather than read it with
        // only a booking number.
        assertThrows(IllegalStateException::class.java) { json.decodeFromString(TripStateInfo.serializer(), withoutUid) }
    }
}
