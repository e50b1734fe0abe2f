/*
 * Allows retries only for network, timeout and service-not-found failures, up to a count kept on
 * the instance; -1 means unlimited.
 */
package dk.pelvezo.androidbooking.server.error

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.ErrorType

/**
 * Only retry network invocations.
 */
class RetryOnErrorEvaluator(private val maxRetries: Int = -1) {

    private var retries: Int = 0

    /**
     * Pre-increment: with maxRetries 3, calls one and two pass and the third fails; it bumps even
     * for non-retryable errors.
     */
    private fun isRetryAllowedAndBump(): Boolean = ++retries < maxRetries || maxRetries == -1

    fun shouldRetryOnNetworkError(throwable: Throwable) =
            isRetryAllowedAndBump() &&
                    (throwable is AppErrorInvocationException) &&
                    (throwable.errorType is ErrorType.NetworkTimeout ||
                            throwable.errorType is ErrorType.Network ||
                            throwable.errorType is ErrorType.ServiceNotFound)
}
