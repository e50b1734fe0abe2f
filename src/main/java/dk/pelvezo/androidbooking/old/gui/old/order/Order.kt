/*
 * Drives the order panel of the old main screen through its flow. Taps on Book, the detail lines,
 * Confirm, Cancel and Done come in as method calls, as do answers from PriceRequest, the payment
 * screen and the booking server. Each state change goes through setState, which shares the new
 * value and redraws through updateViews. The companion fields destroyed, instance and
 * priceRequestID are shared process-wide: init sets destroyed false and instance to the new Order,
 * and callbacks check destroyed before touching views. Opening and closing animate the panel; a
 * close resets the state only when its animation ends, in onOrderAnimationDone.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.databinding.OrderBinding
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.bookingservers.PriceRequest
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.CancelErrorResponse
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * The order being built and then tracked on the old main screen: the order panel above the bottom
 * bar (header with price, one line per booking detail), its buttons (Book, Confirm, Cancel, Done,
 * Call cab), the options and comment panels and the map buttons.
 *
 * [state] (shared as OldMainOrderViewModel.state):
 * - 0: closed, the taxi selector and Book are shown;
 * - 1: open, the details can be changed and a price is asked for; Confirm chooses the payment;
 * - 2: the booking is being sent;
 * - 3: booked, waiting for a car;
 * - 4: a car is assigned, or a ride-sharing request is open;
 * - 5: the trip is over; Done closes it.
 * The details are kept in viewModel.bookingInfoBuilder, which PriceRequest and createBooking read.
 */
class Order(
    private val app: ActLegacyComponent,
    val activity: AndroidBooking,
    private val androidBookingBinding: AndroidBookingOldBinding,
    bookingRoot: View,
    orderBinding: OrderBinding,
    private var colorScheme: ColorScheme,
    private val dataListener: DataListener,
    val viewModel: OldMainOrderViewModel,
    private val bookingServer: BookingServerClient,
    private val bookingEventHandler: BookingEventHandler,
    private val eventBus: EventBus,
    map: MapBooking
) {
    /**
     * Told of opening, closing and every state change; onFlowStateChange receives the same number
     * as state, 0 to 5.
     */
    interface DataListener {
        fun onOrderOpened()
        fun onOrderClosed()
        fun onFlowStateChange(orderState: Int)
    }

    /**
     * Tells onOrderAnimationDone which of the two panel animations has finished.
     */
    enum class AnimationTypeCompleted {
        SHOW_ORDER_DONE,
        HIDE_ORDER_DONE
    }

    private val bookingContext: BookingContext = app.bookingContext
    /**
     * Sets and clears map markers A and B, saves the map state and updates the markers from trip
     * updates.
     */
    val mapBookingHelper = MapBookingHelper(app, map)

    /**
     * Declared nullable and reassignable, but used with !! from init on, so it must stay set while
     * this order is alive.
     */
    var vOrder: ViewGroup? = orderBinding.order
    var order_scrollview: ScrollView? = orderBinding.orderScrollview
    val orderHeader = OrderHeader(app, orderBinding.orderHeader, orderBinding.order, viewModel)
    private val swipeRefresh = orderBinding.orderSwipeRefresh
    private val taxiSelector: TaxiSelector = androidBookingBinding.taxiSelector.taxiListView
    private val mapButtons: OrderMapButtons
    private val options: Options
    private val comment: Comment

    /**
     * The seven lines match the children of the order items container, indexes 0 to 6; line()
     * fetches them by index, so the layout must keep that order.
     */
    private val lineAddress: OrderItemLine
    private val lineDestination: OrderItemLine
    private val lineTime: OrderItemLine
    private val lineOptions: OrderItemLine
    private val lineComment: OrderItemLine
    private val lineName: OrderItemLine
    private val linePayment: OrderItemLine
    /**
     * In the same order as the children; itemHeight and maxVisibleItems read it.
     */
    private val lines: List<OrderItemLine>

    /**
     * Written only in setState, which keeps the copies in the view model and the listener in step
     * with it.
     */
    var state = 0
        private set
    var isActivityStarted = false
    var isInitialized = false
    /**
     * True from sending a cancel request until its success or error callback, or until the panel
     * closes. Meanwhile Cancel is disabled and tapping it opens no dialog.
     */
    private var isCancelRequestInProgress = false

    /** The trip last shown; a trip that has ended is no longer in the trip storage, but Done finishes it. */
    private var trip: BookingStateInfo? = null

    /**
     * The central asks for a flight number, which then is written in the comment line.
     */
    val show_flight_number: Boolean
        get() = BOOKINGSERVER.flightNumber

    /**
     * Height of one detail line; before the first layout a line is 50 dp.
     */
    val itemHeight: Float
        get() = lines.firstOrNull { it.root.height > 0 }?.root?.height?.toFloat() ?: DIMENSION.f_50_dp

    /**
     * Counts only the detail lines now visible.
     */
    val maxVisibleItems: Int
        get() = lines.count { it.root.visibility == View.VISIBLE }

    /**
     * Never null: if the view model has no builder, one is created and stored there, so later
     * reads get the same instance.
     */
    private val builder: BookingInfoBuilder
        get() = viewModel.bookingInfoBuilder ?: BookingInfoBuilder().also { viewModel.bookingInfoBuilder = it }

    /**
     * Marks the class alive and this as the newest instance before anything else, because
     * callbacks and posted runnables check destroyed.
     */
    init {
        destroyed = false
        instance = this
        // The view model reaches this order back through the listener's order property.
        viewModel.init(OrderDataListenerImpl())

        val items = orderBinding.orderItems
        // Each line gets a fresh view id, its accessibility prefix text and an icon. Lines with a
        // null onClick (pickup, name, payment) do not react to taps.
        fun line(index: Int, prefix: Int, image: Int, onClick: View.OnClickListener?) =
            OrderItemLine(androidBookingBinding, items.getChildAt(index) as ViewGroup, View.generateViewId(), activity.getString(prefix), onClick, image)
        lineAddress = line(0, R.string.accessibility_the_selected_pickup_place_is, R.drawable.button_a, null)
        // Detail taps go through onClickItem, so they act only while the order is open in state 1.
        lineDestination = line(1, R.string.accessibility_the_selected_destination_is, R.drawable.button_b,
            View.OnClickListener { onClickItem { viewModel.onShowDestination(builder.bookingDestinationAddressB) } })
        lineTime = line(2, R.string.earliest_pickup, R.drawable.menu_book,
            View.OnClickListener { onClickItem { viewModel.onShowPickupTime(builder.getPickupTimeAsDateApp()) } })
        lineOptions = line(3, R.string.order_car_type_and_options, R.drawable.main_booking_cartype_normal,
            View.OnClickListener { onClickItem { if (options.hasCapabilities()) options.showOptions() } })
        lineComment = line(4, R.string.old_order_comment, R.drawable.plus,
            View.OnClickListener { onClickItem { comment.showComment(builder.comment) } })
        lineName = line(5, R.string.old_order_name, R.drawable.passenger, null)
        linePayment = line(6, R.string.BookingPayment_paymentLabel, R.drawable.pay_in_car, null)
        lines = listOf(lineAddress, lineDestination, lineTime, lineOptions, lineComment, lineName, linePayment)
        // setWhenEmpty takes two texts; only the destination line passes different ones here, and
        // updateViews later does so for the comment line.
        lineAddress.setWhenEmpty(R.string.MenuReceiptPreBookingAddressView_noPickupAddress, R.string.MenuReceiptPreBookingAddressView_noPickupAddress)
        lineDestination.setWhenEmpty(R.string.BookingSelectAddress_destinationHint, R.string.choose_payment_no_destination)
        lineTime.setWhenEmpty(R.string.old_order_pickup_now, R.string.old_order_pickup_now)
        lineOptions.setWhenEmpty(R.string.order_car_type_and_options, R.string.order_car_type_and_options)
        lineComment.setWhenEmpty(R.string.old_order_comment, R.string.old_order_comment)
        lineName.setWhenEmpty(R.string.old_order_name, R.string.old_order_name)
        linePayment.setWhenEmpty(R.string.BookingPayment_paymentLabel, R.string.BookingPayment_paymentLabel)

        // The map button listener only shows a debug toast with the state and the trip.
        mapButtons = OrderMapButtons(androidBookingBinding.orderMapButtonContainer, bookingRoot, colorScheme, View.OnClickListener {
            DEBUG.toast("Order state $state: ${viewModel.getBookingStateInfo().logBasicInfo()}")
        })
        // Back on the map closes the order only while it is open and clicks are enabled.
        mapButtons.vMapButtonBack.setOnClickListener { if (ClickEnable.isClickEnabled() && state == 1) closeOrder() }
        // Collapse and expand share one listener. It toggles the zoom and hides the swipe-refresh
        // area while the map is collapsed.
        val zoom = View.OnClickListener {
            mapButtons.toggleZoomState()
            swipeRefresh.visibility = if (mapButtons.isCollapsed) View.GONE else View.VISIBLE
        }
        mapButtons.vMapButtonCollapse.setOnClickListener(zoom)
        mapButtons.vMapButtonExpand.setOnClickListener(zoom)

        // The listeners of the options and comment lines read these two fields only when tapped,
        // so creating them here, after the lines, is early enough.
        options = Options(app, activity, androidBookingBinding, this, colorScheme)
        comment = Comment(app, activity, androidBookingBinding, this)

        // Book, Confirm, Cancel and Done are ignored while ClickEnable.isClickEnabled() is false;
        // Call cab does not check it.
        with(androidBookingBinding) {
            Book.setOnClickListener { if (ClickEnable.isClickEnabled()) openOrder() }
            CallCab.setOnClickListener { onClickCallCab() }
            Confirm.setOnClickListener { if (ClickEnable.isClickEnabled()) onClickConfirm() }
            Cancel.setOnClickListener { if (ClickEnable.isClickEnabled()) onClickCancel() }
            Done.setOnClickListener { if (ClickEnable.isClickEnabled()) onClickDone() }
        }

        // Pulling down asks the view model to refresh; its swipeRefreshIsRefreshing flag drives
        // the spinner in return.
        swipeRefresh.setOnRefreshListener { viewModel.onSwipeRefresh() }
        viewModel.swipeRefreshIsRefreshing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                swipeRefresh.isRefreshing = (sender as ObservableBoolean).get()
            }
        })
    }

    /**
     * Shows the stored trip when one is in progress, else the closed order.
     */
    fun initialiseState(bookingStateInfo: BookingStateInfo) {
        // A trip counts only if it has booking info; a copy of that info becomes the builder the
        // lines show.
        if (bookingStateInfo.isBookingOrRideSharingInProgress() && bookingStateInfo.bookingInfo != null) {
            viewModel.bookingInfoBuilder = bookingStateInfo.bookingInfo.cloneBuilder()
            taxiSelector.hideTaxiSelector(false, null)
            vOrder!!.visibility = View.VISIBLE
            setState(stateOf(bookingStateInfo))
        } else {
            viewModel.bookingInfoBuilder = BookingInfoBuilder()
            vOrder!!.visibility = View.GONE
            setState(0)
        }
    }

    /**
     * The order of the checks matters. A ride-sharing request without a booking is 4 before any
     * finished test. A finished trip is 5 even if its state was CAB_FOUND. Anything else is 3.
     */
    private fun stateOf(bookingStateInfo: BookingStateInfo) = when {
        bookingStateInfo.isRideSharingRequestWithoutBooking() -> 4
        bookingStateInfo.isStateFinished() -> 5
        bookingStateInfo.bookingState == BookingStateInfo.CAB_FOUND -> 4
        else -> 3
    }

    /**
     * Updates this order's state, the static OldMainOrderViewModel.state and the view model's
     * stateLastReported, then tells the listener and redraws.
     */
    private fun setState(newState: Int) {
        state = newState
        OldMainOrderViewModel.state = newState
        viewModel.stateLastReported = newState
        dataListener.onFlowStateChange(newState)
        updateViews()
    }

    // ---------------------------------------------------------------------------------------------
    // Open and close

    private fun openOrder() {
        // Opens only from state 0 with a selected central, a pickup address and a ready booking
        // address; otherwise the tap does nothing.
        val central = bookingContext.getSelectedCentral()
        val address = bookingContext.selectedAddress
        if (state != 0 || central == null || address == null || !bookingContext.isBookingAddressReady()) return
        // The click is registered only once the checks pass; SHOW_ORDER_DONE enables clicks again
        // when the panel is fully up.
        ClickEnable.register_click()
        val taxi = taxiSelector.selectedTaxi
        // Each order starts with a new builder: the pickup comes from the context, and the taxi
        // type, seats and category come from the selected taxi, if any.
        viewModel.bookingInfoBuilder = BookingInfoBuilder().apply {
            bookingDepartureAddressA = address
            if (taxi != null) setTaxiType(taxi.type).setSeats(taxi.seats).setTaxiCategory(taxi.category)
        }
        options.initOptions(taxi?.capabilities, colorScheme)
        dataListener.onOrderOpened()
        mapBookingHelper.saveMapState()
        mapBookingHelper.setOrClearMarkerA(address.location)
        taxiSelector.hideTaxiSelector(false, null)
        // State 1 is set before the slide-in, so updateViews shows Confirm and Cancel during the
        // animation, and requestPrice passes its state check.
        setState(1)
        val order = vOrder!!
        order.visibility = View.VISIBLE
        // Slides the panel up over 250 ms from a full root-view height below the screen to 0.
        val animation = ObjectAnimator.ofFloat(order, View.TRANSLATION_Y, DIMENSION.rootView_Height.toFloat(), 0f)
        animation.duration = 250
        animation.addListener(OnEndAnimatorListener { onOrderAnimationDone(AnimationTypeCompleted.SHOW_ORDER_DONE) })
        animation.start()
        requestPrice()
    }

    /**
     * Hides any open options or comment panel and slides the order out by its own height. The
     * state stays as it is until HIDE_ORDER_DONE arrives.
     */
    private fun closeOrder() {
        if (options.isVisible) options.hideOptions()
        if (comment.isVisible) comment.hideComment()
        PriceRequest.onDestroy()
        val order = vOrder!!
        val animation = ObjectAnimator.ofFloat(order, View.TRANSLATION_Y, 0f, order.height.toFloat())
        animation.duration = 250
        animation.addListener(OnEndAnimatorListener(AnimatedCloseRunnable(this)))
        animation.start()
    }

    fun onOrderAnimationDone(type: AnimationTypeCompleted) {
        // An animation that ends after the order was destroyed does nothing.
        if (destroyed) return
        when (type) {
            AnimationTypeCompleted.SHOW_ORDER_DONE -> ClickEnable.reenable()
            AnimationTypeCompleted.HIDE_ORDER_DONE -> {
                // The translation is reset so the next open starts from a known position. A new
                // builder drops the old details, and the cancel flag is cleared before setState(0)
                // redraws.
                vOrder!!.visibility = View.GONE
                vOrder!!.translationY = 0f
                viewModel.bookingInfoBuilder = BookingInfoBuilder()
                isCancelRequestInProgress = false
                setState(0)
                taxiSelector.showBottomBarAndSelector()
                dataListener.onOrderClosed()
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Buttons

    fun updateMainButtonState() {
        // In state 0 only Book and Call cab change. Both need a ready address and a central, and
        // Call cab also needs the central's phone number. Other states redraw everything.
        if (state == 0) {
            val ready = bookingContext.isBookingAddressReady() && bookingContext.getSelectedCentral() != null
            androidBookingBinding.Book.isEnabled = ready
            androidBookingBinding.CallCab.isEnabled = ready && bookingContext.getCentralPhoneNumber() != null
            this@Order.taxiSelector.showBookButton()
        } else {
            updateViews()
        }
    }

    fun disableBookButton() {
        androidBookingBinding.Book.isEnabled = false
        androidBookingBinding.CallCab.isEnabled = false
    }

    private fun onClickCallCab() {
        // Without a central phone number the tap is ignored. A device with no dialer gets a
        // warning in the app log instead of a crash.
        val phone = bookingContext.getCentralPhoneNumber() ?: return
        ClickEnable.register_click()
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } catch (ex: ActivityNotFoundException) {
            app.appLog.warn(LogTag.Navigation, AppLogReportException("No activity found to call phone", ex))
        }
    }

    /**
     * A user without a validated phone registers it first; then the payment is chosen.
     */
    private fun onClickConfirm() {
        // Confirm acts only while the order is open.
        if (state != 1) return
        ClickEnable.register_click()
        if (app.userManager.userInfo == null) {
            // Without a validated phone, startChoosePayment is not called now but handed to the
            // phone registration activity as a Runnable.
            activity.startPhoneRegistrationActivityForResult(Runnable { startChoosePayment() })
        } else {
            startChoosePayment()
        }
    }

    private fun startChoosePayment() {
        // readSelections runs first, so the options and comment chosen in the panels go into the
        // booking info created here.
        val central = bookingContext.getSelectedCentral() ?: return
        readSelections()
        val bookingInfo = builder.create()
        val priceOffer = builder.priceOffer
        // With a priced offer, the payment screen gets the price, currency and PSP order id;
        // without one, it opens without a price.
        val intent = if (priceOffer?.price != null) {
            ChoosePaymentActivity.newIntent(activity, priceOffer.price, priceOffer.currency, priceOffer.pspOrderId, central, bookingInfo)
        } else {
            ChoosePaymentActivity.newIntentWithoutPrice(activity, central, bookingInfo)
        }
        activity.startPaymentActivityForResult(intent)
    }

    private fun onClickCancel() {
        when {
            // In state 1, Cancel just closes the panel. In states 3 and 4 it asks for confirmation
            // and then sends the cancel through the view model, unless a cancel is already under
            // way. States 2 and 5 ignore it.
            state == 1 -> closeOrder()
            state in 3..4 && !isCancelRequestInProgress -> NewMessageDialog.Builder.createYesNo(activity)
                .title(R.string.dialog_title_cancel_booking)
                .text(R.string.dialog_text_cancel_booking)
                .listenerPositive { viewModel.executeCancel() }
                .show()
        }
    }

    /**
     * The server is told the trip is seen as finished before the order closes.
     */
    private fun onClickDone() {
        if (state != 5) return
        ClickEnable.register_click()
        // The last trip shown is preferred, and the view model's info is used only when no update
        // has come in. The order closes through the Runnable passed to finishBooking.
        bookingServer.finishBooking(trip ?: viewModel.getBookingStateInfo(), Runnable { closeOrder() })
    }

    fun onBackPressed(): Boolean {
        // Back closes the innermost open thing: the options, then the comment, then the open
        // order. In any other state it returns false and leaves Back to the activity.
        when {
            options.isVisible -> options.hideOptions()
            comment.isVisible -> comment.hideComment()
            state == 1 -> closeOrder()
            else -> return false
        }
        return true
    }

    // ---------------------------------------------------------------------------------------------
    // Details

    private fun onClickItem(action: () -> Unit) {
        // Taps count only in state 1 while clicks are enabled; a short click is registered before
        // the action runs.
        if (state != 1 || !ClickEnable.isClickEnabled()) return
        ClickEnable.register_short_click()
        action()
    }

    /**
     * An options or comment panel was closed: its choices go into the order and the price is
     * asked for again.
     */
    fun itemEditDone() {
        readSelections()
        updateViews()
        requestPrice()
    }

    /**
     * Walks every option row; a selected row with a capability adds that capability's category
     * and, if it has one, its label. Example: rows 0 and 2 selected with categories "A" and "C"
     * give capabilities [A, C]. The comment is trimmed, and an empty one is stored as null.
     */
    private fun readSelections() {
        val capabilities = ArrayList<String>()
        val labels = ArrayList<String>()
        for (i in 0 until options.optionsList.childCount) {
            val capability = options.getOptionCapability(i)
            if (options.isOptionSelected(i) && capability != null) {
                capabilities.add(capability.category)
                options.getOptionLabel(i)?.let { labels.add(it) }
            }
        }
        builder.setCapabilities(capabilities).setOptions(labels)
        builder.setComment(comment.commentEdit.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    }

    private fun onDestinationSelected(address: LegacyBookingAddress?) {
        builder.bookingDestinationAddressB = address
        mapBookingHelper.setOrClearMarkerB(address?.location)
        updateViews()
        // A new destination changes the trip, so the price is asked for again.
        requestPrice()
    }

    private fun onPickupTimeSelected(pickupDate: DateApp?) {
        builder.setPreBookingAndPickupTime(pickupDate)
        updateViews()
        // A new pickup time also needs a new price.
        requestPrice()
    }

    // ---------------------------------------------------------------------------------------------
    // Price

    /**
     * Only the answer to the newest request is used (see PriceRequest).
     */
    private fun requestPrice() {
        // The old offer is cleared first, so a stale price cannot reach the payment screen.
        // priceRequestID is raised so that answers to earlier requests can be told apart.
        val central = bookingContext.getSelectedCentral() ?: return
        if (state != 1) return
        builder.setPriceOffer(null)
        priceRequestID++
        if (PriceRequest.request(central, builder, app.profileManager.taxinetAccount, priceRequestID) &&
            builder.bookingDestinationAddressB != null) {
            // The header shows busy only when a request went out and a destination is set;
            // otherwise the lines are redrawn without a price.
            orderHeader.setBusy()
        } else {
            updateViews()
        }
    }

    fun onPriceAnswer(responseCode: Int, priceOfferInfo: PriceOfferInfo?) {
        if (destroyed || state != 1) return
        // A price counts only with the success code and a non-null price; any other answer clears
        // it. Answers that arrive after destroy or outside state 1 are dropped.
        builder.setPriceOffer(if (responseCode == BOOKINGSERVER.BOOKING_RESPONSE_CODE_SUCCESS && priceOfferInfo?.price != null) priceOfferInfo else null)
        updateViews()
    }

    // ---------------------------------------------------------------------------------------------
    // Booking

    fun onUserSignedIn() {
        // After sign-in, the payment step resumes only if the order is still open.
        if (state == 1) startChoosePayment()
    }

    fun onPaymentCompleted(pspPaymentData: PspPaymentData) {
        if (state != 1) return
        // Payment data without an actual payment is stored as null.
        builder.setPspPaymentData(pspPaymentData.takeIf { it.hasPayment() })
        val central = bookingContext.getSelectedCentral() ?: return
        // The GPS address is preferred, else the pickup address. With neither, nothing is booked
        // and the state stays 1.
        val gpsAddress = bookingContext.getGpsAddress() ?: builder.bookingDepartureAddressA ?: return
        // State 2 hides Confirm and Cancel and blocks detail taps while the booking is sent. A
        // booking error returns to state 1 only if the order is still in state 2.
        setState(2)
        viewModel.createBooking(gpsAddress, central,
            onFinally = {},
            onSuccess = { onBookingStateUpdated(it) },
            onBookingError = { if (state == 2) setState(1) })
    }

    fun onPaymentError() {
        if (state == 1) builder.setPspPaymentData(null)
        updateViews()
    }

    fun onBookingStateUpdated(bookingStateInfo: BookingStateInfo) {
        // Ignored after destroy, and in state 0 for a trip not in progress; a trip in progress
        // reopens the panel even from state 0.
        if (destroyed || state == 0 && !bookingStateInfo.isBookingOrRideSharingInProgress()) return
        trip = bookingStateInfo
        // The trip's booking info replaces the builder, so the lines show the server's details.
        bookingStateInfo.bookingInfo?.let { viewModel.bookingInfoBuilder = it.cloneBuilder() }
        if (vOrder!!.visibility != View.VISIBLE) {
            taxiSelector.hideTaxiSelector(false, null)
            vOrder!!.visibility = View.VISIBLE
        }
        setState(stateOf(bookingStateInfo))
        // The map markers follow the trip only once isInitialized has been set.
        if (isInitialized) mapBookingHelper.updateMapMarkers(bookingStateInfo)
        vOrder!!.post(OnBookingStateUpdatedRunnable(this))
    }

    fun onBookingStateUpdatedCloud(bookingStateInfo: BookingStateInfo) {
        onBookingStateUpdated(bookingStateInfo)
    }

    /**
     * The server no longer knows the booking: it was cancelled by the central.
     */
    fun onBookingMissingCheckState() {
        // Only states 3 to 5 have a booking that the server could lose.
        if (destroyed || state < 3) return
        NewMessageDialog.Builder.createOk(activity)
            .title(R.string.booking_failed)
            .text(R.string.dialog_text_booking_cancelled_by_central)
            .show()
        closeOrder()
    }

    fun onBookingStateCancelSuccess(bookingStateInfo: BookingStateInfo) {
        isCancelRequestInProgress = false
        closeOrder()
    }

    fun onBookingStateCancelError(cancelErrorResponse: CancelErrorResponse) {
        isCancelRequestInProgress = false
        updateViews()
        // A non-zero errorCode wins; otherwise the responseCode is used. Example: errorCode 0 with
        // responseCode 7 shows the message for 7.
        val code = if (cancelErrorResponse.errorCode != 0) cancelErrorResponse.errorCode else cancelErrorResponse.responseCode
        activity.ShowBookingErrorMessageByErrorCode(activity.getString(R.string.dialog_title_cancel_booking), code)
    }

    /**
     * Tells that a stored trip ended while the app was away.
     */
    fun showDialogBookingFinished(androidBooking: AndroidBooking, bookingTrip: BookingStateInfo) {
        NewMessageDialog.Builder.createOk(androidBooking)
            .title(androidBooking.getString(R.string.booking_reference, bookingTrip.bookingNumber ?: ""))
            .text(R.string.old_order_booking_ended)
            .show()
    }

    fun setCentralLogo(logo: String?) = orderHeader.setCentralLogo(logo)

    // ---------------------------------------------------------------------------------------------
    // Activity

    fun onActivityStart() {
        isActivityStarted = true
        vOrder!!.post(OnActivityStartRunnable(this))
    }

    fun onActivityPause() {
        if (comment.isVisible) comment.hideComment()
    }

    fun onActivityResume() {
        updateMainButtonState()
    }

    fun onActivityStop() {
        isActivityStarted = false
    }

    /**
     * Shows n detail lines at most; more scroll.
     */
    fun resizeScrollView(n: Int) {
        // Example: n = 6 with itemHeight 150 px gives 4 × 150 = 600 px; an n below 4 gives room
        // for exactly n lines.
        val scrollView = order_scrollview ?: return
        val params = scrollView.layoutParams
        params.height = (Math.min(n, MAX_LINES_SHOWN) * itemHeight).toInt()
        scrollView.layoutParams = params
    }

    // ---------------------------------------------------------------------------------------------
    // Views

    private fun updateViews() {
        // Nothing is drawn after destroy. The central comes from the context, else from the stored
        // trip.
        if (destroyed) return
        val stateInfo = viewModel.getBookingStateInfo()
        val central = bookingContext.getSelectedCentral() ?: stateInfo.central
        orderHeader.updateViews(taxiSelector.selectedTaxi, builder, state, isCancelRequestInProgress, stateInfo, central)
        mapButtons.updateViews(state, colorScheme)

        // Only state 1 is editable. The flag goes to the destination and comment lines and turns
        // on click and arrow for the destination, time, options and comment lines.
        val editable = state == 1
        lineAddress.setContent(builder.bookingDepartureAddressA?.companyOrStreetLineWithPostalCity)
        lineDestination.setContentWithVisibleEmpty(builder.bookingDestinationAddressB?.companyOrStreetLineWithPostalCity, editable)
        // Formats the day of the month, a dot, the full month name, the pickup-time text and the
        // 24-hour time, in the default locale; with no pickup time the content is null.
        lineTime.setContent(builder.getPickupTimeAsDateApp()?.toCalendar()?.let { String.format(Locale.getDefault(), "%te.%tB %s %tR", it, it, activity.getString(R.string.pickup_time_format), it) })
        // The taxi type's name from the name cache comes first, then the option labels, joined
        // with commas; an empty result becomes null.
        lineOptions.setContent(listOfNotNull(builder.taxiType?.let { app.nameCache[it] }, *builder.options.toTypedArray()).joinToString(", ").takeIf { it.isNotEmpty() })
        // The options line shows while the order is editable and has capabilities to choose, or
        // whenever options are chosen.
        lineOptions.setVisible(editable && options.hasCapabilities() || builder.options.isNotEmpty())
        // When the central asks for a flight number, the comment line's first empty text asks for
        // it.
        lineComment.setWhenEmpty(if (show_flight_number) R.string.flight_number else R.string.old_order_comment, R.string.old_order_comment)
        lineComment.setContentWithVisibleEmpty(builder.comment, editable)
        lineName.setContent(listOfNotNull(bookingContext.userName, bookingContext.phoneWithCountryCode).joinToString(", ").takeIf { it.isNotEmpty() })
        linePayment.setContentWithVisibleEmpty(builder.pspPaymentData?.paymentProvider?.paymentProviderName, false)
        for (line in listOf(lineDestination, lineTime, lineOptions, lineComment)) {
            line.setClickable(editable)
            line.setArrowEnabled(editable)
        }

        with(androidBookingBinding) {
            // State 0 hides Confirm, Cancel and Done and shows Book. Other states show the bottom
            // bar with Confirm only in state 1, Cancel in states 1, 3 and 4, and Done only in
            // state 5.
            if (state == 0) {
                Confirm.visibility = View.GONE
                Cancel.visibility = View.GONE
                Done.visibility = View.GONE
                this@Order.taxiSelector.showBookButton()
            } else {
                this@Order.taxiSelector.hideBookButton()
                bottombar.visibility = View.VISIBLE
                Confirm.visibility = if (state == 1) View.VISIBLE else View.GONE
                Cancel.visibility = if (state == 1 || state in 3..4) View.VISIBLE else View.GONE
                Cancel.isEnabled = !isCancelRequestInProgress
                Done.visibility = if (state == 5) View.VISIBLE else View.GONE
            }
        }
        // Pull-to-refresh works only once booked, in states 3 to 5.
        swipeRefresh.isEnabled = state >= 3
    }

    // ---------------------------------------------------------------------------------------------
    // Main view model callbacks

    inner class OrderDataListenerImpl : OldMainOrderViewModel.DataListener {
        override val order: Order
            get() = this@Order

        override fun onAddressSelected(currentAddress: LegacyBookingAddress?) = onDestinationSelected(currentAddress)

        override fun onPickupTimeSelected(pickupDate: DateApp?) = this@Order.onPickupTimeSelected(pickupDate)

        /**
         * A booking deleted or finished, a stop in tracking and a missing ride-sharing request
         * each close an order that is not already closed.
         */
        override fun onBookingDeletedOrFinished() {
            if (state != 0) closeOrder()
        }

        override fun playNotifySound() = app.soundService.playNotifySound()

        override fun onDoStopTracking() {
            if (state != 0) closeOrder()
        }

        override fun onRideSharingRequestNotFound() {
            if (state != 0) closeOrder()
        }

        override fun onBookingUpdatedRideSharingToBooking(bookingStateInfo: BookingStateInfo) = onBookingStateUpdated(bookingStateInfo)

        override fun executeCancelBooking(bookingStateInfo: BookingStateInfo, order: Order) {
            // The flag is set and the views redrawn before the request, so Cancel is already
            // disabled while it runs.
            isCancelRequestInProgress = true
            updateViews()
            bookingServer.cancelBookingLegacy(bookingStateInfo, CancelBookingSuccessConsumer(this), CancelBookingErrorConsumer(this))
        }

        override fun onRideSharingCreated(bookingStateInfo: BookingStateInfo) = onBookingStateUpdated(bookingStateInfo)
    }

    companion object {
        /**
         * Detail lines shown before the scroll view starts to scroll.
         */
        private const val MAX_LINES_SHOWN = 4

        /**
         * Set while no Order is alive, so posted work started by an earlier one stops.
         */
        var destroyed = true

        /**
         * Set to the new Order in each init.
         */
        var instance: Order? = null
            private set

        /**
         * Id of the newest price request; PriceRequest hands on only its answer.
         */
        var priceRequestID = 0
    }
}
