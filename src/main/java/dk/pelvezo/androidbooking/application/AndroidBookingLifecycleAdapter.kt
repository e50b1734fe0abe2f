/*
 * Gives every AndroidBookingLifecycleListener callback an empty body, so an open subclass
 * overrides only the events it needs. ApplicationLifecycleManager.registerForMainActivity accepts
 * this type, so main-activity listeners subclass it rather than implement the interface directly.
 */
package dk.pelvezo.androidbooking.application

import android.os.Bundle
import dk.pelvezo.androidbooking.activity.AndroidBooking

/**
 * Custom Application lifecycle callback-listener for the AndroidBooking.
 * Only activity-lifecycle which is used in [AndroidBooking].
 *
 * @see ApplicationLifecycleManager
 */
open class AndroidBookingLifecycleAdapter: AndroidBookingLifecycleListener {
  override fun onActivityCreated(activity: AndroidBooking, savedInstanceState: Bundle?) {
  }

  override fun onActivityStarted(activity: AndroidBooking) {
  }

  override fun onActivityResumed(activity: AndroidBooking) {
  }

  override fun onActivityPaused(activity: AndroidBooking) {
  }

  override fun onActivityStopped(activity: AndroidBooking) {
  }

  override fun onActivitySaveInstanceState(activity: AndroidBooking, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: AndroidBooking) {
  }
}
