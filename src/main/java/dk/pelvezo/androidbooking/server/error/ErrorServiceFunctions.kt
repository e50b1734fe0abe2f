@file:JvmName("ErrorServiceKt")

package dk.pelvezo.androidbooking.server.error

import dk.pelvezo.androidbooking.server.ErrorConfiguration
import io.reactivex.functions.Consumer

/**
 * Adds action before calling class errorService handler.
 *
 * todo: Handle for observable
 * todo: Handle for position in fnc
 */
fun Consumer<Throwable>.withAction(action: () -> Unit) = object : Consumer<Throwable> {

    // The argument is passed on to the original consumer unchanged, including null.
    override fun accept(e: Throwable?) {
        // The action runs first; if it throws, the original consumer is never called.
        action()
        this@withAction.accept(e)
    }
}

/**
 * Checks whether a Throwable is an AppErrorInvocationException equal to errorCode.
 */
fun Throwable.isErrorCode(errorConfiguration: ErrorConfiguration) =
        ErrorService.isErrorCode(this, errorConfiguration)
