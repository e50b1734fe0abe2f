/*
 * Decides whether a pickup address changed by comparing only its country code, postal code and
 * location. There is one overload for legacy booking addresses and one for trip booking addresses.
 * When DEBUG.LOG_ALL is set, each overload logs both addresses before comparing them.
 */
package dk.pelvezo.androidbooking.managers.booking

import android.util.Log

import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

object BookingHelper {

    fun isAddressChanged(oldAdr: LegacyBookingAddress, newAdr: LegacyBookingAddress): Boolean {
        if (DEBUG.LOG_ALL) {
            Log.d(getTAG(this), "OldAdr ${oldAdr.countryCode}," +
                    "${oldAdr.postalCode},${oldAdr.location}")
            Log.d(getTAG(this), "NewAdr ${newAdr.countryCode}," +
                    "${newAdr.postalCode},${newAdr.location}")
        }
        // Each field is compared with != (equals), so null on one side and a value on the other
        // counts as a change. Fields other than these three are ignored, so addresses that differ
        // only elsewhere return false.
        return oldAdr.countryCode != newAdr.countryCode ||
                oldAdr.postalCode != newAdr.postalCode ||
                oldAdr.location != newAdr.location
    }

    fun isAddressChanged(oldAdr: TripBookingAddress, newAdr: TripBookingAddress): Boolean {
        if (DEBUG.LOG_ALL) {
            Log.d(getTAG(this), "OldAdr ${oldAdr.countryCode}," +
                    "${oldAdr.postalCode},${oldAdr.location}")
            Log.d(getTAG(this), "NewAdr ${newAdr.countryCode}," +
                    "${newAdr.postalCode},${newAdr.location}")
        }
        // Same rule as the legacy overload: the result is true as soon as any one of the three
        // fields differs.
        return oldAdr.countryCode != newAdr.countryCode ||
                oldAdr.postalCode != newAdr.postalCode ||
                oldAdr.location != newAdr.location
    }

}
