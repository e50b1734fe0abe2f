/*
 * Runs the main map screen: it builds the header and main view models, subscribes to trip, color
 * scheme and back stack events, and routes navigation to order start, the active trip list or trip
 * tracking. The constructor stores every subscription in one list, and onDestroy disposes that
 * list, so onDestroy must run when the coordinator is finished. initiate picks the first screen
 * after construction. onStop starts a five-minute timer, and onStart either restores the current
 * screens or resets to the default start. Only one booking-building child coordinator is kept at a
 * time, in bookingBuildingCoordinator.
 */
package dk.pelvezo.androidbooking.coordinators.main.main

import android.util.Log
import android.view.View
import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.ScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainBinding
import dk.pelvezo.androidbooking.extensions.isMoreRecentThan
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.model.Trip
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.PublicProfileCoordinator
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.util.TimeUtil
import dk.pelvezo.util.Timer
import io.reactivex.disposables.Disposable

/**
 * Every collaborator after mapBookingHelper defaults to the one exposed by the MapComponent, and a
 * caller can override it by passing it explicitly.
 */
class DefaultMainCoordinator(
    private val app: MapComponent,
    mainBinding: MainBinding,
    private val mapBookingHelper: MapBookingHelper,
    private val activityHelper: ActivityHelper = app.activityHelper,
    private val bookingManager: BookingManager = app.bookingManager,
    private val activeTripManager: ActiveTripManager = app.activeTripManager,
    private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService,
    centralColorRegistry: CentralColorRegistry = app.colorSchemeRegistry,
    private val appLog: AppLog = app.appLog
) : MainCoordinator {

    /**
     * Set by startBookingBuilding and cleared by onBookingBuildingDestroyed. While it is set, its
     * isProcessingBooking flag keeps onStart from resetting the screens.
     */
    override var bookingBuildingCoordinator: BookingBuildingCoordinator? = null

    private val viewModel = run {
        // The header view model is built first because the main view model takes it. Passing
        // onClick by reference sends header button taps back to this coordinator.
        val mainHeaderViewModel = app.newMainHeaderViewModel(
            app,
            bookingManager.state,
            ::onClick
        )
        app.newMainNewAppViewModel(app, mainHeaderViewModel)
            .also {
                // Binding the view model and creating the header controller here ties both to the
                // layout before any subscription in init can update them.
                mainBinding.viewModel = it
                MainHeaderViewController(app, mainBinding.mainHeaderContainer, it.headerViewModel)
            }
    }

    /**
     * Both stacks come from the shared component. The menu stack sits above the cards, so
     * onBackPressed checks it first.
     */
    private val cardBackStack = app.cardBackStack
    private val menuBackStack = app.menuBackStack

    /**
     * Every subscription made in init is added here and disposed in onDestroy.
     */
    private val disposablesToAutoCleanup: MutableList<Disposable> = mutableListOf()// Reactive GC

    private val appExpiryCoordinatorHelper = app.newAppExpiryCoordinatorHelper(app)

    private val messageOfTheDayCoordinatorHelper = app.newMessageOfTheDayCoordinatorHelper(app)

    // 5 minutes
    private val awayFromAppTimer = Timer(300000L)

    /**
     * Animated pickup icon on the map.
     */
    override val vAnimatedPickupIcon: View = mainBinding.mainMapCenterPickupIcon

    /**
     * Animated text on the map shown when the car has arrived.
     */
    override val vAnimatedTextCarArrived: View = mainBinding.mainMapTaxiArrivedAnimatedText

    init {
        // Only appends to the list. The Boolean returned by add is ignored.
        fun autoCleanupDisposableOnDestroy(disposable: Disposable) = disposablesToAutoCleanup.add(disposable)

        // Each trip update can show a dialog and always refreshes the active trip counter.
        autoCleanupDisposableOnDestroy(
            activeTripManager.registerAllTripUpdates(::onTripUpdates)
        )

        // When the central's color scheme changes, the view model is updated and the activity
        // theme is reapplied with the new central colors.
        autoCleanupDisposableOnDestroy(
            centralColorRegistry.stateUpdates.register {
                viewModel.onCentralUpdated(it)
                activityHelper.applyTheme(app.centralColors())
            }
        )

        // The header and trip counter update as soon as a screen change is initiated, before the
        // new card has been laid out.
        autoCleanupDisposableOnDestroy(
            cardBackStack.screenChangeInitiatedUpdates.register(::onScreenChange)
        )

        // A screen change emits start, then layout-ready, then animation-finished. At start the
        // outgoing screen is told it is leaving and the keyboard is closed.
        autoCleanupDisposableOnDestroy(
            cardBackStack.screenChangeStartUpdates.register { screen ->
                screen.onLeaveScreen()
                activityHelper.closeKeyboard()
            }
        )

        // The top() check only asserts that the stack is not empty at this point. It throws, and
        // its value is unused.
        autoCleanupDisposableOnDestroy(
            cardBackStack.screenChangeLayoutReadyUpdates.register { screen ->
                cardBackStack.top() ?: throw IllegalStateException("No screen in backstack")

                // Card heights are only known after layout, which is why padding is set at this
                // event. It keeps the visible map between the header and the card. For example, a
                // 400 px card under a 120 px header gives paddingBottom 400 and paddingTop 120.
                if (screen.screenKey is MainCard) {
                    mapBookingHelper.setPaddingBottomAndTop(
                        paddingBottom = screen.cardView.height,
                        paddingTop = mainBinding.mainHeaderContainer.root.height
                    )
                }

                screen.onPresentOnScreen()
            }
        )

        autoCleanupDisposableOnDestroy(
            cardBackStack.screenChangeAnimationFinishedUpdates.register { screen ->
                cardBackStack.top() ?: throw IllegalStateException("No screen in backstack")

                screen.onPresentOnScreenAnimationComplete()
            }
        )

        // Menu screens get the same leave handling as cards, but they set no map padding and have
        // no animation-finished hook.
        autoCleanupDisposableOnDestroy(
            menuBackStack.screenChangeStartUpdates.register { screen ->
                screen.onLeaveScreen()
                activityHelper.closeKeyboard()
            }
        )
        autoCleanupDisposableOnDestroy(
            menuBackStack.screenChangeLayoutReadyUpdates.register { screen ->
                screen.onPresentOnScreen()
            }
        )

        // The map starts in a state that depends on the active trip count. With 0 it is unlocked
        // and follows GPS. With 1 it is locked on that trip's marker. With 2 or more it is locked
        // on the current GPS location, because no single trip can be chosen, or unlocked and
        // following GPS while no location is available yet.
        when (activeTripManager.activeTrips.size) {
            0 -> {
                mapBookingHelper.unlockMapAndStartTrackingGps()
            }
            1 -> {
                mapBookingHelper.lockMap(
                    MapMarkerState.fromTrip(activeTripManager.activeTrips[0])
                )
            }
            else -> {
                // A null location means no GPS fix is available yet.
                val currentLocation = app.gpsLocationService.getCurrentGpsLocation()
                if (currentLocation != null) {
                    mapBookingHelper.lockMap(
                        MapMarkerState.fromLocation(currentLocation)
                    )
                } else {
                    mapBookingHelper.unlockMapAndStartTrackingGps()
                }
            }
        }

        // Runs after the map's starting state is set, with the same click handler the header uses.
        viewModel.initialize(::onClick)

        // Only in debug builds are routing errors shown as debug dialogs.
        if (DEBUG.showDebugErrorDialogs) {
            autoCleanupDisposableOnDestroy(
                bookingManager.routingErrorSignalForDebug.register {
                    app.newErrorService(isDebugOnly = true).errorConsumer(ErrorPresentation.Dialog).accept(it)
                }
            )
        }
    }

    /**
     * Chooses the first screen. Call it once, after construction, when the UI is ready.
     */
    override fun initiate() {
        val recentFinishedTrip = activeTripManager.recentFinishedTrip

        if (DEBUG.showRidesharingOnStartup) {
            DebugMainRideSharing(app, this).runRidesharingTest()
        } else if (recentFinishedTrip != null &&
            recentFinishedTrip.receipt?.taximeterEndTime?.isMoreRecentThan(TimeUtil.MILLI_PR_HOUR) == true &&
            activeTripManager.activeTrips.isEmpty()
        ) {
            // This branch is taken only if the finished trip's taximeter ended within the last
            // hour and no trip is active. A missing receipt or end time makes the check null
            // rather than true, so startup falls through to the default start.
            goToTrackTrip(
                mapComponent = app,
                trip = recentFinishedTrip.trip,
                finishedTrip = recentFinishedTrip
            )
        } else {
            goToDefaultStart()
        }

        // Refreshes the profile whichever start screen was chosen.
        PublicProfileCoordinator(app).refreshTaxinetAccountAndGetProfile()
    }

    /**
     * With two or more active trips it shows the list, with exactly one it tracks that trip, and
     * with none it opens order start. For example, 3 active trips leads to the list.
     */
    override fun goToDefaultStart() {
        val activeTrips = activeTripManager.activeTrips

        when {
            activeTrips.size >= 2 -> {
                goToActiveTripList(app)
            }
            activeTrips.isNotEmpty() -> {
                goToTrackTrip(app, activeTrips.first())
            }
            else -> {
                goToOrderStart(app)
            }
        }
    }

    override fun goToOrderStart(mapComponent: MapComponent) {
        // Each goTo method builds a new screen coordinator from the given component and navigates
        // with navigateToWithPopAll.
        mapComponent.newMainOrderStartCoordinator(mapComponent, this)
            .navigateToWithPopAll()
    }

    override fun goToActiveTripList(mapComponent: MapComponent) {
        mapComponent.newMainActiveTripsCoordinator(mapComponent, this)
            .navigateToWithPopAll()
    }

    override fun goToTrackTrip(
        mapComponent: MapComponent,
        trip: TripStateInfo,
        finishedTrip: FinishedTrip?
    ) {
        mapComponent.newMainTrackCoordinator(
            app = mapComponent,
            mainCoordinator = this,
            tripStateInfo = trip,
            finishedTrip = finishedTrip
        ).navigateToWithPopAll()
    }

    /**
     * The booking manager creates the builder. The new coordinator's progress updates go to the
     * header's progress bar.
     */
    override fun startBookingBuilding(bookingType: BookingBuildFlowType) {
        val bookingBuilder = bookingManager.startBuilding(app, bookingType)

        val newCoordinator = app.newBookingBuildingCoordinatorManager(
            app = app,
            mainCoordinator = this,
            updateProgressBarAction = viewModel.headerViewModel::updateProgressBar,
            bookingBuilder = bookingBuilder,
            bookingBuildFlowType = bookingType
        )

        // A leftover coordinator is logged and destroyed. The assignment comes after destroy(), so
        // if destroy reports back through onBookingBuildingDestroyed, the null it sets is
        // overwritten rather than clearing the new coordinator.
        if (bookingBuildingCoordinator != null) {
            app.appLog.error("old bookingBuildingCoordinator still alive, fixed problem")
            bookingBuildingCoordinator?.destroy()
        }

        bookingBuildingCoordinator = newCoordinator
        // start runs after the field is set, so callbacks during start can reach the new
        // coordinator.
        newCoordinator.start()
    }

    override fun onBookingBuildingDestroyed() {
        this.bookingBuildingCoordinator = null
    }

    /**
     * Called when a card change is initiated. The map crosshair is shown only on the OrderStart
     * card.
     */
    override fun onScreenChange(activeCoordinator: MainScreenCoordinator) {
        viewModel.headerViewModel.update(activeCoordinator, bookingManager.state)
        val screenKey = activeCoordinator.screenKey
        updateActiveTripCounter(screenKey)
        viewModel.updateShowCrossHairOnMap(screenKey == MainCard.OrderStart)
    }

    /**
     * Only two trip states raise dialogs. A missing vehicle registration is shown as "-".
     */
    private fun onTripUpdates(trip: Trip) {

        when (trip.tripState) {
            TripState.BOOKING_BOM_TUR -> {
                app.dialogCreator.showBomTripTaxiCouldNotFindCustomer(
                    bookingNumber = trip.booked.bookingNumber,
                    taxiId = trip.booked.vehicle?.taxiRegNo ?: "-"
                )
            }
            TripState.BOOKING_DELETED_CENTRAL -> {
                app.dialogCreator.showTripDeletedByCentral(
                    address =  trip.booked.booking.pickupAddressA.companyOrStreetLine
                )
            }
            else -> {}
        }

        updateActiveTripCounter()
    }

    override fun updateShowCarArrivedTextBubbleOnMap(visible: Boolean) {
        viewModel.updateShowCarArrivedTextBubbleOnMap(visible)
    }

    /**
     * Defaults to the top card's key and does nothing when the card stack is empty. The badge
     * shows on OrderStart with at least 1 active trip, or on a tracking screen with at least 2,
     * because && binds tighter than ||. On a tracking screen, 1 trip gives false and 2 trips give
     * true.
     */
    private fun updateActiveTripCounter(screenKey: MainScreenKey? = cardBackStack.top()?.screenKey ) {
        screenKey?.let {
            val trips = activeTripManager.activeTrips
            viewModel.onCardChanged(
                showActiveTrips = screenKey == MainCard.OrderStart && trips.size > 0
                        || screenKey.isTrackingScreen && trips.size > 1,
                activeTrips = trips.size,
                nonActiveBookings = activeTripManager.prebookedWaitingTrips.size
            )
        }
    }

    override fun onClick(button: MainButton) {
        appLog.debug(LogTag.Navigation, "MainCoordinator ${cardBackStack.top()}: Click button: MainButton.$button")

        // The when is used as an expression, so the compiler requires every MainButton to be
        // handled.
        return when (button) {
            MainButton.TopLeftHeaderButton -> {
                // In Back mode the top card handles the tap. Otherwise the menu opens only if the
                // menu stack is empty, and a second open is logged instead.
                if (viewModel.headerViewModel.currentNavigationType == MainHeaderNavigationType.Back) {
                    cardBackStack.top()?.onBackPressed()
                } else if (menuBackStack.top() == null) {
                    app.newMenuTopCoordinator(app).navigateToWithPush()
                } else {
                    appLog.error("Menu clicked but item already on menuBackStack: $menuBackStack")
                }
            }
            MainButton.MenuHeaderNewBookingButton -> {
                goToOrderStart(app)
            }
            MainButton.MenuHeaderCloseButton -> {
                cardBackStack.goBackTo(MainCard.OrderStart)
            }
            MainButton.CentralSelectorHeaderButton -> {
                // Works as a toggle. From OrderStart it opens the central selector and records an
                // analytics event. On the selector it goes back. Any other card ignores the tap.
                when (cardBackStack.top()?.screenKey) {
                    MainCard.OrderStart -> {
                        MainCoordinator.openCentralSelector(app)
                        analyticsBookingService.send(AnalyticsConst.PreBookingFlowEventType.CentralViewUserClickOpen)
                    }
                    MainHeaderScreen.CentralSelector -> cardBackStack.goBack()
                    else -> {}
                }
            }
            MainButton.ActiveTrips -> {
                goToDefaultStart()
            }
        }.whenBlockEnforceAllBranches()
    }

    /**
     * Every start re-checks all trip states, app expiry and the message of the day before deciding
     * which screen to show.
     */
    override fun onStart() {
        if (DEBUG.LOG) Log.d(getTAG(this), "onStart")

        // Refresh the state of all trips
        activeTripManager.checkStateAll()

        // Show app expiry and message of the day dialogs
        appExpiryCoordinatorHelper.checkAppExpiry()
        messageOfTheDayCoordinatorHelper.fetchAndShowMessageOfTheDay()

        // Restore active screen
        val bookingProgressActive = bookingBuildingCoordinator?.isProcessingBooking ?: false
        // The current screens are restored if a booking is being processed or fewer than five
        // minutes have passed since onStop started the timer. Otherwise the app resets to the
        // default start.
        if ((bookingProgressActive) || awayFromAppTimer.isTimePassed().not()) {
            cardBackStack.top()?.onPresentOnScreen()
            menuBackStack.top()?.onPresentOnScreen()
        } else {

            // App has been away more than 5 minutes, reset to default screen
            goToDefaultStart()
        }
    }

    /**
     * Starting the timer here is what onStart measures against. The top screens of both stacks are
     * told they are leaving.
     */
    override fun onStop() {
        if (DEBUG.LOG) Log.d(getTAG(this), "onStop")
        awayFromAppTimer.startTimer()
        cardBackStack.top()?.onLeaveScreen()
        menuBackStack.top()?.onLeaveScreen()
    }

    /**
     * Destroys the card stack and disposes every subscription collected in init.
     */
    override fun onDestroy() {
        cardBackStack.onDestroy()
        disposablesToAutoCleanup.forEach { it.dispose() }
    }

    /**
     * A screen on the menu stack gets the back press before any card. The method returns false
     * when no screen handles it, which leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        val top: ScreenCoordinator<*>? = menuBackStack.top() ?: cardBackStack.top()
        appLog.debug(LogTag.Navigation, "$top.onBackPressed")

        val handled = top?.onBackPressed() ?: false

        if (!handled) {
            appLog.debug(LogTag.Navigation, "$top: Back button: Propagating to activity")
        }

        return handled
    }

    /**
     * Nothing is done here; restoring happens in onStart.
     */
    override fun onResume() {
    }
}
