/*
 * Records the current version code and name on every construction and exposes the values stored
 * before, wiping cache files when the stored name differs and isFlavorBnr is true. While the
 * companion object initialises, each preference definition reports its name to testAddNameUsage,
 * which rejects duplicates until the closing init block stops tracking.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.content.Context
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.extensions.emptyToNull
import dk.pelvezo.androidbooking.storage.helper.StorageFileHelper

class BookingPrefs constructor(val context: Context, appVersionInfo: AppVersionInfo) {
    val oldAppVersionCode:Int
    val oldAppVersionName:String?
    init {
        // This must run before the reads below, because definitions reach storage through
        // PreferenceHolder.INSTANCE, which stays unset until it is initialised.
        initPrefsOnly(context, appVersionInfo)

        // The old values are read before the new ones are written. Reversing the order would make
        // the version check below always see "6.3.3". A name that was never stored comes back as
        // the empty default.
        val oldVersionName = lastAppVersionName.get().emptyToNull()
        val oldVersionCode = lastAppVersionCode.get()

        lastAppVersionCode.set(215)
        lastAppVersionName.set("6.3.3")

        // Any stored name other than "6.3.3" triggers the wipe, including a first run with nothing
        // stored, but only when isFlavorBnr is true.
        if (oldVersionName != "6.3.3" && appVersionInfo.isFlavorBnr) {
            StorageFileHelper(context).wipeCacheFiles()
        }

        this.oldAppVersionCode = oldVersionCode
        this.oldAppVersionName = oldVersionName
    }

    companion object {
        private var testNamesUniqueSet: MutableSet<String>? = HashSet( 20 )
        const val PREF_VER = 2

        private const val MAP_CACHE_PREFIX_NAME = "MapList"

        val lastAppVersionCode = PreferenceDef.createInteger("appver", true)
        val lastAppVersionName = PreferenceDef.createString("appvername", true)
        val lastPrefVersion = PreferenceDef.createInteger("prefver", true)

        val preUserSyncDrivesInProgress = PreferenceLongListDef.create("drvIdInPrgrs")
        val preUserSyncDriveIds = PreferenceLongListDef.create("driveIds")
        val importedUserSyncDriveIds = PreferenceLongListDef.create("driveIdsImported")
        val driveBitmapCacheIds = PreferenceLongListDef.create("drvBmCchIds")
        val driveBitmapCacheAge = PreferenceDef.createLong("drvBmCchAge", false)
        val missingPaymentsLastCheck = PreferenceDef.createLong("misPayCheckTs", true)
        fun initPrefsOnly(context: Context, appVersionInfo: AppVersionInfo) {
            PreferenceHolder.initialize(context, appVersionInfo)
        }

        fun getBitmapCacheDriveMapName(driveId: Long): String {
            return MAP_CACHE_PREFIX_NAME + driveId
        }

        fun testAddNameUsage(name: String) {
            if (isSetupComplete) return

            // A repeated name throws while the companion object is still initialising, so the
            // class fails to load.
            if (testNamesUniqueSet!!.contains(name)) {
                throw IllegalStateException("Prefs name double-usage detected for $name")
            }
            this.testNamesUniqueSet!!.add(name)
        }

        /**
         * This is declared after the definitions, so while they are created the field still holds
         * the JVM default of false and their names are checked.
         */
        private var isSetupComplete = false

        // All preference definitions above are created; stop tracking name usage
        init {
            testNamesUniqueSet = null
            isSetupComplete = true
        }
    }

}
