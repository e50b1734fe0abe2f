/*
 * Registration-only view of a stream of typed values, for subscribers.
 */
package dk.pelvezo.androidbooking.managers.subject

import io.reactivex.disposables.Disposable

interface SimpleSubject<T> {

    fun register(action: (T) -> Unit): Disposable

}
