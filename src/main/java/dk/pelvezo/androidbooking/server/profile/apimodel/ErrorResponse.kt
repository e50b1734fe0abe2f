/*
 * Mutable error holder whose five nullable fields all start null; the two-argument constructor
 * fills only code and info, and toString names every field.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.util.MoreObjects2

class ErrorResponse {
    @JvmField
    var errorCode: String? = null
    var errorInfo: String? = null
    @JvmField
    var errorUserTitle: String? = null
    @JvmField
    var errorUserMessage: String? = null
    var errorData: Any? = null

    constructor()
    constructor(errorCode: String?, errorInfo: String?) {
        this.errorCode = errorCode
        this.errorInfo = errorInfo
    }

    override fun toString(): String {
        return MoreObjects2.toStringHelper(this)
            .add("errorCode", errorCode)
            .add("errorInfo", errorInfo)
            .add("errorUserTitle", errorUserTitle)
            .add("errorUserMessage", errorUserMessage)
            .add("errorData", errorData)
            .toString()
    }
}
