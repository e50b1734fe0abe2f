/*
 * Open base for Gson-mapped responses, where subclasses inherit responseCode, starting at 0, and a
 * nullable responseErrorMessage.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import com.google.gson.annotations.SerializedName

open class GenericResponse {
    @SerializedName("responseCode")
    var responseCode: Int = 0

    @SerializedName("responseErrorMessage")
    var responseErrorMessage: String? = null
}
