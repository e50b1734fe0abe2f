/*
 * Holds a prepayment's payment-provider and card details as an immutable serializable value; each
 * property has a default, so keys missing from decoded input become null or zero.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.model

import kotlinx.serialization.Serializable

@Serializable
class PrePayment(
    val id: Long = 0L,
    val pspTransaction: String? = null,
    val pspName: String? = null,
    val customerOrder: String? = null,
    val cardPrefix: String? = null,
    val cardPostfix: String? = null,
    val cardExpiryMonth: Int = 0,
    val cardExpiryYear: Int = 0
)
