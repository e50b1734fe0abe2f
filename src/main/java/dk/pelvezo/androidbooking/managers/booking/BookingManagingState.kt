/*
 * Models the booking manager's state as a sealed hierarchy with two cases. RouteSuccess holds a
 * resolved route for an address; NotReady carries a BookingNotReadyReason. Every state holds an
 * address, centrals, a current central, a map location, and colors and a color scheme derived from
 * the central. NotReady takes the previous state so that the central, colors, scheme and map
 * location carry over when new values are missing. Companion factories build each case, and copy
 * swaps only the central.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.extensions.toQuoted
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.booking.model.RouteDetails
import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ColorSchemeFactory

/**
 * The private constructor limits subclasses to the two nested ones. Defaults depend on earlier
 * parameters: mapLocation comes from the address, and colorScheme and colors come from
 * currentCentral.
 */
sealed class BookingManagingState private constructor(
    val addressOption: TripBookingAddress? = null,
    val centrals: List<CentralInfo> = emptyList(),
    val currentCentral: CentralInfo? = null,
    val mapLocation: GpsLocation? = addressOption?.location,
    val colorScheme: ColorScheme = ColorSchemeFactory.getForCentralOrDefault(currentCentral),
    val colors: TripColors = colors(null, currentCentral),
) {
    val isUpdating get() = (this as? NotReady)?.let { it.reason == BookingNotReadyReason.Updating } ?: false
    /**
     * True only for a RouteSuccess with a non-null current central, so a route with centrals but
     * none selected is not ready.
     */
    val isReady get() = (this as? RouteSuccess)?.let { currentCentral != null } ?: false
    val notReadyReason get() = (this as? NotReady)?.reason

    open class RouteSuccess(
        private val routeInfo: RouteInfo,
        val address: TripBookingAddress,
        centralOption: CentralInfo? = null,
        val routeDetails: Map<String, RouteDetails> = routeInfo.routeDetails,
    ) : BookingManagingState(
        addressOption = address,
        centrals = routeInfo.centrals,
        currentCentral = centralOption,
    ) {
        override fun copy(central: CentralInfo?) = RouteSuccess(
            routeInfo = routeInfo,
            address = address,
            centralOption = central,
        )
    }

    /**
     * The centrals list is not passed to the superclass, so it is always empty for NotReady.
     */
    class NotReady(
        val reason: BookingNotReadyReason,
        oldState: BookingManagingState?,
        lastCentral: CentralInfo? = oldState?.currentCentral,
        address: TripBookingAddress? = null,
        mapLocation: GpsLocation? = address?.location ?: oldState?.mapLocation,
        colors: TripColors = colors(oldState, lastCentral),
        colorScheme: ColorScheme = oldState?.colorScheme ?: BookingConstants.Colors.defaultColorScheme,
    ) : BookingManagingState(
        addressOption = address,
        mapLocation = mapLocation,
        currentCentral = lastCentral,
        colorScheme = colorScheme,
        colors = colors,
    ) {
        /**
         * oldState is null because every derived value is passed explicitly, so the current colors
         * and scheme are kept even though the central changes.
         */
        override fun copy(central: CentralInfo?) = NotReady(
            reason = reason,
            oldState = null,
            lastCentral = central,
            address = addressOption,
            mapLocation = mapLocation,
            colors = colors,
            colorScheme = colorScheme,
        )
    }
    abstract fun copy(central: CentralInfo?): BookingManagingState

    override fun toString() = "${javaClass.simpleName}" +
      "(currentCentral=${currentCentral?.run { logIdLong() }},all=${centrals.map { it.name }},adr=${addressOption?.companyOrStreetLine.toQuoted()})"
    fun toStringShort() =
      "${javaClass.simpleName}(currentCentral=${currentCentral?.run { logIdLong() }})"

    companion object {
        /**
         * Shared fallback chain: the central's colors, then the previous state's colors, then the
         * default colors.
         */
        private fun colors(
            oldState: BookingManagingState? = null,
            central: CentralInfo? = oldState?.currentCentral,
        ): TripColors =
            central?.colors
                    ?: oldState?.colors
                    ?: BookingConstants.Colors.defaultColors

        fun createRouteSuccess(
            routeInfo: RouteInfo,
            address: TripBookingAddress,
            central: CentralInfo?,
        ) =
            RouteSuccess(routeInfo = routeInfo, address = address, centralOption = central)
        /**
         * Keeps the old central and, when no address is given, the old map location.
         */
        fun createUpdating(
            oldState: BookingManagingState?,
            address: TripBookingAddress? = null,
            mapLocation: GpsLocation? = address?.location ?: oldState?.mapLocation,
        ) =
            NotReady(reason = BookingNotReadyReason.Updating, oldState = oldState, address = address, mapLocation = mapLocation)

        /**
         * lastCentral is forced to null so that no central carries over, while colors still fall
         * back to the old state's colors.
         */
        fun createNoCentralsAtAddress(address: TripBookingAddress, oldState: BookingManagingState?) =
            NotReady(reason = BookingNotReadyReason.NoCentralsAtAddress, oldState = oldState, lastCentral = null, address = address)

        /**
         * No address is kept, so the map location is taken from the old state.
         */
        fun createNoAddressAtLocation(oldState: BookingManagingState?) =
            NotReady(reason = BookingNotReadyReason.NoAddressAtLocation, oldState = oldState)

        fun createNotReadyOtherReason(
            oldState: BookingManagingState? = null,
            lastCentral: CentralInfo? = oldState?.currentCentral,
            colors: TripColors = Companion.colors(oldState, lastCentral),
        ) =
            NotReady(reason = BookingNotReadyReason.NotReadyOtherReason, oldState = oldState, lastCentral = lastCentral, colors = colors)

        fun createError(oldState: BookingManagingState?) =
            NotReady(reason = BookingNotReadyReason.Error, oldState = oldState)

    }
}
