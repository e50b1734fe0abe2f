/*
 * Keeps Drive objects in a Hashtable keyed by drive id, backed by a Serializer that stores each
 * drive under its id as a string key. BookingPrefs holds two id lists: every saved drive id, and
 * the ids of drives in progress or missing payment. getDrive fills the cache lazily from storage.
 * saveDrive and addPresyncDriveForTest write to both cache and storage, but only
 * addPresyncDriveForTest also adds the id to the saved list. The delete methods each clear one or
 * both prefs lists along with the cache and storage, and the two restore methods add drives for
 * import only when the flavor flag is set.
 */
package dk.pelvezo.androidbooking.storage.legacy

import android.util.Log

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.serializer.Serializer

import java.util.Hashtable

/**
 * Keeps list of drives in memory and on disk.
 */
class DriveCacheOldPreUserSync(
        app: AppRootComponentBase,
        val appLog: AppLog,
        private val finishedTripManager: FinishedTripManager,
        bookingPrefs: BookingPrefs
) {
    /**
     * Entries come only from a load or a save; an id whose load gives null is not cached, so a
     * later call tries storage again.
     */
    private val cache: Hashtable<Long, Drive> = Hashtable()
    private var debugRestoredDrivesFromExternalStorage = false
    val serializer: Serializer<Drive> = Serializer(app, appLog, StorageNameWithType.LegacyDrives)

    companion object {
        private val TAG = "DriveCacheOldPreUSync"
        private val DO_LOG = DEBUG.LOG

        // Looked up through appLegacy() on each access rather than held here.
        val instance: DriveCacheOldPreUserSync get() = appLegacy().driveCache

        val DEBUG_ENABLED_DRIVE_BACKUP_TO_EXTERNAL_STORAGE = AppVersionInfo.isFlavorBnr
    }

    /**
     * A cache hit returns at once; a miss loads the id's string key from the serializer and caches
     * the result only when it is non-null.
     */
    fun getDrive(bookingUid: Long): Drive? {
        return if (!cache.containsKey(bookingUid)) {
            val drive = serializer.load(bookingUid.toString())
            if (drive != null) {
                cache[bookingUid] = drive
                return drive
            } else {
                null
            }
        } else {
            cache[bookingUid]
        }
    }

    /**
     * @return previously saved drive id's
     */
    fun getAllDriveIds(): List<Long> = BookingPrefs.preUserSyncDriveIds.get()

    /**
     * @return Drives which app hasn't confirmed payment for
     */
    fun getAllDriveIdsInProgressOrMissingPayments(): MutableList<Long> = BookingPrefs.preUserSyncDrivesInProgress.get()

    /**
     * Returns the stored text unparsed; deserializeRawJSon turns such text into a Drive.
     */
    fun loadDriveRawJson(id: Long): String? {
        return serializer.readRaw(id.toString())
    }

    /**
     * Walks the saved id list in order; an id whose drive cannot be loaded is reported and
     * skipped, so the result can be shorter than the list, and an empty list gives an empty
     * result.
     */
    fun getAllDrives(): List<Drive> {
        val drives = mutableListOf<Drive>()
        val ids = getAllDriveIds()
        for (id in ids) {
            val drive = getDrive(id)
            if (drive != null) drives += drive
            else CrashlyticsWrapper.reportException(IllegalStateException("Drive id missing $id"))
        }
        return drives
    }


    /**
     * Restore drives for import via import tab
     */
    fun restoreDrivesFromExtStorage() {
        // Does nothing unless the flavor flag is set.
        if (!AppVersionInfo.isFlavorBnr) return
        debugRestoredDrivesFromExternalStorage = true
        val restoredDrives = getDrivesFromExternalStorage()
        for (restoredDrive in restoredDrives) {
            addPresyncDriveForTest(restoredDrive)
        }
        DEBUG.toast("Added ${restoredDrives.size} drives to be imported")
    }

    /**
     * Restore drives for add as unsaved/non-imported drives on user account
     */
    fun restoreDrivesFromExtStorageWithMultipliedDriveCopy() {
        if (!AppVersionInfo.isFlavorBnr) return
        debugRestoredDrivesFromExternalStorage = true
        var i = 0
        // Starting at 0 makes the first generated id the smallest positive id not already saved.
        var lastId = 0L

        Log.d(TAG, "Decoding drives")
        val drives = getDrivesFromExternalStorage().toMutableList()
        Log.d(TAG, "Decoded drives from ext storage: ${drives.size}")

        // With nothing restored, one drive parsed from the embedded JSON serves as the template
        // for every copy.
        if (drives.isEmpty()) {
            drives += serializer.deserialize(
                """{"bookTs":1588598055207,"bookingInfo":{"adrA":{"adminArea":"Central Denmark Region","city":"Risskov","company":"Eksempelvej 1","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.188114,"lng":10.238343,"psCode":"8240","premises":"geocode","str":"Eksempelvej","strNo":"1","subAdminArea":"Aarhus Municipality"},"adrB":{"city":"Hinnerup","countryCode":"DK","countryName":"Denmark","hasLoc":true,"lat":56.260254,"lng":10.083894,"psCode":"8382","premises":"establishment","str":"Proevevej","strNo":"2"},"capabilities":[],"comment":"Kommentar","dayOfMonth":"4","dayOfWeek":"2","deliveryTime":0,"fixedPriceOffer":{"currency":"NOK","price":"287","priceHmac":"PRICE_HMAC_PLACEHOLDER","priceTs":"1588598020064","priceType":"3","priceOrderId":"4528718852T1588598020064"},"hour":"15","isPreBooking":true,"isRideSharing":false,"localIdTs":1588598054932,"minute":"45","month":"5","options":[],"pickupTime":1588599900000,"pspPaymentData":{"cardExpDate":"2406","cardNoMask":"XXXXXXXXXXXX0000","cardPrefix":"471110","cardType":"VISA","merchant":"MERCHANT_ID_PLACEHOLDER","paymentOrderId":"4528718852T1588598049143","paymentProvider":{"api":"CLIENT_CLEARANCE","isOneTimePaymentEnabled":true,"merchantId":"MERCHANT_ID_PLACEHOLDER","paymentProviderName":"DIBS","type":"DIBS","test":true},"serverInfo":{"ip":"booking-api.example","port":"443"},"transaction":"2746195542"},"seats":4,"taxiCategory":"","taxiType":"normal","year":"2020"},"bookNum":"36508","serverInfo":{"ip":"booking-api.example","port":"443"},"cabFoundTs":0,"ctrlBtnCol":[-16764030,-16764030],"ctrlIconCol":-16764030,"ctrlId":1,"ctrlName":"Sample Cab Co","date":1588599900000,"dateEnd":1588599960000,"distance":5.134,"driverId":"201706","id":611994,"inPrgs":false,"locs":[],"priceCur":"NOK","priceDisc":0.0,"priceExt":7.0,"priceMeter":118.0,"priceTips":0.0,"priceTotal":125.0,"priceVat":13.39,"priceVatPct":12.0,"rate":1.5,"rateDate":1588606178545}"""
            )
        }

        // Cycle through the drives repeatedly, saving each under a new id, until 200 copies are added
        while (i < 200) {
            // The same Drive objects are changed and saved again on each pass, so each save
            // records their state under the new id.
            for (drive in drives) {
                // The saved id list is read again each time so ids just appended are skipped; with
                // saved ids [1, 2, 4] and lastId 0, the ids given are 3, then 5, then 6.
                lastId = generateNewUnusedId(getAllDriveIds(), lastId)
                drive.id = lastId
                // Spaces the dates one day per id: id 3 gives 3 × 86,400,000 = 259,200,000 ms.
                drive.date = lastId * 24L * 3600L * 1000L
                drive.bookingCreatedTimestamp = drive.date
                addPresyncDriveForTest(drive)
                // The cached object is changed on the next pass, so keeping it would make getDrive
                // for this id return a drive whose id has since moved on.
                cache.remove(lastId)

                // The break ends the inner pass at 200; with 3 drives, 66 full passes add 198 and
                // the last pass stops after 2.
                if (++i == 200) break
            }
        }
        DEBUG.toast("Added $i old drives to be imported, total drives ${getAllDriveIds().size}. Kill and reopen app to migrate")
    }

    /**
     * The id is not added to the saved id list, so the drive appears in getAllDrives only if its
     * id is already listed.
     */
    fun saveDrive(drive: Drive) {
        cache[drive.id!!] = drive
        serializer.save(drive.id.toString(), drive)        // TODO check saved success
    }

    fun addPresyncDriveForTest(drive: Drive) {
        serializer.save(drive.id.toString(), drive)
        cache[drive.id!!] = drive
        // Registering the id here makes the drive visible to getAllDriveIds and getAllDrives.
        BookingPrefs.preUserSyncDriveIds.appendUnique(drive.id!!)
    }

    private fun getDrivesFromExternalStorage(): List<Drive> {
        return emptyList()
    }

    /**
     * Returns the first id after [lastId] that is not in [knownDrives]
     */
    private fun generateNewUnusedId(knownDrives: List<Long>, lastId: Long): Long {
        // Stops at the first gap after lastId.
        var id = lastId
        do {
            id++
        } while (knownDrives.contains(id))
        return id
    }

    /**
     * Clears the id from both prefs lists as well as the cache and storage.
     */
    fun deleteDrive(bookingUid: Long) {
        BookingPrefs.preUserSyncDrivesInProgress.remove(bookingUid)
        BookingPrefs.preUserSyncDriveIds.remove(bookingUid)
        cache.remove(bookingUid)
        serializer.delete(bookingUid.toString())
    }

    /**
     * Only the in-progress list is updated; the ids stay in the saved id list.
     */
    fun deleteDrivesInProgress(ids: List<Long>) {
        BookingPrefs.preUserSyncDrivesInProgress.removeAll(ids)
        ids.forEach { cache.remove(it) }
        ids.forEach { serializer.delete(it.toString()) }        // TODO use deleteAll
    }

    fun deleteDriveInProgress(id: Long) {
        BookingPrefs.preUserSyncDrivesInProgress.remove(id)
        cache.remove(id)
        serializer.delete(id.toString())
    }

    /**
     * Only the saved id list is updated; the ids stay in the in-progress list.
     */
    fun deleteDrives(ids: List<Long>) {
        BookingPrefs.preUserSyncDriveIds.removeAll(ids)
        ids.forEach { cache.remove(it) }
        ids.forEach { serializer.delete(it.toString()) }        // TODO use deleteAll
    }

    fun deserializeRawJSon(driveRawJson: String): Drive {
        return serializer.deserialize(driveRawJson)
    }

    fun backupDriveExtStorage(drive: Drive) {
    }

}
