/*
 * Read-only current value, with registration of actions that receive its values.
 */
package dk.pelvezo.androidbooking.managers.subject

import io.reactivex.disposables.Disposable

interface ObservableValue<T> {

    val value: T


    fun register(action: (T) -> Unit): Disposable

}
