/*
 * Maps a Throwable to an ErrorConfiguration only when it is an AppErrorInvocationException whose
 * errorType is a Message, looked up by that message's errorCode; every other throwable yields
 * null.
 */
package dk.pelvezo.androidbooking.server.error

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.ErrorType
import dk.pelvezo.androidbooking.server.ErrorConfiguration

/**
 * Finds whether an error configuration is attached to a Throwable.
 */
fun Throwable.getErrorConfiguration(): ErrorConfiguration? =
        if (this is AppErrorInvocationException && this.errorType is ErrorType.Message)
            ErrorConfiguration.getByErrorCode(this.errorType.errorCode)
        else null
