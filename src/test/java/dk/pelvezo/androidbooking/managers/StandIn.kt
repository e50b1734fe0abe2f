package dk.pelvezo.androidbooking.managers

import android.os.Looper
import io.reactivex.Single
import java.net.URL
import org.robolectric.Shadows.shadowOf

/**
 * What a test reads from the stand-in server beside the app's own calls: the SMS code it would
 * have sent, and its clock moved forward.
 */
object StandIn {
    private fun get(path: String): String = URL("https://profile.server.example/stand-in$path").readText()

    fun smsCode(phone: String): String = get("/sms?phone=$phone")

    fun advanceClock(seconds: Long) {
        get("/clock?advanceSeconds=$seconds")
    }
}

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
