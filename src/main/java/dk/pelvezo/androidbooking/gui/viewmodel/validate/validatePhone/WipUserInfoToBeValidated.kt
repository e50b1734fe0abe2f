/*
 * Immutable holder for a name, country code and short phone number.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone

data class WipUserInfoToBeValidated(
        val name:              String,
        val countryCode:       String,
        val phoneNumberShort:  String,
)
