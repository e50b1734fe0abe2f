/*
 * Serializable request that carries the single Long id whose status is being asked for.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import kotlinx.serialization.Serializable

@Serializable
class RsrStatusRequest(
    val id: Long,
)
