/*
 * Registration-only view of events without arguments, returning a Disposable.
 */
package dk.pelvezo.androidbooking.managers.subject

import io.reactivex.disposables.Disposable

interface VoidSubject {

    fun register(action: () -> Unit): Disposable

}
