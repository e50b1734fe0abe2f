package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

/**
 * Holds no conversions; only the single MAPPER instance can exist.
 */
class TripToModelMapper private constructor() {

    companion object {
        val MAPPER = TripToModelMapper()
    }

}
