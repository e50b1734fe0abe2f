package dk.pelvezo.androidbooking.managers.model

/**
 * Exception thrown in an unexpected case. It signals that we may need to implement new handling of something
 */
class AppInternalErrorException(
        val userMessage: String,
        val userTitle: String? = null) : Exception()
