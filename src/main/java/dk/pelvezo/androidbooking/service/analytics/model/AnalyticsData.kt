/*
 * Serializable immutable snapshot of per-trip analytics and a first-paid-drive flag, changed only
 * by returning altered copies.
 */
package dk.pelvezo.androidbooking.service.analytics.model

import dk.pelvezo.androidbooking.model.trip.TripId
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsData(
    val tripMap: Map<TripId, TripAnalytics> = mapOf(),
    val isFirstDriveCompletedAndPaid: Boolean = false,
) {
    /**
     * Removing an absent trip id returns an equal copy.
     */
    fun removed(tripId: TripId) = copy(tripMap = tripMap - tripId)
    /**
     * An existing entry for the same trip id is replaced.
     */
    fun updated(tripId: TripId, value: TripAnalytics) = copy(
        tripMap = tripMap + (tripId to value))
}
