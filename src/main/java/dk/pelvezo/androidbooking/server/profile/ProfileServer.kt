/*
 * Declares the profile backend calls for credit cards, profile data, the Taxinet account link and
 * account credentials. Every method returns its result directly rather than as an Rx Single, so a
 * caller waits on its own thread for the reply.
 */
package dk.pelvezo.androidbooking.server.profile

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.profile.apimodel.AuthTokensWithProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreateUserDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardImportDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.TaxinetAccountDto

interface ProfileServer
{

    fun updateCreditCard(creditCardDto: CreditCardDto) : CreditCardDto

    fun deleteCreditCard(cardId: Long) : AppInvoke

    // Takes the lookup values six, four, month and year plus unencryptedTicket and merchant, all
    // as plain strings.
    fun getCreditCard(six: String, four: String, month: String, year: String, unencryptedTicket: String, merchant: String) : CreditCardDto

    fun importCreditCards(cardsToImport: List<CreditCardImportDto>) : AppInvoke


    // Exposed as a read-only property; changes go through updateProfile, which returns the
    // resulting ProfileDto.
    val profile : ProfileDto

    fun updateProfile(profileDto: ProfileDto) : ProfileDto

    fun deleteTaxinetAccount(taxinetAccountUserId: String) : AppInvoke

    fun refreshTaxinetAccount() : TaxinetAccountDto

    fun loginTaxinetAccount(username: String, password: String) : TaxinetAccountDto


    fun checkUserAvailable(email: String) : Boolean

    // NOTE: AuthTokensWithProfileDto is a compization of new BNR-tokens and derived profile-data
    fun createAccount(createUserDto: CreateUserDto) : AuthTokensWithProfileDto

    // NOTE: AuthTokensWithProfileDto is a compization of new BNR-tokens and derived profile-data
    fun signIn(email: String, password: String) : AuthTokensWithProfileDto

    // TODO: Need to be name-spaced to indicate account, not any profile/document-data
    fun resetPassword(emailAddress: String, language: String) : AppInvoke

    // Takes the current password alongside the new email and preferredLanguage.
    fun updateEmail(email: String, password: String, preferredLanguage: String) : AppInvoke

    fun updatePassword(oldPassword: String, newPassword: String) : AppInvoke

}
