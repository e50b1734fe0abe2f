/*
 * Holds a current value and pushes every assignment to registered actions through a
 * BehaviorSubject, so a newly registered action first receives the latest value. Values enter
 * through an emitter captured from an Observable.create source, which the subject subscribes to
 * during construction.
 */
package dk.pelvezo.androidbooking.managers.subject

import dk.pelvezo.androidbooking.util.AssertThread
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class DefaultObservableValue<T : Any>(initialValue: T) : MutableObservableValue<T> {

    val baseObservable: Observable<T>
    private lateinit var emitter: Emitter<T>
    val subject: Subject<T>

    /**
     * Broadcasts on every assignment, even when the new value equals the old one.
     */
    override var value: T = initialValue
        set(value) {
            field = value
                broadcast(value)
        }

    init {
        if (initialValue == null) {
            throw IllegalArgumentException("RxJava does not support nulls")
        }

        // The emitter is captured when the subject subscribes below
        baseObservable = Observable.create<T> {
            this.emitter = it
        }

        @Suppress("LeakingThis")
        subject = BehaviorSubject.create()

        // Subscribing runs the create block synchronously and sets emitter, so broadcast must not
        // be called before this line.
        baseObservable.subscribe(subject)

        broadcast(initialValue)
    }

    override fun register(action: (T) -> Unit): Disposable {
        return subject.subscribe { action(it) }
    }

    private fun broadcast(value: T) {
        emitter.onNext(value)
    }

    override fun broadcastCurrent() {
        AssertThread.ui()
        broadcast(value)
    }

}
