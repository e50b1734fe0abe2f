/*
 * Enumerates every stored item with the root area it lives under, the name used on disk, and
 * whether that name is a subfolder. Other code builds paths from these three values, so each entry
 * fixes where its data is read and written.
 */
package dk.pelvezo.androidbooking.storage.model

import dk.pelvezo.androidbooking.storage.model.StorageLocation.Cache
import dk.pelvezo.androidbooking.storage.model.StorageLocation.Files

/**
 * When isFolder is true, filename names a directory under the root and the item's files go inside
 * it. When it is false, which is the default, filename is used directly under the root.
 */
enum class StorageName(
        val storageLocation : StorageLocation,
        val filename : String,
        val isFolder : Boolean = false)
{
    BitmapCacheGoogleMaps(Files, "DriveHistoryBitmapCache"),
    CentralLogoVersionMap(Cache, "LogoVersionMap"),
    GlideCentralLogoBitmaps(Cache, "Glide", true),

    /**
     * The explicit false here gives the same result as the default.
     */
    ActiveTrips(Files, "ActiveTrips", false),
    FinishedTrips(Files, "FinishedTrips", true),
    FinishedTripKeys(Files, "FinishedTripsKeys", false),

    SecurityData(Files, "SecurityData"),
    AppSettingsData(Files, "AppSettingsData"),
    AnalyticsData(Files, "AnalyticsData"),
    GpsStateData(Files, "GpsStateData"),
    CentralCache(Cache, "CentralCache"),

    CentralLegacyDataCache(Cache, "CentralDataCache"),

    LogCacheLegacy(Files, "LogData0"),
    LogCacheWithVersion(Files, "LogDataVersion"),
    LogCacheVersionKeys(Files, "LogDataVersionKeys"),
    SavedAddresses(Files, "SavedAddresses"),

    UserData(Files, "UserData8"),
    ProfileData(Files, "ProfileData1"),
    UserDataProfileServerTrips(Cache, "UserDataProfileServerTrips"),
    /**
     * The constant name and the file name differ here, and paths are built from filename. So the
     * file on disk is UserData0, and changing the string changes which file is read.
     */
    UserDataLegacy5(Files, "UserData0"), // Pre-Netaxept data storage
    UserDataLegacy6(Files, "UserData6"), // Pre-Netaxept data storage
    UserDataLegacy7PreNetaxept(Files, "UserData7"),
    ProfileDataLegacy0(Files, "ProfileData"),


    LegacyV5BookingState(Files, "StateData0", false),
    LegacyDrives(Files, "drive_", false),
    LegacyCentralLogoBitmapCache(Cache, "LogoBitmapCache"),
    LegacyCentralData0(Files, "central"),
}
