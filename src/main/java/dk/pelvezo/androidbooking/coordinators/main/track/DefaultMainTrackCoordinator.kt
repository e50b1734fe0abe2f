/*
 * Drives the trip tracking screen for a booked or finished trip. The constructor picks the layout
 * and card from the trip state through the companion mappings, then binds the view model to
 * whichever binding class that layout produced. It also subscribes to single-trip updates and
 * sign-out events, handing both disposables to autoCleanupDisposableOnDestroy. onPresentOnScreen
 * locks the map, starts tracking the trip id and fetches a missing receipt, and onDestroy stops
 * tracking and disposes what it holds. Each trip update is applied in place, rebuilds the screen
 * through goToTrackTrip, or returns to the default start.
 */
package dk.pelvezo.androidbooking.coordinators.main.track

import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MainTrackBooking1PrebookedBinding
import dk.pelvezo.androidbooking.databinding.MainTrackBooking1WaitingBinding
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedBinding
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackBookingViewModel
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.model.Trip
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

import io.reactivex.disposables.Disposable

/**
 * Tracking trip Booked or Finished
 */
class DefaultMainTrackCoordinator(
        private val app: MapComponent,
        private val mainCoordinator: MainCoordinator,
        tripStateInfo: TripStateInfo,
        private val finishedTrip: FinishedTrip?, // if finished
        private val activity: EventActivity = app.activity as EventActivity,
        private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper,
        private val activeTripManager: ActiveTripManager = app.activeTripManager,
        private val finishedTripManager: FinishedTripManager = app.finishedTripManager,
        private val androidBookingServices: AndroidBookingServices = app.androidBookingServices,
        private val colorSchemeRegistry: CentralColorRegistry = app.colorSchemeRegistry,
        private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService,
        profileManager: ProfileManager = app.profileManager
)
    : DefaultMainCardScreenCoordinator(
        app,
        mainCard = stateToCard(tripStateInfo.tripState),
        layoutId = stateToLayout(tripStateInfo.tripState)
), MainTrackCoordinator {
    /**
     * Subscription for the receipt fetch started in onPresentOnScreen; it stays null when no fetch
     * is needed and is disposed in both onLeaveScreen and onDestroy.
     */
    private var listenerProfileTrip: Disposable? = null

    init {
        // Sets the central colour at construction time; onPresentOnScreen sets it again from the
        // view model's current trip.
        colorSchemeRegistry.setStateTrackTripCentral(tripStateInfo.central)
    }

    /**
     * Fixed at construction, so startTrackingTrip and stopTrackingTrip always receive the same id,
     * even after viewModel.trip is replaced by updates.
     */
    private val trackedTripId = tripStateInfo.tripId

    /**
     * Initializers and init blocks run in declaration order, so this must stay above
     * tripCoordinatorHelper, which reads viewModel.busyViewModel, and above the second init block,
     * which binds it.
     */
    private val viewModel: MainTrackBookingViewModel = app.newMainTrackBookingViewModel(
        app,
        tripStateInfo = tripStateInfo,
        finishedTrip = finishedTrip,
        onRatingChanged = this::onRatingChanged,
        onClick = this::onClick)

    private val tripCoordinatorHelper = app.newTripCoordinatorHelper(
        app,
        viewModel.busyViewModel,
        ColorSource.CentralColor)

    /**
     * A val with no initializer, so every branch of the binding when below must assign it exactly
     * once; the compiler accepts the else branch because error() never returns.
     */
    private val trackCarAnimationController: TrackCarAnimationController? // only for the car assigned layout

    init {
        // Each update for this trip is routed to onTripUpdate, which may rebuild the screen or
        // leave it.
        activeTripManager.registerSingleTripUpdates(tripStateInfo) { onTripUpdate(it) }.autoCleanupDisposableOnDestroy()

        // Booked trips have a null finishedTrip, so a sign-out only leaves the screen when it
        // shows a finished trip booked as a profile server trip.
        profileManager.signOutUpdates.register {
            // On sign out while tracking a profile server trip:
            if (finishedTrip == null || !finishedTrip.isBookedAsProfileServerTrip()) {
                // nothing
            } else {
                // go to start - user signed out (from profile trip)
                goToDefaultStart()
            }
        }.autoCleanupDisposableOnDestroy()

        // The binding class follows the layoutId chosen by stateToLayout; the !! throws if the
        // root view has no data binding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(screenRootView)!!
        when (binding) {
            is MainTrackBooking1WaitingBinding -> {
                binding.viewModel = viewModel
                TrackWaitingAnimationController(app, binding)
                trackCarAnimationController = null
            }
            is MainTrackBooking1PrebookedBinding -> {
                binding.viewModel = viewModel
                trackCarAnimationController = null
            }
            is MainTrackBooking2CarAssignedBinding -> {
                binding.viewModel = viewModel
                // Only the car-assigned layout gets a car animation controller; it is started in
                // onPresentOnScreenAnimationComplete and disposed in onDestroy.
                trackCarAnimationController = TrackCarAnimationController(
                        app,
                        mainCoordinator,
                        binding.mainCard,
                        viewModel.carAnimationViewModel)
            }
            else -> error("Impossible: ${binding.javaClass.name}")
        }
    }


    /**
     * Update viewModel with TripReceipt
     */
    private fun onRatingChanged(rating: Float, receipt: FinishedTripReceipt) {
        // The helper applies the rating and passes the resulting receipt to the callback, which
        // stores it in the view model.
        tripCoordinatorHelper.onRatingChanged(rating, receipt) { viewModel.updateTripReceipt(it) }
        analyticsBookingService.sendTrackTripViewShown(AnalyticsConst.DriveTrackingViewRateEmail.TrackingViewRate, viewModel.trip)
    }

    private fun onClick(button: MainTrackButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        when (button) {
            // Does nothing when the trip has no vehicle or the vehicle has no taxi phone.
            MainTrackButton.CallCab -> viewModel.trip.vehicle?.taxiPhone?.let { phone -> androidBookingServices.callPhone(phone) }

            // goToDefaultStart runs only as the completion callback of the cancel flow.
            MainTrackButton.Cancel -> tripCoordinatorHelper.cancelBooking(viewModel.trip) { goToDefaultStart() }

            MainTrackButton.Close, MainTrackButton.BookReturn -> { // remove finished trip + goto order start
                // Reads the view model's finished trip, which shadows the constructor property of
                // the same name.
                val finishedTrip = viewModel.finishedTrip
                finishedTrip?.apply {
                    // The finished trip is removed only when its trip is in a finished state, but
                    // navigation to order start happens either way.
                    if (trip.isStateFinished())
                        activeTripManager.removeFinishedTrip(this)
                }
                mainCoordinator.goToOrderStart(app)
            }

            MainTrackButton.SendReceipt -> {
                // Relies on a receipt being present; the !! throws if it is still null.
                val receipt = viewModel.receipt!! // has Receipt
                tripCoordinatorHelper.sendReceipt(receipt)
                analyticsBookingService.sendTrackTripViewShown(AnalyticsConst.DriveTrackingViewRateEmail.TrackingViewEmailReceipt, viewModel.trip)
            }

            MainTrackButton.AddToCalendar -> androidBookingServices.addCalendarEventForTrip(viewModel.trip)

            MainTrackButton.DebugSetNextTripState -> {
                activeTripManager.debugSetNextTripState(viewModel.trip)
                // Called on the class, not on this screen's controller instance.
                TrackCarAnimationController.onDebugSetNextTripState()
            }
        }.whenBlockEnforceAllBranches()
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        if (DEBUG.LOG) Log.d(TAG, "onPresentOnScreen (activity on screen=${activity.isActivityResumed})")

        colorSchemeRegistry.setStateTrackTripCentral(viewModel.trip.central)

        // Same both with trackedTrip or Receipt
        mapBookingHelper.lockMap(MapMarkerState.fromTrip(viewModel.trip))

        // Paired with stopTrackingTrip in onDestroy rather than onLeaveScreen, so tracking
        // continues while the screen is off screen but not yet destroyed.
        activeTripManager.startTrackingTrip(trackedTripId)
        analyticsSendShowTrackingView(viewModel.trip)

        // Fetch Profile Trip receipt when not yet present
        if (finishedTrip != null && viewModel.receipt == null) {
            // Runs only for a finished trip without a receipt. On success the receipt is stored in
            // the view model; errors are logged as a trace and not rethrown.
            listenerProfileTrip = finishedTripManager.updateTripWithFetchProfileTrip(finishedTrip)
                    .subscribe({ receipt -> viewModel.updateTripReceipt(receipt) },
                            { e -> appLog.trace(LogTag.RxError, AppLogReportException(e)) })
        }
    }

    override fun onPresentOnScreenAnimationComplete() {
        // The car animation begins only after the present animation has finished; for the waiting
        // and prebooked layouts the controller is null, so nothing happens.
        trackCarAnimationController?.start()
    }

    override fun onLeaveScreen() {
        super.onLeaveScreen()
        listenerProfileTrip?.dispose()
    }

    /**
     * Called from onPresentOnScreen and from in-place trip updates, so the view event is sent each
     * time while the activity is resumed.
     */
    private fun analyticsSendShowTrackingView(trip: TripStateInfo) {
        // Only when the activity is on screen
        if (activity.isActivityResumed)
            analyticsBookingService.sendTrackTripViewShown(AnalyticsConst.DriveTrackingView.TrackingView, trip)
    } // analyticsSendShowTrackingView

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same id passed to startTrackingTrip.
        activeTripManager.stopTrackingTrip(trackedTripId)

        listenerProfileTrip?.dispose()
        tripCoordinatorHelper.onDestroy()
        trackCarAnimationController?.dispose()
    }

    /**
     * For example, a move from BOOKING_WAITING to BOOKING_PREBOOKED changes the layout from
     * main_track_booking_1_waiting to main_track_booking_1_prebooked, so the screen is rebuilt
     * with a null finished trip, while an update that keeps both layout and card is applied to the
     * current view model.
     */
    private fun onTripUpdate(updated: Trip) {
        val tripState = updated.tripState
        when (updated) {
            is Trip.Booked -> {

                when {
                    // A Booked update whose state is already finished returns to the default start
                    // instead of showing a receipt.
                    tripState.isFinished() -> goToDefaultStart()

                    // Layout or card changed - rebuild the track screen
                    isLayoutOrCardChanged(viewModel.trip.tripState, tripState) -> mainCoordinator.goToTrackTrip(app, updated.booked, null)

                    else -> {
                        // Trip update, and layout remain - just update trip
                        analyticsSendShowTrackingView(updated.booked)
                        // The map markers follow the updated trip while the map stays locked.
                        mapBookingHelper.updateMapMarkers(MapMarkerState.fromTrip(updated.booked))
                        viewModel.onBookingUpdated(updated.booked)
                    }
                } // when tripState
            } // Trip.Booked

            is Trip.Finished -> mainCoordinator.goToTrackTrip(app, updated.booked, updated.finished)
        } // when activeTrip
    } // onTripUpdate()


    /**
     * Unlocks the map locked in onPresentOnScreen before navigating away.
     */
    private fun goToDefaultStart() {
        mapBookingHelper.unlockMapAndStartTrackingGps()
        mainCoordinator.goToDefaultStart()
    }

    ///////////// Companion ///////

    companion object {
        /** True if the two states map to a different layout or card */
        private fun isLayoutOrCardChanged(tripState1: TripState, tripState2: TripState): Boolean {
            // BOOKING_PREBOOKED and RideSharingRequest share both layout and card, so this gives
            // false. BOOKING_PAID and another car-assigned state share the layout but differ in
            // card (TrackFinished against TrackCar), so this gives true.
            return stateToLayout(tripState1) != stateToLayout(tripState2) || stateToCard(tripState1) != stateToCard(tripState2)
        }

        /** Map Trip state to main.n layout resource */
        private fun stateToLayout(tripState: TripState): Int = when (tripState) {
            // Any state not listed here, BOOKING_PAID included, falls through to the car-assigned
            // layout.
            TripState.BOOKING_WAITING -> R.layout.main_track_booking_1_waiting

            TripState.BOOKING_PREBOOKED, TripState.RideSharingRequest
            -> R.layout.main_track_booking_1_prebooked
            else
            -> R.layout.main_track_booking_2_car_assigned
        }

        /** Map Trip state to Card */
        private fun stateToCard(tripState: TripState) = when (tripState) {
            TripState.BOOKING_WAITING -> MainCard.TrackWaitingForCabNow
            TripState.BOOKING_PREBOOKED,
            TripState.RideSharingRequest -> MainCard.TrackPreBookingReceived
            // Paid trips get their own card but keep the car-assigned layout from stateToLayout.
            TripState.BOOKING_PAID -> MainCard.TrackFinished
            else -> MainCard.TrackCar
        }
    }
}
