/*
 * Adds legacy storage, context and color scheme accessors to the legacy component. Two of them are
 * deprecated and marked for old-app and migration use.
 */
package dk.pelvezo.androidbooking.managers

import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripStorage
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripStorage
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync

interface ManagerLegacyMigrationComponentBase: ManagerLegacyComponentBase {

    /**
     * Unlike the other members, this is a function, so implementations may build the scheme on
     * each call.
     */
    fun colorSchemeLegacy(): ColorScheme

    /**
     * The suppression hides the deprecation warning from referencing DefaultActiveTripStorage.
     */
    @Suppress("DEPRECATION")
    @Deprecated("only for old app, migration should happen from within ManagerAssembly")
    val activeTripStorage: DefaultActiveTripStorage

    val bookingContext: BookingContext

    val centralLegacyDataManager: CentralLegacyDataManager

    @Deprecated("only for old app, and migration from within ManagerAssembly")
    val driveCache: DriveCacheOldPreUserSync

    val finishedTripStorage: FinishedTripStorage

}
