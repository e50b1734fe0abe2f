/*
 * Keeps the user's contact details, validated phone and payment cards, sending card operations to
 * the profile manager when a user is logged in and to the locally stored card list otherwise.
 * Phone validation takes two steps: initiatePhoneValidation records the pending number and asks
 * the server to send an SMS code, and confirmPhoneValidation sends the key back and stores the
 * resulting UserInfo. Most writes go through update, which persists through storage and then
 * broadcasts the current UserInfo to Crashlytics and userInfoUpdates. The init block subscribes to
 * profile refresh and sign-in events and hooks activity starts to migrate DIBS cards to Netaxept,
 * at most once per hour unless a debug flag forces it.
 */
package dk.pelvezo.androidbooking.managers.user

import android.app.Activity
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activityServices.sms.AppSignatureSmsVerificationHelper
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.ActivityLifecycleAdapter
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerExtended
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.profileTrip.mapper.toProfileImportDto
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspDeleteTicketV2Request
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.phonevalidation.PhoneValidationServer
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyRequest
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationStartRequest
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.androidbooking.server.profileNetaxept.apimodel.NetaxeptCardMigrationDto
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.LazyMutable
import dk.pelvezo.util.TimeUtil
import dk.pelvezo.util.Timer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Reads go through userDataManager.data, while writes go through storage, which by default is
 * userDataManager's own storage, so both act on the same stored UserData.
 */
class DefaultUserManager (
    val app: ServiceComponent,
    private val userDataManager: UserDataManagerExtended,
    private val profileManager: ProfileManagerExtended,
    override val storage: StorageLayerForImmutable<UserData> = userDataManager.storage,
    private val phoneValidationServer: PhoneValidationServer =
        app.newPhoneValidationServer(app),
    private val debugConfig: DebugConfig = app.debugConfig,
    private val phoneService: PhoneService = app.phoneService,
    private val crashlytics: CrashlyticsService = app.crashlytics,
    private val appLog: AppLog = app.appLog
) : UserManagerMigration {

    override val data: UserData
        get() = userDataManager.data

    override val profileToken: ProfileToken?
        get() = profileManager.profileToken

    /**
     * The first value is one more than the highest stored local card id, or 0 when there are no
     * local cards; for example, stored ids 3 and 7 give a starting value of 8.
     */
    private var cardIdGenerator by LazyMutable() {
        // Starting with 0 doesn't make sense, but we need to be sure that this is called only when needed,
        // and the simplest way is to be sure that it would work even if called.
        data.localPaymentCards.maxByOrNull { it.id } ?.let { it.id + 1 } ?: 0L
    }
    /**
     * Post-increment hands out the current value and then advances it, so with the example above
     * the first call returns 8 and the next returns 9.
     */
    private fun generatePaymentCardId() = cardIdGenerator++

    override val phoneAccessToken: String?
        get() = userDataManager.phoneAccessToken

    override val userInfo: UserInfo?
        get() = userDataManager.userInfo

    /**
     * True whenever a UserInfo is stored, which confirmPhoneValidation writes on success and
     * clearUserInfoForDebug removes.
     */
    override val isValidatedPhoneAvailable: Boolean
        get() = this.userInfo != null

    /**
     * Falls back to the stored email when there is no last login or that login has no email.
     */
    override fun getLastUserLoginEmail(): String? =
        profileManager.lastUserLogin?.email ?: data.email

    override fun update(waitForCompletion: Boolean, action: (UserData)->UserData) {
        // Data is persisted before listeners are notified, so anyone reacting to the broadcast and
        // reading data or userInfo sees the new state.
        storage.update(waitForCompletion, action)
        onDataUpdated()
    }

    private fun onDataUpdated() {
        // Nothing is broadcast when userInfo is null, so clearing it sends no update to listeners.
        this.userInfo?.let { userInfo ->
            crashlytics.logUser(userInfo, profileManager)
            userInfoUpdates.broadcast(userInfo)
        }
    }

    /**
     * Set by initiatePhoneValidation and cleared only when a confirmation succeeds; a failed
     * confirmation leaves it in place so another key can be tried for the same number.
     */
    private var phoneValidationInProgress: ValidationInProgress? = null
    data class ValidationInProgress(
        val name: String,
        val countryCode: String,
        val phone: String,
        val phoneWithCountryCode: String
    )

    override val isPhoneValidationInProgress: Boolean get() = phoneValidationInProgress != null

    override fun isValidPhoneNumber(countryCode: String, phoneNumber: String): Boolean =
        phoneService.isValidPhoneNumber(countryCode, phoneNumber)

    override fun initiatePhoneValidation(
        androidBookingServices: AndroidBookingServices,
        countryCode: String,
        phoneNumber: String,
        name: String
    ): Single<AppInvoke> {
        // The signature is sent as hashPostfix and may be null.
        val appSignatureForSms : String? =
            AppSignatureSmsVerificationHelper(app).appSignatureForSms

        // Listening starts before the number is checked, and the check throws
        // IllegalStateException synchronously instead of returning a failed Single.
        androidBookingServices.startListeningForSms()

        check(phoneService.isValidPhoneNumber(countryCode, phoneNumber)) {
            "Not valid"
        }
        // Country code and number are joined with no separator; for example, "45" and "12345678"
        // give "4512345678".
        val inProgress = ValidationInProgress(name, countryCode, phoneNumber, countryCode + phoneNumber)
        // A new initiation replaces any pending one, so later confirmations use the latest number
        // and name.
        phoneValidationInProgress = inProgress

        // The start request runs through createSingleOnIo and its result is observed on the main
        // thread; only AppInvoke is emitted, and the server response is not used.
        return RxJavaUtil.createSingleOnIo {
            phoneValidationServer.phoneValidationStartRequestSmsCode(PhoneValidationStartRequest(userPhone = inProgress.phoneWithCountryCode, hashPostfix = appSignatureForSms))
            AppInvoke
        }
        .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmPhoneValidation(key: String): Single<UserInfo> {
        // Precondition: initiatePhoneValidation must have been called first, otherwise this throws
        // before any Single is built.
        check(phoneValidationInProgress != null) { "Not inProgress" }
        val inProgress = phoneValidationInProgress!!

        // The snapshot is taken before the request, so the stored email comes from this moment,
        // while the user data written on success is read at response time.
        val data = this.data
        // Because observeOn comes before map, the state changes inside map run on the main thread.
        return RxJavaUtil.createSingleOnIo {
            phoneValidationServer.phoneValidationKey(PhoneValidationKeyRequest(inProgress.phoneWithCountryCode, key))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .map { response ->
            val userInfo = UserInfo(inProgress.name, data.email, UserPhone(inProgress.countryCode, inProgress.phone, response.token))
            // The pending state is cleared only after a successful response, and the store waits
            // for completion, so the new UserInfo is saved before it is returned.
            phoneValidationInProgress = null
            update(true) {it.copy(userInfo = userInfo)}
            userInfo
        }
    }

    override fun onSmsCodeReceived(code: String) {
        // Both results and errors are ignored; if no validation is pending, the check in
        // confirmPhoneValidation throws here directly, which the error callback does not catch.
        this.confirmPhoneValidation(code).subscribe ({ },{ })
    }

    /**
     * Fed from onDataUpdated with the current UserInfo after each update through this class.
     */
    override val userInfoUpdates = DefaultSimpleSubject<UserInfo>()

    override val paymentCards: List<CreditCard>
        get() = if (profileManager.isLoggedIn()) profileManager.paymentCards else data.localPaymentCards


    override fun addDibsPaymentCard(cardType: String, cardExpDate: String, cardNoMask: String, cardPrefix: String, ticketMerchant : String, encryptedTicket : String, testCard: Boolean): CreditCard {
        // Precondition: only for users who are not logged in; logged-in card handling is done by
        // profileManager.
        check(!profileManager.isLoggedIn()) { "Logged in should not use this" }
        val cardTypeType = CreditCardType.forValue(cardType)
        // An unknown card type is reported and then stored as VISA, while rawType keeps the
        // original string.
        if (cardTypeType == null) {
            appLog.error(AppLogReportException("Missing card Type $cardType, using Visa")) {
                it.logCrashlytics(true)
            }
        }
        // Fields come from fixed positions: the last four characters of cardNoMask, the mask as
        // cardPrefix plus cardNoMask from index 6, and cardExpDate split as year then month; for
        // example, "2512" gives year "25" and month "12". Shorter strings make substring throw.
        val card = CreditCard(
            id = generatePaymentCardId(),
            prefixSix = cardPrefix, postfixFour = cardNoMask.substring(cardNoMask.length - 4),
            sixPlusFourMask = cardPrefix + cardNoMask.substring(6),
            expiryYear = cardExpDate.substring(0, 2),
            expiryMonth = cardExpDate.substring(2, 4),

            rawType = cardType,
            creditCardType = cardTypeType ?: CreditCardType.VISA,
            paymentProviderType = CardPaymentProviderType.DIBS,

            ticketMerchant = ticketMerchant,
            encryptedTicket = encryptedTicket,
            testCard = testCard)
        appLog.info("Added card: $card")
        update {
            it.copy(localPaymentCards = it.addLocalPaymentCard(card))
        }
        return card
    }

    override fun addCreditCard(card: CreditCard): CreditCard {
        AssertThread.ui()

        // When logged in, the card goes to profileManager unchanged; otherwise it gets a fresh
        // local id before it is stored.
        return if (profileManager.isLoggedIn()) {
            profileManager.onCreditCardAdded(card)
            card
        } else {
            val newCard = card.copy(
                id = generatePaymentCardId()
            )
            update {
                it.copy(localPaymentCards = it.addLocalPaymentCard(newCard))
            }
            newCard
        }
    }

    override fun addCreditCardForTest(cards: List<CreditCard>) {
        AssertThread.ui()

        // The cards are added ahead of the existing local cards.
        update { data ->
            // Generate new ids to avoid duplicate ids for multiple cards
            val newCards = cards.map { card ->
                card.copy(
                    id = generatePaymentCardId()
                )
            }
            data.copy(
                localPaymentCards = newCards.plus(data.localPaymentCards)
            )
        }
        // If user is already logged in, add it silently
        profileManager.profile?.let { profile ->
        	::onProfileSignInImportCardsAction.invoke(profile).subscribeSilent(app)
        }
    }

    /**
     * Sends every local card to the profile, and when the import succeeds removes exactly the
     * cards that were sent, even if the list changed in the meantime. It writes through
     * storage.update directly, so onDataUpdated is not called; with no local cards it returns the
     * given profile without a server call.
     */
    private fun onProfileSignInImportCardsAction(profile: Profile): Single<Profile> {
        val localPaymentCardsToImport = data.localPaymentCards.toList() // Copy
        val dtos = localPaymentCardsToImport.map { it.toProfileImportDto() }
        return if (dtos.isNotEmpty())
            profileManager.importCreditCards(dtos).doOnSuccess {
                storage.update {it.copy(localPaymentCards = it.removeLocalPaymentCards(localPaymentCardsToImport))}
            }
        else Single.just(profile)
    }

    override fun updateUserInfo(userInfo: UserInfo): Single<AppInvoke> {
        return when {
            // Equal data needs no work; otherwise the change is written locally through
            // userDataManager, and the name is pushed to the profile only when logged in.
            this.userInfo == userInfo -> Single.just(AppInvoke)
            else -> {
                userDataManager.updateUserInfo(userInfo)
                when {
                    profileManager.isLoggedIn() -> profileManager.updateProfileName(userInfo.name).map { AppInvoke }
                    else -> Single.just(AppInvoke)
                }
            }
        }
    }

    init {
        profileManager.profileRefreshUpdates.register(this::onProfileUpdated)
        profileManager.signInUpdates.register(this::onProfileSignIn)
        // Hands the local-card import function to profileManager, which decides when to call it.
        profileManager.importCardsAction =
            ::onProfileSignInImportCardsAction

        // The timer lives in this listener, so the hourly limit is shared across all activities;
        // it restarts after each migration is triggered, whether or not the migration succeeds.
        app.registerActivityLifeCycleListener(object : ActivityLifecycleAdapter() {
            // One hour between migrations
            val migrateCardsTimer = Timer(TimeUtil.MILLI_PR_HOUR)
            override fun onActivityStarted(activity: Activity) {
                // During debugging, update on every start
                if (migrateCardsTimer.isTimePassedOrNeverStarted() ||
                    debugConfig.behaviour.migrateDibsToNetaxeptOnEveryStart
                ) {
                    migrateDibsCreditCards()
                    migrateCardsTimer.startTimer()
                }
            }
        })
    }

    /**
     * Only an existing UserInfo is refreshed; without a validated phone, profile changes are not
     * copied into user data.
     */
    private fun onProfileUpdated(profile: Profile) {
        this.userInfo?.let { oldUserInfo ->
            update {
                // Update UserInfo with name and email from profile
                it.copy(userInfo = oldUserInfo.copy(name = profile.fullName, email = profile.email))
            }
        }
    }

    private fun onProfileSignIn(profile: Profile) {
        this.userInfo?.let { oldUserInfo ->
            val newUserInfo = when {
                // When the profile has no name but the stored UserInfo has one, the stored name is
                // kept and sent to the profile, and errors from that request are ignored;
                // otherwise the profile's name wins. The email always comes from the profile.
                profile.fullName.isEmpty() && oldUserInfo.name.isNotEmpty() -> {
                    // If user has no name in the profile, but a name for the booking, then update the profile
                    profileManager.updateProfileName(oldUserInfo.name).subscribeWithError {  }
                    oldUserInfo.copy(email = profile.email)
                }
                else -> {
                    oldUserInfo.copy(name = profile.fullName, email = profile.email)
                }
            }
            update {
                // Update UserInfo with name and email from profile
                it.copy(userInfo = newUserInfo)
            }
        }
    }

    override fun clearUserInfoForDebug() {
        this.update {
            it.copy(
                userInfo = null
            )
        }
    }

    /**
     * The same login split as paymentCards: the profile deletes its own cards, and local cards are
     * handled below.
     */
    override fun deletePaymentCard(creditCard: CreditCard): Single<AppInvoke> {
        return when {
            profileManager.isLoggedIn() -> profileManager.deletePaymentCard(creditCard)
            else -> invokeDeleteCardNonUserSync(creditCard)
        }
    }

    override fun deleteCreditCardForTest(creditCard: CreditCard) {
        // When logged in, the deletion is fire-and-forget through subscribeSilent; otherwise the
        // card is removed locally at once.
        if (profileManager.isLoggedIn()) {
            profileManager.deletePaymentCard(creditCard).subscribeSilent(app)
        } else {
            update {
                it.copy(localPaymentCards = it.removeLocalPaymentCard(creditCard))
            }
        }
    }

    private fun invokeDeleteCardNonUserSync(paymentCard: CreditCard): Single<AppInvoke> {
        // Local cards are matched by id only.
        val existingIndex = data.localPaymentCards.indexOfFirst { it.id == paymentCard.id }
        // A card that is already gone is logged and treated as a success, so deleting twice does
        // not fail.
        return if (existingIndex == -1) {
            appLog.error("CardDelete: Card not found $paymentCard (maybe already deleted?)")
            Single.just(AppInvoke)
        } else when {
            // Netaxept cards are only removed from local data; every other provider type first
            // deletes its ticket on the server.
            paymentCard.paymentProviderType == CardPaymentProviderType.NETAX -> {
                appLog.info("UserManager: Deleted Netaxept creditCard")
                update {
                    it.copy(localPaymentCards = it.removeLocalPaymentCard(paymentCard))
                }
                Single.just(AppInvoke)
            }
            else -> {
                RxJavaUtil.createSingleOnIo {
                    app.newPaymentServerForTicket(app).dibsDeleteTicket(
                        PspDeleteTicketV2Request(pspEncTicket=paymentCard.encryptedTicket)
                    )
                }
                .observeOnMainThread()
                .doOnSuccess {
                    // The card is removed only after the server delete succeeds, so it stays in
                    // the list if that call fails.
                    update {
                        it.copy(localPaymentCards = it.removeLocalPaymentCard(paymentCard))
                    }
                }
            }
        }
    }

    override fun updatePaymentCard(creditCard: CreditCard, alias: String): Single<CreditCard> {
        // The alias is compared after trimming, so " Work " against a stored "Work" counts as
        // unchanged and makes no request.
        val aliasTrimmed = alias.trim()
        return when {
            creditCard.alias == aliasTrimmed -> Single.just(creditCard) // Same value
            profileManager.isLoggedIn() -> profileManager.updatePaymentCard(creditCard, aliasTrimmed)
            else -> Single.just(creditCard.copy(alias = aliasTrimmed)).doOnSuccess { newCard ->
                update {
                    it.copy(localPaymentCards = it.updateLocalPaymentCard(newCard))
                }
            }
        }
    }

    override fun migrateDibsCreditCards() {
        // Built from paymentCards, so logged-in users' profile cards are checked, and when there
        // are none the method returns without a server call.
        val cardsToMigrate = paymentCards.filter {
            it.paymentProviderType == CardPaymentProviderType.DIBS
        }.map { creditCard ->
            NetaxeptCardMigrationDto(
                id = creditCard.id.toString(),
                encryptedTicket = creditCard.encryptedTicket
            )
        }
        if (cardsToMigrate.isEmpty()) return
        // When logged in, the server gets an empty list, and the converted cards come back through
        // refreshProfile.
        val cardsToMigrateForNonPublicProfile = if (profileManager.isLoggedIn()) emptyList() else cardsToMigrate
        RxJavaUtil.createSingleOnIo {
            app.newProfileNetAxeptServer(app, profileManager.profileServerTokenHandler).convertCardsFromDibs(cardsToMigrateForNonPublicProfile)
        }
        .observeOnMainThread()
        .flatMap { migratedCards ->
            if (migratedCards.isNotEmpty()) {
                // The first number is how many cards the server returned, the second how many DIBS
                // cards were found.
                appLog.info("Migrated ${migratedCards.size}/${cardsToMigrate.size} cards to be migrated")
            } else {
                appLog.info("No card was migrated")
            }
            when {
                // Refresh profile to get new converted cards if logged in
                profileManager.isLoggedIn() -> profileManager.refreshProfile()

                // Update custom card direct if not logged in
                else -> Single.fromCallable {
                    // Runs on the main thread when the flatMap subscribes to this Single, after
                    // the server response has arrived.
                    update { userData ->
                        val migratedCardsMap = migratedCards.associateBy { it.id }.toMutableMap()
                        val newCards = userData.localPaymentCards.map { creditCard ->
                            val migratedData = migratedCardsMap.remove(creditCard.id.toString())
                            if (migratedData != null) {
                                // A migrated card keeps its id and other fields but takes the
                                // DIBS_NETAX provider type and the new encrypted ticket.
                                creditCard.copy(
                                    paymentProviderType = CardPaymentProviderType.DIBS_NETAX,
                                    encryptedTicket = migratedData.encryptedTicket
                                )
                            } else {
                                creditCard
                            }
                        }
                        // Unmatched ids are reported, but the matched cards are still saved.
                        if (migratedCardsMap.isNotEmpty())  {
                            appLog.error(AppLogReportException("Migrated card id not found in local data after calling migrate DIBS -> Netaxept: ${migratedCardsMap.keys}"))
                        }
                        userData.copy(
                            localPaymentCards = newCards
                        )
                    }
                }
            }
        }
        .subscribeSilent(app)
    }
}
