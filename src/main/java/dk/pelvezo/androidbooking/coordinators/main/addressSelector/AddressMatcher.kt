/*
 * Finds where the house number sits in a one-line address and returns its character offset and
 * length, or null when neither pattern matches. The pattern that allows a leading company segment
 * is tried first, and the plain street pattern second.
 */
package dk.pelvezo.androidbooking.coordinators.main.addressSelector

import android.util.Log

import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG

class AddressMatcher {

    companion object {
        /**
         * Group 1 is the street text without digits or commas, group 2 is an optional number with
         * an optional letter, and group 3 is an optional comma tail that cannot start with a
         * digit.
         */
        val streetNoPattern =          Regex("^([^\\d,]*)(?:|\\s(\\d*\\s?\\w?))(,[^\\d].*|)\$")
        val streetNoPatternLeadingCompany =       Regex("^((?:[^\\d,]+,|)[^\\d,]*)(?:|\\s(\\d*\\s?\\w?))(,[^\\d].*)\$")
    }

    fun matchHouseNumberOfAddress(input: String): MatchHouseNumber? {
        if (DEBUG.LOG)  Log.d(getTAG(), "Input longClick $input")
        // First try the pattern that allows a leading company name before the street;
        // it requires more text after the house number to match.
        streetNoPatternLeadingCompany.matchEntire(input)?.also { regex ->
            val gv = regex.groupValues
            if (gv.size == 4) return handleMatch(regex)
        }
        // Main pattern
        streetNoPattern.matchEntire(input)?.also { regex ->
            val gv = regex.groupValues
            if (gv.size == 4) return handleMatch(regex)
        }
        return null
    }

    private fun handleMatch(match: MatchResult): AddressMatcher.MatchHouseNumber {
        val gv = match.groupValues
        val streetLength = gv[1].length
        val extraStreetLength = gv[2].length
        // For "Main St 12, City", group 1 is "Main St" (7 characters) and group 2 is "12", giving
        // start 8 (7 plus the separating space) and length 2. An empty number group adds no space
        // and gives length 0.
        return MatchHouseNumber(streetLength + (if (extraStreetLength > 0) 1 else 0), extraStreetLength)
    }

    data class MatchHouseNumber(val start: Int, val length: Int) {
        val end get() = start + length
    }
}
