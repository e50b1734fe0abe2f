/*
 * Exposes the ProfileData storage layer on top of the extended manager, for callers that need
 * direct access to stored profile data.
 */
package dk.pelvezo.androidbooking.managers.profile

import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

interface ProfileManagerMigrationExtended : ProfileManagerExtended {
    val storage: StorageLayerForImmutable<ProfileData>
}
