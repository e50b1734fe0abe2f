/*
 * Enumerates the seven product categories a booking product can belong to.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

enum class ProductType {
    Normal,
    StationCar,
    Premium,
    Green,
    ZeroEmission,
    LargeVehicle,
    RideShareAirPort
}
