package dk.pelvezo.androidbooking.managers.profile.model

import dk.pelvezo.androidbooking.extensions.replace
import dk.pelvezo.util.StringUtil
import kotlinx.serialization.Serializable

/**
 * Serialized form requires email and uuid; every other property has a default when absent.
 */
@Serializable
data class Profile(
    val userId: Long = 0,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val email: String,
    val uuid: String,
    val taxinetAccounts: List<TaxinetAccount> = listOf(),
    val creditCards: List<CreditCard> = listOf()
) {
    /**
     * Built from first, middle and last name in that order, separated by spaces.
     */
    val fullName: String
        get() = StringUtil.join(" ", false, firstName, middleName, lastName)

    val firstTaxinetAccount: TaxinetAccount?
        get() = taxinetAccounts.firstOrNull()


    fun findCreditCardById(cardId: Long): CreditCard? =
        creditCards.firstOrNull { cardId == it.id }

    /**
     * Returns a new list re-sorted by alias, with a missing alias sorted as empty text ahead of
     * named cards; the profile is unchanged.
     */
    fun addedCreditCard(creditCard: CreditCard): List<CreditCard> =
        sortedCards(creditCards + creditCard)

    /**
     * Drops only the first card equal to the argument and keeps the current order without
     * re-sorting.
     */
    fun removedCreditCard(creditCard: CreditCard): List<CreditCard> =
        creditCards - creditCard

    fun replaceCreditCard(creditCard: CreditCard): List<CreditCard> =
        creditCards.replace(creditCard) { it.id == creditCard.id }

    companion object {
        /**
         * The sort ignores case and is stable, so cards with aliases "Visa" and "visa" keep their
         * input order.
         */
        fun sortedCards(creditCards: List<CreditCard>): List<CreditCard> =
            creditCards.sortedWith { lhs, rhs ->
                StringUtil.nullToEmpty(lhs.alias).compareTo(
                    StringUtil.nullToEmpty(rhs.alias), ignoreCase = true
                )
            }
    }
}
