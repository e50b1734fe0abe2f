/*
 * Base activity that records its place in the Android lifecycle in public flags, so other code can
 * check whether it is created, started, resumed or past onSaveInstanceState before acting on it.
 * It also fixes the screen to portrait, offers a plain handler and one whose pending work is
 * dropped at onStop, and makes getIntent return the newest intent.
 */
package dk.pelvezo.androidbooking.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import dk.pelvezo.androidbooking.application.BookingApplication

abstract class EventActivity : AppCompatActivity() {

    lateinit var bookingApplication: BookingApplication

    private var destroyed = false
    val handler = Handler()
    /**
     * Every callback and message queued here is removed in onStop; anything posted after that
     * still runs.
     */
    val handlerClearedOnStop = Handler()
    var isActivityCreated = false
        private set
    var isActivityResumed = false
        private set
    var isActivityStarted = false
        private set

    /**
     * Set in onSaveInstanceState and cleared only in onResume, so it stays true through onStop and
     * a later onStart until the activity resumes.
     */
    private var isSavedInstanceState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookingApplication = application as BookingApplication
        isActivityCreated = true
        
        // Lock to portrait, except on Android 8.0 (API 26)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Reads the platform's isDestroyed, not the private destroyed field.
     */
    val isActivityAlive: Boolean
        get() = !isDestroyed && !isFinishing

    override fun onStart() {
        super.onStart()
        isActivityStarted = true
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        isSavedInstanceState = false
    }

    override fun onPause() {
        super.onPause()
        isActivityResumed = false
    }

    override fun onStop() {
        super.onStop()
        handlerClearedOnStop.removeCallbacksAndMessages(null)
        isActivityStarted = false
    }

    override fun onDestroy() {
        destroyed = true // set before call to super.onDestroy()
        super.onDestroy()
    }

    /** True iff activity onStart() has been called but then when onSaveInstanceState() has not yet been called. */
    val isActivityStartedAndNotYetSavedInstanceState: Boolean
        get() = isActivityStarted && !isSavedInstanceState

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSavedInstanceState = true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
    }

}
