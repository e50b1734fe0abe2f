package dk.pelvezo.androidbooking.server.error

import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.server.ErrorConfiguration

/**
 * Couples a ErrorConfiguration to conventional Android title and message mutations, using localizations.
 */
data class ErrorCodeTranslation(
        val errorConfiguration: ErrorConfiguration,
        val title: String,
        val message: String) {

    /**
     * Both resource ids are resolved to strings once, at construction; the stored title and
     * message keep that text afterwards.
     */
    constructor(errorConfiguration: ErrorConfiguration, titleRes: Int, msgRes: Int)
            : this(
                errorConfiguration,
                titleRes.resToString(),
                msgRes.resToString()
            )
}
