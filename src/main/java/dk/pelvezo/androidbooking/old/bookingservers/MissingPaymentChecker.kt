/*
 * Asks booking servers for the final payment of drives still stored as in progress, skipping the
 * active trip. The pending uids are read once at construction. executeAsync runs the task at most
 * once per 30 seconds, using a shared timestamp preference, and submits it to the network pool.
 * doInBackground collects useful results keyed by drive uid. onSuccess runs on the UI thread: it
 * saves paid drives, deletes drives the server does not know, removes stale or orphaned entries,
 * and then runs the callback if any payment was saved.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import android.content.Context
import android.util.Log
import android.util.LongSparseArray
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.DriveData
import dk.pelvezo.androidbooking.old.httpconnection.BnrHttpConnection
import dk.pelvezo.androidbooking.old.httpconnection.HttpStatusCodeException
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.asynctask.ExecutableSimpleAsyncTask
import dk.pelvezo.asynctask.ThreadPools
import java.io.IOException

@Suppress("DEPRECATION")
@Deprecated("Unused new app, except perhaps for upgrade with missing payments/trip in progress or ")
class MissingPaymentChecker @JvmOverloads constructor(context: Context, private val onSuccess: Runnable? = null)
    : ExecutableSimpleAsyncTask<LongSparseArray<CheckStateResult>>() {

    private val appLegacy = appLegacy()

    /**
     * This list is fixed when the checker is constructed, so later changes to the preference are
     * not seen by this instance's background run.
     */
    private val pendingIdList: List<Long> = getPendingListMinusCurrent(appLegacy)

    fun executeAsync() {
        if (isMissingPaymentAvailable()) {
            val now = System.currentTimeMillis()
            val sinceLastCheck = now - BookingPrefs.missingPaymentsLastCheck.get()!!
            // For example, a previous check 10,000 ms ago is not above 30,000, so the check is
            // skipped. The timestamp is stored before the request runs, so a failed run still
            // blocks retries for 30 seconds.
            if (sinceLastCheck > 30_000) {
                BookingPrefs.missingPaymentsLastCheck.set(now)

                if (pendingIdList.isNotEmpty()) {
                    CrashlyticsWrapper.logD(TAG, "MissingPaymentChecker: Missing payments= $pendingIdList, time since last ${sinceLastCheck}ms")
                } else if (DEBUG.LOG_METHODS) Log.d(TAG, "MissingPaymentChecker(): Missing payments= $pendingIdList, time since last ${sinceLastCheck}ms")

                ThreadPools.NETWORK.execute(this)
            } else {
                CrashlyticsWrapper.logD(TAG, "MissingPaymentChecker: Missing payments= $pendingIdList - Skip check, time since last ${sinceLastCheck}ms")
            }
        }
    }

    fun isMissingPaymentAvailable(): Boolean = pendingIdList.isNotEmpty()

    override fun doInBackground(): LongSparseArray<CheckStateResult> {
        val resultMap = LongSparseArray<CheckStateResult>(pendingIdList.size)
        // Without a network connection the map stays empty, so onSuccess neither saves nor deletes
        // anything in its first loop.
        if (BnrHttpConnection.networkConnected) {
            for (uid in pendingIdList) {
                // Get bookingServerInfo.  Must be already loaded from local database drive info cache.
                val drive = appLegacy.driveCache.getDrive(uid)
                // A drive missing from the cache is not queried here; when the network is up, the
                // second loop in onSuccess deletes it.
                if (drive != null) {
                    checkPayment(resultMap, drive.bookingServerInfo!!, uid)
                }
            }
        }
        return resultMap
    }

    private fun checkPayment(resultMap: LongSparseArray<CheckStateResult>, bookingServerInfo: LegacyServerInfo, uniqueId: Long) {
        // Builds a new server info from only the domain and port of the cached one.
        val info = LegacyServerInfo(bookingServerInfo.domain, bookingServerInfo.port)
        if (info.isServerConfigurationAvailable()) {
            CrashlyticsWrapper.logD(TAG,"Missing payment check on turUid=$uniqueId")
            try {
                val result = CheckStateRequest.execute(info, uniqueId, "MissingPayment")
                // Response code 1: drive id unknown at server
                if (result.paymentInfo.infoAvailable || result.responseCode == 1) {
                    resultMap.put(uniqueId, result)
                }
            } catch (e: IOException) {
                // Network problem. Ignore, will just check later again
            } catch (e: HttpStatusCodeException) {
                // Http error. Ignore, will just check later again
            }
        }
    }

    override fun onSuccess(resultMap: LongSparseArray<CheckStateResult>) {
        if (DEBUG.LOG_METHODS) Log.d(TAG, "onSuccess() called with: resultMap = [$resultMap]")
        AssertThread.ui()

        super.onSuccess(resultMap)
        var callOnSuccessCallback = false

        // When payment info is present, the drive is saved, even if the response code is 1.
        for (i in 0 until resultMap.size()) {
            val uniqueId = resultMap.keyAt(i)
            val result = resultMap.valueAt(i)
            if (result.paymentInfo.infoAvailable) {
                DriveData.saveDriveFinalWithPayment(uniqueId, result.bookingState, result.taxiId, result.paymentInfo)
                callOnSuccessCallback = true
            } else if(result.responseCode == 1){
                Log.i(TAG, "MissingPaymentChecker: Drive id unknown at server, deleting drive info uid=$uniqueId")
                DriveData.deleteNonCompletedDrive(uniqueId)
            }
        }

        if (BnrHttpConnection.networkConnected) {
            val now = System.currentTimeMillis()

            // Reads the preference again instead of using pendingIdList, so this pass covers every
            // entry stored there.
            for (uid in BookingPrefs.preUserSyncDrivesInProgress.get()) {
                val drive = appLegacy.driveCache.getDrive(uid)
                if (drive != null) {
                    // 60 * 24 * 60 * 60 is 5,184,000, and multiplying by 1000L makes it
                    // 5,184,000,000 ms as a Long, which is 60 days.
                    if (now > drive.bookingCreatedTimestamp + 60 * 24 * 60 * 60 * 1000L) {
                        // 60 days
                        DriveData.deleteNonCompletedDrive(uid)
                    }
                }else{
                    // No booking info about driveUid (missing drive from bookingDb?) - delete entry
                    DriveData.deleteNonCompletedDrive(uid)
                    app().appLog.error("Missing payment data, drive not found in driveCache uid=$uid")
                }
            }
        }

        // Deleting entries does not trigger the callback; only a saved payment does.
        if (callOnSuccessCallback) {
            onSuccess?.run()
        }
    }


    companion object {
        private const val TAG = "MissingPaymentChecker"

        /**
         * Removes the active booking's uid from the list the preference returns, so a trip still
         * being driven is never queried as a missing payment.
         */
        private fun getPendingListMinusCurrent(appLegacy: AppLegacyComponent): List<Long> {
            val pendingIdList = BookingPrefs.preUserSyncDrivesInProgress.get()
            val activeTrip = appLegacy.activeTripStorage.getFirstOrVoid()
            if (activeTrip.isBookingInProgress()) pendingIdList.remove(activeTrip.bookingUid) // Must not check bookings for the active one
            return pendingIdList
        }
    }
}
