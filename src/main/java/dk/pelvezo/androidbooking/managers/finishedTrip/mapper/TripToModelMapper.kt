package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PriceType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductPrice
import dk.pelvezo.androidbooking.model.trip.TripPrice
import dk.pelvezo.androidbooking.model.trip.TripPriceType

/**
 * Maps the stored trip's parts back to the booking models; only the single MAPPER instance can
 * exist.
 */
class TripToModelMapper private constructor() {

    companion object {
        val MAPPER = TripToModelMapper()
    }

    fun mapToModel(source: TripPrice) = ProductPrice(source.amount, mapToModel(source.type), source.currency)

    fun mapToModel(source: TripPriceType) = when (source) {
        TripPriceType.Fixed -> PriceType.Fixed
        TripPriceType.Max -> PriceType.Max
    }
}
