/*
 * Migrates data stored by older app versions into the current storage layout. Three helper
 * migrators are built when the object is created: one for drives, one for user and profile data,
 * and one for pre-Netaxept data. The public entry points call into them, one for each old version,
 * and the caller chooses which to run. migrateFromVersion5 runs user data, then saved addresses,
 * then trips. migrateAppLog works on its own: it merges legacy log entries into the versioned log
 * storage and then deletes the legacy store.
 */
package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.appLogService.appLog.DefaultAppLogService
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryDataWithVersions
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryLegacyData
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripStorage
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerMigrationExtended
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripStorage
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.UserManagerMigration
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import uk.co.senab.bitmapcache.BitmapLruCache

/**
 * driveCache, profileStorage, userStorage and appSettingsManager are plain constructor parameters,
 * not properties; they are only read while building the helper migrators below.
 */
class LegacyMigrateToV6(
    private val app: AppLogComponent,
    driveCache: DriveCacheOldPreUserSync,
    val googleMapBitmapCache: BitmapLruCache,
    private val activeTripStorage: ActiveTripStorage,
    val finishedTripStorage: FinishedTripStorage,
    val finishedTripManager: FinishedTripManager,
    val profileManager: ProfileManager,
    profileStorage: StorageLayerForImmutable<ProfileData>,
    profileTripManager: ProfileTripManager,
    val userManager: UserManager,
    userStorage: StorageLayerForImmutable<UserData>,
    appSettingsManager: AppSettingsManager,
    private val savedAddressManager: SavedAddressManager, // migrating old saved addresses
    val centralLogoManager: CentralLogoManager,
    val centralLegacyDataManager: CentralLegacyDataManager,
) {

    /**
     * migrating active trips and finished trip receipts (via driveCache)
     */
    private val legacyMigrationDrives = LegacyMigrateToV6Drives(app, driveCache, activeTripStorage, finishedTripStorage)

    /**
     * migrating user and profile data
     */
    private val legacyMigrateToV6UserData = LegacyMigrateToV6UserData(app, profileStorage, userStorage, appSettingsManager)

    /**
     * migrating user and profile data from before Netaxept
     */
    private val legacyMigrateToV61Netaxept = LegacyMigrateToV61Netaxept(app, profileStorage, userStorage)

    /**
     * User and profile data is migrated first, then saved addresses, then trips. The saved-address
     * migrator is created anew on each call and is not kept in a field.
     */
    fun migrateFromVersion5(oldAppVersion: Int) {
        legacyMigrateToV6UserData.migrateV5()
        LegacyMigrateToV6SavedAddresses(app, savedAddressManager).migrate()
        migrateTrips(oldAppVersion)
    }

    /**
     * Runs only the user and profile data step, using its V6 path.
     */
    fun migrateFromVersion6() {
        legacyMigrateToV6UserData.migrateV6()
    }

    /**
     * Runs only the pre-Netaxept user and profile step.
     */
    fun migrateFromVersion6PreNetaxept() {
        legacyMigrateToV61Netaxept.migrateV6PreNetaxept()
    }

    /**
     * The active-trip migration blocks until it returns, so it finishes before the finished-trip
     * receipt migration is started.
     */
    fun migrateTrips(oldAppVersion: Int) {
        legacyMigrationDrives.migrateActiveTripsBlocking()
        legacyMigrationDrives.startMigrateFinishedTripReceipts()
    }

    // moves legacy log entries into the versioned log storage under the old app version, then deletes the legacy storage
    fun migrateAppLog(oldAppVersion: Int, oldAppName: String) {
        // Opens a singleton store under the legacy log cache name, and the lambda supplies an
        // empty LogEntryLegacyData as the store's default value.
        DefaultStorageLayerForSingleton.create(app, StorageNameWithType.LogCacheLegacy.serializer(app, null)) {
            LogEntryLegacyData()
        }.run {
            // If the legacy list is empty, merging is skipped, but the store is still deleted
            // below.
            if (instance.list.isNotEmpty()) {
                // Needs app.appLogService to be a DefaultAppLogService at runtime, or the cast
                // throws.
                val allEntries = (app.appLogService as DefaultAppLogService).storageByVersions
                (allEntries.get(oldAppVersion.toLong()) ?: LogEntryDataWithVersions(oldAppVersion.toLong(), oldAppName))
                    .apply {
                        // If an entry for the old version already exists, the legacy entries are
                        // appended after its own. For example, 3 stored entries for version 5 plus
                        // 2 legacy ones give 5 under key 5.
                        list.addAll(instance.list)
                        // Writing back is needed when the entry was newly created, since it is not
                        // in storageByVersions until set.
                        allEntries.set(oldAppVersion.toLong(), this)
                    }
            }
            // Runs whether or not anything was merged, so a second call finds only the empty
            // default.
            deleteUnderlyingStorageAndDestroy()
        }
    }

    /**
     * Delegates to finishedTripManager's hasReceipt.
     */
    fun hasFinishedTrip() = finishedTripManager.hasReceipt

    companion object {
        /**
         * Each default is read from the given component, and several defaults cast its members to
         * concrete types. userStorage defaults to the userManager argument's storage, so passing a
         * different userManager also changes userStorage. profileStorage, in contrast, always
         * defaults from app.profileManager, even when profileManager is overridden.
         */
        fun createForTest(
            app: AppLegacyComponent,
            driveCache: DriveCacheOldPreUserSync = app.driveCache,
            googleMapBitmapCache: BitmapLruCache = app.googleMapBitmapCache,
            activeTripStorage: ActiveTripStorage = app.activeTripStorage as ActiveTripStorage,
            finishedTripStorage: FinishedTripStorage = app.finishedTripStorage,
            finishedTripManager: FinishedTripManager  = app.finishedTripManager,
            profileManager: ProfileManager = app.profileManager,
            profileStorage: StorageLayerForImmutable<ProfileData> = (app.profileManager as ProfileManagerMigrationExtended).storage,
            profileTripManager: ProfileTripManager = app.profileTripManager,
            userManager: UserManagerMigration = app.userManager as UserManagerMigration,
            userStorage: StorageLayerForImmutable<UserData> = userManager.storage,
            appSettingsManager: AppSettingsManager = app.appSettingsManager,
            savedAddressManager: SavedAddressManager = app.savedAddressManager,
            centralLogoManager: CentralLogoManager = app.centralLogoManager,
            centralLegacyDataManager: CentralLegacyDataManager = app.centralLegacyDataManager,
            ) = LegacyMigrateToV6(
            app, driveCache, googleMapBitmapCache, activeTripStorage, finishedTripStorage, finishedTripManager,
            profileManager, profileStorage, profileTripManager, userManager, userStorage,
            appSettingsManager, savedAddressManager, centralLogoManager, centralLegacyDataManager
        )
    }

}
