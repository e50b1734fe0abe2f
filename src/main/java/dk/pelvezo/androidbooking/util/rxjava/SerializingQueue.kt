package dk.pelvezo.androidbooking.util.rxjava

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.util.AssertThread

import io.reactivex.Single

import java.util.LinkedList

class SerializingQueue {
  private val queue = LinkedList<() -> Single<AppInvoke>>()
  private var isExecuting = false // Protected by being accessed on UI thread only

  fun post(action: () -> Single<AppInvoke>) {
    // Added at the tail and popped from the head, so waiting actions run in the order they were posted.
    queue.add(action)
    executeNext()
  }

  private fun executeNext() {
    AssertThread.ui()
    if(!isExecuting && queue.isNotEmpty()) {
      isExecuting = true
      // The next action starts only from this completion callback. It must arrive on the UI thread
      // because executeNext asserts that.
      queue.pop()().subscribeKt {
        isExecuting = false
        executeNext()
      }
    }
  }
}
