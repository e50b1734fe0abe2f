package dk.pelvezo.androidbooking.application

import android.os.Bundle
import dk.pelvezo.androidbooking.activity.AndroidBooking

/**
 * Custom Application lifecycle callback-listener for the AndroidBooking.
 * Only activity-lifecycle which is used in [AndroidBooking].
 *
 * @see ApplicationLifecycleManager
 */
interface AndroidBookingLifecycleListener {
  /**
   * Mirrors the platform lifecycle callbacks, typed to AndroidBooking. ApplicationLifecycleManager
   * calls these only after an is AndroidBooking check.
   */
  fun onActivityCreated(activity: AndroidBooking, savedInstanceState: Bundle?)
  fun onActivityStarted(activity: AndroidBooking)
  fun onActivityResumed(activity: AndroidBooking)
  fun onActivityPaused(activity: AndroidBooking)
  fun onActivityStopped(activity: AndroidBooking)
  fun onActivitySaveInstanceState(activity: AndroidBooking, outState: Bundle)
  fun onActivityDestroyed(activity: AndroidBooking)
}
