/*
 * Carries the tour uid and tour number of a booking, mapped by Gson field names onto a
 * GenericResponse subclass.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import com.google.gson.annotations.SerializedName
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.GenericResponse

data class BookingResponse(
    @field:SerializedName("turUid")
    val turUid: Long,

    @field:SerializedName("turNr")
    val turNr: String
) : GenericResponse()
