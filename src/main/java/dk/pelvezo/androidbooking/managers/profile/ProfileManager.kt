package dk.pelvezo.androidbooking.managers.profile

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import io.reactivex.Single

/**
 * Login state, account actions and update streams for the current profile. Operations that reach
 * the server return Single.
 */
interface ProfileManager {
    fun isLoggedIn(): Boolean
    fun signOut()

    /**
     * checkUserAvailable can tell beforehand whether the email is free to sign up with.
     */
    fun createAccount(
        email: String,
        password: String,
        fullName: String?
    ) : Single<Profile>

    fun signIn(
        email: String,
        password: String
    ) : Single<Profile>

    fun saveProfileToken(profileToken: ProfileToken)
    // TODO: Move last user login out of ProfileManager - into SecurityManager
    var lastUserLogin : LastUserLogin?

    /**
     * The last login used for the Taxinet account.
     */
    var lastTaxinetAccountLogin : LastUserLogin?

    val signInUpdates: SimpleSubject<Profile>
    /**
     * Unlike the other update streams, this carries the ProfileManager itself rather than a
     * Profile.
     */
    val signOutUpdates: SimpleSubject<ProfileManager>

    val profileRefreshUpdates: SimpleSubject<Profile>

    /**
     * Emits the whole card list on each update, not single added or removed cards.
     */
    val cardUpdates: SimpleSubject<List<CreditCard>>

    /**
     * Checks the server to see if the user exists,
     * to determine if the user can sign up or not.
     */
    fun checkUserAvailable(email:String) : Single<Boolean>

    /**
     * Downloads the full ProfileDto and converts it to Profile Model,
     * saves the result into the ProfileData,
     * and notifies any subscribe about the updated profileData (ie. logged in user setup).
     * (this operation is used to ensure that an isLoggedIn user has an up to data ProfileDto,
     * and can be used simply to keep the profileData up to date) ...
     *
     */
    fun refreshProfile() : Single<Profile>

    /**
     * Downloads the full ProfileDto and converts it and any taxinet agreements for this client
     * Profile data to Domain Profile Model,
     * saves the result into ProfileData and notifies about the update (ie. logged in user setup)...
     */
    fun refreshTaxinetAccountAndProfile() : Single<Profile>

    /**
     * Logs in to a taxinet account with the given username and password.
     */
    fun loginTaxinetAccount(username: String, password: String) : Single<TaxinetAccount>

    fun disableAccessToken()

    val profileToken : ProfileToken?

    val profileServerTokenHandler : ProfileServerTokenHandler
    /**
     * taxinetAccount, paymentCards and hasTaxinetAccountWithInvoice are all derived from this
     * value, as their docs state.
     */
    val profile: Profile?

    /**
     * Only returns if there is a logged in profile.
     * Uses [profile] to determine.
     */
    val taxinetAccount: TaxinetAccount?

    /**
     * Empty unless there is a logged in profile.
     * Uses [profile] to determine.
     */
    val paymentCards : List<CreditCard>

    /**
     * Only returns true if there is a logged in profile and if
     * that profile has a taxinet account with invoice enabled.
     */
    fun hasTaxinetAccountWithInvoice() : Boolean

    /**
     * Deletes the taxinet account if there is a logged in profile.
     * Uses [profile] to determine.
     */
    fun deleteTaxinetAccount() : Single<Profile>

    /**
     * Changing the email needs the current password passed alongside the new address.
     */
    fun updateProfileEmail(email: String, password: String) : Single<AppInvoke>

    fun updatePassword(oldPassword: String, newPassword: String) : Single<AppInvoke>

    fun resetPassword(emailAddress: String) : Single<AppInvoke>

    /**
     * All card parts, month and year included, are taken as strings. The ticket goes in
     * unencrypted; the returned CreditCard has an encryptedTicket field.
     */
    fun fetchNewCreditCard(
        six: String,
        four: String,
        month: String,
        year: String,
        unencryptedTicket: String,
        merchant: String
    ) : Single<CreditCard>

}
