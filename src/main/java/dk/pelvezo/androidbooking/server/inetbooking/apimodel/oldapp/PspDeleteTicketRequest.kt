/*
 * GenericRequest subclass that adds a non-null string sent under the Gson key pspencticket.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import com.google.gson.annotations.SerializedName

class PspDeleteTicketRequest (
    @SerializedName("pspencticket")
    var pspEncTicket: String
) : GenericRequest() {
}
