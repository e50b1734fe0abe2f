/*
 * Fans each Android activity lifecycle callback out to registered listeners: first to every
 * general listener, then, only when the activity is AndroidBooking, to every main-activity
 * listener with the activity typed as AndroidBooking. It also counts resumed and started
 * activities, and the two derived properties report whether any activity is in the foreground or
 * visible. It receives callbacks only after being registered with the Application.
 * isMainActivityResumed and isMainActivityInitialized are plain flags this class never updates
 * itself.
 */
package dk.pelvezo.androidbooking.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import dk.pelvezo.androidbooking.activity.AndroidBooking

/**
 * Custom Application lifecycle callback-listener for all activities in our app.
 */
class ApplicationLifecycleManager: Application.ActivityLifecycleCallbacks {
  private val listeners                           = mutableListOf<Application.ActivityLifecycleCallbacks>()
  private val mainActivityListeners               = mutableListOf<AndroidBookingLifecycleAdapter>()
  private var foregroundActivityCount             = 0
  /**
   * Counts rise on resumed/started and fall on paused/stopped. Example: switching from activity A
   * to B runs A started (1), B started (2), A stopped (1), so isAppStarted stays true across the
   * switch.
   */
  private var visibleActivityCount                = 0

  var isMainActivityResumed     = false

  var isMainActivityInitialized = false

  val isAppResumedInForeground get() = foregroundActivityCount > 0

  val isAppStarted get() = visibleActivityCount > 0

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // The lists are iterated directly, so a listener must not register or unregister during a
    // callback, since that would modify the list mid-iteration.
    listeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    listeners.forEach { it.onActivityDestroyed(activity) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityDestroyed(activity) }
    }
  }

  override fun onActivityResumed(activity: Activity) {
    foregroundActivityCount++
    listeners.forEach { it.onActivityResumed(activity) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityResumed(activity) }
    }
  }

  override fun onActivityPaused(activity: Activity) {
    foregroundActivityCount--
    listeners.forEach { it.onActivityPaused(activity) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityPaused(activity) }
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    listeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }
  }

  override fun onActivityStarted(activity: Activity) {
    visibleActivityCount++
    listeners.forEach { it.onActivityStarted(activity) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityStarted(activity) }
    }
  }

  override fun onActivityStopped(activity: Activity) {
    visibleActivityCount--
    listeners.forEach { it.onActivityStopped(activity) }
    if (activity is AndroidBooking) {
      mainActivityListeners.forEach { it.onActivityStopped(activity) }
    }
  }

  fun register(listener: Application.ActivityLifecycleCallbacks) {
    // Duplicates are not checked: a listener added twice is called twice per event, and each
    // unregister removes one occurrence.
    listeners.add(listener)
  }

  fun unregister(listener: Application.ActivityLifecycleCallbacks) {
    listeners.remove(listener)
  }

  fun registerForMainActivity(listener: AndroidBookingLifecycleAdapter) {
    mainActivityListeners.add(listener)
  }

  fun unregisterForMainActivity(listener: AndroidBookingLifecycleAdapter) {
    mainActivityListeners.remove(listener)
  }


}
