/*
 * Drives the order-start card of the main screen. It builds a view model and binds it to the card
 * layout. Registered listeners keep the view model in step with GPS status, internet availability,
 * map GPS tracking and booking manager state. Button clicks come back through onClick, which acts
 * only while this card is on top of the card back stack. Before booking building starts, the map
 * state is saved, and it is restored and cleared the next time the card is presented; onDestroy
 * disposes all four listeners and the marker animation controller.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderStart

import android.view.View

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderStartBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.colorScheme.CentralColorRegistry
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart.MainOrderStartViewModel
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.RouteSource
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapSavedState
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.geodesicDistanceTo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.service.location.GpsLocationService
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.Timer

import io.reactivex.disposables.Disposable

/**
 * The bookingManager default casts app to CoordinatorComponent, so an app that does not also
 * implement it throws ClassCastException unless bookingManager is passed explicitly.
 */
class MainOrderStartCoordinator(
   private val app: MapComponent,
   private val mainCoordinator: MainCoordinator,
   private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper,
   private val bookingManager: BookingManager = (app as CoordinatorComponent).bookingManager,
   private val cardBackStack: ScreenBackStack<MainScreenKey, MainScreenCoordinator> = app.cardBackStack,
   private val colorSchemeRegistry: CentralColorRegistry = app.colorSchemeRegistry,
   private val gpsLocationService: GpsLocationService = app.gpsLocationService,
   private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService,
   )
   : DefaultMainCardScreenCoordinator(app, MainCard.OrderStart, R.layout.main_order_start) {

   /**
    * Created in the first init block with onClick as its click callback, so every button press on
    * the card goes through onClick.
    */
   private val viewModel: MainOrderStartViewModel

   /**
    * Written only by doStartBooking in startBookingBuildingIfReady, and read then nulled in
    * onPresentOnScreen, so a saved state is restored at most once.
    */
   private var savedMapState: MapSavedState? = null

   private val busyViewModel: MainBusyViewModel

   /**
    * These subscriptions stay live for the coordinator's lifetime and are disposed only in
    * onDestroy.
    */
   private val listenerGps: Disposable
   private val internetAvailableListener: Disposable
   private val mapListener: Disposable
   private val listener: Disposable

   // Pickup marker animation
   private val pickupMarkerAnimationController: PickupMarkerAnimationController

   // We use this to block the backButton just after showing the screen
   private val blockBackButtonTimerAtShowOnScreen: Timer


   /**
    * Kotlin runs init blocks and property initializers in declaration order, so viewModel is
    * assigned here before the second init block binds it to the layout.
    */
   init {


      // ViewModel
      viewModel = app.newMainOrderStartViewModel(
         app,
         gpsLocationService.isLocationServicesEnabledAndPermissionGranted(),
         bookingManager.state,
         this::onClick
      )
      busyViewModel = viewModel.busyViewModel

      // Follow GPS state
      listenerGps = gpsLocationService.getLocationServiceStatusUpdates().register { viewModel.updateGpsEnabled(it!!) }
      // Follow Internet Connection state
      internetAvailableListener = app.internetAvailableService.updates.register { viewModel.updateInternetAvailable(it!!) }
      // Follow whether the map tracks the GPS position
      mapListener = mapBookingHelper.mapTrackGpsUpdates.register { viewModel.updateMapTrackGps(it!!) }

      // We use this to block the backButton just after showing the screen
      blockBackButtonTimerAtShowOnScreen = Timer(700).startTimer()

      // Pickup marker animation
      pickupMarkerAnimationController = PickupMarkerAnimationController(app, mainCoordinator)

   }

   /**
    * Cleared after the first presentation so that only that presentation forces GPS tracking.
    */
   private var isFirstDisplay = true

   override val cardView: View


   init {
      // The !! requires the layout to be a data-binding layout; otherwise construction fails.
      val binding = DataBindingUtil.bind<MainOrderStartBinding>(screenRootView)!!
      binding.viewModel = viewModel
      cardView = binding.mainCard

      // Registered after cardView is set, so state updates always find a bound view model.
      listener = bookingManager.stateUpdates.register(this::onBookingManagerStateChangeWithNewAddress)
   }

   private fun onClick(button: MainOrderStartButton) {
      appLog.debug(LogTag.Navigation, "${getTAG(this)}: Click button: $button")
      // Clicks arriving while another screen is on top are ignored.
      val coordinator = cardBackStack.top()
      if (coordinator != null && coordinator.screenKey == MainCard.OrderStart) {
         when (button) {
            MainOrderStartButton.MoveMapToGpsLocation -> {
               // Without permission, this only asks for it; the map is not moved until the user
               // presses again.
               if (!gpsLocationService.isLocationServicesEnabledAndPermissionGranted()) {
                  // Request GPS permission
                  gpsLocationService.requestPermissionAndEnableServices(app)
               } else
               // we must have permission - move map to GPS
               {
                  // The chosen pickup address is cleared before the map is unlocked to follow the
                  // GPS position.
                  bookingManager.clearPickupAddress()
                  mapBookingHelper.unlockMapAndStartTrackingGps()
               }
            }
            MainOrderStartButton.StartBookPickupNow ->  startBookingBuildingIfReady(BookingBuildFlowType.Now)
            MainOrderStartButton.StartBookPickupLater ->  startBookingBuildingIfReady(BookingBuildFlowType.Later)
            MainOrderStartButton.ChoosePickupLocation -> {
               // The selector starts from the current pickup address and reports back to
               // onResultFromSelectPickupAddress.
               app.newMainPickupAddressSelectorCoordinator(app, viewModel.pickupAddress, this::onResultFromSelectPickupAddress).navigateToWithPush()
            }
            MainOrderStartButton.CallCentralNoAutoBooking -> {
               // The !! requires the view model to hold a central when this button is pressed.
               app.androidBookingServices.callPhone(viewModel.currentCentral!!.phone)
            }
         }.whenBlockEnforceAllBranches()
      }
   }

   /**
    * Returning true marks the back press as handled, so it goes no further.
    */
   override fun onBackPressed(): Boolean {
      // Swallow the back press while off screen or just after the screen was shown
      if (!isOnScreen || !blockBackButtonTimerAtShowOnScreen.isTimePassed()) {
         return true
      }
      return super.onBackPressed()
   }


   override fun onPresentOnScreen() {
      super.onPresentOnScreen()
      appLog.trace(LogTag.Navigation, "OrderStart.onPresentOnScreen")
      blockBackButtonTimerAtShowOnScreen.startTimer()   // For backButton blocking

      // Establish the colors of the booking manager's central
      colorSchemeRegistry.setStateTrackBookingManagerCentralColors()

      // Markers and polyline are cleared on every presentation before any saved state is restored.
      mapBookingHelper.clearMapMarkersAndPolyline()

      if (isFirstDisplay) {

         // On the very first presentation we start on the GPS position
         mapBookingHelper.unlockMapAndStartTrackingGps()
         isFirstDisplay = false
      }

      // The local copy allows the smart cast to non-null.
      val savedMapState = this.savedMapState
      if (savedMapState != null) {
         // Restore the map state saved when the booking building was started
         mapBookingHelper.restoreState(savedMapState, bookingManager.address?.location)
         this.savedMapState = null
      } else if (mapBookingHelper.isMapLocked()) {
         // Without a saved map state we unlock any locked map
         mapBookingHelper.unlockMapAndStartTrackingGps()
         // A locked map with no saved state is unexpected, so it is unlocked and logged as an
         // error.
         this.app.appLog.error("Map was locked on OrderStart.onPresentOnScreen - it has been unlocked")
      }
   }

   override fun onPresentOnScreenAnimationComplete() {
      super.onPresentOnScreenAnimationComplete()
      // Pickup marker animation
      pickupMarkerAnimationController.startAnimation()
   }

   override fun onLeaveScreen() {
      super.onLeaveScreen()
      pickupMarkerAnimationController.stopAnimation()
   }

   override fun onDestroy() {
      super.onDestroy()
      listener.dispose()
      listenerGps.dispose()
      internetAvailableListener.dispose()
      mapListener.dispose()
      pickupMarkerAnimationController.destroy()
   }


   /**
    * Must run on the UI thread, as AssertThread.ui checks. The view model is updated on every
    * state change, and the map pans only for address-sourced routes.
    */
   private fun onBookingManagerStateChangeWithNewAddress(state: BookingManagingState) {
      AssertThread.ui()
      val address = state.addressOption
      viewModel.update(state)
      if (bookingManager.routeSource == RouteSource.Address) {
         if (address != null) {
            mapBookingHelper.goToLocation(address.location)
         }
      }

      busyViewModel.isBusy.set(state.isUpdating)

      // Each successful route without a central opens the central selector, unless that selector
      // is already on top, and sends an analytics event.
      if (state is BookingManagingState.RouteSuccess && state.currentCentral == null) {
         val coordinator = cardBackStack.top()
         // Auto open the central selector unless it is already on top
         if (coordinator?.screenKey != MainHeaderScreen.CentralSelector) {
            analyticsBookingService.send(AnalyticsConst.PreBookingFlowEventType.CentralViewAutoOpen)
            MainCoordinator.openCentralSelector(app)
         }
      }
   }

   /**
    * A null result, such as a cancelled selection, leaves everything unchanged.
    */
   private fun onResultFromSelectPickupAddress(pickupAddress: TripBookingAddress?) {
      if (pickupAddress != null) {
         mapBookingHelper.goToLocation(pickupAddress.location)
         // The view model is refreshed from the current state before the new pickup address is
         // handed to the booking manager.
         viewModel.update(bookingManager.state)
         bookingManager.updatePickupAddress(pickupAddress)
         // Go back to OrderStart
         backStack.goBackTo(MainCard.OrderStart)
      }
   }


   fun startBookingBuildingIfReady(bookingType: BookingBuildFlowType) {

      // Deferred in a lambda so the map state is saved only when building actually starts,
      // including after the warning dialog is confirmed.
      val doStartBooking = {
         savedMapState = mapBookingHelper.saveMapState()
         mainCoordinator.startBookingBuilding(bookingType)
      }

      val address = bookingManager.address
      val central = bookingManager.selectedCentral
      val currentGpsLocation: GpsLocation? = gpsLocationService.getCurrentGpsLocation()

      // Null when the address, the central or a current GPS fix is missing, which skips the
      // distance warning.
      val distanceInt = if (address != null && central != null) {
         currentGpsLocation?.geodesicDistanceTo(address.location)?.toInt()
      } else null

      // Example: with warnUserPickupDistance 500, a Now booking at distance 820 shows the warning
      // dialog, while 300, or any Later booking, starts at once.
      if (bookingManager.isReady && address != null && central != null) {
         // Warn on booking now when the pickup is further from the GPS position than the central allows
         if (bookingType == BookingBuildFlowType.Now && distanceInt != null && distanceInt > central.warnUserPickupDistance) {
            dialogCreator.showWarnDistanceTooLongToCustomerOnBookNow(app, distanceInt) { doStartBooking() }
         } else {
            // Check passed or no check
            doStartBooking()
         }
      } else {
         // When not ready, nothing starts apart from a debug toast.
         DEBUG.toast("Not ready - shake?")
      }
   }
}
