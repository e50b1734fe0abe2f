/*
 * Card payment provider kinds, with NEW_UNSUPPORTED_TYPE as a catch-all value.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

enum class CardPaymentProviderTypeDto {
    DIBS,
    NETAX,
    DIBS_NETAX,
    NEW_UNSUPPORTED_TYPE
}
