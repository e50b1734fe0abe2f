/*
 * Pairs an integer price amount with a currency string, as returned by totalPrice.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

class BookingPriceInfo(val amount: Int, val currency: String)
