/*
 * Extends the activity base contract with legacy-side services: the back stack wrapper, message
 * queue, booking event handler, server client, the old error service and an old color scheme
 * lookup. ActRootAssembly provides all of them.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.application.BackstackWrapper
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.legacy.ErrorServiceOld

interface ActRootLegacyComponentBase : ActRootComponentBase {
    val backstackWrapper: BackstackWrapper
    val messageQueue: MessageQueue
    val bookingEventHandler: BookingEventHandler
    val bookingServerClient: BookingServerClient
    /** Only to be used by legacy code. */
    val errorServiceOld: ErrorServiceOld
    /**
     * ActRootAssembly answers this from the color registry's current state.
     */
    fun colorScheme(): ColorScheme
}
