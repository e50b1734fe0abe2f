package dk.pelvezo.androidbooking.managers.user.model

import dk.pelvezo.androidbooking.extensions.replace
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import kotlinx.serialization.Serializable

/**
 * The stored data of the phone's user: the validated phone (in userInfo) and the payment cards kept
 * on the phone while no profile is logged in. Immutable; the helpers return new card lists.
 */
@Serializable
data class UserData(
    val email: String? = null,
    val userInfo: UserInfo? = null,
    val localPaymentCards: List<CreditCard> = listOf(),
) {
    fun addLocalPaymentCard(card: CreditCard): List<CreditCard> =
        localPaymentCards + card

    /** Cards are equal by id, so this removes the card with the id of the given one. */
    fun removeLocalPaymentCard(card: CreditCard): List<CreditCard> =
        localPaymentCards - card

    fun removeLocalPaymentCards(cards: List<CreditCard>): List<CreditCard> =
        localPaymentCards - cards.toSet()

    fun updateLocalPaymentCard(card: CreditCard): List<CreditCard> =
        localPaymentCards.replace(card) { it.id == card.id }
}
