/*
 * Result of creating a ride share, with an optional cancelBeforeTime that validate checks.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

data class CreateRideSharingResponse(
    val rsrId: Long,
    val cancelBeforeTime: Int? = null,
) {
    fun validate() {
        // Throws IllegalArgumentException with this message when the value is absent.
        require(cancelBeforeTime != null) { "null cancelBeforeTime" }
    }
}
