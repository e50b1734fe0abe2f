/*
 * Pairs a Disposable with a callback; the callback runs only after disposing.
 */
package dk.pelvezo.androidbooking.util.rxjava

import io.reactivex.disposables.Disposable

class DisposableWithAction(private val disposable: Disposable, private val action: () -> Unit) {

  fun  disposeAndExecute() {
    disposable.dispose()
    action()
  }
}
