/*
 * Lists the card payment provider kinds; DIBS_NETAX is a constant of its own, not a combination of
 * the other two.
 */
package dk.pelvezo.androidbooking.managers.profile.model

enum class CardPaymentProviderType {
    DIBS,
    NETAX,
    DIBS_NETAX,
}
