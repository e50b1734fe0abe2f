/*
 * Runs a caller-supplied HTTP action again and again until it returns a value or a stop condition
 * ends the loop, sleeping between failed tries. executeWithRetry drives the loop and hands each
 * try its zero-based attempt number. doSleep reads and grows nextDelay, which lives on the
 * instance, so the delay carries over between calls on the same object. The loop stops on the time
 * budget, the attempt count, the interrupt supplier, thread interruption or cancel().
 */
package dk.pelvezo.androidbooking.old.httpconnection

import android.util.Log
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.function.Supplier
import dk.pelvezo.util.Timer
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Random

/**
 * UrlExecution - when automatic retries are needed.
 *
 * The delay between attempts starts randomized and grows with every retry, up to a maximum.
 */
class UrlInsistentExecution @JvmOverloads constructor(
        private val logInfoCrashlytics: String,
        private val maxDurationForRetryMs : Long = BookingConstants.URL_RETRY_MAX_TOTAL_DELAY_MS.toLong(),
        private val maxAttempts : Int = 5,
        private val isRetryInterrupted : Supplier<Boolean> = Supplier<Boolean> { false }
) {

    // Only 503 responses are retried; any other HttpStatusCodeException is rethrown at once.
    private val retryOnStatusCodes = listOf(HttpURLConnection.HTTP_UNAVAILABLE)
    private var nextDelay = BookingConstants.URL_RETRY_INITIAL_MIN_DELAY_MS + Random().nextInt(BookingConstants.URL_RETRY_INITIAL_RANDOMNESS)
    // Volatile so that a cancel() from another thread is seen by the loop condition.
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    /**
     *  @param attempt starting with 0: attempt = 0 -> first_try.
     */

    interface Retriable<T> {
        @Throws(IOException::class, HttpStatusCodeException::class, RetryException::class)
        fun execute(attempt: Int): T
    }

    class RetryException : Exception {
        constructor() : super()
        constructor(message: String) : super(message)
        constructor(message: String, cause: Throwable) : super(message, cause)
        constructor(cause: Throwable) : super(cause)

    }


    @Throws(HttpStatusCodeException::class, IOException::class, RetryException::class)
    fun <T> executeWithRetry(retriable: (Int) -> T) : T {
        var attempt = 0

        var lastRetryException: RetryException? = null
        var lastIOException: IOException? = null
        var lastStatusCodeException: HttpStatusCodeException? = null

        val timer = Timer().startTimer()

        do {
            try {
                // Post-increment passes 0 on the first try, and afterwards attempt holds the
                // number of tries made; with the default of 5, tries 0 to 4 run.
                return retriable(attempt++)
            } catch (e: HttpStatusCodeException) {
                lastStatusCodeException = e
                CrashlyticsWrapper.logI(TAG, logInfoCrashlytics + ": IOError " + e.message + ", attempts " + attempt)
                if(!retryOnStatusCodes.contains(e.code)) throw e
                doSleep(timer)
            } catch (e: IOException) {
                lastIOException = e
                CrashlyticsWrapper.logI(TAG, logInfoCrashlytics + ": IOError " + e.message + ", attempts " + attempt)
                doSleep(timer)
            } catch (e: RetryException) {
                lastRetryException = e
                CrashlyticsWrapper.logI(TAG, logInfoCrashlytics + ": RetryException " + e.message + ", attempts " + attempt)
                doSleep(timer)
            }
        } while (timer.elapsedTime < maxDurationForRetryMs && !isRetryInterrupted.get() && !Thread.currentThread().isInterrupted && attempt < maxAttempts && !cancelled)

        // Reached only after at least one failure, since success returns from inside the loop, so
        // one of the three is set. A status-code failure from any try wins over retry or IO
        // failures.
        if(lastStatusCodeException != null) throw lastStatusCodeException
        if(lastRetryException != null) throw lastRetryException
        throw lastIOException!!
    }

    private fun doSleep(timer: Timer) {
        // Caps the wait at the remaining budget: nextDelay 1000 with 300 ms left sleeps 300, and a
        // spent budget gives zero or less, so no sleep.
        val sleep = Math.min(nextDelay.toLong(), (maxDurationForRetryMs - timer.elapsedTime))
        if (DEBUG.ENABLED) {
            Log.d(TAG,"Http Sleep " + sleep + " ms")
        }

        if (sleep > 0) Thread.sleep(sleep)
        nextDelay = Math.min(nextDelay + BookingConstants.URL_RETRY_INCREMENT, BookingConstants.URL_RETRY_MAX_DELAY_MS)
    }


    companion object {

        private const val TAG = "UrlInsistentExecution"
    }
}
