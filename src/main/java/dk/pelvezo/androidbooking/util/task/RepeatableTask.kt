/*
 * Runs an action every delay on a scheduler, the main thread by default, until disposed; the
 * action receives the task so it can reschedule or stop itself.
 */
package dk.pelvezo.androidbooking.util.task

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RepeatableTask(
    private var delay: Long,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    private val scheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val action: (RepeatableTask) -> Unit
){
    private var disposable: Disposable? = null

    fun startWithNewDelay(delay: Long){
        this.delay = delay
        restart()
    }

    fun restart() = start()

    fun start() {
        // Cancels any earlier timer so only one stays live per task.
        disposable?.dispose()
        // With a delay of 500 ms the action runs at 500, 1000, 1500 ms, and so on.
        disposable = Observable.interval(delay,delay,timeUnit).observeOn(scheduler).doOnEach {
            action(this)
        }.subscribe()
    }

    fun dispose() {
        disposable?.dispose()
    }

    fun executeNow() = action(this)
}
