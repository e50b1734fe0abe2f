/*
 * Runs a data-bound screen that creates a ride-sharing booking between a central's ride-sharing
 * location and a customer address. Clicks go through onClick, which opens the address, date or
 * flight pickers on the backstack. Picked values come back through receiveMessage and start, in
 * order of dependency, a routing lookup, a flight plan fetch and a request for ride-sharing time
 * and price info. Every change ends in doUpdateContent, which rebuilds all bound lines, person
 * options, price and booking validity from the mutable fields. init must run first, because it
 * fills the route details and ride-sharing address that later methods read with !!.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BackstackWrapper
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.booking.model.RouteDetails
import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.mapper.AppDtoModelMapper
import dk.pelvezo.androidbooking.mapper.toDto
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.mapper.ModelMapper
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.keys.DestinationKey
import dk.pelvezo.androidbooking.old.gui.keys.PickupTimeKey
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingCreateKey
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingFlightPlansKey
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.WebOttHttpStatusException
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.RsrInfoRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrInfoResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.function.Consumer
import dk.pelvezo.util.StringUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

import java.util.Date
import java.util.HashMap

/**
 * Each constructor default comes from the app component or the key. Defaults are evaluated in
 * order, so serverInfo is built from serverInfoOld, which in turn comes from key.central.
 */
class RideSharingCreateViewModel(
    private val app: ActLegacyComponent,
    private val key: RideSharingCreateKey,
    private val context: Context = app.appContext,
    private val userManager: UserManager = app.userManager,
    private val backstack: BackstackWrapper = app.backstackWrapper,
    colorScheme: ColorScheme = app.colorScheme(),
    private val bookingContext: BookingContext = app.bookingContext, //Selected ride
    private val cloudTokenService: CloudTokenService = app.cloudTokenService,
    private val messageQueue: MessageQueue = app.messageQueue,
    private val bookingServer: BookingServerClient = app.bookingServerClient,
    private val bookingEventHandler: BookingEventHandler = app.bookingEventHandler,
    private val central: Central= key.central,
    private val serverInfoOld: LegacyServerInfo = key.central.serverInfo,
    private val serverInfo: TripServerInfo = serverInfoOld.toNewTripModel()
) : BaseObservable(), ViewModel, MessageQueue.Receiver {

    companion object {
        private const val TAG = "RideSharingCreateViewMo"
        private val DO_LOG = DEBUG.LOG
    }

    /**
     * Used only when booking starts with no user info. The Runnable passed in re-reads the user
     * info after registration and then books.
     */
    interface DataListener {
        fun onClickRegisterPhoneNumber(onSuccess: Runnable)
    }

    /**
     * Each click handler maps to one constant, so the guards at the top of onClick apply to every
     * button alike.
     */
    private enum class Button {
        CustomerAddress,
        SwapAddresses,
        Date,
        Flight,
        OnePerson,
        TwoPersons,
        Book,
    }

    /**
     * Makes the setup part of init run only on the first call; doUpdateContent still runs on every
     * call.
     */
    private var initialized = false
    private var dataListener: DataListener? = null

    /**
     * Set in init from the central's first ride-sharing entry and never cleared afterwards, which
     * is why later reads use !!.
     */
    private var rideSharingAddress: LegacyBookingAddress? = null
    /**
     * Null when the pickup is the ride-sharing location, and reset to null when a routing lookup
     * fails.
     */
    private var customerAddress: LegacyBookingAddress? = null
    private var dateApp: DateApp = DateApp.tomorrow()
    /**
     * True means the arrival direction: the pickup is the ride-sharing location and the delivery
     * is the customer address. isFlightArrival simply returns this flag.
     */
    private var isPickupAddressTheRideSharingLocation = false
    /**
     * Set only from a routing result; it turns on the first warning of the customer-address line.
     */
    private var isChosenAddressUnsupportedByCentral = false
    private var selectedFlight: FlightPlan? = null

    /**
     * Starts as the key's details, is replaced on routing success and becomes RouteDetails.VOID on
     * routing error.
     */
    private var routeDetails: RouteDetails? = null
    /**
     * Null until time info arrives, and cleared on address change, flight clear and each new
     * request. While it is null, price, person options and booking are all unavailable.
     */
    private var rsrInfoResponse: RsrInfoResponse? = null
    private var lastRsrInfoFailed = false

    /**
     * While any of these three flags is set, onClick ignores every button, so only one request
     * runs at a time.
     */
    private var queryInProgress = false
    private var flightQueryInProgress = false
    private var bookingInProgress = false
    /**
     * Stops a second goBack after the screen has already left, by a back click or by a successful
     * booking.
     */
    private var backedOut = false
    /**
     * Holds only the flight plan request, which onStop disposes. Routing, info and booking calls
     * are not stored here.
     */
    private var latestRequest: Disposable? = null

    val isBookingValid = ObservableBoolean()

    /**
     * Written only when addresses are swapped, so it stays false until the first swap.
     */
    val isRideSharingArrival = ObservableBoolean()

    private val oCentralIconColor = ObservableInt()
    private val oDrawableBack = ObservableField<Drawable>()
    private val oDrawableMainButton = ObservableField<Drawable>()
    private val oMainButtonTextColor = ObservableInt()
    /**
     * 0 means nothing chosen yet; the person buttons set it to 1 or 2.
     */
    private val oPersonsSelected = ObservableInt()
    private val centralUrl = ObservableField<String>()
    val isBusy = ObservableBoolean(false)
    /**
     * 0 while there is no info response, 2 when a two-person price exists, otherwise 1.
     */
    private val oNumberOfPersonOptions = ObservableInt(0)

    /**
     * Caches flight plans by date and direction for the life of this view model. A repeated lookup
     * navigates without a server call.
     */
    private val flightPlanMap: MutableMap<Pair<DateApp, Boolean>, List<FlightPlan>> = HashMap(20)

    /**
     * Both address lines forward to customer-address selection. doUpdateContent enables navigation
     * only on the line that shows the customer address.
     */
    @Bindable
    val addressFromLine = RideSharingCreateLineViewModel.create(context, R.string.pickup)
        .withWarning()
        .forwardClickListener { onClickSelectCustomerAddress() }
            .withIcon(R.drawable.button_a_21dp)

    @Bindable
    val addressToLine = RideSharingCreateLineViewModel.create(context, R.string.delivery)
        .withWarning()
        .forwardClickListener { onClickSelectCustomerAddress() }
            .withIcon(R.drawable.button_b_21dp)

    @Bindable
    val flightId = RideSharingCreateLineViewModel.create(context, R.string.flight_number)
        .withHint(R.string.choose_flight)
        .forwardClickListener { onClickSelectFlight() }

    @Bindable
    val date = RideSharingCreateLineViewModel.create(context, R.string.date)
        .forwardClickListener { onClickSelectDate() }

    /**
     * Filled from the info response's earliest pickup time, or "-" when there is none.
     */
    @Bindable
    val earliestPickup = RideSharingCreateLineViewModel.create(context, R.string.earliest_pickup)

    @Bindable
    val latestDelivery = RideSharingCreateLineViewModel.create(context, R.string.latest_arrival)

    /**
     * Shows the price for the selected person count followed by the central's currency.
     */
    @Bindable
    val price = RideSharingCreateLineViewModel.create(context, R.string.price)
        .withHugeText()

    /**
     * The colours, drawables and logo URL are set once here and never updated later.
     */
    init {
        oCentralIconColor.set(colorScheme.centralColor.icon_color)
        oDrawableBack.set(colorScheme.circleButtons.createCircleButtonWithBack(context))

        centralUrl.set(app.centralLogoManager.getUrl(serverInfoOld, central.id))

        oDrawableMainButton.set(COLORS.createMainButtonGradientDrawable(colorScheme))
        oMainButtonTextColor.set(colorScheme.buttonTextColor)
    }

    fun getOCentralIconColor() = oCentralIconColor

    fun getODrawableBack() = oDrawableBack

    fun getODrawableMainButton() = oDrawableMainButton

    fun getOMainButtonTextColor() = oMainButtonTextColor

    fun getOPersonsSelected() = oPersonsSelected

    fun getCentralUrl() = centralUrl

    fun getONumberOfPersonOptions() = oNumberOfPersonOptions

    /**
     * On the first call this sets the route details, the ride-sharing address and the direction,
     * and keeps the listener. Later calls only refresh the content.
     */
    fun init(dataListener: DataListener) {
        if (!initialized) {
            initialized = true

            routeDetails = key.rideSharingDetailsAtCurrentCentral
            rideSharingAddress = AppDtoModelMapper.MAPPER.mapToBookingAddress(central.rideSharings[0].address!!)
            this.dataListener = dataListener

            // If the selected place matches the ride-sharing place code, the ride-sharing location
            // becomes the pickup and the customer address stays empty until the user picks one.
            isPickupAddressTheRideSharingLocation =
                (bookingContext.getSelectedAddressPlaceCode() == rideSharingAddress!!.favoritePlaceCode)
            customerAddress = if (isPickupAddressTheRideSharingLocation) null else key.bookingAddress

            // Debug-only path: it fills in a fixed address and tomorrow's date, then starts the
            // flight query, which auto-selects the first flight in this mode.
            if (DEBUG.RIDESHARING_QUICK_CREATE) {
                if (customerAddress == null
                    || customerAddress!!.countryCode != "NO" && rideSharingAddress!!.countryCode == "NO"
                ) {
                    customerAddress = LegacyBookingAddress.Builder().apply {
                        street = "Domkirkeplassen"
                        streetNo = "1"
                        setPostalCode("4006")
                        city = "Stavanger"
                        company = "Stavanger"
                        location = GpsLocation(58.969975f, 5.7331076f)

                        setCountryCode("NO")
                        setCountryName("Norway")
                        setAdminArea("Rogaland")
                        setSubAdminArea("Stavanger")

                        setPremises("establishment")
                    }.createBookingAddress()
                }

                dateApp = DateAppDto.createFromDate(Date()).toModel().addDay(1)

                onClickSelectFlight()
            }
        }
        doUpdateContent()
    }

    /**
     * Asks the queue for the messages left for this key. They arrive through receiveMessage before
     * the content is refreshed.
     */
    fun onNavigationComplete(key: RideSharingCreateKey) {
        messageQueue.requestMessages(key, this)
        doUpdateContent()
    }

    /**
     * Only the flight plan request can be cancelled here; routing and info callbacks may still
     * arrive after stop.
     */
    fun onStop() {
        latestRequest?.let {
            it.dispose()
            latestRequest = null
        }
    }

    @UiThread
    override fun receiveMessage(message: Any?, senderKeyId: String) {
        // Dispatches by the runtime type of the picker result; any other type is ignored.
        if (message is LegacyBookingAddress) {
            onCustomerAddressSelected(message)
        } else if (message is DateApp) {
            onDateSelected(message)
        } else if (message is FlightPlan) {
            onFlightSelected(message)
        }
    }

    /**
     * Recomputes every bound value from the current fields. It is called after each state change,
     * so the derived values never need to be stored.
     */
    @UiThread
    private fun doUpdateContent() {
        // For arrival, "from" shows the ride-sharing company and "to" shows the customer address;
        // for departure the two are reversed.
        val flightArrival = isFlightArrival()
        addressFromLine.set(getRideSharingOrAddressName(flightArrival))
        addressToLine.set(getRideSharingOrAddressName(!flightArrival))
        date.set(dateApp?.toFormattedDate("dd-MM-yyyy"))
        flightId.set(selectedFlight?.let {
            AndroidUtil.getFormattedString(context,
                R.string.flight_with_direction_and_time, it.flightId,
                if (isFlightArrival()) R.string.arrival else R.string.departure,
                it.scheduled.toLocalDateTime())
        })
        earliestPickup.set(rsrInfoResponse?.let { displayPickupDeliveryTime(it.earliestPickupTime) } ?: "-")
        latestDelivery.set(rsrInfoResponse?.let { displayPickupDeliveryTime(it.latestArrivalTime) } ?: "-")

        // Example: a response that has priceForTwo gives 2 options, one without it gives 1, and no
        // response gives 0.
        oNumberOfPersonOptions.set(when {
            rsrInfoResponse == null -> 0
            isWithTwoPersonsOption() -> 2
            else -> 1
        })

        // Example: priceForOne 250 with one person selected gives "250 " plus the currency. With
        // no response it gives "- " plus the currency.
        price.set((when {
            rsrInfoResponse == null || !isPersonsSelected() -> "-"
            else -> "" + selectedPrice()
        }) + " " + central.currency)

        isBookingValid.set(isBookingValidInternal())

        // The first warning flag marks an address the central does not support, the second a
        // missing routing or a failed info request. Both can only show on the customer-address
        // side.
        addressFromLine
            .setForwardNavigationEnabled(!isFlightArrival())
            .setWarning(!isFlightArrival() && isChosenAddressUnsupportedByCentral,
                !isFlightArrival() && !isRideSharingRoutingAvailableAtCustomerAddressAndRsrInfoSuccess())
        addressToLine
            .setForwardNavigationEnabled(isFlightArrival())
            .setWarning(isFlightArrival() && isChosenAddressUnsupportedByCentral,
                isFlightArrival() && !isRideSharingRoutingAvailableAtCustomerAddressAndRsrInfoSuccess())
    }

    /**
     * Checks that the ride-sharing place code appears among the ride-sharing place codes of the
     * current route details.
     */
    @UiThread
    private fun isRideSharingRoutingAvailableAtCustomerAddress() =
        routeDetails!!.rideSharingPlaceCodes.contains(rideSharingAddress!!.favoritePlaceCode)

    @UiThread
    private fun isRideSharingRoutingAvailableAtCustomerAddressAndRsrInfoSuccess() =
        isRideSharingRoutingAvailableAtCustomerAddress() && !lastRsrInfoFailed

    @UiThread
    private fun isFlightArrival() = isPickupAddressTheRideSharingLocation

    /**
     * android.util.Pair compares both members, so the same date and direction hit the same cache
     * entry.
     */
    private fun getFlightPlanKey(): Pair<DateApp, Boolean> = Pair(dateApp, isFlightArrival())

    @UiThread
    private fun getRideSharingOrAddressName(useRideSharingLocation: Boolean): String? =
        when (useRideSharingLocation) {
            true -> rideSharingAddress!!.company
            else -> addressToLine(customerAddress)
        }

    /**
     * An empty customer address yields "" from addressToLine, so this stays false until an
     * address, an info response and a person choice are all present.
     */
    @UiThread
    private fun isBookingValidInternal() =
        !StringUtil.isEmpty(addressFromLine.get())
                && !StringUtil.isEmpty(addressToLine.get())
                && rsrInfoResponse != null
                && isPersonsSelected()

    @UiThread
    private fun isWithTwoPersonsOption() = rsrInfoResponse?.priceForTwo != null

    /**
     * Counts as selected when no two-person option exists, even while the count is still 0.
     */
    @UiThread
    private fun isPersonsSelected() = oPersonsSelected.get() > 0 || !isWithTwoPersonsOption()

    @UiThread
    private fun isTwoPersonsSelected() = oPersonsSelected.get() == 2

    /**
     * Example: with priceForTwo present and 2 selected, the result is priceForTwo. With 1
     * selected, or with no two-person price, the result is priceForOne.
     */
    @UiThread
    private fun selectedPrice() = when {
        rsrInfoResponse == null || !isPersonsSelected() -> null
        isTwoPersonsSelected() && isWithTwoPersonsOption() -> rsrInfoResponse!!.priceForTwo
        else -> rsrInfoResponse!!.priceForOne
    }

    @UiThread
    private fun getPassengerCount() = when {
        isWithTwoPersonsOption() -> oPersonsSelected.get()
        else -> 1
    }

    /**
     * Returns "" for a null address or a null line, so callers never see null.
     */
    @UiThread
    private fun addressToLine(address: LegacyBookingAddress?): String {
        address?.companyOrStreetLineWithPostalCity?.let {
            return it
        }

        return ""
    }

    /**
     * Example: hour 7 and minute 5 give "07:05".
     */
    @UiThread
    private fun displayPickupDeliveryTime(time: DateAppDto) = with(time) {
        twoDigit(hour) + ":" + twoDigit(minute)
    }

    @UiThread
    private fun twoDigit(value: Int) = StringUtil.toDigitString(value, 2)

    @UiThread
    private fun onClickSelectCustomerAddress() {
        onClick(Button.CustomerAddress)
    }

    @Suppress("UNUSED_PARAMETER")
    @UiThread
    fun onClickSwapAddresses(view: View) = onClick(Button.SwapAddresses)

    @UiThread
    private fun onClickSelectDate() = onClick(Button.Date)

    @UiThread
    private fun onClickSelectFlight() = onClick(Button.Flight)

    @Suppress("UNUSED_PARAMETER")
    @UiThread
    fun onClickOnePerson(view: View) = onClick(Button.OnePerson)

    @Suppress("UNUSED_PARAMETER")
    @UiThread
    fun onClickTwoPersons(view: View) = onClick(Button.TwoPersons)

    @Suppress("UNUSED_PARAMETER")
    @UiThread
    fun onClickBook(view: View) {
        onClick(Button.Book)
    }

    @Suppress("UNUSED_PARAMETER")
    @UiThread
    fun onClickBack(view: View) {
        // ClickEnable and backedOut together let only one back navigation through.
        if (!backedOut && ClickEnable.isClickEnabled()) {
            if (DO_LOG) {
                Log.d(TAG, "onClickBack()")
            }
            backstack.goBack()
            backedOut = true
        } else if (DO_LOG) {
            Log.d(TAG, "onClickBack() - ignored")
        }
    }

    /**
     * Any click is dropped while clicks are disabled or while a flight, booking or routing request
     * is running.
     */
    @UiThread
    private fun onClick(button: Button) {
        when {
            !ClickEnable.isClickEnabled() -> return
            flightQueryInProgress -> return
            bookingInProgress -> return
            queryInProgress -> return
        }

        when (button) {
            // The chosen address comes back as a LegacyBookingAddress message and goes to
            // onCustomerAddressSelected.
            Button.CustomerAddress -> backstack.goTo(
                DestinationKey.create(bookingContext.selectedAddress, customerAddress)
            )
            // Flipping the direction changes which flights apply, so the flight and info are
            // cleared. The current routing is kept.
            Button.SwapAddresses -> {
                isPickupAddressTheRideSharingLocation = !isPickupAddressTheRideSharingLocation
                isRideSharingArrival.set(!isFlightArrival())
                clearSelectedFlight()
                doUpdateContent()
            }

            // The picked date comes back as a DateApp message and goes to onDateSelected.
            Button.Date -> backstack.goTo(
                PickupTimeKey.create(dateApp, false)
            )

            Button.Flight -> if (dateApp != null) {
                // Flight plans are cached per date and direction
                val flightPlanKey = getFlightPlanKey()
                // On a cache hit it navigates at once and skips the server call.
                flightPlanMap[flightPlanKey]?.let {
                    navigateToFlightPlans(it)
                    return
                }

                flightQueryInProgress = true
                busy()

                // Clears the busy indicator and the flag that blocks clicks.
                val onCompletion: () -> Unit = {
                    busyDone()
                    flightQueryInProgress = false
                }
                // Caches the mapped plans under the key captured before the call, so a date or
                // direction change made during the request does not change where they are stored.
                val onSuccess: (FlightPlanResponse) -> Unit = { flightPlanResponse ->
                    onCompletion()
                    val flightPlans = flightPlanResponse.flightPlans.map { it.toModel() }
                    flightPlanMap[flightPlanKey] = flightPlans
                    if (DEBUG.RIDESHARING_QUICK_CREATE && selectedFlight == null
                        && flightPlanResponse.flightPlans.size > 0
                    ) {
                        onFlightSelected(flightPlans[0])
                    } else {
                        navigateToFlightPlans(flightPlans)
                    }
                }

                latestRequest = bookingServer.getFlightPlans(
                    serverInfoOld,
                    FlightPlanRequest(rideSharingAddress!!.favoritePlaceCode!!, isFlightArrival(), dateApp.toDto()),
                    onSuccess,
                    onCompletion
                )
            }

            Button.OnePerson -> {
                oPersonsSelected.set(1)
                doUpdateContent()
            }

            Button.TwoPersons -> {
                oPersonsSelected.set(2)
                doUpdateContent()
            }

            // Book is only reachable when the button is enabled by isBookingValid, and the check
            // is repeated here.
            Button.Book -> {
                if (!isBookingValidInternal()) {
                    throw IllegalStateException("Not valid")
                }
                val userInfo = userManager.userInfo
                when (userInfo) {
                    null -> {
                        ClickEnable.register_click()
                        dataListener!!.onClickRegisterPhoneNumber(
                            Runnable {
                                val ui = userManager.userInfo
                                    ?: throw IllegalStateException("Phone registration says success, but no phone in userdata")
                                doBook(ui)
                            }
                        )
                    }

                    else -> doBook(userInfo)
                }
            }
        }
    }

    /**
     * An empty list shows a toast instead of opening the flight list.
     */
    private fun navigateToFlightPlans(flightPlans: List<FlightPlan>) =
        when {
            flightPlans.isNotEmpty() -> backstack.goTo(
                RideSharingFlightPlansKey.create(flightPlans, isFlightArrival())
            )
            else -> ToastManager.get().toast("No flights found", Toast.LENGTH_LONG)
        }

    /**
     * The old info is cleared first, because it belonged to the previous address. New info is
     * requested only after routing succeeds.
     */
    @UiThread
    private fun onCustomerAddressSelected(currentAddress: LegacyBookingAddress) {
        this.customerAddress = currentAddress

        lastRsrInfoFailed = false
        rsrInfoResponse = null

        doUpdateContent()
        doUpdateRouting(currentAddress.toNewTripModel())
    }

    @UiThread
    private fun doUpdateRouting(bookingAddress: TripBookingAddress) {
        queryInProgress = true

        busy()

        // Routing counts as present for this central only if one of the returned centrals has the
        // same cache key.
        val onSuccess: (RouteInfo) -> Unit = { routeInfo ->
            busyDone()
            queryInProgress = false

            val chosenCentralHasRouting = routeInfo.centrals.any { central.cacheKey == it.cacheKey() }

            onCustomerAddressRoutingUpdated(chosenCentralHasRouting, routeInfo)
        }
        // On failure the customer address is dropped and routing is voided, so booking becomes
        // invalid until a new address is picked.
        val onError: (Boolean) -> Unit = {
            busyDone()
            queryInProgress = false
            routeDetails = RouteDetails.VOID
            customerAddress = null
            doUpdateContent()
            if (!it) {
                ToastManager.get().toastShort(R.string.dialog_text_service_unavailable)
            }
        }

        // Errors call onError with false, so the service-unavailable toast always shows on this
        // path.
        app.routingManager.findRouting(bookingAddress).subscribe(onSuccess) { onError(false) }
    }

    @UiThread
    private fun busy() {
        isBusy.set(true)
    }

    @UiThread
    private fun busyDone() {
        isBusy.set(false)
    }

    /**
     * The route details for this central are taken from the result. If a flight is already chosen
     * and the ride-sharing place is routable, the info request starts at once.
     */
    @UiThread
    private fun onCustomerAddressRoutingUpdated(chosenCentralHasRouting: Boolean, routeInfo: RouteInfo) {
        isChosenAddressUnsupportedByCentral = !chosenCentralHasRouting
        if (chosenCentralHasRouting) {
            routeDetails = routeInfo.routeDetails[central.cacheKey]

            if (selectedFlight != null && isRideSharingRoutingAvailableAtCustomerAddress()) {
                doRetrieveInfo(selectedFlight)
            }
        }

        doUpdateContent()
    }

    /**
     * Example: choosing the same date again changes nothing. A different date clears the flight
     * and opens flight selection for the new date.
     */
    @UiThread
    private fun onDateSelected(date: DateApp) {
        ClickEnable.reenable()

        var doFlight = date != dateApp
        dateApp = date

        if (doFlight) {
            clearSelectedFlight()
            selectedFlight = null
        }

        doUpdateContent()

        if (doFlight) {
            onClickSelectFlight()
        }
    }

    /**
     * Info is requested only when the ride-sharing place code is in the current route details;
     * otherwise only the flight line changes.
     */
    @UiThread
    private fun onFlightSelected(flightPlan: FlightPlan) {
        selectedFlight = flightPlan
        doUpdateContent()

        if (isRideSharingRoutingAvailableAtCustomerAddress()) {
            doRetrieveInfo(flightPlan)
        }
    }

    /**
     * Does nothing until both a flight and a customer address exist. It clears the previous result
     * first, so a stale price cannot show while waiting.
     */
    @UiThread
    private fun doRetrieveInfo(flightPlan: FlightPlan?) {
        if (flightPlan != null && customerAddress != null) {
            DEBUG.toast("Retrieving RsrInfo")

            rsrInfoResponse = null
            lastRsrInfoFailed = false

            val request: RsrInfoRequest =
                AppDtoModelMapper.MAPPER.createRsrInfoRequest(
                    central,
                    isFlightArrival(),
                    rideSharingAddress!!,
                    customerAddress!!,
                    flightPlan.scheduled
                )

            busy()

            // onInfoFailed returns whether the failure carries the unsupported-postal error code,
            // and hands that answer back to the client.
            bookingServer.getRideSharingTimeInfo(
                serverInfoOld, request,
                Consumer { rsrInfoResponse -> onInfoReceived(rsrInfoResponse) },
                Predicate { statusException -> onInfoFailed(statusException) }
            )
        }
    }

    /**
     * Clearing the flight also clears the info, because the info was computed for that flight's
     * scheduled time.
     */
    @UiThread
    private fun clearSelectedFlight() {
        selectedFlight = null
        rsrInfoResponse = null
    }

    /**
     * Marks the failure so the customer-address line shows its second warning.
     */
    @UiThread
    private fun onInfoFailed(statusException: WebOttHttpStatusException?): Boolean {
        busyDone()
        lastRsrInfoFailed = true
        doUpdateContent()
        return statusException != null
                && statusException.isErrorCode(ErrorConfiguration.UNSUPPORTED_POSTAL_FOR_RIDESHARING.errorCode)
    }

    @UiThread
    private fun onInfoReceived(rsrInfoResponse: RsrInfoResponse) {
        busyDone()
        DEBUG.toast("Fetched RsrInfo")
        this.rsrInfoResponse = rsrInfoResponse
        doUpdateContent()
    }

    /**
     * The flag blocks double submits. It is reset only on failure, since success leaves the
     * screen.
     */
    @UiThread
    private fun doBook(userInfo: UserInfo) {
        if (!bookingInProgress) {
            if (DO_LOG) {
                Log.d(TAG, "doBook()")
            }

            bookingInProgress = true

            val request = AppDtoModelMapper.MAPPER.createRideSharingRequest(
                central,
                rideSharingAddress!!,
                customerAddress!!,
                getPassengerCount(),
                selectedFlight!!,
                rsrInfoResponse!!,
                bookingContext.uuid,
                bookingContext.userName,
                bookingContext.phoneWithCountryCode,
                cloudTokenService.cloudToken
            )

            busy()

            bookingServer.createRideSharingBooking(
                serverInfoOld, request,
                io.reactivex.functions.Consumer { booking ->
                    busyDone()
                    // The response is validated before anything is saved or pushed to the parent.
                    booking.validate()
                    val bookingInfo = saveRideSharing(request, booking)
                    // push message to parent when book is ok
                    messageQueue.pushMessageToParent(bookingInfo)
                    // The parent has already got the booking info, so going back completes the
                    // flow.
                    backstack.goBack()
                    backedOut = true
                },
                Runnable {
                    busyDone()
                    bookingInProgress = false
                }
            )
        } else if (DO_LOG) {
            Log.d(TAG, "doBook() - ignored")
        }
    }

    /**
     * Builds a pre-booked ride-sharing state from the request and the response, using the current
     * info response for times and price, and reports it to the event handler before returning it.
     */
    @UiThread
    private fun saveRideSharing(request: dk.pelvezo.androidbooking.server.inetbooking.apimodel.CreateRideSharingRequest,
                                booking: dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.CreateRideSharingResponse
    ): BookingStateInfo {
        val bookingInfoBuilder = BookingInfoBuilder().apply {
            isRideSharing = true
            isPreBooking = true
            // Times are taken from the info response that was current when the booking was made,
            // converted to epoch values.
            pickupTime = rsrInfoResponse!!.earliestPickupTime.toEpoch()
            deliveryTime = rsrInfoResponse!!.latestArrivalTime.toEpoch()
            setPriceOffer(
                PriceOfferInfo(
                    selectedPrice().toString(),
                    "2", central.currency, null, null, null
                )
            )
            bookingDepartureAddressA = AppDtoModelMapper.MAPPER.mapToModel(request.fromAddress)
            bookingDestinationAddressB = AppDtoModelMapper.MAPPER.mapToModelNullable(request.toAddress)
        }
        return BookingStateInfo.Builder().apply {
            rideSharingInfo = ModelMapper.MAPPER.mapToModel(request, booking.rsrId)
            setBookingState(-1)
            rideSharingCancelBeforeTime = booking.cancelBeforeTime
            setBookingInfo(bookingInfoBuilder.create())
            setTaxiID("")
            setCentral(this@RideSharingCreateViewModel.central)
        }.create().also { bookingEventHandler.rideSharingRequestCreated(it) }
    }

}
