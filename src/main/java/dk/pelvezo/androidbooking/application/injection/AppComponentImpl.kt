/*
 * Builds the application's dependency component and exposes its managers. AppComponentImpl takes a
 * ServiceLegacyComponent and uses it twice: it is the delegate for every ServiceLegacyComponent
 * member, and it is the input to the ManagerAssembly that supplies every manager property and the
 * booking-builder factory. The companion create function builds the chain from root assembly
 * through logging and service components to this class, then publishes the result. It also
 * publishes the root assembly in AppComponent static slots.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.ManagerAssembly
import dk.pelvezo.androidbooking.managers.ManagerLegacyMigrationComponentBase
import dk.pelvezo.androidbooking.managers.app.AppManager
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.RoutingCentralAndLogoManager
import dk.pelvezo.androidbooking.managers.booking.RoutingMultiplexServer
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.central.CentralFavoriteManager
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripStorage
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.PaymentManager
import dk.pelvezo.androidbooking.managers.payment.VippsPaymentManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.security.SecurityManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripStorage
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.storage.legacy.DriveCacheOldPreUserSync

import uk.co.senab.bitmapcache.BitmapLruCache

public
/**
 * The `by app` clause makes Kotlin forward every ServiceLegacyComponent member this class does not
 * override to the passed-in app, so service-level calls reach the wrapped component unchanged.
 */
class AppComponentImpl(app: ServiceLegacyComponent) :
        AppLegacyComponent,
        ServiceLegacyComponent by app,
        ManagerLegacyMigrationComponentBase
{

    // Built from the same app object that receives the delegated calls, so the managers and the
    // service members share one service layer. Nothing else in this class holds state.
    private val managerAssembly = ManagerAssembly(app)

    // Kept as a function rather than a property to match the interface; it forwards straight to
    // the assembly.
    override fun colorSchemeLegacy(): ColorScheme = managerAssembly.colorSchemeLegacy()

    // Each manager property is a custom getter with no backing field, so the assembly is read on
    // every access. Whether repeated reads return the same instance depends on ManagerAssembly,
    // not on this class.
    override val activeTripManager: ActiveTripManager
        get() = managerAssembly.activeTripManager

    override val activeTripStorage: DefaultActiveTripStorage
        get() = managerAssembly.activeTripStorage

    override val appManager: AppManager
        get() = managerAssembly.appManager

    override val appSettingsManager: AppSettingsManager
        get() = managerAssembly.appSettingsManager

    override val bookingContext: BookingContext
        get() = managerAssembly.bookingContext

    override val bookingManager: BookingManager
        get() = managerAssembly.bookingManager

    override val centralDataManager: CentralDataManager
        get() = managerAssembly.centralDataManager

    override val centralFavoriteManager: CentralFavoriteManager
        get() = managerAssembly.centralFavoriteManager

    override val centralLegacyDataManager: CentralLegacyDataManager
        get() = managerAssembly.centralLegacyDataManager

    override val centralLogoManager: CentralLogoManager
        get() = managerAssembly.centralLogoManager

    override val dibsPaymentManager: DibsPaymentManager
        get() = managerAssembly.dibsPaymentManager

    override val driveCache: DriveCacheOldPreUserSync
        get() = managerAssembly.driveCache

    override val finishedTripManager: FinishedTripManager
        get() = managerAssembly.finishedTripManager

    override val finishedTripStorage: FinishedTripStorage
        get() = managerAssembly.finishedTripStorage

    override val googleMapBitmapCache: BitmapLruCache
        get() = managerAssembly.googleMapBitmapCache

    override val paymentManager: PaymentManager
        get() = managerAssembly.paymentManager

    override val profileManager: ProfileManager
        get() = managerAssembly.profileManager

    override val profileServerTokenHandler: ProfileServerTokenHandler
        get() = managerAssembly.profileServerTokenHandler

    override val profileTripManager: ProfileTripManager
        get() = managerAssembly.profileTripManager

    override val routingManager: RoutingCentralAndLogoManager
        get() = managerAssembly.routingManager

    override val routingMultiplexServer: RoutingMultiplexServer
        get() = managerAssembly.routingMultiplexServer

    override val savedAddressManager: SavedAddressManager
        get() = managerAssembly.savedAddressManager

    override val securityManager: SecurityManager
        get() = managerAssembly.securityManager

    override val userManager: UserManager
        get() = managerAssembly.userManager

    override val vippsPaymentManager: VippsPaymentManager
        get() = managerAssembly.vippsPaymentManager

    // All five arguments are passed through unchanged, and the ManagerComponent comes from the
    // caller rather than from this object; gpsLocation may be null.
    override fun newBookingBuilder(app: ManagerComponent, ready: BookingManagingState.RouteSuccess, central: CentralInfo, gpsLocation: GpsLocation?, bookingType: BookingBuildFlowType): BookingBuilder =
            managerAssembly.newBookingBuilder(app, ready, central, gpsLocation, bookingType)

    companion object {
        // Returns the component typed as AppLegacyComponent, although the same object is also
        // stored as AppComponent.instance.
        fun create(application: BookingApplication): AppLegacyComponent {
            val assembly = AppRootAssembly(application)
            // The root assembly is published statically before any component in the chain is
            // constructed.
            AppComponent.appAndroidRoot = assembly
            // Wrapping order is AppRootAssembly inside AppLogComponentImpl inside
            // ServiceComponentImpl inside AppComponentImpl. The service component becomes both the
            // delegate and the ManagerAssembly input.
            return AppComponentImpl(ServiceComponentImpl(AppLogComponentImpl(assembly))).apply {
                // apply sets both static slots to the same object before create returns, so code
                // reading either slot gets this one component. Calling create again overwrites
                // both slots and appAndroidRoot.
                AppComponent.instance = this
                AppLegacyComponent.instance = this
            }
        }
    }

}
