/*
 * Immutable, serializable set of analytics events already reported for a trip, with its creation
 * time.
 */
package dk.pelvezo.androidbooking.service.analytics.model

import kotlinx.serialization.Serializable

@Serializable
data class TripAnalytics(
    val reportedEvents: Set<String> = setOf(),
    val creationDate: Long = System.currentTimeMillis()
) {
    fun isEventReported(event: String) = reportedEvents.contains(event)
    /**
     * Returns a copy; adding a duplicate event leaves the set unchanged.
     */
    operator fun plus(event: String) = copy(reportedEvents = reportedEvents + event)
}
