/*
 * Chooses the error service and trip colors used by DefaultTripCoordinatorHelper.
 */
package dk.pelvezo.androidbooking.coordinators.common.track

enum class ColorSource(){
    MenuColor,
    CentralColor,
}
