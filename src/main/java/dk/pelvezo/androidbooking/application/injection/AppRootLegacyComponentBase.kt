/*
 * Adds five legacy-side dependencies to AppRootComponentBase: the concrete BookingApplication, a
 * BackstackHolder, a language cache, a greenrobot EventBus and legacy server info. Legacy
 * components built on it see all root members plus these.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache
import org.greenrobot.eventbus.EventBus

/** For sharing fields from [AppRootLegacyComponent] with other legacy components. */

interface AppRootLegacyComponentBase : AppRootComponentBase {
    val application: BookingApplication
    val backstackHolder: BackstackHolder
    val nameCache: ResourceLanguageCache
    val eventBus: EventBus
    val publicProfileServerLegacy: LegacyServerInfo
}
