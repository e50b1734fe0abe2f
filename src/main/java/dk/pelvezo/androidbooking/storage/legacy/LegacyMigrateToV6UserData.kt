/*
 * Moves user data from the version 5 and version 6 legacy single-object stores into the current
 * profile, user and app-settings storage. Each migrateVn method opens its legacy store with a
 * default object, passes the loaded instance to the matching migrateVnData, and then deletes the
 * legacy storage. The data methods write only through the update calls of the injected storage
 * layers and manager. Legacy values replace current ones only when present; otherwise existing
 * values are kept.
 */
package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.mapper.toNewModel
import dk.pelvezo.androidbooking.storage.legacy.model.LegacyUserData5
import dk.pelvezo.androidbooking.storage.legacy.model.LegacyUserData6
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable

/**
 * The app passed in must be an AppRootComponentBase, because both migrateVn methods cast it and
 * the cast throws otherwise.
 */
class LegacyMigrateToV6UserData(
    private val app: AppLogComponent,
    private val profileStorage: StorageLayerForImmutable<ProfileData>,
    private val userStorage: StorageLayerForImmutable<UserData>,
    private val appSettingsManager: AppSettingsManager,
) {

    fun migrateV5() {
        val store = DefaultStorageLayerForSingleton.create(
            app = app as AppRootComponentBase,
            serializer = StorageNameWithType.UserDataLegacy5.serializer(app),
            defaultConstructor = { LegacyUserData5() },
        )
        migrateV5Data(userDataLegacy = store.instance)
        // Deletion has to come after the migration, since the store's instance is the only source
        // of the legacy values.
        store.deleteUnderlyingStorageAndDestroy()
    }

    fun migrateV5Data(userDataLegacy: LegacyUserData5) {
        // Tokens are copied only when both the access token and the refresh token are non-null; a
        // lone token is dropped.
        userDataLegacy.bnrAccessToken?.let { bnrAccessToken ->
            userDataLegacy.bnrRefreshToken?.let { bnrRefreshToken ->
                profileStorage.update { profileData ->
                    profileData.copy(
                        profileToken = ProfileToken(
                            accessToken = bnrAccessToken,
                            refreshToken = bnrRefreshToken,
                        )
                    )
                }
            }
        }
        // The user update is nested inside the settings update so that migrateToV5 gets the
        // current settings and user data together.
        appSettingsManager.update { t: dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData ->
            userStorage.update { userData: dk.pelvezo.androidbooking.managers.user.model.UserData ->
                userDataLegacy.migrateToV5(
                    profileStorage = profileStorage,
                    userData = userData,
                    appSettingsData = t,
                )
            }
        }
    }

    fun migrateV6() {
        val store = DefaultStorageLayerForSingleton.create(
            app = app as AppRootComponentBase,
            serializer = StorageNameWithType.UserDataLegacy6.serializer(app),
            defaultConstructor = { LegacyUserData6() },
        )
        migrateV6Data(userDataLegacy = store.instance)
        store.deleteUnderlyingStorageAndDestroy()
    }

    fun migrateV6Data(userDataLegacy: LegacyUserData6) {
        // The token is taken from the stored profileToken first, then from the legacy pair if both
        // parts exist; otherwise it is null and the existing profile token is kept.
        val profileToken = userDataLegacy.profileToken
            ?: (userDataLegacy._bnrAccessToken?.let { t ->
                userDataLegacy._bnrRefreshToken?.let { r ->
                    ProfileToken(accessToken = t, refreshToken = r)
                }
            })

        // User storage is written only when there are legacy cards or user info to carry over.
        if (userDataLegacy.nonUserSyncPaymentCards.isNotEmpty() ||
            userDataLegacy.userInfo != null
        ) {
            // The stored cards are replaced by the mapped legacy list rather than merged, and
            // userInfo falls back to the current value.
            userStorage.update { userData ->
                userData.copy(
                    localPaymentCards = (userDataLegacy.nonUserSyncPaymentCards.map { it.toNewModel() }),
                    userInfo = userDataLegacy.userInfo ?: userData.userInfo
                )
            }
        }

        // Fallback values come from the profile as it was before this update
        val orgProfile = profileStorage.instance
        profileStorage.update { profileData ->

            profileData.copy(
                profileToken = profileToken ?: orgProfile.profileToken,
                lastUserLogin = (userDataLegacy.lastUserLogin?.email?.let {
                    // Only the email is carried over; a null login or email keeps the profile's
                    // existing value.
                    LastUserLogin(email = it)
                } ?: orgProfile.lastUserLogin),
                lastTaxinetAccountLogin = (userDataLegacy.lastTaxinetAccountLogin?.email?.let {
                    LastUserLogin(email = it)
                } ?: orgProfile.lastTaxinetAccountLogin),
            )
        }
    }

}
