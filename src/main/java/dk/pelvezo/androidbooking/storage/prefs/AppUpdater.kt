/*
 * Upgrades on-device storage when the installed app version differs from the one recorded in
 * preferences. The previous version code and name are read from BookingPrefs once, at
 * construction. preMigrateCleanup deletes bad log files or wipes cache directories.
 * migrateOnAppUpdate passes the old and new versions to onUpdate, whose steps are each guarded by
 * a check against the old version code, and then records the new preference version. An upgrade
 * from an old version therefore runs every step whose threshold lies above that version, in source
 * order.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingServiceMigration
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.bitmapCache.clear
import dk.pelvezo.androidbooking.storage.legacy.LegacyMigrateToV6
import dk.pelvezo.androidbooking.storage.model.StorageName.LegacyCentralData0
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.FinishedTrips
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType.LogCacheLegacy
import dk.pelvezo.androidbooking.storage.model.getFile
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs.Companion.lastPrefVersion
import dk.pelvezo.androidbooking.storage.serializer.Serializer

class AppUpdater(
		bookingPrefs: BookingPrefs,
		private val fileContext: FileContext
) {
	/**
	 * Captured when the object is built, so later writes to BookingPrefs are not seen by this
	 * instance.
	 */
	val oldAppVersionCode = bookingPrefs.oldAppVersionCode
	private val oldAppVersionName = bookingPrefs.oldAppVersionName


	fun preMigrateCleanup() {
		preMigrateCleanup(oldAppVersionCode)
	}

	/**
	 * Checks are independent, so several can fire: old version 190 keeps the log files (190 is not
	 * below 181) but wipes cache dirs (190 < 194), and exactly 205 wipes them again.
	 */
	fun preMigrateCleanup(oldAppVersion: Int) {
		if (oldAppVersion < 181) {
			val badFiles = Serializer.listBadFilesForStorage(fileContext, LogCacheLegacy.storageName)
			for (file in badFiles) {
				val deleted = file.delete()
				Log.d(getTAG(this), "Deleted $file: $deleted")
			}
		}
		if (oldAppVersion < 194) {
			fileContext.wipeCacheDirs()
		}
		if (oldAppVersion == 205) {
			fileContext.wipeCacheDirs()
		}
	}

	fun migrateOnAppUpdate(app: ServiceComponent, legacyMigration: LegacyMigrateToV6) {
		val appLog = app.appLog
		// Throws if the preference holds no value.
		val oldPrefVer = lastPrefVersion.get()!!
		val newPrefVer = BookingPrefs.PREF_VER
		// Current version code; comparing against it decides whether onUpdate runs at all.
		val newAppVersion = 215

		// Only migrate when the app version or the preference version has changed
		if (oldAppVersionCode != newAppVersion || oldPrefVer != newPrefVer) {
			onUpdate(app, legacyMigration, oldPrefVer, newPrefVer, oldAppVersionCode, oldAppVersionName, newAppVersion)
			appLog.info(LogTag.AppUpdate, "App updated from $oldAppVersionCode to $newAppVersion") {
				it.withExtra1( oldAppVersionCode.toString() )
			}
			// Written only after onUpdate returns, so an exception there leaves the old preference
			// version stored; the old app version code is not updated here.
			lastPrefVersion.set(newPrefVer)
		}
	}

	private fun onUpdate(
			app: ServiceComponent,
			legacyMigration: LegacyMigrateToV6,
			oldPrefVer: Int,
			newPrefVer: Int,
			oldAppVersion: Int,
			oldAppVersionName: String?,
			newAppVersion: Int
	) {
		val appLog = app.appLog
		val fileContext = app.fileContext;

		// Runs on every update, whatever the old version.
		legacyMigration.centralLegacyDataManager.clear()
		if (oldAppVersion < 55) {
			deleteLogoCacheFromInternalFileStorage(app.appContext)
		}
		if (oldAppVersion < 86) {
			PreferenceDef.createString("crnBookUrl", true).clear()
			PreferenceDef.createInteger("cBookPayType", true).clear()
		}
		if (oldAppVersion < 150) {
			legacyMigration.migrateFromVersion5(oldAppVersion)

			// Delete old files
			delete(fileContext, "Location.txt")
			delete(fileContext, "doubleLocation.txt")
			delete(fileContext, "central.json")
		}
		if (oldAppVersion == 170) {
			// Pairs the stored key with its loaded trip, so the trip can be re-stored and the old
			// key deleted afterwards.
			data class KeyPair(
					val key: String,
					val trip: FinishedTrip
			)

			// Fix some Finished Trip records that had been given bad keys.
			val serializer = FinishedTrips.serializer(app)
			val tripList = legacyMigration.finishedTripStorage

			// Every stored key is treated as bad, so the count before the fix is the total number
			// of keys.
			val keys = serializer.listAllStoredKeys(true)
			val badKeysBeforeFix = keys.size

			keys.mapNotNull { badKey ->
				val finishedTrip = serializer.load(badKey, true)
				if (finishedTrip != null) {
					KeyPair(badKey, finishedTrip)
				} else {
					// Keys that fail to load are skipped and stay in storage, which shows up in
					// the after-fix count.
					null
				}
			}
					.sortedBy { it.trip.trip.booking.pickupTime } // Save in proper order
					.forEach {
                        // Stored in the trip list before the old entry is deleted, so a record is
                        // never removed without first being re-saved.
                        tripList.put(it.trip)
                        serializer.delete(it.key, true)
                    }

			// Waits for pending deletes so that the following listing reflects them.
			serializer.waitForUpdateCompletion()
			val keysAfterFix = serializer.listAllStoredKeys(true)

			appLog.info( "PostUpgrade: ${tripList.keys.size} Finished trips, bad keys before fix: $badKeysBeforeFix, bad keys after fix: ${keysAfterFix.size}") {
				it.withTag(LogTag.PostUpgradeTrips)
			}
		}
		if (oldAppVersion < 175) {
			val serializer = LogCacheLegacy.serializer(app)
			// Delete all legacy log cache entries
			for (badKey in serializer.listAllStoredKeys(true)) {
				serializer.delete(badKey, true)
			}
		}
		if (oldAppVersion < 194) {
			legacyMigration.migrateFromVersion6()

			if (legacyMigration.hasFinishedTrip()) {
				// The cast throws if the service is not the migration-capable implementation.
				val analyticsBookingService = app.analyticsBookingService as AnalyticsBookingServiceMigration
				analyticsBookingService.initiateOnAppUpdateWithPreviousCompletedTrips()
			}

			legacyMigration.googleMapBitmapCache.clear()

			// Delete old central data file
			val configFile = LegacyCentralData0.getFile(app, ".json")
			configFile.delete()
		}
		if (oldAppVersion < 205) {
			legacyMigration.migrateFromVersion6PreNetaxept()
		}
		// Skipped when no previous version name was stored.
		if (oldAppVersion < 208 && oldAppVersionName != null) {
			legacyMigration.migrateAppLog(oldAppVersion, oldAppVersionName)
		}

		// Log any bad files left in storage
		Serializer.logAllBadFilesWithContent(app)
		// And clear the Glide disk cache
		RxJavaUtil.createSingleOnIo {
			// Runs on an IO thread; subscribe does not block, so onUpdate can return before the
			// cache is cleared.
			Glide.get(app.appContext).clearDiskCache()
		}.subscribe()

		val profileManager = legacyMigration.profileManager
		val finishedTripManager = legacyMigration.finishedTripManager
		appLog.info( LogTag.AppUpdate, "User has ${finishedTripManager.receiptCount} receipts" ) {
			it.withExtra1( if (profileManager.isLoggedIn()) "Profile" else "Local" )
		}
	}

	/**
	 * A missing file is skipped.
	 */
	private fun delete(fileContext: FileContext, filename: String) {
		val file = fileContext.filesPath(filename)
		if (file.exists()) {
			file.delete()
		}
	}

	companion object {
		// old Version cleanup.
		// Note: This is internal files storage. And not same as cache folder getCacheDir().
		private fun deleteLogoCacheFromInternalFileStorage(context: Context) {
			// App-private files directory, as opposed to the cache directory.
			val dir = context.filesDir

			// If no old dir don't do anything.
			if (!dir.exists()) {
				return
			}

			// Verify it is a directory.
			val files = dir.listFiles()
			// listFiles gives null when the path is not a readable directory, and then nothing is
			// deleted.
			if (files != null) {
				val filesInDir = files.filter { file -> !file.isDirectory }

				// Filter logo files and delete them.
				val filesToDelete = filesInDir.filter { file -> file.name.endsWith("_Logo") || file.name == "logo_cache_keys" }
				// A file named, for example, "Company_Logo" matches; subdirectories were filtered
				// out above and are never touched.
				for (file in filesToDelete) {
					if (file.delete()) {
						Log.d(getTAG(this), "Deleted old Logo file: ${file.absolutePath}")
					} else {
						Log.d(getTAG(this), "Failed to delete old Logo file: ${file.absolutePath}")
					}
				}
			}
		}
	}

}
