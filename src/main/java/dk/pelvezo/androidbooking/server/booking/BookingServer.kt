/*
 * Contract for the booking calls: fetch products, create a booking, query its state, and then
 * cancel or finish it. Typed request objects go in and typed responses come back, except for
 * cancel and finish, which return an AppInvoke instead.
 */
package dk.pelvezo.androidbooking.server.booking

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.cancel.CancelBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateV2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductResponse

interface BookingServer {
    fun product(request: ProductRequest): ProductResponse
    fun createBooking(request: ProductBookingV2Request): ProductBookingV2Response
    fun checkState(request: CheckStateRequest): CheckStateV2Response
    fun cancel(request: CancelBookingV2Request): AppInvoke
    /**
     * Takes only the trip id; the implementation builds the request body from it itself.
     */
    fun finish(tripId: TripId): AppInvoke
}
