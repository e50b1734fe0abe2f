package dk.pelvezo.androidbooking.util.task

import dk.pelvezo.androidbooking.server.subscribeKt
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A task that is executed once after a delay.
 * Can be restart as needed
 */
class TimerDelayedTask(
    private val delay: Long,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    private val scheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val action: (TimerDelayedTask) -> Unit
) : Disposable {

    private var disposable: Disposable? = null

    fun restart() = start()

    /**
     * This will call {@link #dispose()} if a previous timer had been started
     */
    fun start() : TimerDelayedTask {
        // Dispose any pending timer so a restart pushes the deadline back instead of running the
        // action twice.
        disposable?.dispose()
        // Fires once after delay, with the action delivered on scheduler (the main thread by
        // default).
        disposable = Single.timer(delay, timeUnit)
            .observeOn(scheduler)
            .subscribeKt {
                action(this)
            }
        return this
    }

    override fun dispose(){
        disposable?.dispose()
    }

    /**
     * Reports true before the first start, since no timer exists yet.
     */
    override fun isDisposed(): Boolean = disposable?.isDisposed ?: true

}
