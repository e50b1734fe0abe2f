/*
 * Holds a message of the day with non-null title, text and id.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

data class MessageOfTheDayResponse(
    val title: String,
    val message: String,
    val messageId: Int
)
