/*
 * Wraps a simple-stack Backstack so navigation also calls ClickEnable.registerClickFragment:
 * before every goTo, and after goBack only when the backstack reports it handled the back. Logging
 * is gated by DEBUG.LOG.
 */
package dk.pelvezo.androidbooking.application

import android.util.Log
import com.zhuinden.simplestack.Backstack
import dk.pelvezo.androidbooking.configuration.DEBUG

/**
 * Wrapper for the [Backstack] class.
 */
class BackstackWrapper(
  val backstack: Backstack
) {
  fun goTo(key: BaseKey<*, *>) {
    ClickEnable.registerClickFragment()
    if (DO_LOG) Log.d(TAG, "goTo() key = [$key] - backstack.isStateChangePending() = ${backstack.isStateChangePending()}")
    backstack.goTo(key)
  }

  fun goBack(): Boolean {
    if (DO_LOG) Log.d(TAG, "goBack() - backstack.isStateChangePending() = ${backstack.isStateChangePending()}")
    // The result tells the caller whether the backstack consumed the back press.
    val goBack = backstack.goBack()
    if (goBack) ClickEnable.registerClickFragment()
    return goBack
  }

  companion object {
    private const val TAG = "BackstackHolder"
    private val DO_LOG = DEBUG.LOG
  }
}
