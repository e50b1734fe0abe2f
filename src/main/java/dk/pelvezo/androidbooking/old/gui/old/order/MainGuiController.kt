/*
 * Runs the old main booking screen: it binds views from the data binding, sets up the map
 * fragment, and builds the central list, address search, order panel and taxi selector around that
 * map. Routing results from bookingManager.stateUpdates go to
 * onLocationAddressGeocodeChangedOrBookingEnded and then to
 * onRoutingCompleteAndCentralListUpdated, which refresh the central list, logo and book button;
 * routing failures go to onRoutingFailed. The selected central is read from bookingContext by
 * several of the refresh methods. The host forwards lifecycle, navigation, payment and back-press
 * calls. The instance registers on the EventBus in init and unregisters in onActivityDestroy.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.LayoutTransition
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.maps.model.LatLng
import com.zhuinden.simplestack.Backstack

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityLogger
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.common.appExpiry.AppExpiryCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.common.messageOfTheDay.MessageOfTheDayCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.extensions.resToDimens
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.glide.loadUrl
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.BookingNotReadyReason
import dk.pelvezo.androidbooking.managers.booking.toOld
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.centralLogo.getUrl
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.map.Map
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapGesture
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.addresssearch.AddressSearch
import dk.pelvezo.androidbooking.old.addresssearch.LocationInfo
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ColorSchemeFactory
import dk.pelvezo.androidbooking.old.events.CloudPushMessageReceivedEvent
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.old.gui.view.oldmain.OldMainFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.util.AssertThread

import java.util.concurrent.atomic.AtomicInteger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every parameter after the first four has a default taken from app, androidBooking or COLORS, so
 * callers normally pass only the binding, fragment and activity, but they can override any
 * collaborator.
 */
class MainGuiController(
    app: ActLegacyComponent,
    androidBookingBinding: AndroidBookingOldBinding,
    mainFragment: OldMainFragment,
    androidBooking: AndroidBooking,
    bookingServer: BookingServerClient = app.bookingServerClient,
    backstack: Backstack = app.backstackWrapper.backstack,
    activityLogger: ActivityLogger = androidBooking.activityLogger,
    dialogCreator: DialogCreator = app.dialogCreator,
    colorScheme: ColorScheme = COLORS.colorScheme,
    eventBus: EventBus = app.eventBus,
    centralLogoManager: CentralLogoManager = app.centralLogoManager,
    appLog: AppLog = app.appLog,
    bookingManager: BookingManager = app.bookingManager,
) {
    /**
     * These four constructor parameters are copied into properties so methods outside init can use
     * them; the other retained collaborators are assigned inside init.
     */
    private val app: ActLegacyComponent = app
    private val centralLogoManager: CentralLogoManager = centralLogoManager
    private val appLog: AppLog = appLog
    private val bookingManager: BookingManager = bookingManager

    private val bookingContext: BookingContext = app.bookingContext

    /**
     * Format string that takes one argument; setupViews fills it with the application name.
     */
    private val sNoOperatorWelcomesYou: String = resToString(R.string.no_operator_welcomes_you)
    private val vLocationInfo: View
    private val vTaxiSelectorRoot: ViewGroup
    private val taxiSelector: TaxiSelector
    private val vCentralsText1: TextView
    private val vShowCentralSelectorButton: View

    /**
     * Format string filled with the number of nearby centrals in
     * onRoutingCompleteAndCentralListUpdated.
     */
    private val sTaxiCompaniesNearby: String = resToString(R.string.taxi_companies_nearby)
    private val vLogoTaxis: ImageView
    private val vCentralName: TextView
    private val vBottomBar: RelativeLayout
    val dimLogoHeight: Float = resToDimens(R.dimen.logo_height)
    /**
     * Prefix for the central name's content description, built as "<prefix>. <name>".
     */
    private val strAccessSelectedCentral: String = resToString(R.string.accessibility_selected_central)
    private val vTextNoService: TextView // used to display welcome / no central message
    private val hideCentralsView: ImageView
    private val centralListviewStroke: View
    private val orderHeaderDivider: View

    val vMapView: MapGesture
    private val vMapCenter: View

    private val appExpiryCoordinatorHelper: AppExpiryCoordinatorHelper
    private val messageOfTheDayCoordinatorHelper: MessageOfTheDayCoordinatorHelper

    private val androidBooking: AndroidBooking

    private val backstack: Backstack

    private val activityLogger: ActivityLogger
    private val dialogCreator: DialogCreator
    private val bookingServer: BookingServerClient
    private val bookingEventHandler: BookingEventHandler = app.bookingEventHandler
    private val eventBus: EventBus
    private val application: BookingApplication = BookingApplication.get()

    /**
     * Created once per controller and assigned to the binding at the start of init.
     */
    private val mainViewModel: OldMainViewModel = app.newMainViewModel(app)

    val map: Map

    private val centralList: CentralList
    private val locationInfo: LocationInfo
    private val addressSearch: AddressSearch
    private val order: Order
    private val mapBookingHelper: MapBookingHelper


    /**
     * Order matters here: views are bound first, then the map is initialised, because CentralList,
     * AddressSearch, Order and TaxiSelector each receive it as MapBooking; Order must exist before
     * mapBookingHelper is read from it.
     */
    init {
        androidBookingBinding.viewModel = mainViewModel

        vLocationInfo = androidBookingBinding.locationInfo.root
        vTaxiSelectorRoot = androidBookingBinding.taxiSelector.root as ViewGroup
        taxiSelector = androidBookingBinding.taxiSelector.taxiListView
        vCentralsText1 = androidBookingBinding.centrals.centralsText1
        vShowCentralSelectorButton = androidBookingBinding.taxiSelector.showCentralSelectorButton
        vLogoTaxis = androidBookingBinding.taxiSelector.logoTaxis
        vCentralName = androidBookingBinding.taxiSelector.CentralName
        vBottomBar = androidBookingBinding.bottombar
        vTextNoService = androidBookingBinding.taxiSelector.NoService
        hideCentralsView = androidBookingBinding.centrals.hideCentralsImage
        centralListviewStroke = androidBookingBinding.centrals.centralListViewStroke
        orderHeaderDivider = androidBookingBinding.order.orderHeader.orderHeaderDivider

        vMapView = androidBookingBinding.mapViewHolder.mapGesture
        vMapCenter = androidBookingBinding.mapCenter

        appExpiryCoordinatorHelper = app.newAppExpiryCoordinatorHelper(this.app)
        messageOfTheDayCoordinatorHelper = app.newMessageOfTheDayCoordinatorHelper(this.app)

        val androidBookingRoot = androidBookingBinding.root

        this.androidBooking = androidBooking

        this.backstack = backstack
        this.activityLogger = activityLogger
        this.dialogCreator = dialogCreator
        this.bookingServer = bookingServer
        this.eventBus = eventBus

        // The map fragment must already be a child of mainFragment under R.id.map; if it is
        // missing, the !! throws and construction fails.
        map = (mainFragment.childFragmentManager.findFragmentById(R.id.map) as Map?)!!

        // The gesture view gets the map before initFromActivity hands the map its centre view and
        // both data listeners.
        vMapView.init(map as MapBooking);
        map.initFromActivity(
            androidBooking.app,
            vMapCenter,
            MainCoordinator.mapDataListener(app),
            MainMapDataListener()
        );

        // Selecting a central goes to onNewCentralSelected, which stores it in bookingManager and
        // refreshes the screen.
        centralList = CentralList(
            androidBookingBinding.centrals,
            vTaxiSelectorRoot,
            taxiSelector,
            onCentralSelectedListener = { newCentral ->
                onNewCentralSelected(newCentral)
            },
            mainViewModel.centralsViewModel,
            centralLogoManager,
            map as MapBooking
        )
        locationInfo = LocationInfo(androidBookingBinding.locationInfo)
        addressSearch = AddressSearch(
            app = app,
            activity = androidBooking,
            androidBookingBinding,
            androidBookingRoot,
            centralList,
            locationInfo,
            AddressSearchDataListener(),
            map as MapBooking
        )

        // The callback refers to addressSearch, so it is registered only after addressSearch has
        // been built.
        locationInfo.init { addressSearch.setContentDescriptions() }

        order = Order(
            app,
            androidBooking,
            androidBookingBinding,
            androidBookingRoot,
            androidBookingBinding.order,
            COLORS.colorScheme,
            MainOrderDataListener(),
            mainViewModel.orderViewModel,
            bookingServer,
            bookingEventHandler,
            eventBus,
            map as MapBooking
        )

        // Taken from order, so onGoToLocationAddress moves the map through the same helper the
        // order panel uses.
        mapBookingHelper = order.mapBookingHelper

        // A change in taxi selection re-evaluates the main book button.
        taxiSelector.init(
            androidBookingBinding,
            androidBooking.activityLogger,
            androidBookingRoot,
            COLORS.colorScheme,
            addressSearch,
            onMenuClickListener = { onClickMenu() },
            selectionChangedListener = { order.updateMainButtonState() },
            map as MapBooking
        );

        taxiSelector.showTaxiSelector()

        // Passes true when no booking number is set. In that mode, with no central, the no-service
        // text and bottom bar are not forced visible; with a central, the taxi selector root is
        // made visible.
        setLogoCentralNameOrNoService(BOOKINGSERVER.bookingStateInfo.bookingNumber == null)

        // Restores the order panel from the first stored active trip, or from the void trip
        // getFirstOrVoid returns when there is none.
        order.initialiseState(appLegacy().activeTripStorage.getFirstOrVoid())
        setupViews(app)
        initViewColors(colorScheme, COLORS.button_gradient)

        vBottomBar.layoutTransition = LayoutTransition()

        // Registration lets onEvent receive CloudPushMessageReceivedEvent on the main thread.
        this.eventBus.register(this)

        // React to booking state updates
        app.bookingManager.stateUpdates.register { state ->
            if (state is BookingManagingState.RouteSuccess) {
                // Route success always passes gpsUpdate=false, so the GPS address is stored only
                // when bookingContext has none yet.
                onLocationAddressGeocodeChangedOrBookingEnded(state, true, 1, false)
                order.updateMainButtonState();
            } else if (state is BookingManagingState.NotReady) {
                // whenBlockEnforceAllBranches makes the when an expression, so every reason must
                // be handled. Updating only refreshes the button; every other reason is treated as
                // a routing failure.
                when (state.reason) {
                    BookingNotReadyReason.NoCentralsAtAddress -> onRoutingFailed()

                    BookingNotReadyReason.Updating -> order.updateMainButtonState()

                    BookingNotReadyReason.NoAddressAtLocation -> onRoutingFailed()

                    BookingNotReadyReason.NotReadyOtherReason -> onRoutingFailed()

                    BookingNotReadyReason.Error -> onRoutingFailed()
                }.whenBlockEnforceAllBranches()
            }
        }

        // Runs after the listener is registered, so the screen starts without a pickup address.
        app.bookingManager.clearPickupAddress()
    }


    private fun onClickMenu() {
        // The menu opens only when ClickEnable allows a click; the click is then registered with
        // ClickEnable before the menu opens.
        if (ClickEnable.isClickEnabled()) {
            ClickEnable.register_short_click()
            androidBooking.openResideMenu()
        }
    }


    fun onNavigationLeaveStart(key: BaseKey<*, *>) {
        // Closes the central list on leaving the main screen so it is not still open when the user
        // returns.
        centralList.close()
    }

    /**
     * On arriving at the main key, the view model is told first, then the order panel restarts,
     * then BOOKINGSERVER resumes.
     */
    fun onNavigationComplete(key: MainKey) {
        mainViewModel.onNavigationComplete(key)

        order.onActivityStart()
        BOOKINGSERVER.onResume()
    }

    /**
     * Each start checks app expiry, fetches the message of the day and fetches the server time
     * delta.
     */
    fun onStart() {
        appExpiryCoordinatorHelper.checkAppExpiry()
        messageOfTheDayCoordinatorHelper.fetchAndShowMessageOfTheDay()
        application.app.appLogService.fetchTimeDelta()
    }

    /**
     * Closes the central list and, if it is open, the address search (with false here, where
     * onBackPressed passes true) before pausing the order panel.
     */
    fun onActivityPause() {
        taxiSelector.hideBottomBar = false
        centralList.close()
        if (addressSearch.isOpen) {
            addressSearch.HideSearch(false)
        }
        order.onActivityPause()
    }


    fun onActivityResume() {
        val activeTripStorage = appLegacy().activeTripStorage

        val bookingTrip = activeTripStorage.getFirstOrVoid()
        AppLogger.trace("onResume: " + bookingTrip.logBasicInfo()).addToLogCache()
        // The booking counts as finished only if all three hold: expired, possibly-old
        // in-progress, and either state above 1 or ride sharing. For example, an expired
        // in-progress trip with state 1 and no ride sharing takes the else branch.
        if (bookingTrip.isBookingExpired() && bookingTrip.isBookingInProgressButPossiblyOld() && (
                bookingTrip.bookingState > 1 || bookingTrip.isRideSharing())) {

            activityLogger.trace(
                "MainGuiController",
                "onResume() Booking stopped, state=" + bookingTrip.bookingState,
                false)
            order.showDialogBookingFinished(androidBooking, bookingTrip)
            // The trip is removed only after the finished dialog is requested, so the dialog still
            // receives the trip.
            activeTripStorage.remove(bookingTrip.getTripId())
        } else {
            mainViewModel.orderViewModel.onActivityResume()
        }

        // Runs in both branches, after any finished trip has been removed from storage.
        order.onActivityResume()
    }

    fun onActivityStop() {
        order.onActivityStop()
    }

    /**
     * Tears down the server client and address search, then unregisters from the EventBus to match
     * the registration in init.
     */
    fun onActivityDestroy() {
        bookingServer.destroy()
        addressSearch.Destroy()

        eventBus.unregister(this)
    }

    /**
     * The order panel handles back first, then an open central list, then an open address search.
     * Only when none of them handles it does this return false, leaving the host to act.
     */
    fun onBackPressed(): Boolean {
        var keyWasConsumed = true // We "consume" the key push unless we exit

        if (!order.onBackPressed()) {
            if (centralList.isVisible) {
                centralList.close()
            } else if (addressSearch.isOpen) {
                ClickEnable.register_click()
                addressSearch.HideSearch(true)
            } else {
                keyWasConsumed = false
            }
        }

        return keyWasConsumed
    }

    /**
     * Stores the central in bookingManager, closes the list, then refreshes colours and the intro
     * button before the logo, taxi types and book button.
     */
    private fun onNewCentralSelected(central: Central) {
        bookingManager.updateSelectedCentral(central.centralInfo)

        centralList.close()

        updateViewsForCurrentCentral()
        updateMainBookButtonTaxiAndCentralStateForCurrentCentral()
    }

    /**
     * A null selected address, or a location view not on screen, leaves the location info
     * unchanged.
     */
    private fun updateAddress() {
        val addressBookingAndroid = bookingContext.selectedAddressAndroid
        if(addressBookingAndroid != null && vLocationInfo.isShown()) {
            locationInfo.showLocation(addressBookingAndroid)
        }
    }

    /**
     * The default argument reads the selected central at call time. The intro button gets whether
     * the order state is 0, whether search is about to open, and whether the routing lookup
     * failed. Colours change only when a central is present; otherwise the previous scheme stays.
     */
    private fun updateViewsForCurrentCentral(central: Central? = bookingContext.getSelectedCentral()) {
        mainViewModel.rideSharingIntroButtonViewModel.doUpdate(
            central,
            order.state == 0,
            addressSearch.isToBeOpened,
            bookingContext.isRoutingServerLookUpError()
        );

        if (central != null) {
            COLORS.update(androidBooking, ColorSchemeFactory.getForCentral(central))
            initViewColors(COLORS.colorScheme, COLORS.button_gradient)
        }
    }


    private fun setupViews(app: ActLegacyComponent) {
        val applicationName = app.appVersionInfo.getApplicationName()
        // The name is compared without regard to case, and one fixed name is replaced by another
        // before being put into the welcome text.
        val finalAppName = if (applicationName.equals("Oslo Taxi", ignoreCase = true)) "Example Cabs" else applicationName
        val formattedMessage = String.format(sNoOperatorWelcomesYou, finalAppName)
        vTextNoService.setText(formattedMessage)
    }


    /**
     * colorsButtonGradient needs at least one element; its first colour is used for the central
     * list stroke and the order header divider.
     */
    fun initViewColors(colorScheme: ColorScheme, colorsButtonGradient: IntArray) {
        vBottomBar.background = COLORS.createMainButtonGradientDrawable(colorScheme)

        hideCentralsView.requestLayout()

        centralListviewStroke.setBackgroundColor(colorsButtonGradient[0])

        orderHeaderDivider.setBackgroundColor(colorsButtonGradient[0])
    }


    /**
     * Passing false means that, with no central, the no-service text and bottom bar are shown.
     * Taxi types become null when no central is selected.
     */
    private fun updateMainBookButtonTaxiAndCentralStateForCurrentCentral() {
        val currentCentral = bookingContext.getSelectedCentral()
        setLogoCentralNameOrNoService(false)

        taxiSelector.setTaxiTypes(if (currentCentral != null) currentCentral.taxiTypes else null)
        taxiSelector.showBookButton()

        order.updateMainButtonState()

        if (DO_LOG) {
            Log.d(TAG, "updateViewsForCurrentCentral: Central=$currentCentral")
        }
    }


    /**
     * With no central, the logo and name are cleared and hidden. With a central, the logo URL,
     * name and accessible description are set, and the no-service text is hidden.
     */
    private fun setLogoCentralNameOrNoService(init: Boolean) {
        val central = bookingContext.getSelectedCentral()
        if (central == null) {
            vLogoTaxis.setImageBitmap(null)
            order.setCentralLogo(null)
            vCentralName.setVisibility(View.GONE)

            if (!init) {
                vTextNoService.setVisibility(View.VISIBLE)
                vBottomBar.setVisibility(View.VISIBLE)
            }
        } else {
            // Update Central Logo via Glide
            val bil: String? = centralLogoManager.getUrl(central)
            vLogoTaxis.loadUrl(bil)
            order.setCentralLogo(bil)
            vBottomBar.setVisibility(View.VISIBLE)

            if (init) {
                vTaxiSelectorRoot.setVisibility(View.VISIBLE)
            }

            val centralName = bookingContext.getCentralName()
            vCentralName.setText(centralName)
            vCentralName.setContentDescription("$strAccessSelectedCentral. $centralName")
            vCentralName.setVisibility(View.VISIBLE)

            vTextNoService.setVisibility(View.GONE)
        }
    }


    /**
     * Delegates to the companion version using the application's resources.
     */
    private fun createScaledLogoBitmap(bitmap: Bitmap): Bitmap {
        return createScaledLogoBitmap(app, bitmap)
    }


    fun onUserSignedIn() {
        order.onUserSignedIn()
    }


    /**
     * Payment results are passed straight to the order panel.
     */
    fun onPaymentCompleted(pspPaymentData: PspPaymentData) {
        order.onPaymentCompleted(pspPaymentData)
    }


    fun onPaymentError() {
        order.onPaymentError()
    }


    // Called on route success from the booking state updates
    private fun onLocationAddressGeocodeChangedOrBookingEnded(
        bookingState: BookingManagingState.RouteSuccess,
        track: Boolean,
        geocodeSEQ: Int,
        gpsUpdate: Boolean,
    ) {
        // Converted to the legacy address model that AddressSearch, LocationInfo and
        // bookingContext use.
        val address = bookingState.address.toOldModel()

        // Must run on the UI thread because it updates views directly.
        AssertThread.ui()

        // The address is applied only while the order state is 0; in any other state the update is
        // ignored and only logged.
        if (order.state == 0) {
            addressSearch.newLocation(address)
            order.updateMainButtonState()

            locationInfo.showLocation(address)
            // A GPS update, or an empty stored GPS address, lets this address become the GPS
            // address.
            if (gpsUpdate || bookingContext.getGpsAddress() == null) {
                bookingContext.setGpsAddress(address)
            }

            if (DO_LOG) {
                Log.d(
                    TAG,
                    "onLocationUpdate with track=" + track + ", gpsupdate=" + gpsUpdate
                )
            }

            // The central list is refreshed only when BOOKINGSERVER reports no booking or ride
            // sharing in progress.
            if (!BOOKINGSERVER.bookingStateInfo.isBookingOrRideSharingInProgress()) {
                onRoutingCompleteAndCentralListUpdated(bookingState)
            } else {
                DEBUG.toast("Order view closed but booking in progress - should never happen I think")
            }
        } else {
            DEBUG.toast("Order view open, so address update ignored")
            if (DO_LOG) {
                Log.d(
                    TAG,
                    "onLocationUpdate with track=" + track + ", gpsupdate=" + gpsUpdate +
                            " - ignoring because order state not closed " + order.state
                )
            }
        }
    }


    /**
     * Map callbacks; the location callbacks do nothing once the activity is finishing.
     */
    inner class MainMapDataListener : Map.MapDataListenerLegacy {
        override fun onLocationChanged(location: LatLng) {
            AssertThread.ui()
            if (androidBooking.isFinishing()) {
                return
            }
            // The book button stays disabled while the new location is being looked up; a later
            // routing result re-enables it through updateMainButtonState.
            order.disableBookButton()
            locationInfo.showSearchProgress()
        }

        override fun onLocationError() {
            AssertThread.ui()
            if (androidBooking.isFinishing()) {
                return
            }
            order.disableBookButton()
            locationInfo.showSearchError()
            // Clears the pickup in bookingManager so the previous address is no longer held after
            // a location error.
            bookingManager.clearPickupAddress()
        }

        override fun onMapLoaded() {
            AssertThread.ui()
            // Removes the placeholder background once map tiles are loaded.
            vMapView.setBackground(null)
        }

        override fun onGpsLocationChanged(gpsLocation: GpsLocation) {
            // Not used
        }
    }


    /**
     * Opening and closing the search refresh the intro button, because addressSearch.isToBeOpened
     * is one of its inputs.
     */
    inner class AddressSearchDataListener : AddressSearch.DataListener {
        override fun goToLocationAddress(address: LegacyBookingAddress) {
            onGoToLocationAddress(address)
        }

        override fun onToBeOpened() {
            updateViewsForCurrentCentral()
        }

        override fun onClosed() {
            updateViewsForCurrentCentral()
        }
    }


    inner class MainOrderDataListener : Order.DataListener {
        override fun onOrderOpened() {
            // Any pending routing request is stopped when the order panel opens.
            bookingServer.stopPreviousRoutingRequest()
        }

        override fun onOrderClosed() {
            updateViewsForCurrentCentral()
        }

        override fun onFlowStateChange(orderState: Int) {
            updateViewsForCurrentCentral()
        }
    }


    /**
     * The map always moves; the address is shown and the book button disabled only when the
     * address has coordinates.
     */
    fun onGoToLocationAddress(address: LegacyBookingAddress) {
        mapBookingHelper.goToLocation(address)
        if (address.hasLatLng()) {
            locationInfo.showLocation(address)
            order.disableBookButton()
        }
    }


    /**
     * Stops the map from following GPS, then refreshes the intro button, logo, taxi types and book
     * button.
     */
    fun onRoutingFailed() {
        AssertThread.ui()
        map.trackAndFollowGps = false
        updateViewsForCurrentCentral()
        updateMainBookButtonTaxiAndCentralStateForCurrentCentral()
        order.updateMainButtonState()
    }


    /**
     * Converts the route result to legacy models, fills the central list, and decides whether to
     * open the list automatically or update the book button.
     */
    fun onRoutingCompleteAndCentralListUpdated(bookingState: BookingManagingState.RouteSuccess) {
        val centralListOld = bookingState.centrals.toOld()
        val currentCentralOld = bookingState.currentCentral?.toOld()

        AssertThread.ui()

        updateAddress()
        updateViewsForCurrentCentral()
        centralList.setCentrals(centralListOld)

        // For example, 3 centrals give the formatted text with 3 and show the selector button; 0
        // or 1 hide it.
        val size = centralListOld.size
        vCentralsText1.text = String.format(sTaxiCompaniesNearby,
            size)

        vShowCentralSelectorButton.setVisibility(if (size <= 1) View.GONE else View.VISIBLE)

        // This branch only logs which overlay is open.
        when {
            addressSearch.isOpen -> {
                if (DO_LOG) {
                    Log.d(
                        TAG,
                        "onRoutingCompleteAndCentralListUpdated: AddressSearch open"
                    )
                }
            }
            centralList.isVisible -> {
                if (DO_LOG) {
                    Log.d(
                        TAG,
                        "onRoutingCompleteAndCentralListUpdated: CentralList open"
                    )
                }
            }
            else -> {
                if (DO_LOG) {
                    Log.d(
                        TAG,
                        "onRoutingCompleteAndCentralListUpdated: Normal"
                    )
                }
            }
        }

        // CentralList open?
        if (CentralList.centralListVisible && centralListOld.size <= 1) {
            // A list of 0 or 1 centrals needs no choice, so an open list is closed.
            centralList.close()
        }

        // GUI: Show CentralSelector List?
        if (!CentralList.centralListVisible && centralListOld.size > 1 && currentCentralOld == null) {
            if (DO_LOG) {
                Log.d(
                    TAG,
                    "onRoutingCompleteAndCentralListUpdated: Current list of centrals have not been used by user before. Show central list"
                )
            }

            if (vLocationInfo.isShown()) {
                centralList.showCentralList()
            }
        } else if (currentCentralOld == null) {
            // With no current central and no automatic list, the taxi types are cleared.
            taxiSelector.setTaxiTypes(null)
        }

        // While the list is open, the logo and book button update is skipped; choosing a central
        // later does it through onNewCentralSelected.
        if (!CentralList.centralListVisible) {
            updateMainBookButtonTaxiAndCentralStateForCurrentCentral()
        }

        order.updateMainButtonState()
    }


    /**
     * doCheckState causes a refresh only while a booking or ride sharing is in progress. An
     * updated state goes to the order panel. An event with neither throws IllegalArgumentException
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloudPushMessageReceivedEvent) {
        if (DO_LOG) {
            Log.d(
                TAG,
                "onEvent() event = [$event]"
            )
        }
        AssertThread.ui()

        if (event.doCheckState) {
            if (mainViewModel.orderViewModel.getBookingStateInfo().isBookingOrRideSharingInProgress()) {
                mainViewModel.orderViewModel.onSwipeRefresh()
            }

        } else if (event.updatedBookingStateInfo != null) {
            order.onBookingStateUpdatedCloud(event.updatedBookingStateInfo)

        } else {
            throw IllegalArgumentException("Unexpected cloud push eventBus event $event")
        }
    }

    companion object {
        private val DO_LOG = DEBUG.LOG
        private const val TAG = "MainGuiController"
        private val latestRequestId = AtomicInteger()

        /**
         * Reads the logo height from resources in pixels, truncated to Int.
         */
        fun createScaledLogoBitmap(app: AppComponent, bitmap: Bitmap): Bitmap {
            return createScaledLogoBitmap(app.resources.getDimension(R.dimen.logo_height).toInt(), bitmap)
        }

        /**
         * Uses the smaller of the width and height scales so the logo fits both limits. Example: a
         * 400x100 bitmap, maxWidth 150 and height 50 give 0.375 against 0.5, so 0.375 is used,
         * about 150x37.
         */
        private fun createScaledLogoBitmap(dimLogoHeight: Int, bitmap: Bitmap): Bitmap {
            var height = bitmap.getHeight()
            var width = bitmap.getWidth()
            // maxWidth is f_60_dp truncated to Int, capped at 214.
            val maxWidth = if (DIMENSION.f_60_dp.toInt() > 214) 214 else DIMENSION.f_60_dp.toInt()
            var scale = maxWidth.toFloat() / width.toFloat()
            val heightScale = dimLogoHeight.toFloat() / height.toFloat()
            if (scale > heightScale) {
                scale = heightScale
            }

            val matrix = Matrix()
            matrix.postScale(scale, scale)
            // Scales the whole bitmap with filtering enabled, keeping its aspect ratio.
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }
    }
}
