/*
 * Kotlin extension functions on RxJava types that set which thread work subscribes and observes
 * on, wrap `subscribe` with Kotlin lambdas or no-op handlers, retry a Single a bounded number of
 * times with a delay per attempt, and tie busy markers, touch blocking and action guards to a
 * Single's lifetime. The lifetime helpers switch their state on in `doOnSubscribe` and off in
 * `doFinally`, so the off step runs after success, after error, or on disposal.
 */
package dk.pelvezo.androidbooking.server

import android.app.Activity

import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.extensions.isActivityAlive
import dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.server.error.ErrorServiceAppLog
import dk.pelvezo.androidbooking.util.rxjava.BnrSchedulers
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

fun <T> Observable<T>.subscribeOnIoThread() = subscribeOn(BnrSchedulers.io())

/**
 * The `!!` turns the platform type from `observeOn` into a non-null type. Siblings without it keep
 * the platform type.
 */
fun <T> Observable<T>.observeOnMainThread() = observeOn(AndroidSchedulers.mainThread())!!
fun <T> Observable<T>.observeOnIoThread() = observeOn(BnrSchedulers.io())

fun <T> Single<T>.subscribeOnIoThread() = subscribeOn(BnrSchedulers.io())
fun <T> Single<T>.observeOnIoThread() = observeOn(BnrSchedulers.io())!!
fun <T> Single<T>.observeOnMainThread() = observeOn(AndroidSchedulers.mainThread())!!

fun Completable.observeOnMainThread() = observeOn(AndroidSchedulers.mainThread())

/**
 * The lambda is wrapped in a `Consumer` so the Java `subscribe` overload is chosen. With no error
 * handler, errors go to RxJava's global error handler.
 */
fun <T> Single<T>.subscribeKt(onSuccess: (T) -> Unit) = subscribe(Consumer { onSuccess(it) })
fun <T> Single<T>.subscribeKt( onSuccess: (T) -> Unit, onError: Consumer<in Throwable> ) = subscribe(Consumer { onSuccess(it) }, onError )

/**
 * Success values are dropped. Only errors reach `onError`, and for Observable the completion
 * signal is ignored too.
 */
fun <T> Observable<T>.subscribeWithError( onError: Consumer<in Throwable> ) = subscribe(Consumer {}, onError )
fun <T> Single<T>.subscribeWithError( onError: Consumer<in Throwable> ) = subscribe(Consumer {}, onError)
fun <T> Maybe<T>.subscribeWithError( onError: Consumer<in Throwable> ) = subscribe(Consumer {}, onError)

/**
 * A new `ErrorServiceAppLog` is built on each call, and its `errorConsumer` receives any error.
 */
fun  <T> Single<T>.subscribeSilent( app: AppLogComponent ) = subscribe(Consumer {}, ErrorServiceAppLog(app).errorConsumer() )
fun  Completable.subscribeSilent( app: AppLogComponent ) = subscribe(Action {}, ErrorServiceAppLog(app).errorConsumer() )

/**
 * If the Maybe completes empty, neither callback runs.
 */
fun <T> Maybe<T>.subscribeWithoutNonResult( onSuccess: (T) -> Unit, onError: Consumer<in Throwable> ) = subscribe(Consumer { onSuccess(it) }, onError )

fun Completable.subscribeKt(onComplete: () -> Unit, onError: Consumer<in Throwable> ) = subscribe(Action { onComplete() }, onError )

/**
 * `filter` turns the Single into a Maybe that checks the activity when the value arrives. If the
 * activity is gone, the Maybe completes empty.
 */
fun <T> Single<T>.filterUntilDestroy( activity: Activity ) = filter{activity.isActivityAlive()}


// Retries until maxRetries is reached or nextDelayFn returns a non-positive delay
fun <T> Single<T>.retryWhenWithMaxAttempts(maxRetries: Int, nextDelayFn: (attemptNumber: Int, error: Throwable ) -> Long ): Single<T> =
        this.retryWhen { flowOfThrowable ->
            flowOfThrowable
                    .zipWith( Flowable.range(1,maxRetries),{ error: Throwable, retryCount: Int -> error to retryCount } )
                    .flatMap {
                        // Each error is paired with its position from `range`. For example, with
                        // `maxRetries = 3`, errors 1 and 2 are retried after a positive delay, and
                        // error 3 is rethrown. That gives at most three subscriptions.
                        val (error,retryCount) = it
                        val delay = nextDelayFn(retryCount,error)
                        if (retryCount < maxRetries && delay > 0 ) Flowable.timer( delay, TimeUnit.MILLISECONDS ) else throw error
                    }
        }


/**
 * When `enabled` is false, the same Single is returned unchanged and `action` is never called.
 */
fun <T> Single<T>.flatMapIf( enabled: Boolean, action: (result: T) -> Single<T> ): Single<T> = if (enabled) this.flatMap( action::invoke ) else this

fun <T> Single<T>.withDelayedBusyMarker( viewModel: MainBusyViewModel ) = doOnSubscribe{ viewModel.delayedShowBusy() }.doFinally { viewModel.hideBusyMarker() }
fun <T> Single<T>.withBusyViewModel( viewModel: BusyMarkerViewModel ) = doOnSubscribe{ viewModel.showBusyMarker() }.doFinally { viewModel.hideBusyMarker() }
/**
 * The guard is only released here, after the marker is hidden. Nothing in this chain acquires it.
 */
fun <T> Single<T>.withBusyViewModelAndGuard( viewModel: BusyMarkerViewModel, guard: SingleActionGuard ) = doOnSubscribe{ viewModel.showBusyMarker() }.doFinally { viewModel.hideBusyMarker(); guard.release() }
fun <T> Single<T>.withGuard( guard: SingleActionGuard ) = doFinally { guard.release() }
/**
 * The same `toastMessage` is passed again when unblocking.
 */
fun <T> Single<T>.withTouchBlock( activityHelper: ActivityHelper, toastMessage: String? = null ) = doOnSubscribe{ activityHelper.setWindowTouchBlocked(true, toastMessage) }.doFinally{ activityHelper.setWindowTouchBlocked(false, toastMessage) }

fun Disposable.ignoreDisposable() {
    // intentionally does nothing; marks the disposable as deliberately ignored
}
