/*
 * Keeps at most one running Disposable. Assigning a new one through current first disposes the
 * previous one, while done forgets it without disposing.
 */
package dk.pelvezo.androidbooking.util.rxjava

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppLogComponent

import io.reactivex.disposables.Disposable

class AutoDisposer(app: AppLogComponent, val name: String? = null) {
  private var _current: Disposable? = null
  private val appLog = app.appLog

  var current: Disposable?
    get()  = _current
    set(newDisposable) {
      // This lets a new request replace one that is still running; the log line appears only when
      // a name was given.
      _current?.let {
        if(name != null) appLog.debug(LogTag.RxJava,"Interrupting " + name)
        it.dispose() // Interrupt currently running
      }
      _current = newDisposable // Keep new
    }

  fun dispose() {
    _current?.dispose()
    _current = null
  }

  fun done() {
    _current = null
  }

  val isRxSingleRunning: Boolean get() = _current != null && _current?.isDisposed == false
}
