/*
 * Broadcasts values to registered actions through a PublishSubject, so an action only receives
 * values broadcast after it registers. Values reach the subject through an emitter captured when
 * the subject subscribes to the Observable.create source in the constructor.
 */
package dk.pelvezo.androidbooking.managers.subject

import dk.pelvezo.androidbooking.util.AssertThread
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DefaultSimpleSubject<T : Any> : SimpleSubjectForOwner<T> {

    private val baseObservable: Observable<T>
    private lateinit var emitter: Emitter<T>
    val subject: Subject<T>

    init {
        // The emitter is captured when the subject subscribes below
        baseObservable = Observable.create<T> {
            this.emitter = it
        }

        @Suppress("LeakingThis")
        subject = PublishSubject.create()

        // This subscription sets emitter synchronously, and broadcast needs it.
        baseObservable.subscribe(subject)
    }

    override fun register(action: (T) -> Unit): Disposable {
        return subject.subscribe { action(it) }
    }

    override fun broadcast(value: T) {
        AssertThread.ui()
        emitter.onNext(value)
    }

}
