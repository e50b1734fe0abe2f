/*
 * Maps each ProductType to the drawable and string resource ids used to show it. Both functions
 * are pure lookups with no state, branching once over every enum entry.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType

fun ProductType.toDrawableResource(): Int {
    // The eco drawable is the starting value and is returned unchanged for any branch that does
    // not reassign it.
    var res = R.drawable.main_booking_cartype_eco
    when (this) {
        // Green keeps the eco drawable set above.
        ProductType.Green        -> {}
        ProductType.Premium      -> res = R.drawable.main_booking_cartype_premium
        ProductType.Normal       -> res = R.drawable.main_booking_cartype_normal
        ProductType.StationCar   -> res = R.drawable.main_booking_cartype_stationcar
        ProductType.LargeVehicle -> res = R.drawable.main_booking_cartype_large_vehicle
        ProductType.RideShareAirPort -> res = R.drawable.main_booking_plane_takeoff
        // ZeroEmission also keeps the eco drawable, so it shows the same icon as Green.
        ProductType.ZeroEmission -> {}
    }
    return res
}


/**
 * Every enum entry assigns its own string resource, so stringRes is always set before it is
 * returned.
 */
fun ProductType.toStringResource(): Int {
    var stringRes: Int
    when (this) {
        ProductType.Normal            -> stringRes = R.string.product_type_name_normal
        ProductType.Green             -> stringRes = R.string.product_type_name_green
        ProductType.Premium           -> stringRes = R.string.product_type_name_premium
        // StationCar is labelled with the estate string, not a station-car name.
        ProductType.StationCar        -> stringRes = R.string.product_type_name_estate
        ProductType.ZeroEmission      -> stringRes = R.string.product_type_name_zero_emission
        ProductType.LargeVehicle      -> stringRes = R.string.product_type_name_large
        ProductType.RideShareAirPort  -> stringRes = R.string.product_type_name_ridesharing_airport
    }
    return stringRes
}
