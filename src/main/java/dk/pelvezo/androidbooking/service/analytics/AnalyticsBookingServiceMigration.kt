/*
 * Adds a setup step for app updates where earlier trips were already completed.
 */
package dk.pelvezo.androidbooking.service.analytics

interface AnalyticsBookingServiceMigration : AnalyticsBookingService {

    fun initiateOnAppUpdateWithPreviousCompletedTrips()

}
