/*
 * Signals events that carry no value: broadcast pushes Success.SUCCESS through an emitter into a
 * PublishSubject, and each registered action is then invoked with no arguments. An action only
 * sees events broadcast after it registers. The emitter is captured when the subject subscribes to
 * the Observable.create source during construction.
 */
package dk.pelvezo.androidbooking.managers.subject

import dk.pelvezo.androidbooking.server.Success
import dk.pelvezo.androidbooking.util.AssertThread
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DefaultVoidSubject : VoidSubjectForOwner {

    private val baseObservable: Observable<Success>
    private lateinit var emitter: Emitter<Success>
    val subject: Subject<Success>

    init {
        // The emitter is captured when the subject subscribes below
        baseObservable = Observable.create<Success> {
            this.emitter = it
        }

        @Suppress("LeakingThis")
        subject = PublishSubject.create()

        baseObservable.subscribe(subject)
    }

    override fun register(action: () -> Unit): Disposable {
        // The emitted Success item is discarded, since only its arrival matters.
        return subject.subscribe { action() }
    }

    override fun broadcast() {
        AssertThread.ui()
        emitter.onNext(Success.SUCCESS)
    }

}
