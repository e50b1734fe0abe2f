/*
 * Serializable push payload for a drive, with trip info, a state-check flag and optional
 * identifiers that validate() checks.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.push

import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.TripInfoDto
import kotlinx.serialization.Serializable

@Serializable
data class FirebasePushDriveData constructor(
    val serverId: Int,
    val rsrId: Long? = null,
    val turUid: Long? = null,
    val turNr: String? = null,
    val tripInfo: TripInfoDto,
    val shouldCheckState: Boolean
) {
    /**
     * Requires rsrId or turUid to be non-null; turNr alone still throws AppInternalErrorException.
     */
    fun validate() {
        if (rsrId == null && turUid == null) {
            throw AppInternalErrorException("rsrId, turUid null")
        }
    }
}
