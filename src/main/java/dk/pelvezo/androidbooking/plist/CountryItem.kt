/*
 * Holds one country code with its name; toString prints both quoted.
 */
package dk.pelvezo.androidbooking.plist

class CountryItem(val countryCode: String, val country: String) {
    override fun toString(): String {
        return """CountryItem(countryCode="$countryCode", country="$country")"""
    }
}
