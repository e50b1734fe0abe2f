/*
 * Keeps the signed-in user's profile, tokens and last-login hints in an immutable storage layer,
 * and keeps them in step with the profile server through RxJava Singles. Server calls run on the
 * IO scheduler through RxJavaUtil.createSingleOnIo, and their results are moved to the main
 * thread. Success handlers then write the new state with storage.update and broadcast it on the
 * subjects. Most profile writes go through saveProfileWithBroadcastUpdate, which picks a sign-in
 * or a refresh broadcast by whether a profile was stored before the write. Sign-in and account
 * creation read three lateinit actions, so these must be assigned before those Singles succeed;
 * reading one unassigned throws.
 */
package dk.pelvezo.androidbooking.managers.profile

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ServiceLegacyComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.mapper.toModel
import dk.pelvezo.androidbooking.managers.profile.mapper.toProfileDto
import dk.pelvezo.androidbooking.managers.profile.mapper.toProfileDtoExcludeCards
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.managers.user.UserDataManager
import dk.pelvezo.androidbooking.old.events.PublicProfileProfileUpdatedEvent
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.profile.DefaultProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profile.ProfileServer
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profile.apimodel.AuthTokensWithProfileDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreateUserDto
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardImportDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileUpdateDto
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread

import io.reactivex.Single

import org.greenrobot.eventbus.EventBus

/**
 * The last three dependencies default to the ones held by app, so callers pass them only to
 * substitute them.
 */
class DefaultProfileManager(
    private val app: ServiceLegacyComponent,
    override val storage: StorageLayerForImmutable<ProfileData>,
    private val userDataManager: UserDataManager,
    private val analyticsApiService: AnalyticsApiService = app.analyticsApiService,
    private val debug: DebugConfig = app.debugConfig,
    private val eventBus: EventBus = app.eventBus

) : ProfileManagerMigrationExtended {

    /**
     * Built with the inner token reader, so the handler reads and writes tokens in this manager's
     * storage.
     */
    override val profileServerTokenHandler: ProfileServerTokenHandler
            = DefaultProfileServerTokenHandler(app, DefaultProfileTokenReader())

    /**
     * Each profile save sends the saved card list here, next to exactly one broadcast on either
     * signInUpdates or profileRefreshUpdates.
     */
    override val cardUpdates = DefaultSimpleSubject<List<CreditCard>>()
    override val profileRefreshUpdates = DefaultSimpleSubject<Profile>()
    override val signInUpdates = DefaultSimpleSubject<Profile>()
    /**
     * Broadcasts the manager itself rather than a profile, because signOut has just cleared the
     * stored profile.
     */
    override val signOutUpdates = DefaultSimpleSubject<ProfileManager>()

    // Access methods

    private val data get() = storage.instance

    /**
     * Logged-in state depends only on the token. A stored token with no profile already counts as
     * logged in, as happens in signIn between saving the token and saving the profile.
     */
    override val profileToken get() = data.profileToken
    override fun isLoggedIn() = profileToken != null
    override val profile get() = data.profile

    /**
     * Applies update to the stored profile and saves the result. When no profile is stored, update
     * is never called and nothing is saved, so the local card and email edits below have no effect
     * while signed out.
     */
    internal fun saveProfileUpdate(update: (Profile) -> Profile) {
        profile?.let { currentProfile ->
            update(currentProfile).also { updatedProfile ->
                saveProfileWithBroadcastUpdate(updatedProfile)
            }
        }
    }


    /**
     * isLoggingIn is read before storage.update. After signOut, the first save therefore
     * broadcasts on signInUpdates, and later saves on profileRefreshUpdates.
     */
    private fun saveProfileWithBroadcastUpdate(newProfile: Profile): Profile {
        val isLoggingIn = data.profile == null
        storage.update {
            // lastUserLogin always takes the profile email. lastTaxinetAccountLogin takes the
            // first taxinet account's email, or keeps the previously stored value when the profile
            // has no taxinet account.
            it.copy(
                profile = newProfile,
                lastUserLogin = LastUserLogin(newProfile.email),
                lastTaxinetAccountLogin = newProfile.firstTaxinetAccount?.let { taxinetAccount ->
                    LastUserLogin(taxinetAccount.email)
                } ?: data.lastTaxinetAccountLogin
            )
        }
        if (isLoggingIn) {
            signInUpdates.broadcast(newProfile)
        } else {
            profileRefreshUpdates.broadcast(newProfile)
        }
        cardUpdates.broadcast(newProfile.creditCards)

        // The EventBus event is posted only when AppVersionInfo.isOldApp is set; the subjects
        // above are broadcast either way.
        if (AppVersionInfo.isOldApp) {
            eventBus.post(PublicProfileProfileUpdatedEvent(newProfile))
        }
        return newProfile
    }

    /**
     * Gives an empty list, not null, when no profile is stored.
     */
    override val paymentCards get() = data.profile?.creditCards.orEmpty()
    override val taxinetAccount get() = data.taxinetAccount
    override fun hasTaxinetAccountWithInvoice() = taxinetAccount?.isInvoiceEnabled == true

    /**
     * Keeps the refresh token and replaces only the access token with a fixed placeholder string.
     * Does nothing when no token is stored.
     */
    override fun disableAccessToken() {
        data.profileToken?.let { profileToken ->
            storage.update {
                it.copy(profileToken = profileToken.copy(
                        accessToken = "REMOVED_DUE_TO_PREVIOUS_ERROR"))
            }
        }
    }

    /**
     * Each access builds a new server from app, all sharing the same token handler.
     */
    private val profileServer: ProfileServer
            get() = app.newProfileServer(app, profileServerTokenHandler)

    override var lastUserLogin
        get() = data.lastUserLogin
        set(value) = storage.update { it.copy(lastUserLogin = value) }
    override var lastTaxinetAccountLogin
        get() = data.lastTaxinetAccountLogin
        set(value) = storage.update { it.copy(lastTaxinetAccountLogin = value) }

    /**
     * The device locale's language, sent with account creation, email updates and password resets.
     */
    private val preferredLanguage get() = AndroidUtil.getLocale(app.appContext).language

    // Server methods

    override fun checkUserAvailable(email: String) =
            RxJavaUtil.createSingleOnIo {
                profileServer.checkUserAvailable(email)
            }
                    .observeOnMainThread()

    /**
     * The name is split at its last space. The token is saved in doOnSuccess before map saves the
     * profile, so the token is already stored when the import actions run.
     */
    override fun createAccount(email: String, password: String, fullName: String?): Single<Profile> {
        fullName.splitName().apply {
            val profileUpdateDto = ProfileUpdateDto(firstName = first, lastName = second)
            val createUserDto = CreateUserDto(email, password, profileUpdateDto, preferredLanguage)
            return RxJavaUtil.createSingleOnIo {
                profileServer.createAccount(createUserDto)
            }
                    .observeOnMainThread()
                    .doOnSuccess {
                        saveProfileTokenFromLogin(it)
                        analyticsApiService.sendEvent("AccountCreated")
                        analyticsApiService.sendEvent("sign_up")
                    }
                    .map {
                        saveProfileWithBroadcastUpdate(it.profile.toModel())
                    }
                    .compose { onSignInImportActions(it) }
        }
    }

    /**
     * Stores the bnr access and refresh tokens from a login or account-creation response.
     */
    private fun saveProfileTokenFromLogin(it: AuthTokensWithProfileDto) {
        saveProfileToken(ProfileToken(
                accessToken = it.bnrAccessToken,
                refreshToken = it.bnrRefreshToken))
    }

    /**
     * After the import actions, the taxinet account is refreshed. Both its result and its error
     * are swapped for the signed-in profile, so a failed taxinet refresh does not fail sign-in.
     */
    override fun signIn(email: String, password: String): Single<Profile> {
        return RxJavaUtil.createSingleOnIo {
            profileServer.signIn(email, password)
        }
                .observeOnMainThread()
                .doOnSuccess {
                    saveProfileTokenFromLogin(it)
                    // NO email/password here
                    analyticsApiService.sendEvent("login")
                }
                .map {
                    saveProfileWithBroadcastUpdate(it.profile.toModel())
                }
                .compose { onSignInImportActions(it) }
                .flatMap {
                    refreshTaxinetAccountOnly()
                            .map { _ ->
                                it
                            }
                            .onErrorReturn { _ ->
                                it
                            }
                }
    }

    /**
     * Card import is part of the chain: its error fails the sign-in, and the profile it returns is
     * the one emitted. Trip import and the background trip fetch run detached through
     * subscribeSilent after success, so they neither delay nor fail the returned Single.
     */
    private fun onSignInImportActions(single: Single<Profile>): Single<Profile> {
        return single.flatMap { importCardsAction(it) }
                .doOnSuccess {
                    importTripsAction()
                            .flatMap {
                                fetchTripsInBackgroundAction()
                            }
                            .subscribeSilent(app)
                }
    }

    /**
     * Clears only the token and profile; lastUserLogin and lastTaxinetAccountLogin stay, so they
     * are still available for the next login.
     */
    override fun signOut() {
        storage.update { it.copy(profileToken = null, profile = null) }

        analyticsApiService.sendEvent("logout")
        signOutUpdates.broadcast(this)
    }

    override fun refreshProfile() =
            innerRefreshProfile()

    /**
     * Fetches the profile, saves it and broadcasts it; refreshProfile and the refresh paths after
     * card import or taxinet changes all use this.
     */
    private fun innerRefreshProfile(): Single<Profile> {
        return RxJavaUtil.createSingleOnIo {
            profileServer.profile
        }
                .observeOnMainThread()
                .map {
                    saveProfileWithBroadcastUpdate(it.toModel())
                }
    }


    /**
     * lastTaxinetAccountLogin is set on subscribe, before the server answers, so it is kept even
     * when the login fails. On success, the profile's taxinet account list becomes a single-entry
     * list holding the new account.
     */
    override fun loginTaxinetAccount(username: String, password: String): Single<TaxinetAccount> {
        return RxJavaUtil.createSingleOnIo {
            profileServer.loginTaxinetAccount(username, password)
        }
                .doOnSubscribe { lastTaxinetAccountLogin = LastUserLogin(username) }
                .map { it.toModel() }
                .observeOnMainThread()
                .doOnSuccess { taxinetAccount -> saveProfileUpdate { it.copy(taxinetAccounts = listOf(taxinetAccount)) } }
    }

    override fun refreshTaxinetAccountAndProfile() =
            refreshTaxinetAccountOnly()
                    .flatMap { refreshProfile() }

    /**
     * Returns AppInvoke at once, without a server call, when the stored profile has no taxinet
     * account.
     */
    private fun refreshTaxinetAccountOnly(): Single<AppInvoke> {
        profile?.firstTaxinetAccount ?: return Single.just(AppInvoke)

        return RxJavaUtil.createSingleOnIo {
            profileServer.refreshTaxinetAccount()
        }
                .doOnError {
                    val errorCode = ErrorService.errorCodeOfThrowable(it)?.errorCode
                    if (ErrorConfiguration.INVALID_TAXINET_ACCOUNT.errorCode == errorCode
                            || ErrorConfiguration.NO_TAXINET_ACCOUNT_ON_PROFILE.errorCode == errorCode) {
                        // Async
                        innerRefreshProfile().subscribeSilent(app)
                    }
                }
                .observeOnMainThread()
                .map { AppInvoke }
    }

    /**
     * checkNotNull throws IllegalStateException at call time, outside the Single, when no taxinet
     * account is stored. After the delete, the profile is fetched again and saved.
     */
    override fun deleteTaxinetAccount(): Single<Profile> {
        val taxinetAccount = checkNotNull(taxinetAccount)
        return RxJavaUtil.createSingleOnIo {
            profileServer.deleteTaxinetAccount(taxinetAccount.userId)
        }
                .flatMap { innerRefreshProfile() }
                .observeOnMainThread()
    }

    /**
     * These actions are assigned from outside; onSignInImportActions reads all three.
     */
    override lateinit var importTripsAction: () -> Single<AppInvoke>
    override lateinit var fetchTripsInBackgroundAction: () -> Single<AppInvoke>
    override lateinit var importCardsAction: (Profile) -> Single<Profile>

    /**
     * Splits at the last space: "Anna Maria Jensen" gives ("Anna Maria", "Jensen"). "Anna" and
     * "Anna " both give ("Anna", ""), and null or "" gives (null, null).
     */
    private fun String?.splitName(): Pair<String?, String?> {
        return if (this.isNullOrEmpty()) {
            Pair(null, null)
        } else {
            val lastIndexOfBlank = lastIndexOf(" ")
            val firstName = if (lastIndexOfBlank >= 0) substring(0, lastIndexOfBlank) else this
            val lastName = if (lastIndexOfBlank >= 0 && length > lastIndexOfBlank + 1) {
                substring(lastIndexOfBlank + 1)
            } else {
                ""
            }
            Pair(firstName, lastName)
        }

    }

    /**
     * Replaces only the token and sends no broadcast.
     */
    override fun saveProfileToken(profileToken: ProfileToken) {
        storage.update { it.copy(profileToken = profileToken) }
    }

    /**
     * check throws IllegalStateException when no profile is stored. When the split name equals the
     * stored names, the current profile is returned without a server call. A one-word name yields
     * lastName "", which does not equal a stored null lastName, so such a name still triggers an
     * update. The middle name is always cleared.
     */
    override fun updateProfileName(fullName: String): Single<Profile> {
        val currentProfile = data.profile
        check(currentProfile != null)

        return fullName.splitName().let { (firstName, lastName) ->
            when {
                firstName == currentProfile.firstName &&
                        lastName == currentProfile.lastName ->
                    Single.just(currentProfile)
                else ->
                    updateProfile(currentProfile.copy(
                            firstName = firstName,
                            middleName = null,
                            lastName = lastName
                    ))
            }
        }
    }

    /**
     * Sends the profile without its cards. The server's response, not the argument, is what gets
     * saved and broadcast.
     */
    private fun updateProfile(profile: Profile): Single<Profile> {
        return RxJavaUtil.createSingleOnIo { profileServer.updateProfile(profile.toProfileDtoExcludeCards()) }
                .map { it.toModel() }
                .observeOnMainThread()
                .doOnSuccess(::saveProfileWithBroadcastUpdate)
    }

    /**
     * The local email changes only after the server accepts the change.
     */
    override fun updateProfileEmail(email: String, password: String): Single<AppInvoke> {
        return RxJavaUtil.createSingleOnIo { profileServer.updateEmail(email, password, preferredLanguage) }
                .observeOnMainThread()
                .doOnSuccess {
                    saveProfileUpdate { it.copy(email = email) }
                }
    }


    override fun updatePassword(oldPassword: String, newPassword: String) =
            RxJavaUtil.createSingleOnIo { profileServer.updatePassword(oldPassword, newPassword) }
                    .observeOnMainThread()

    /**
     * lastUserLogin is stored when this method is called, before the returned Single is
     * subscribed.
     */
    override fun resetPassword(emailAddress: String): Single<AppInvoke> {
        lastUserLogin = LastUserLogin(emailAddress)
        return RxJavaUtil.createSingleOnIo { profileServer.resetPassword(emailAddress, preferredLanguage) }
                .observeOnMainThread()
    }

    /**
     * The new alias is saved locally before the request is even subscribed. On success, the stored
     * card is replaced again with the card the server returns.
     */
    override fun updatePaymentCard(creditCardToUpdate: CreditCard, alias: String): Single<CreditCard> {
        val creditCard = creditCardToUpdate.copy(alias = alias)
        saveProfileUpdate { it.copy(creditCards = it.replaceCreditCard(creditCard)) }
        return RxJavaUtil.createSingleOnIo { profileServer.updateCreditCard(creditCard.toProfileDto()) }
                .map { it.toModel() }
                .observeOnMainThread()
                .doOnSuccess { newCard -> saveProfileUpdate { it.copy(creditCards = it.replaceCreditCard(newCard)) } }

    }

    /**
     * check throws at call time when no profile is stored. The card is removed locally only after
     * the server delete succeeds.
     */
    override fun deletePaymentCard(creditCardToDelete: CreditCard): Single<AppInvoke> {
        check(data.profile != null)
        return RxJavaUtil.createSingleOnIo { profileServer.deleteCreditCard(creditCardToDelete.id) }
                .observeOnMainThread()
                .doOnSuccess { saveProfileUpdate { it.copy(creditCards = it.removedCreditCard(creditCardToDelete)) } }
    }

    /**
     * Local-only change with no server call; it has no effect when no profile is stored.
     */
    override fun onCreditCardAdded(card: CreditCard) {
        saveProfileUpdate { it.copy(creditCards = it.addedCreditCard(card)) }
    }

    /**
     * An empty list throws IllegalStateException at call time. After the import, the stored cards
     * come from a fresh profile fetch.
     */
    override fun importCreditCards(cardsToImport: List<CreditCardImportDto>): Single<Profile> {
        if (cardsToImport.isEmpty()) {
            throw IllegalStateException("empty")
        }
        return RxJavaUtil.createSingleOnIo { profileServer.importCreditCards(cardsToImport) }
                .observeOnMainThread()
                .flatMap { innerRefreshProfile() }
    }

    /**
     * The card the server returns is appended to the stored profile's cards on success.
     */
    override fun fetchNewCreditCard(
            six: String,
            four: String,
            month: String,
            year: String,
            unencryptedTicket: String,
            merchant: String): Single<CreditCard> =
            RxJavaUtil.createSingleOnIo {
                profileServer.getCreditCard(six, four, month, year, unencryptedTicket, merchant)
            }
                    .map { it.toModel() }
                    .observeOnMainThread()
                    .doOnSuccess { newCard -> saveProfileUpdate { it.copy(creditCards = it.addedCreditCard(newCard)) } }

    // Supplies the stored tokens to the server token handler
    inner class DefaultProfileTokenReader : DefaultProfileServerTokenHandler.ProfileTokenReader {
        /**
         * The phone token comes from userDataManager, not from this manager's storage.
         */
        override val phoneToken get() = userDataManager.phoneAccessToken

        override val profileToken
            get() = data.profileToken

        override fun updateProfileToken(profileToken: ProfileToken) {
            // Token writes coming from the handler must happen on the UI thread; AssertThread.ui()
            // checks this before saving.
            AssertThread.ui()
            saveProfileToken(profileToken)
        }
    }
}
