/*
 * Data class wrapping one Profile; equality follows that profile.
 */
package dk.pelvezo.androidbooking.old.events

import dk.pelvezo.androidbooking.managers.profile.model.Profile

data class PublicProfileProfileUpdatedEvent(
        val profile: Profile
)
