/*
 * Declares the managers and caches a manager component exposes as read-only properties, plus one
 * factory method for booking builders. Implementations supply every instance, and the interface
 * fixes no lifetime or sharing, only the types callers can reach. ManagerLegacyComponentBase
 * extends it without adding members, and ManagerLegacyMigrationComponentBase builds on that.
 */
package dk.pelvezo.androidbooking.managers

import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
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
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.PaymentManager
import dk.pelvezo.androidbooking.managers.payment.VippsPaymentManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.security.SecurityManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import uk.co.senab.bitmapcache.BitmapLruCache

interface ManagerComponentBase {

    val activeTripManager: ActiveTripManager

    val appManager: AppManager

    val appSettingsManager: AppSettingsManager

    val bookingManager: BookingManager

    val centralDataManager: CentralDataManager

    val centralFavoriteManager: CentralFavoriteManager

    val centralLogoManager: CentralLogoManager

    /**
     * Payment is split across three properties: the generic PaymentManager here and below, plus
     * the Dibs and Vipps managers.
     */
    val dibsPaymentManager: DibsPaymentManager

    val finishedTripManager: FinishedTripManager

    /**
     * A bitmap LRU cache from the bitmapcache library, exposed directly next to the managers
     * rather than through one of them.
     */
    val googleMapBitmapCache: BitmapLruCache

    val paymentManager: PaymentManager

    val profileManager: ProfileManager

    val profileServerTokenHandler: ProfileServerTokenHandler

    val profileTripManager: ProfileTripManager

    /**
     * The property is named routingManager, but its type is RoutingCentralAndLogoManager.
     */
    val routingManager: RoutingCentralAndLogoManager

    val routingMultiplexServer: RoutingMultiplexServer

    val savedAddressManager: SavedAddressManager

    val securityManager: SecurityManager

    val userManager: UserManager

    val vippsPaymentManager: VippsPaymentManager

    /**
     * Builds a new BookingBuilder from a successful route state, central info and flow type. The
     * GPS location is nullable, so implementations must handle a missing position. The
     * ManagerComponent is passed explicitly instead of being taken from this interface.
     */
    fun newBookingBuilder(
            app: ManagerComponent,
            ready: BookingManagingState.RouteSuccess,
            central: CentralInfo,
            gpsLocation: GpsLocation?,
            bookingType: BookingBuildFlowType,
    ): BookingBuilder
}
