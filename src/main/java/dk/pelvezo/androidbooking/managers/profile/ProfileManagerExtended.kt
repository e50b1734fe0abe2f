/*
 * Adds card editing, card import and profile-name updates to ProfileManager. The three
 * function-typed properties are hooks that other managers fill in, so the implementation can call
 * them without depending on those managers.
 */
package dk.pelvezo.androidbooking.managers.profile

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardImportDto
import io.reactivex.Single

interface ProfileManagerExtended  : ProfileManager {
    /**
     * Hooks assigned from outside, by the user and profile-trip managers, before any sign-in.
     */
    var fetchTripsInBackgroundAction : () -> (Single<AppInvoke>)
    /**
     * Receives the profile and returns a Single with the resulting profile.
     */
    var importCardsAction : (Profile) -> (Single<Profile>)
    var importTripsAction  : () -> Single<AppInvoke>

    fun onCreditCardAdded(card: CreditCard)
    fun deletePaymentCard(creditCardToDelete: CreditCard) : Single<AppInvoke>
    fun updatePaymentCard(creditCardToUpdate: CreditCard, alias: String) : Single<CreditCard>
    fun updateProfileName(fullName: String) : Single<Profile>
    fun importCreditCards(cardsToImport: List<CreditCardImportDto>) : Single<Profile>
}
