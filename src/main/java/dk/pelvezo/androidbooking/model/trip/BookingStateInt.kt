/*
 * Integer codes for booking states: 0 to 10 in small groups, plus -1 set apart for a ridesharing
 * request.
 */
package dk.pelvezo.androidbooking.model.trip

internal object BookingStateInt {

  const val BOOKING_WAITING        =  0
  const val BOOKING_ASSIGNED       =  1

  const val BOOKING_DELETED_CENTRAL =  2
  const val BOOKING_DELETED_USER    =  3
  /**
   * UNKNOWN is 4, in the middle of the range rather than at either end.
   */
  const val UNKNOWN                 =  4

  const val BOOKING_PAID             =  5
  const val BOOKING_BOM_TUR          =  6

  const val BOOKING_CAR_ARRIVED  =  7
  const val BOOKING_TRIP_STARTED =  8
  const val BOOKING_CAR_EN_ROUTE =  9

  const val BOOKING_PREBOOKED    = 10

  // Ridesharing request

  const val RIDESHARING_REQUEST = -1
}
