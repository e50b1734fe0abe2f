/*
 * Serializable response that extends GenericResponse and carries a single TripInfoDto in tripInfo.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.GenericResponse
import kotlinx.serialization.Serializable

@Serializable
data class CheckStateV2Response(
    val tripInfo: TripInfoDto
) : GenericResponse()
