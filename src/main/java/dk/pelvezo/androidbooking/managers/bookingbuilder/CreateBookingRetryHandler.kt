/*
 * Retries a booking request after network errors, waiting a fixed delay before each new attempt.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.server.error.RetryOnErrorEvaluator
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * Retry of booking on network errors.
 */
internal class CreateBookingRetryHandler (private val retryEvaluator: RetryOnErrorEvaluator) : Function<Flowable<Throwable>, Publisher<*>> {
	override fun apply (flowOfThrowable: Flowable<Throwable>) : Publisher<*> = flowOfThrowable.flatMap {
        throwable ->
        when (retryEvaluator.shouldRetryOnNetworkError(throwable)) {
			// The timer emits once after retryOnErrorDelayBooking milliseconds, and that emission
			// resubscribes the booking. Errors the evaluator rejects end the stream with that same
			// throwable.
			true -> Flowable.timer (BookingConstants.Network.retryOnErrorDelayBooking, TimeUnit.MILLISECONDS)
			else -> Flowable.error (throwable)
		}
	}
}
