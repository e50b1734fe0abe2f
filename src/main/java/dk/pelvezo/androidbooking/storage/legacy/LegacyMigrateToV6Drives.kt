package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppModelComponentBase
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripStorage
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toFinishedTrip
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toTripStateInfo
import dk.pelvezo.androidbooking.managers.trip.ActiveTripStorage
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.singleton.StorageApplicationLifecycleListener
import dk.pelvezo.androidbooking.storage.singleton.StorageProviderSingleInstanceByFile
import dk.pelvezo.androidbooking.testdata.TestDataDriveHistory
import dk.pelvezo.androidbooking.util.rxjava.BnrSchedulers
import dk.pelvezo.util.Timer

import io.reactivex.Observable

import java.util.concurrent.Future

/**
 * Migrates old stored *single* Drive objects (and BookingStateInfo) to Receipts and ActiveTrip objects
 */
class LegacyMigrateToV6Drives(
    private val app: AppLogComponent,
    private val driveCacheOldPreUserSync: DriveCacheOldPreUserSync,
    private val activeTripStorage: ActiveTripStorage,
    private val finishedTripStorage: FinishedTripStorage,
    private val appLog: AppLog = app.appLog
    ) {

    /**
     * Stays null until startMigrateFinishedTripReceipts runs.
     */
    private var drivesMigrationFuture: Future<String>? = null

    init {

        // wait for a still running migration on activity lifecycle events
        app.registerActivityLifeCycleListener(StorageApplicationLifecycleListener() {
            // Blocks the thread delivering the lifecycle event until the background migration
            // completes.
            waitForCompletion()
        })
    }

    /**
     * failures and failureExceptions are always appended together, so equal indexes belong to the
     * same drive.
     */
    class MigrationInterimData (
        val failures: MutableList<String> = mutableListOf(),
        val failureExceptions: MutableList<Throwable> = mutableListOf(),
        val migratedIds: MutableList<Long> = mutableListOf(),
        val missingFileIds: MutableList<Long> = mutableListOf()
    )


    /**
     * load all Drive json in BackgroundThread and try to migrate them to new FinishedTripStorage
     */
    fun startMigrateFinishedTripReceipts() {

        if (DEBUG.ADD_DRIVE_HISTORY_V5_TESTDATA) {
            // The cast throws if app is not an AppModelComponentBase.
            TestDataDriveHistory(app as AppModelComponentBase, driveCacheOldPreUserSync).addMainGuiDriveHistoryTestData()
        }

        val timer = Timer().startTimer()

        // work on ioThread
        drivesMigrationFuture =
            Observable.just("").subscribeOn(BnrSchedulers.io())
                .map {
                    // get all IDs of old drive history
                    driveCacheOldPreUserSync.getAllDriveIds()
                }
                .flatMapIterable {
                    // make chunks of 100 elements out of it
                    it.chunked(100)
                }
                .map {

                    // load them all, convert them to receipt and add them to new cache
                    val data = migrateIds(MigrationInterimData(), it, "finishedDrive") { oldDrive ->
                        finishedTripStorage.put(oldDrive.toFinishedTrip(oldDrive.id!!))
                    }

                    // delete successfully migrated ones
                    driveCacheOldPreUserSync.deleteDrives(data.migratedIds)
                    // remove non-existent ones from id list
                    driveCacheOldPreUserSync.deleteDrives(data.missingFileIds)

                    // Deleting per chunk means an aborted run leaves only unmigrated ids for the
                    // next start. 250 ids give chunks of 100, 100 and 50, combined by toList into
                    // one log.
                    data
                }
                .toList() // collect results of flatMapIterable
                .doOnSuccess { dataList ->
                    sendAppLogForDriveMigration(dataList, TripType.Receipt, timer)
                }
                .map { "Dummy" } // Future<String> used in waitForCompletion() needs a return type
                .toFuture()
    }


    /**
     * Ids without a stored file go to missingFileIds. A drive that cannot be deserialized or whose
     * action fails is recorded with its raw json and kept out of migratedIds, so callers leave that
     * drive in the old storage and go on with the remaining ids.
     */
    fun migrateIds(interimData: MigrationInterimData, ids: List<Long>, what: String, action: (drive: Drive) -> Unit): MigrationInterimData {

        // load them all, convert them to receipt or activeTrip and add them to new caches
        for (id in ids) {

            val jsonString = driveCacheOldPreUserSync.loadDriveRawJson(id)

            if (jsonString != null) {

                try {

                    val drive = driveCacheOldPreUserSync.deserializeRawJSon(jsonString)

                    val driveId = drive.id

                    // migrate drive
                    action(drive)

                    // A drive without id throws here and is counted as a failure even if the
                    // action succeeded.
                    interimData.migratedIds.add(driveId!!)
                } catch (e: Exception) {

                    interimData.failures.add("id $id, $what=$jsonString")
                    interimData.failureExceptions.add(e)
                }
            } else {

                interimData.missingFileIds.add(id)
            }
        }
        return interimData
    }

    /**
     * adds old Drive objects & BookingStateInfo from DriveCacheOldPreUserSync and the legacy booking state file to new TripObjects,
     * blocks the calling thread until all of them are migrated
     */
    fun migrateActiveTripsBlocking() {

        val timer = Timer().startTimer()

        val activeTripFileStorage = StorageProviderSingleInstanceByFile(app as AppRootComponentBase, StorageNameWithType.LegacyV5BookingState.serializer(app))
        // Null when there is no legacy booking state.
        val bookingStateInfo = activeTripFileStorage.load() // can be null

        // migrate the old in progress drives to new active Trip objects
        val allDriveIdsInProgressOrMissingPayments = driveCacheOldPreUserSync.getAllDriveIdsInProgressOrMissingPayments()

        if (bookingStateInfo != null) {

            // Removed here so this uid is migrated only once, from bookingStateInfo.
            allDriveIdsInProgressOrMissingPayments.remove(bookingStateInfo.bookingUid) // handled by the bookingStateInfo migration below

            // remove so it is not added again on top of activeTrip of bookingStateInfo
            driveCacheOldPreUserSync.deleteDriveInProgress(bookingStateInfo.bookingUid)
        }

        // Skipped when empty, so no empty log entry is sent.
        if (allDriveIdsInProgressOrMissingPayments.isNotEmpty()) {

            val data = migrateIds(MigrationInterimData(), allDriveIdsInProgressOrMissingPayments, "driveInProgress") { oldDrive ->
                activeTripStorage.add(oldDrive.toTripStateInfo(false))
            }

            // Failed ids are not deleted and are retried on the next run.
            driveCacheOldPreUserSync.deleteDrivesInProgress(data.migratedIds)
            driveCacheOldPreUserSync.deleteDrivesInProgress(data.missingFileIds)

            sendAppLogForDriveMigration(listOf(data), TripType.Active, timer)
        }

        if (bookingStateInfo != null) {

            // try to migrate to new active Trip storage
            if (bookingStateInfo.isValid()) {
                // The legacy file is deleted only after adding; an invalid or finished booking
                // state keeps it.
                if (bookingStateInfo.isBookingOrRideSharingInProgress()) {
                    activeTripStorage.add(bookingStateInfo.toNewTripModel())
                    activeTripFileStorage.delete()
                }
            }
        }
    }

    private enum class TripType {
        Receipt, InProgress, Active
    }

    /**
     * Log tiers: nothing when no drive migrated or failed, even if some were missing (0 ok, 0
     * failed, 3 missing logs nothing); info only without missing and failed; error otherwise.
     */
    private fun sendAppLogForDriveMigration(dataList: List<MigrationInterimData>, what: TripType, timer: Timer) {

        val successCount = dataList.sumOf { it.migratedIds.size }
        val missingCount = dataList.sumOf { it.missingFileIds.size }
        val failureCount = dataList.sumOf { it.failures.size }

        val allFailures = dataList.flatMap { it.failures }
        val allMissing = dataList.flatMap { it.missingFileIds }.joinToString(",")

        if (successCount <= 0 && failureCount <= 0) {

            // not interesting

        } else if (missingCount <= 0 && failureCount <= 0) {

            appLog.info("Finished migration of $what: $successCount successful, took " + timer.getElapsedTimeAsString())

        } else {

            appLog.error("Finished migration of $what: $successCount successful plus $failureCount failing drives plus $missingCount missing drives, took " + timer.getElapsedTimeAsString() + "\nMissing: $allMissing")

            if (failureCount > 0) {
                appLog.error("Migration failures of $failureCount $what with json:\n" + allFailures.joinToString("\n"))
            }
        }
    }


    /**
     * Blocks until the background migration ends. Returns at once if it never started or already
     * finished. Pipeline errors are logged, not rethrown.
     */
    fun waitForCompletion() {
        // Migration is running on background Thread
        try {
            // get() rethrows a pipeline error wrapped in an ExecutionException.
            this.drivesMigrationFuture?.get()
        } catch (e: Throwable) {
            appLog.error(AppLogReportException("Migration failed, error should have been caught above", e)) {
                it.logCrashlytics(true)
            }
        }
    }
}
