/*
 * Base activity that writes a trace line for each lifecycle step to a per-activity ActivityLogger
 * and ties log shipping to visibility: pending sends are cancelled in onStart and a delayed send
 * is scheduled after onStop. Each instance gets a sequential id at construction, and this id is
 * used with the class name to label its logger.
 */
package dk.pelvezo.androidbooking.activity

import android.content.Intent
import android.os.Bundle

import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.util.AssertThread

/**
 * Activity that traces its lifecycle calls to its activity logger.
 */
abstract class LoggedActivity : EventActivity() {

    private lateinit var appComponent: AppComponent
    lateinit var activityLogger: ActivityLogger
    val activityId: Int
    private var includeFirebaseLogging: Boolean = false
    /** log tag, the name of the concrete purpose activity class sans package name */
    protected val tag: String = this.javaClass.simpleName

    /**
     * The component and logger are set before super.onCreate, so the first trace here and any
     * logging during base class setup have a logger to use. Before this runs, reading either
     * lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent = appFromContext()
        activityLogger = ActivityLogger(appComponent, activityId, tag)

        logCrashlytics(tag, "onCreate")
        super.onCreate(savedInstanceState)
        logCrashlytics(tag, "onCreate - after super")
        AssertThread.recordUiThreadId()
    }

    fun setIncludeFirebaseLogging(includeFirebaseLogging: Boolean) {
        this.includeFirebaseLogging = includeFirebaseLogging
    }

    override fun onStart() {
        appComponent.appLogService.cancelSendLogs()

        logCrashlytics(tag, "onStart")
        super.onStart()
     }

    override fun onResume() {
        logCrashlytics(tag, "onResume")
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logCrashlytics(tag, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        logCrashlytics(tag, "onPause")
        super.onPause()
     }

    override fun onStop() {
        logCrashlytics(tag, "onStop")
        super.onStop()
        // Scheduled as the last step of stopping; a following onStart cancels it again.
        appComponent.appLogService.shipLogsDelayed()
     }

    override fun onDestroy() {
        logCrashlytics(tag, "onDestroy")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityLogger.trace("onActivityResult() requestCode=$requestCode, resultCode=$resultCode, data=$data")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activityLogger.trace("startActivityForResult: $intent, requestCode=$requestCode")
        super.startActivityForResult(intent, requestCode)
    }

    override fun finish() {
        logCrashlytics(tag, "finish")
        super.finish()
    }

    fun logCrashlytics(tag: String, message: String) {
        // Passes the current Firebase flag, which stays false until setIncludeFirebaseLogging is
        // called.
        activityLogger.trace(tag, message, includeFirebaseLogging, 2)
    }

    companion object {
        var idGenerator = 0
    }

    init {
        // Runs at construction, before onCreate: the first instance gets 0, the next 1, and so on
        // for the life of the process.
        activityId = idGenerator++
    }
}
