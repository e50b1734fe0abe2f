package dk.pelvezo.androidbooking.server.error

/**
 * Binds localisation to ErrorConfiguration.
 */
object ErrorCodeTranslationRegistry
