/*
 * Starts an action only when the guard is open; it stays closed until release. Both calls must be
 * on the UI thread.
 */
package dk.pelvezo.androidbooking.util.rxjava

import dk.pelvezo.androidbooking.util.AssertThread

class SingleActionGuard {
  fun executeGuardedRun(action: () -> Unit) {
    AssertThread.ui()
    if(!isRunning) {
      isRunning = true
      action()
    }
  }

  fun release() {
    AssertThread.ui()
    isRunning = false
  }

  var isRunning = false
    private set
}
