/*
 * Moves user and profile data from the pre-Netaxept legacy stores into the current immutable
 * stores, then removes the legacy stores. The entry method opens both legacy stores, hands their
 * instances to the two per-store migrators, and deletes the stores only after both updates have
 * run, so the data is read before it is removed. User data replaces the new user store outright,
 * while profile data is merged into the existing profile.
 */
package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept.LegacyPreNetaxeptProfileData
import dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept.LegacyPreNetaxeptUserData7
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForImmutable
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

/**
 * Holds the two target stores that the migration writes into.
 */
class LegacyMigrateToV61Netaxept(
    private val app: AppLogComponent,
    private val newProfileStorage: StorageLayerForImmutable<ProfileData>,
    private val newUserStorage: StorageLayerForImmutable<UserData>,
) {
    fun migrateV6PreNetaxept() {
        // The cast requires app to be an AppRootComponentBase at runtime; any other
        // AppLogComponent throws ClassCastException here.
        val preNetaxeptUserDataLegacy = DefaultStorageLayerForSingleton.create(
            app = app as AppRootComponentBase,
            serializer = StorageNameWithType.UserDataLegacy7.serializer(app),
            defaultConstructor = { LegacyPreNetaxeptUserData7() },
        )
        val preNetaxeptProfileDataLegacy = DefaultStorageLayerForImmutable.create(
            app = app,
            serializer = StorageNameWithType.ProfileDataLegacy0.serializer(app),
            defaultConstructor = { LegacyPreNetaxeptProfileData() },
        )
        // Both migrations must finish before the deletions below, or the legacy data would be gone
        // before being copied.
        migrateV6PreNetaxeptUserData(preNetaxeptUserDataLegacy.instance)
        migrateV6PreNetaxeptProfileData(preNetaxeptProfileDataLegacy.instance)
        preNetaxeptUserDataLegacy.deleteUnderlyingStorageAndDestroy()
        preNetaxeptProfileDataLegacy.delete()
    }

    fun migrateV6PreNetaxeptUserData(userDataLegacy: LegacyPreNetaxeptUserData7) {
        // Every migrated card gets its test flag from the current app build rather than from the
        // legacy card.
        val isTest = app.appVersionInfo.isTest()
        // Legacy cards all predate Netaxept and were stored with DIBS
        val newCards = userDataLegacy.localPaymentCards.map { card-> CreditCard(
            id = card.id,
            prefixSix = card.prefixSix,
            postfixFour = card.postfixFour,
            sixPlusFourMask = card.sixPlusFourMask,
            expiryMonth = card.expiryMonth,
            expiryYear = card.expiryYear,
            cardholderName = card.cardholderName,
            alias = card.alias,
            rawType = card.rawType,
            creditCardType = card.creditCardType,
            paymentProviderType = CardPaymentProviderType.DIBS,
            ticketMerchant = card.ticketMerchant,
            encryptedTicket = card.encryptedTicket,
            testCard = isTest
        ) }
        // The existing UserData is ignored: if the new store already held two cards, both are
        // dropped and only the legacy cards remain.
        newUserStorage.update { _ -> UserData(
            localPaymentCards = newCards,
            userInfo = userDataLegacy.userInfo,
        ) }
    }

    fun migrateV6PreNetaxeptProfileData(profileDataLegacy: LegacyPreNetaxeptProfileData) {
        // copy keeps all other fields of the current profile, so only these three are overwritten.
        newProfileStorage.update { oldData -> oldData.copy(
            profileToken = profileDataLegacy.profileToken,
            lastTaxinetAccountLogin = profileDataLegacy.lastTaxinetAccountLogin,
            lastUserLogin = profileDataLegacy.lastUserLogin,
        ) }
    }
}
