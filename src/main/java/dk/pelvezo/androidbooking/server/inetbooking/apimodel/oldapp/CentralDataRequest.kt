/*
 * Request body holding one Int, central, serialized with kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import kotlinx.serialization.Serializable

@Serializable
data class CentralDataRequest (
    val central: Int
)
