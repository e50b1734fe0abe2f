/*
 * Open base for Gson-mapped requests, whose user defaults to null.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import com.google.gson.annotations.SerializedName

open class GenericRequest(
    @SerializedName("user")
    var user: String? = null
) {
}
