package dk.pelvezo.androidbooking.managers

import android.os.Looper
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, on which the managers deliver their results, until done or 30 s have passed. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    check(done()) { "Nothing arrived in 30 s" }
}

/** Waits for the Single's result. */
fun <T : Any> Single<T>.await(): T {
    val observer = test()
    idleUntil { observer.valueCount() > 0 || observer.errorCount() > 0 }
    observer.assertNoErrors()
    return observer.values().single()
}
