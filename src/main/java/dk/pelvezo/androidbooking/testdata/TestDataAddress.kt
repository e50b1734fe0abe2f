/*
 * Holds two fixed Norwegian trip addresses with float GPS positions, for use as shared sample
 * values. The airport address has a company name, and the city address sets company to null.
 */
package dk.pelvezo.androidbooking.testdata

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

object TestDataAddress {

    val addressSvgAirport =
        TripBookingAddress(
            company = "Stavanger Airport",
            street = "Flyplassvegen",
            streetNo = "230",
            postalCode = "4055",
            city = "Sola",
            countryCode = "NO",
            countryName = "Norway",
            location = GpsLocation(58.88044f, 5.631402f),
        )

    val addressStavangerCity =
        TripBookingAddress(
            company = null,
            street = "Haakon VIIs gate",
            streetNo = "1",
            postalCode = "4005",
            city = "Stavanger",
            countryCode = "NO",
            countryName = "Norway",
            location = GpsLocation(58.969975f, 5.7331076f),
        )

}
