package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData

/**
 * Marks in the settings that a ridesharing trip has been booked.
 */
internal object RidesharingBookedSettings : (AppSettingsData) -> Unit {
	override operator fun invoke (appSettings: AppSettingsData) {
		// Only ever set to true here. Repeated bookings leave it true.
		appSettings.hasBookedRidesharing = true
	}
}
