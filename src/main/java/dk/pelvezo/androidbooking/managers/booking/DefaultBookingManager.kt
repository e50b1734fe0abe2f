/*
 * Turns map movements and typed pickup addresses into routing lookups and keeps the resulting
 * pickup state as a BookingManagingState. onMapLocationUpdate and updatePickupAddress first set an
 * updating state, then call routingCentralManager.findRouting; subscribeRouting receives the
 * RouteInfo on the main thread and maps it to a success, no-address, no-centrals or error state.
 * Every assignment to state goes through its setter, which republishes it on stateUpdates.
 * startBuilding may only be called once a RouteSuccess state with a selected central exists;
 * otherwise it throws.
 */
package dk.pelvezo.androidbooking.managers.booking

import android.util.Log

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.central.CentralFavoriteManager
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService
import dk.pelvezo.androidbooking.managers.subject.DefaultObservableValue
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.geodesicDistanceTo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService
import dk.pelvezo.androidbooking.service.location.GpsLocationService
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class DefaultBookingManager(
    val app: ServiceComponent,
    private val routingCentralManager: RoutingCentralAndLogoManager,
    private val userManager: UserManager,
    private val centralFavoriteManager: CentralFavoriteManager,
    internetAvailableService: InternetAvailableService =app.internetAvailableService,
    private val gpsLocationService: GpsLocationService = app.gpsLocationService,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val appLog: AppLog = app.appLog,
    private val debug : DebugConfig = app.debugConfig
) : BookingManager {

    companion object {
        /**
         * Gates only the android Log calls; appLog.debug calls run regardless.
         */
        const val DO_LOG = true
    }

    /**
     * The initial value is written to the backing field without running the setter. From then on,
     * each assignment remembers the centrals of an outgoing RouteSuccess in lastCentrals, then
     * pushes the new state to stateUpdates.
     */
    override var state: BookingManagingState = BookingManagingState.createNotReadyOtherReason(lastCentral = centralFavoriteManager.getInitialCentral())
        set(value) {
            field.let {if (it is BookingManagingState.RouteSuccess) lastCentrals = it.centrals }
            field = value
            stateUpdates.value = value
        }
    override val address: TripBookingAddress?
        get() = state.addressOption
    override val centrals: List<CentralInfo>
        get() = state.centrals
    override val selectedCentral: CentralInfo?
        get() = state.currentCentral

    /**
     * Must be declared after state because it reads state when initialized, and the setter
     * dereferences it, so state may not be assigned before this initializer runs.
     */
    override val stateUpdates: DefaultObservableValue<BookingManagingState> = DefaultObservableValue(state)
    /**
     * Map location of the last lookup started from onMapLocationUpdate; it is reset to null when
     * an address is typed, so distance checks fall back to the address location.
     */
    private var lastRoutedLocation : GpsLocation? = null
    private var lastCentrals : List<CentralInfo> = listOf()

    override fun addressAutoCompleteManager(): AutoCompleteService = app.newAutoCompleteService(app, userManager)

    override val routingErrorSignalForDebug = DefaultSimpleSubject<Throwable>()
    override var routeSource = RouteSource.Location
    private val routingAutoDisposer = AutoDisposer(app,"routing")
    init {
        // Retries only when the last lookup failed, the connection comes back, and the failed
        // state still holds a map location. It uses the lookup without the timer delay.
        internetAvailableService.updates.register {
            isOnline ->
            //handle scenario where we go back to online but did not resolve
            if (state.notReadyReason == BookingNotReadyReason.Error) {
                if (isOnline) {
                    state.mapLocation?.let { loc ->
                        findRoutingByLocation(loc)
                    }
                }
            }
        }
    }

    override fun onMapLocationUpdate(mapLocation : GpsLocation, isTrackingGps: Boolean, isMapAnimating: Boolean) {
        if (DO_LOG) Log.d(TAG, "BookingManager.onMapLocationUpdate: " + mapLocation)
        val orgLocationOfLastAddress = state.addressOption?.location
        val distanceLastAddress = orgLocationOfLastAddress?.let{ it.geodesicDistanceTo(mapLocation).toFloat() }
        val distanceLastRouted = this.lastRoutedLocation?.let{ it.geodesicDistanceTo(mapLocation).toFloat()}
        // A lookup starts when the manager is idle and has no route yet, or when the map moved far
        // enough. For example, after a success routed at a point 15 away, no lookup is made; at 25
        // one is. With no routed location, the distance to the current address location is used
        // instead.
        val doUpdate = (!state.isUpdating && state !is BookingManagingState.RouteSuccess)
                || (distanceLastRouted != null && distanceLastRouted >= 20)
                || (distanceLastRouted == null && distanceLastAddress != null && distanceLastAddress >= 20)
        val doUpdateString = "distanceLastRouted: $distanceLastRouted, distanceLastAddress: $distanceLastAddress, "+
                "old mapLocation ${this.lastRoutedLocation}, last Address location ${orgLocationOfLastAddress}"
        if (DO_LOG) Log.i(TAG, "BookingManager.onMapLocationUpdate: ${mapLocation} - old state ${state}, $doUpdateString, will update: $doUpdate")
        if(doUpdate) {
            lastRoutedLocation = mapLocation
            state = BookingManagingState.createUpdating(state, mapLocation = mapLocation)
            routeSource = RouteSource.Location
            findRoutingByLocationDelayed(mapLocation, isTrackingGps, isMapAnimating)
        }

    }

    /**Debouncing location*/
    private fun findRoutingByLocationDelayed(location: GpsLocation, isTrackingGps: Boolean, isMapAnimating : Boolean) {
        // Animation takes precedence over tracking: if both flags are true, the delay is 1100 ms;
        // if neither is, it is 400 ms.
        val delay = if (isMapAnimating) 1100L else if(isTrackingGps) 600L else 400L

        // The routing call is made only after the timer fires, so rapid map updates each wait out
        // the delay first.
        val routing = Observable.timer(delay,TimeUnit.MILLISECONDS)
            .flatMap { routingCentralManager.findRouting(location) }
        routing.subscribeRouting()
    }

    /**Finds address and centrals near the location*/
    private fun findRoutingByLocation(location: GpsLocation) {
        val routing = routingCentralManager.findRouting(location)
        routing.subscribeRouting()
    }

    override fun updateSelectedCentral(central: CentralInfo?) {
        // The pick is recorded with the favorite manager only for a non-null central, alongside
        // the current centrals list.
        if (central != null) centralFavoriteManager.addPicked(central,centrals)

        val old = state
        state = state.copy(central)
        // Logs only when the selection actually changed.
        if (old.currentCentral != central) appLog.debug(LogTag.BookingBuilder,"BookingManager.updateSelectedCentral=${central?.logId()}, state=${state}")
    }
    override fun clearPickupAddress() {
        state = BookingManagingState.createNotReadyOtherReason(state)
    }

    override fun updatePickupAddress(address: TripBookingAddress) {
        AssertThread.ui()
        val addressOption = state.addressOption
        // The lookup is skipped when the new address matches the current one by BookingHelper's
        // comparison.
        val doUpdate = (addressOption == null) || BookingHelper.isAddressChanged(address,addressOption)
        if (DO_LOG) Log.i(TAG, "BookingManager.updatePickupAddress: doUpdate = $doUpdate - $address")
        if (doUpdate) {
            // Clearing this makes the next map move measure its distance from the typed address
            // rather than an older map position.
            lastRoutedLocation = null
            state = BookingManagingState.createUpdating(state, address = address)
            routeSource = RouteSource.Address

            val routing = routingCentralManager.findRouting(address)

            routing.subscribeRouting()
        }
    }

    private fun Observable<RouteInfo>.subscribeRouting() {
        // The newest routing subscription is stored in routingAutoDisposer.current. Results are
        // moved to the main thread so that the state setter and its listeners run on the UI
        // thread. doFinally reports done whether the stream completes, fails or is disposed.
        routingAutoDisposer.current =
            this.map{it}.observeOnMainThread()
            .doFinally { routingAutoDisposer.done() }
            .subscribe ({
                    routeInfo ->
                AssertThread.ui() //via observeOnMainThread
                val posAddress = routeInfo.selectedAddress
                if (DO_LOG) Log.i(TAG, "BookingManager.onRouteSuccess: centrals found ${routeInfo.centrals.joinToString(",") { it.name }}")
                if (DO_LOG) Log.i(TAG, "BookingManager.onRouteSuccess: address + $posAddress")

                appLog.debug(LogTag.Routing,"Route Success: state=${state}")

                //state change for listeners
                state = if (posAddress == null) {
                    BookingManagingState.createNoAddressAtLocation(state)
                } else if (routeInfo.centrals.isNotEmpty()) {
                    val found = centralFavoriteManager.selectFavoriteCentral(routeInfo.centrals)

                    if (DO_LOG) Log.d(TAG, "Central PostRouting: ${found?.logIdLong()}")
                    BookingManagingState.createRouteSuccess(routeInfo,posAddress,found)
                } else {
                    BookingManagingState.createNoCentralsAtAddress(posAddress,state)
                }

            },{
                    error ->
                appLog.debug(LogTag.Routing,"Route Failed: state=${state}")
                // The Error state is what the connectivity listener in init checks before
                // retrying. The raw error is also broadcast on the debug subject.
                state = BookingManagingState.createError(state)
                routingErrorSignalForDebug.broadcast(error)
            })

    }

    override val isReady: Boolean
        get() = state.isReady

    override fun startBuilding(app: ManagerComponent, bookingType: BookingBuildFlowType): BookingBuilder {
        // Both a RouteSuccess state and a selected central are required. The central is stored as
        // the last used one before the builder is created with the current GPS location; any other
        // state throws IllegalStateException.
        if ((state is BookingManagingState.RouteSuccess) && state.currentCentral!=null) {
            centralFavoriteManager.updateLastCentral((state as BookingManagingState.RouteSuccess).currentCentral!!)
            return app.newBookingBuilder(app, (state as BookingManagingState.RouteSuccess), (state as BookingManagingState.RouteSuccess).currentCentral!!,gpsLocationService.getCurrentGpsLocation(),bookingType)
        } else {
            throw IllegalStateException("Not ready")
        }
    }
}
