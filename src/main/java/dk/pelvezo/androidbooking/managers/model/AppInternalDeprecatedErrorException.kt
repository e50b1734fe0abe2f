package dk.pelvezo.androidbooking.managers.model

/**
 * Exception thrown in an unexpected case. It signals that we may need to implement new handling of something
 *   This exception is silent, which means it won't notify the error center (toast/fault-tracker).
 */
class AppInternalDeprecatedErrorException : Exception()
