/*
 * Base activity that gives each instance a number from a shared counter and an ActivityLogger,
 * then traces the lifecycle callbacks it overrides through that logger. onCreate prepares the
 * logger, runs the parent setup, and then either finishes at once when the application reports
 * that the main activity is not initialized, or hands control to the subclass through
 * onCreateSubActivity.
 */
package dk.pelvezo.androidbooking.activity

import android.os.Bundle
import android.util.Log
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.appFromContext

abstract class LoggedSubActivity : EventActivity()
{
    /**
     * Postfix increment: this instance takes the counter's current value and the counter moves on
     * by one, so instances created later get higher ids.
     */
    val activityId = LoggedActivity.idGenerator++
    private val tag = this.javaClass.simpleName
    private lateinit var appComponent : AppComponent
    lateinit var activityLogger: ActivityLogger


    /**
     * Subclasses do their setup here instead of in onCreate, and it runs only after the
     * initialization check passes.
     */
    protected abstract fun onCreateSubActivity(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Both fields are set before any other step, so the logging calls later in this method can
        // use activityLogger.
        this.appComponent = appFromContext()
        this.activityLogger = ActivityLogger(appFromContext(), activityId, this.javaClass.simpleName)

        super.onCreate(savedInstanceState)
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onCreate()") }
        // Without the main activity initialized, the subclass setup is skipped entirely and the
        // screen closes.
        if (!bookingApplication.isMainActivityInitialized()) {
            logCrashlytics(tag, "onCreate (finished missing init)")
            finish()
            return
        }
        logCrashlytics(tag, "onCreate")
        onCreateSubActivity(savedInstanceState)
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        logCrashlytics("onBackPressed User Action")
    }

    override fun onStop()
    {
        super.onStop()
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onStop()") }
        logCrashlytics("onStop")
    }

    override fun onDestroy()
    {
        super.onDestroy()
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onDestroy()") }
        logCrashlytics("onDestroy")
    }

    override fun onPause()
    {
        super.onPause()
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onPause()") }
        logCrashlytics("onPause")
    }

    override fun onResume()
    {
        super.onResume()
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onResume()") }
        logCrashlytics("onResume")
    }

    override fun onStart()
    {
        super.onStart()
        if (DEBUG.LOG_METHODS) { Log.d(javaClass.simpleName, "onStart()") }
        logCrashlytics("onStart")
    }

    fun logCrashlytics(message: String) = activityLogger.trace(message)
    /**
     * The tagged overload passes false to the logger, and the single-argument one leaves that
     * choice to the logger.
     */
    fun logCrashlytics(tag: String, message: String) = activityLogger.trace(tag, message, false)
}
