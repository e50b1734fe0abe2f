/*
 * Wraps blocking work in RxJava Singles and Observables that subscribe on the io scheduler. Null
 * results become errors, and failures get the caller's stack trace added through StackTraceFixer.
 * The rest bridges callback-style actions, pairs each input with its results, posts work to the
 * Android main thread and unwraps single-cause composite exceptions.
 */
package dk.pelvezo.androidbooking.server

import android.util.Log
import android.util.Pair
import com.solrorex.asynctask.AsyncTaskHelper
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.copyFrom
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.util.rxjava.BnrSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable

object RxJavaUtil {

    private const val TAG = "RxJavaUtil"
    private val DO_LOG = DEBUG.LOG

    fun <T> createSingleFromSupplier(supplier: Callable<T>) = Single.fromCallable(supplier)


    fun <T : Any?> createObservableOnIo(source: () -> T) =
            createSingleOnIo(source).toObservable()

    /**
     * The fixer is built here, when the Single is assembled, so it records the caller's stack and
     * not the io worker thread that later runs source.
     */
    fun <T : Any?> createSingleOnIo(source: () -> T): Single<T> {
        val fixer = StackTraceFixer()
        return Single.create<T> {
            emitIfNotInterrupted(it, source, fixer)
        }.subscribeOn(BnrSchedulers.io())
    }

    /**
     * The Unit action is mapped to the AppInvoke object so it can travel as a Single value.
     */
    fun createCompletableOnIo(action: () -> Unit): Single<AppInvoke> {
        return createSingleOnIo {
            action()
            AppInvoke
        }
    }

    @Suppress("unused")
    private fun createCompletableOnIoOld(action: () -> Unit): Completable {
        val fixer = StackTraceFixer()
        return Completable.create {
            try {
                action()
                it.onComplete()
            } catch (t: Throwable) {
                it.onError(fixer.appendToException(t))
            }
        }.subscribeOn(BnrSchedulers.io())
    }

    /**
     * Single cannot emit null, so a null result is thrown as an exception and reported through
     * onError; once the emitter is disposed, errors are only logged when DO_LOG is set.
     */
    fun <T> emitIfNotInterrupted(emitter: SingleEmitter<T>, producer: ()->T, stackTraceFixer: StackTraceFixer) {
        try {
            emitter.onSuccess(producer() ?: throw NullPointerException("Null not allowed in emitter"))
        } catch (t: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(stackTraceFixer.appendToException(t))
            } else if (DO_LOG) Log.d(TAG, "emitter interrupted, swallowing exception", t)
        }
    }

    /**
     * Each upstream item runs through innerExecution on its own and every output is paired with
     * its input, e.g. 1 giving "a","b" yields (1,"a"),(1,"b"); with flatMap, pairs from different
     * inputs may interleave.
     */
    fun <Upstream,Downstream> createPairingComposer(
            innerExecution: ObservableTransformer<Upstream, Downstream>
    ) = ObservableTransformer<Upstream, Pair<Upstream, Downstream>> {
            upstream ->
            upstream.flatMap { source ->
                Observable.just(source).compose(innerExecution).map { Pair(source, it) }
            }
    }

    /**
     * The BehaviorSubject keeps the latest value, so a continue call made before or after the
     * action returns is still seen; only the first value is used, and with no call the Single
     * never completes.
     */
    fun <T : Any> convertActionWithContinueToRxJava(actionWhichTakesContinueCallable: ((T) -> Unit) -> Unit): Single<T> {
        val continueSubject = BehaviorSubject.create<T>()
        return Single.fromCallable {
            actionWhichTakesContinueCallable { t -> continueSubject.onNext(t) }
        }.flatMap {
            continueSubject.firstOrError()
        }
    }

    /**
     * The dummy item is delivered through the main-thread scheduler, so the runnable runs on the
     * main thread.
     */
    fun executeOnMainThread(runnable: Runnable): Disposable  =
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).
                    subscribe { runnable.run() }

    /**
     * Only a composite holding exactly one exception is unwrapped; otherwise the throwable is
     * returned unchanged.
     */
    fun extractRxJavaCause(throwable: Throwable): Throwable {
        if (throwable is CompositeException) {
            if (throwable.exceptions.size == 1) {
                return throwable.exceptions[0]
            }
        }
        return throwable
    }

    class StackTraceFixer {
        /**
         * Captured when the fixer is constructed.
         */
        private val mLaunchLocation: Array<StackTraceElement> = Thread.currentThread().stackTrace

        fun <T: Throwable> appendToException(e: T): T {
            AsyncTaskHelper.fixStackTrace(mLaunchLocation.copyFrom(3), e)
            return e
        }
    }
}
