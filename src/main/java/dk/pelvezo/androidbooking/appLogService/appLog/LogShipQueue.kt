package dk.pelvezo.androidbooking.appLogService.appLog

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import dk.pelvezo.androidbooking.androidservice.AppLogShipAndroidService
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.util.task.TimerDelayedTask
import javax.inject.Singleton

@Singleton
class LogShipQueue(val context : Context) {

    private var cancellingRepeatedTask : TimerDelayedTask? = null
    /**
     * This is set by sendLogsDelayed() and cleared by clearQueue(). cancelSendLogsLoop() uses it
     * to tell whether there is a pending shipment to cancel.
     */
    private var isScheduled = false

    private val shipLogsDelayedTask =
        TimerDelayedTask(500, action = {

            // Delayed shipping:
            // Logs are queued to be shipped.
            // They are all send in one go at a later time.
            // Prevents flood of messages.

            requestServiceToShipLogs()
        })

    fun registerForActivity(app : AppComponent, activity: AppCompatActivity) {
        // Periodic auto-shipping is only attached for internal test builds. Other builds ship only
        // through the explicit calls below.
        if (app.appVersionInfo.isInternalTest()) {
            LogShipAutoShipLifeCycleObserver(app, activity)
        }
    }



    /**
     * Cancel any scheduling and ship all queued logs immediately.
     */
    fun sendLogsNow() {
        // Cancel all scheduling...
        clearQueue()

        // ... and ship logs immediately
        requestServiceToShipLogs()
    }

    private fun clearQueue() {
        if (DO_LOG) Log.d(getTAG(), "clearQueue() called")

        // Dispose all pending scheduled (delayed) activities
        // in this queue
        cancellingRepeatedTask?.dispose()
        // This also disposes any pending cancel retry, so a later retry cannot clear a shipment
        // scheduled after this point.
        shipLogsDelayedTask.dispose()
        isScheduled = false
    }

    /**
     * Schedule shipping of all queued logs after a short delay,
     * so multiple logs are shipped with a single service call.
     */
    fun sendLogsDelayed() {
        if (DO_LOG) Log.d(getTAG(), "sendLogsDelayed: ")
        // The flag is set before the task starts, so a cancelSendLogs() racing with this call
        // finds it set and clears the queue.
        isScheduled = true
        shipLogsDelayedTask.start()
    }

    /**
     * Cancel pending scheduled log shipping.
     */
    fun cancelSendLogs() {
        if (DO_LOG) Log.d(getTAG(), "cancelSendLogs() called")
        // Notice we do a limited re-try as we might be at the borderline of sendLogsDelayed().
        // If it gets settled at this point we will clear queue.
        // Otherwise we schedule a future check, and a future clearQueue() call if scheduling is completed.
        cancelSendLogsLoop(10)
    }

    // Rerun a few times, to catch a scheduling that is just completing
    private fun cancelSendLogsLoop(count : Int) {
        if (DO_LOG) Log.d(getTAG(), "cancelSendLogsLoop() called, count=$count")
        // With count 10, the loop checks at most 11 times, each retry one 100 delay after the
        // last. If the flag never becomes set, the queue is not cleared.
        if (isScheduled) {
            clearQueue()
        } else {
            if (count <= 0) {
                // Give up
            } else {
                // Scheduling in progress > schedule a callback to cancelSendLogsLoop() to check for completion
                cancellingRepeatedTask = TimerDelayedTask(100, action = {
                    // Rerun if not scheduled
                    cancelSendLogsLoop(count - 1)
                }).start()
            }
        }
    }

    /**
     * This ships immediately but leaves any pending delayed task running, so a second shipping
     * request may follow. sendLogsNow() clears that first.
     */
    fun requestServiceToShipLogs() {
        if (DO_LOG) Log.d(getTAG(), "shipLogs() called")
        // ...and ship logs immediately
        // via separate Job part of unified Android library.

        AppLogShipAndroidService.enqueueWork()
    }


    companion object {
        private const val TAG = "LogShipper"
        /**
         * The flag is read once, when the companion object is initialised.
         */
        private val DO_LOG = DEBUG.LOG


    }
}
