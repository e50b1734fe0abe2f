/*
 * Response that carries a CentralPub under the JSON key central, plus the inherited response code
 * and error message.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import dk.pelvezo.androidbooking.server.legacy.central.apimodel.CentralPub
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CentralDataResponse(
    @SerialName("central")
    val centralData: CentralPub
): GenericResponse() {

}
