/*
 * Retries the product query after network errors, waiting retryOnErrorDelayProducts before each
 * attempt.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.server.error.RetryOnErrorEvaluator
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * Retry of query products on network errors.
 */
internal class QueryProductsRetryHandler (private val retryEvaluator: RetryOnErrorEvaluator) : Function<Flowable<Throwable>,Publisher<*>> {
    // Retry with a delay on network errors
	override fun apply (flowOfThrowable: Flowable<Throwable>) : Publisher<*> = flowOfThrowable.flatMap { throwable ->
        when (retryEvaluator.shouldRetryOnNetworkError(throwable)) {
			// The timer's single emission triggers the resubscription. The delay constant is read
			// as milliseconds.
			true -> Flowable.timer (BookingConstants.Network.retryOnErrorDelayProducts, TimeUnit.MILLISECONDS)
			// Errors the evaluator rejects end the query with that original throwable.
			false -> Flowable.error (throwable)
		}
	}
}
