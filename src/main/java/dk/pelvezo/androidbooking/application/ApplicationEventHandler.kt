/*
 * Receives EventBus's own diagnostic events on the main thread once registered with a bus: posts
 * that found no subscriber are logged with the posted event's class, and exceptions thrown inside
 * subscribers are reported through CrashlyticsWrapper.
 */
package dk.pelvezo.androidbooking.application

import android.util.Log
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.util.AssertThread
import org.greenrobot.eventbus.NoSubscriberEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.greenrobot.eventbus.ThreadMode

class ApplicationEventHandler {

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: NoSubscriberEvent) {
    AssertThread.ui()
    Log.i(TAG, "No Subscribers registered for event class " + event.originalEvent.javaClass)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: SubscriberExceptionEvent) {
    AssertThread.ui()
    // Wrapping keeps the subscriber's throwable as the cause, so the report carries both the label
    // and the original stack trace.
    CrashlyticsWrapper.reportException(RuntimeException("EventBus handler exception", event.throwable), false)
  }

  companion object {
    private const val TAG = "ApplicationEventHandler"
  }
}
