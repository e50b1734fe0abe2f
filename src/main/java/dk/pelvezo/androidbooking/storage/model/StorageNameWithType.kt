/*
 * Binds each storage name to the serializer for the type stored there and to a thread-safety flag,
 * so callers encode and decode with the type checked. Each definition is a singleton object of a
 * sealed class, so a when over the type can be exhaustive. The extensions in StorageNameWithTypeKt
 * read kSerializer to convert values to and from JSON, and pass the whole definition to
 * Serializer. Several StorageName entries have no typed definition here, such as the bitmap caches
 * and LegacyCentralData0.
 */
package dk.pelvezo.androidbooking.storage.model

import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryDataWithVersions
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryLegacyData
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.CentralLegacyCacheData
import dk.pelvezo.androidbooking.managers.centralLogo.model.LogoVersionData
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profileTrip.model.UserDataProfileTrips
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.managers.security.model.SecurityData
import dk.pelvezo.androidbooking.managers.trip.model.TripStorageData
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsData
import dk.pelvezo.androidbooking.service.location.GpsStateData
import dk.pelvezo.androidbooking.storage.legacy.model.LegacyUserData5
import dk.pelvezo.androidbooking.storage.legacy.model.LegacyUserData6
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive
import dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept.LegacyPreNetaxeptProfileData
import dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept.LegacyPreNetaxeptUserData7
import dk.pelvezo.androidbooking.storage.map.StorageProviderKeyList
import kotlinx.serialization.KSerializer

/**
 * The type parameter T ties storageName to kSerializer at compile time. A definition for T can
 * only be built with a KSerializer<T>, so decoding through it yields T without casts.
 */
sealed class StorageNameWithType<T>(
        val storageName : StorageName,
        val kSerializer : KSerializer<T>,
        val storageThreadSafety: StorageThreadSafety)
{
    /**
     * ActiveTrips and FinishedTrips differ in StorageName.isFolder. Active trips are a single file
     * directly under the Files root, while finished trips go inside a FinishedTrips subdirectory.
     */
    object ActiveTrips : StorageNameWithType<TripStorageData>(
            StorageName.ActiveTrips,
            TripStorageData.serializer(),
            StorageThreadSafety.NonThreadSafe
    )


    object FinishedTrips : StorageNameWithType<FinishedTrip>(
            StorageName.FinishedTrips,
            FinishedTrip.serializer(),
            StorageThreadSafety.ThreadSafe
    )

    /**
     * This key list has the same type as LogCacheVersionKeys. The two are kept apart only by their
     * StorageName, which maps to the files FinishedTripsKeys and LogDataVersionKeys.
     */
    object FinishedTripKeys : StorageNameWithType<StorageProviderKeyList>(
            StorageName.FinishedTripKeys,
            StorageProviderKeyList.serializer(),
            StorageThreadSafety.ThreadSafe
    )


    /**
     * Inside this class, an object named SecurityData would shadow the imported SecurityData class
     * that is used as T. The Def suffix avoids this, and the same holds for the other Def objects.
     */
    object SecurityDataDef : StorageNameWithType<SecurityData>(
            StorageName.SecurityData,
            SecurityData.serializer(),
            StorageThreadSafety.ThreadSafe)


    object AppSettingsDataDef : StorageNameWithType<AppSettingsData>(
        StorageName.AppSettingsData,
        AppSettingsData.serializer(),
        StorageThreadSafety.NonThreadSafe)


    object AnalyticsDataDef : StorageNameWithType<AnalyticsData>(
            StorageName.AnalyticsData,
            AnalyticsData.serializer(),
            StorageThreadSafety.NonThreadSafe)

    object GpsStateDataDef : StorageNameWithType<GpsStateData>(
            StorageName.GpsStateData,
            GpsStateData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object CentralCache : StorageNameWithType<CentralCacheData>(
            StorageName.CentralCache,
            CentralCacheData.serializer(),
            StorageThreadSafety.NonThreadSafe)

    object CentralLegacyDataCache : StorageNameWithType<CentralLegacyCacheData>(
            StorageName.CentralLegacyDataCache,
            CentralLegacyCacheData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    /**
     * LogCacheWithVersion and LogCacheVersionKeys are both ThreadSafe. LogCacheLegacy reads the
     * older LogData0 file with a different data type.
     */
    object LogCacheWithVersion : StorageNameWithType<LogEntryDataWithVersions>(
            StorageName.LogCacheWithVersion,
            LogEntryDataWithVersions.serializer(),
            StorageThreadSafety.ThreadSafe)

    object LogCacheVersionKeys : StorageNameWithType<StorageProviderKeyList>(
            StorageName.LogCacheVersionKeys,
            StorageProviderKeyList.serializer(),
            StorageThreadSafety.ThreadSafe)


    object LogCacheLegacy : StorageNameWithType<LogEntryLegacyData>(
            StorageName.LogCacheLegacy,
            LogEntryLegacyData.serializer(),
            StorageThreadSafety.ThreadSafe)

    /**
     * The object name and the enum name differ. This definition points at
     * StorageName.CentralLogoVersionMap, which is a Cache file named LogoVersionMap.
     */
    object LogoVersionMap : StorageNameWithType<LogoVersionData>(
            StorageName.CentralLogoVersionMap,
            LogoVersionData.serializer(),
            StorageThreadSafety.ThreadSafe)


    object SavedAddressesDef : StorageNameWithType<SavedAddressData>(
            StorageName.SavedAddresses,
            SavedAddressData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object UserDataDef : StorageNameWithType<UserData>(
            StorageName.UserData,
            UserData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    /**
     * Each of the three UserDataLegacy definitions reads an older file (UserData0, UserData6 or
     * UserData7) with its own model type. They are separate from UserDataDef, which uses
     * UserData8.
     */
    object UserDataLegacy5 : StorageNameWithType<LegacyUserData5>(
            StorageName.UserDataLegacy5, // Pre-Netaxept Data storage
            LegacyUserData5.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object UserDataLegacy6 : StorageNameWithType<LegacyUserData6>(
            StorageName.UserDataLegacy6, // Pre-Netaxept Data file
            LegacyUserData6.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object UserDataLegacy7 : StorageNameWithType<LegacyPreNetaxeptUserData7>(
            StorageName.UserDataLegacy7PreNetaxept, // Pre-Netaxept Data file
            LegacyPreNetaxeptUserData7.serializer(),
            StorageThreadSafety.NonThreadSafe)


    /**
     * ProfileDataDef reads ProfileData1, while ProfileDataLegacy0 reads the file ProfileData with
     * the pre-Netaxept model.
     */
    object ProfileDataDef : StorageNameWithType<ProfileData>(
            StorageName.ProfileData,
            ProfileData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object ProfileDataLegacy0 : StorageNameWithType<LegacyPreNetaxeptProfileData>(
            StorageName.ProfileDataLegacy0,
            LegacyPreNetaxeptProfileData.serializer(),
            StorageThreadSafety.NonThreadSafe)


    /**
     * This is stored under Cache, unlike the other user data definitions, which use Files.
     */
    object UserDataProfileServerTrips : StorageNameWithType<UserDataProfileTrips>(
            StorageName.UserDataProfileServerTrips,
            UserDataProfileTrips.serializer(),
            StorageThreadSafety.NonThreadSafe)


    /**
     * The name drive_ has isFolder false, so getFile yields drive_ plus the given extension
     * directly under the Files root.
     */
    object LegacyDrives : StorageNameWithType<Drive>(
            StorageName.LegacyDrives,
            Drive.serializer(),
            StorageThreadSafety.NonThreadSafe)


    object LegacyV5BookingState : StorageNameWithType<BookingStateInfo>(
            StorageName.LegacyV5BookingState,
            BookingStateInfo.serializer(),
            StorageThreadSafety.NonThreadSafe)


    companion object
    {
        private val uniqueUsage = mutableSetOf<String>()
        private fun checkUniqueInstance(storageName:String)
        {
            if(uniqueUsage.contains(storageName))
            {
                throw IllegalStateException("StorageName used twice " + storageName)
            }
            uniqueUsage.add(storageName)
        }
    }
}
