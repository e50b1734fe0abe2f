package dk.pelvezo.androidbooking.server.error

/**
 * Controls type of messaging to be presented by a received string errCode.
 */
enum class ErrorPresentation {

    /**
     * Provides dialog window through callback.
     */
    Dialog,

    /**
     * Provides toast.
     */
    Toast,

    /**
     * Silences errCode, no error reporting.
     */
    Silent
}
