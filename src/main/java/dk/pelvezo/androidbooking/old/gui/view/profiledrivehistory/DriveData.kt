/*
 * Keeps a local cache of drives, keyed by booking uid, and updates it from booking lifecycle
 * events. DriveBookingEventListener maps each event to one step. A created booking becomes an
 * in-progress drive, and its uid is appended to preUserSyncDrivesInProgress. A taxi assignment
 * sets cabNo. An ended booking is either completed with its payment data and moved to
 * preUserSyncDriveIds, or deleted. Updates and completion only touch drives still marked in
 * progress, so a drive must be added before they have any effect. Every mutating method asserts
 * that it runs on the UI thread.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import android.util.Log
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.bookingservers.PaymentInfo
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.util.AssertThread

object DriveData {
    private const val TAG = "DriveData"

    fun createBookingEventListeners(): DriveBookingEventListener {
        return DriveBookingEventListener()
    }

    /**
     * Stores a new in-progress drive stamped with the current time, and records its uid in the
     * in-progress list so completion can remove it later.
     */
    fun addDriveInitialInProgress(bookingUid: Long, bookingNumber: String?, bookingInfo: BookingInfo?, bookingServerInfo: LegacyServerInfo?, centralId: Int, centralName: String?, centralColor: Int, centralBtnGradientColor: IntArray) {
        if (DEBUG.LOG_METHODS) Log.d(TAG, "addDriveInitialInProgress() called with: bookingUid = [$bookingUid], bookingNumber = [$bookingNumber]")
        AssertThread.ui()
        val drive = Drive()
        drive.id = bookingUid
        drive.bookingNumber = bookingNumber
        drive.bookingInfo = bookingInfo
        drive.bookingServerInfo = bookingServerInfo
        drive.centralId = centralId
        drive.centralName = centralName
        drive.centralIconColor = centralColor
        drive.centralBtnGradientColor = centralBtnGradientColor
        drive.inProgress = true
        drive.bookingCreatedTimestamp = System.currentTimeMillis()
        DriveCacheOldPreUserSync.instance.saveDrive(drive)
        BookingPrefs.preUserSyncDrivesInProgress.append(bookingUid)
    }

    fun updateDriveTaxiId(bookingUid: Long, taxiId: String?) {
        if (DEBUG.LOG_METHODS) Log.d(TAG, "updateDriveTaxiId() called with: bookingUid = [$bookingUid], taxiId = [$taxiId]")
        AssertThread.ui()
        val drive = DriveCacheOldPreUserSync.instance.getDrive(bookingUid)
        // A missing drive or one already completed is left unchanged, so a late taxi update cannot
        // alter a finished trip.
        if (drive != null && drive.inProgress) {
            drive.cabNo = taxiId
            drive.cabFoundTimestamp = System.currentTimeMillis()
            DriveCacheOldPreUserSync.instance.saveDrive(drive)
        }
    }

    /**
     * Any state other than paid deletes the cached drive instead of saving it. Any exception
     * thrown in the body is logged and not passed to the caller.
     */
    fun saveDriveFinalWithPayment(bookingUid: Long, bookingState: Int, taxiId: String?, paymentInfo: PaymentInfo) {
        if (DEBUG.LOG_METHODS) Log.d(TAG, "saveDriveFinalWithPayment() called with: bookingUid = [$bookingUid], paymentInfo = [$paymentInfo]")
        AssertThread.ui()
        try {
            val drive = DriveCacheOldPreUserSync.instance.getDrive(bookingUid)
            // 5: booking paid
            if (bookingState != BookingStateInfo.BOOKING_PAYED) {
                deleteNonCompletedDrive(bookingUid)
                return
            }
            // Only a drive still in progress is completed. Its uid is appended to the completed-id
            // list before the payment fields are copied.
            if (drive != null && drive.inProgress) {
                drive.inProgress = false
                drive.cabNo = taxiId
                BookingPrefs.preUserSyncDriveIds.append(bookingUid)
                drive.driverId = paymentInfo.driverId
                drive.distance = paymentInfo.lengthInKM
                drive.date = paymentInfo.taxameterStartTimestamp
                drive.dateEnd = paymentInfo.taxameterEndTimestamp
                drive.priceTotal = paymentInfo.priceTotal
                drive.priceCurrency = paymentInfo.currency!!
                drive.priceExtra = paymentInfo.priceExtra
                drive.priceDiscount = paymentInfo.priceDiscount
                drive.priceTips = paymentInfo.priceTips
                drive.priceVat = paymentInfo.priceVat
                drive.priceVatPct = paymentInfo.priceVatPct
                drive.priceMeterAmount = paymentInfo.priceMeterAmount
                // The drive is still saved without price info, but the missing data is reported.
                if (!paymentInfo.infoAvailable) {
                    CrashlyticsWrapper.reportException(RuntimeException("No price info for bookingUid $bookingUid"))
                }
                DriveCacheOldPreUserSync.instance.saveDrive(drive)
                // remove returns false when the uid was not in the in-progress list. That mismatch
                // is logged, but the drive has already been saved as completed.
                if (!BookingPrefs.preUserSyncDrivesInProgress.remove(bookingUid)) {
                    app().appLog.error(AppLogReportException("bookingUid not in progress, but found drive in cache $bookingUid")) { it.logCrashlytics() }
                }
            }
        } catch (e: Exception) {
            app().appLog.error(AppLogReportException(e)) { it.logCrashlytics() }
        }
    }

    fun deleteNonCompletedDrive(bookingUid: Long) {
        if (DEBUG.LOG_METHODS) Log.d(TAG, "deleteNonCompletedDrive() called with: bookingUid = [$bookingUid]")
        AssertThread.ui()
        // A uid of -1 is taken as no booking, and failures while deleting are swallowed.
        if (bookingUid != -1L) {
            try {
                DriveCacheOldPreUserSync.instance.deleteDrive(bookingUid)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Registered against booking events, this listener forwards each one to the matching DriveData
     * method.
     */
    class DriveBookingEventListener : BookingEventHandler.BookingEventAdapter() {
        override fun onBookingCreated(bookingStateInfo: BookingStateInfo) {
            // central must be non-null here, or !! throws. Its server info, id, name and colours
            // become the drive's central data.
            bookingStateInfo.central!!.run {
                addDriveInitialInProgress(bookingStateInfo.bookingUid,
                        bookingStateInfo.bookingNumber,
                        bookingStateInfo.bookingInfo,
                        serverInfo,
                        id,
                        name,
                        icon_color,
                        button_gradient)
            }
        }

        override fun onBookingUpdatedTaxiOn(bookingStateInfo: BookingStateInfo) {
            updateDriveTaxiId(bookingStateInfo.bookingUid, bookingStateInfo.taxiID)
        }

        override fun onBookingEnded(bookingStateInfo: BookingStateInfo, paymentInfo: PaymentInfo?) {
            // A drive is completed only when the booking is paid and payment info is present and
            // available. For example, a paid ride-sharing booking with null paymentInfo is deleted
            // without a report, while a paid booking that is not ride sharing and has the same
            // null info is first reported and then deleted.
            if (bookingStateInfo.bookingState == BookingStateInfo.BOOKING_PAYED && paymentInfo != null && paymentInfo.infoAvailable) {
                saveDriveFinalWithPayment(bookingStateInfo.bookingUid, bookingStateInfo.bookingState, bookingStateInfo.taxiID, paymentInfo)
            } else {
                if (bookingStateInfo.bookingState == BookingStateInfo.BOOKING_PAYED && !bookingStateInfo.isRideSharing()) {
                    CrashlyticsWrapper.reportException(IllegalStateException("Booking state BOOKING_PAYED but no payment info: uid=${bookingStateInfo.bookingUid}"), false)
                }
                deleteNonCompletedDrive(bookingStateInfo.bookingUid)
            }
        }
    }
}
