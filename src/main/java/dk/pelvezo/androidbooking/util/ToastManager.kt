package dk.pelvezo.androidbooking.util

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.annotation.IntRange
import androidx.annotation.StringRes

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.server.RxJavaUtil

/**
 * Shows toasts through the application context and drops a toast whose text matches one still
 * showing or shown within the last 2000 ms.
 */
class ToastManager(context: Context) {

  companion object {
    private const val TAG = "ToastManager"

    // Same message shall not be shown again within this delay after the previous one is done
    private const val TOAST_EXTRA_TIME_BETWEEN_TOASTS = 2000L // Time between same toast message is accepted (not accepted if timedone)

    private const val TOAST_SHORT_DURATION_MS = 2000L // Default Toast.LENGTH_SHORT duration is x ms if toast is canceled
    private const val TOAST_LONG_DURATION_MS  = 3500L // Default Toast.LENGTH_LONG duration is x ms if toast is canceled

    fun get() = app().toastManager

    /**
     * Any value other than LENGTH_SHORT counts as the long duration.
     */
    private fun getDurationMs(@IntRange(from = Toast.LENGTH_SHORT.toLong(), to = Toast.LENGTH_LONG.toLong()) duration: Int) =
        if(duration == Toast.LENGTH_SHORT) TOAST_SHORT_DURATION_MS else TOAST_LONG_DURATION_MS
  }


  private val context = context.applicationContext // Prevent memory leaks by using application context
  private val lastToasts = mutableListOf<ToastAndTime>()


  // ====== Offloading =========================================================================================

  fun postToast(text: String, duration: Int) {
    // Moves to the main thread so that showing the toast and updating the lastToasts bookkeeping
    // both happen there.
    RxJavaUtil.executeOnMainThread {
      this.toast(text, duration)
    }
  }
  fun postToast(@StringRes textRes: Int, duration: Int) {
    RxJavaUtil.executeOnMainThread {
      this.toast(textRes, duration)
    }
  }


  // ====== Main toast functions ====================================================================================================

  // ==== Evaluate resources ================================================================================================

  fun toastShort(@StringRes textRes: Int) {
    val text = context.getString(textRes)
    this.toast(text, Toast.LENGTH_SHORT)
  }

  fun toastLong(@StringRes textRes: Int) {
    val text = context.getString(textRes)
    this.toast(text, Toast.LENGTH_LONG)
  }


  // ==== Evaluate Strings ================================================================================================

  fun toastShort(text: String) {
    this.toast(text, Toast.LENGTH_SHORT)
  }

  fun toastLong(text: String) {
    this.toast(text, Toast.LENGTH_LONG)
  }


  // ==== Evaluate Kotlin ================================================================================================

  fun toast(@StringRes textRes: Int, duration: ToastDuration = ToastDuration.Short) {
    toast(textRes.resToString(), duration.toastDuration)
  }

  fun toast(text: String, duration: ToastDuration = ToastDuration.Short) {
    toast(text, duration.toastDuration)
  }


  // ==== Evaluate LENGTH_XXXX ================================================================================================

  @IntRange(from=Toast.LENGTH_SHORT.toLong(), to=Toast.LENGTH_LONG.toLong())
  fun toast(@StringRes textRes: Int, @IntRange(from=Toast.LENGTH_SHORT.toLong(), to=Toast.LENGTH_LONG.toLong()) duration: Int) {
    val text = context.getString(textRes)
    this.toast(text, duration)
  }

  // Return Toast if toast was toasted
  @IntRange(from=Toast.LENGTH_SHORT.toLong(), to=Toast.LENGTH_LONG.toLong())
  fun toast(text: String, @IntRange(from=Toast.LENGTH_SHORT.toLong(), to=Toast.LENGTH_LONG.toLong()) duration: Int): Toast? {
    // Before the app has started nothing is shown or recorded, and null is returned.
    if(BookingApplication.isAppStarted()) {
      // === Toasting =====
      return if(!isToastRecentlyDisplayed(text)) {
        val toast: Toast? = Toast.makeText(context, text, duration)
        toast?.show()
        // The entry expires at show time plus duration plus 2000 ms. A short toast "X" blocks
        // another "X" for 4000 ms, a long one for 5500 ms.
        lastToasts.add(ToastAndTime(text, getDurationMs(duration)))
        if(DEBUG.LOG) Log.d(TAG, "Toasting: $text")
        toast
      } else {
        // === Toast exist =====
        if(DEBUG.LOG) Log.d(TAG, "Toast recently displayed: $text")
        null
      }
    }
    if(DEBUG.LOG) Log.d(TAG, "App not started")
    return null
  }


  // ====== def isToastRecentlyDisplayed() ===========================================================================================

  /**
   * For a brief amount of time, do not toast the same toast if the toast recently has been displayed (in case of two top-down operations takes place at the same time - or other reasons)
   */
  private fun isToastRecentlyDisplayed(text: String): Boolean {
    // Uptime is monotonic, so wall-clock changes cannot shorten or stretch the suppression window.
    val now = SystemClock.uptimeMillis()
    val t = ArrayList<ToastAndTime>()
    // Expired entries are pruned on every check, so the list holds only toasts still inside their
    // window.
    for(toast in lastToasts) {
      if(toast.timestampDone+ TOAST_EXTRA_TIME_BETWEEN_TOASTS >= now) {
        t.add(toast)
      }
    }
    lastToasts.clear()
    lastToasts.addAll(t)
    for(toast in t) if(toast.message == text) {
      return true // Was recently used
    }
    return false // Not recently used
  }

  /**
   * The done time is fixed when the entry is created, right after the toast is shown.
   */
  class ToastAndTime(var message: String, durationMs: Long) {
    var timestampDone = SystemClock.uptimeMillis() + durationMs // Default Toast.LENGTH_SHORT duration is 2000 - but show with a pause between toasts at least
  }
}
