/*
 * Four-value status enum; declaration order fixes each constant's ordinal.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

enum class RsrStatus {
    NOT_FOUND,
    PENDING,
    BOOKED,
    COMPLETED
}
