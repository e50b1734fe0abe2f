/*
 * Models the payment the user chose as a closed set of variants: three singleton objects that
 * carry no card and two data classes that carry one. from maps a PaymentType to its variant and
 * throws when a card variant gets no card. Equality and hashing look only at the payment type and
 * the card id, so two selections whose cards share an id are equal even if other card fields
 * differ.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto

/**
 * requirePspOrderId is false only for PayInCar and TaxiNet and true for the other three variants.
 */
sealed class SelectedPayment private constructor(
    open val paymentType: PaymentType,
    val requirePspOrderId: Boolean
) {
    companion object {

        /**
         * Netaxept and Dibs need a card, and a null card for them throws IllegalStateException;
         * the other types ignore the card argument.
         */
        fun from(paymentType: PaymentType, creditCard: CreditCard? = null): SelectedPayment {
            return when (paymentType) {
                PaymentType.PayInCar -> PayInCar
                PaymentType.TaxiNet -> TaxiNet
                PaymentType.Vipps -> Vipps
                is PaymentType.Netaxept -> Netaxept(
                        creditCard ?: throw IllegalStateException("missing card for NetAxept")
                )
                is PaymentType.Dibs -> Dibs(
                        paymentType, creditCard ?: throw IllegalStateException("missing card for DIBS")
                )
            }

        }
    }

    object PayInCar : SelectedPayment(PaymentType.PayInCar, false)
    object TaxiNet : SelectedPayment(PaymentType.TaxiNet, false)
    object Vipps : SelectedPayment(PaymentType.Vipps, true)
    data class Netaxept(val creditCard: CreditCard) :
        SelectedPayment(PaymentType.Netaxept, true)
    /**
     * isServerClearance defaults to whether the given type's DTO is DIBS_SERVER_CLEARANCE, so from
     * never has to set it.
     */
    data class Dibs(
        override val paymentType: PaymentType,
        val creditCard: CreditCard,
        val isServerClearance: Boolean = paymentType.paymentTypeDto == PaymentTypeDto.DIBS_SERVER_CLEARANCE,
    ) : SelectedPayment(paymentType, true)

    /**
     * Gives the card for card variants and null otherwise, so equals, hashCode and toString can
     * treat all variants alike.
     */
    val optionalCard: CreditCard? get() = when (this) {
        is Dibs -> this.creditCard
        is Netaxept -> this.creditCard
        is PayInCar -> null
        is TaxiNet -> null
        is Vipps -> null
    }

    // Equal when payment type and card id match
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedPayment) return false
        if (this.paymentType != other.paymentType) return false
        // Only card ids are compared; two cardless selections both yield null here and count as a
        // match.
        if (this.optionalCard?.id != other.optionalCard?.id) return false
        return true
    }

    final override fun hashCode(): Int {
        // Uses the same two inputs as equals so that equal selections hash alike; a selection
        // without a card adds 0.
        return (31 * paymentType.hashCode()) + (optionalCard?.id?.hashCode() ?: 0)
    }

    override fun toString(): String {
        if (optionalCard != null) {
            return "SelectedPayment($paymentType, card=$optionalCard)"
        } else {
            return "SelectedPayment($paymentType)"
        }
    }
}
