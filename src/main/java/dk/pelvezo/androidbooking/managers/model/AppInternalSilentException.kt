package dk.pelvezo.androidbooking.managers.model

/**
 * Exception thrown in an unexpected case.
 *   It signals that we have an application error, that we do NOT want to display to the user.
 *   The exception will show nothing in the UI, but still pass the error to the app error manager for tracking only.
 */
class AppInternalSilentException(
        override val message: String? = null
) : Exception()
