/*
 * Runs one booking flow, either "now" or "later", across a series of card screens. It pushes each
 * step's screen coordinator onto the shared card back stack and writes the user's choices
 * (delivery address, pickup date, product, extras, flight plan, payment) into the shared
 * BookingBuilder. At construction it registers as an activity lifecycle observer, so the builder's
 * product query runs only while the activity is started; destroy undoes this. Submitting chains
 * user validation, optional PSP payment creation and the builder's create call into one Single,
 * which holds the product lock until it ends. That subscription is kept in bookingDisposable,
 * which is what isProcessingBooking reads. Errors carrying the time-in-past code send the user
 * back to the date screen; other product-query errors return to OrderStart.
 */
package dk.pelvezo.androidbooking.coordinators.main.bookingBuilder

import android.util.Log
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.reportWithAppLog
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.toSelectPaymentOfAvailableType
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingPriceInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput
import dk.pelvezo.androidbooking.managers.payment.model.NetaxeptPaymentInput
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.server.withTouchBlock
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdResponse
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.error.getErrorConfiguration
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.BookingFlowEventType
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.ToastManager

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Every collaborator after the first five parameters defaults to the matching member of app, so
 * callers normally pass only the component, main coordinator, progress-bar callback, builder and
 * flow type.
 */
class DefaultBookingBuildingCoordinator(

    private val app: MapComponent,

    private val mainCoordinator: MainCoordinator,

    private val updateProgressBarAction: (ProgressBarLevel) -> Unit,

    override val bookingBuilder: BookingBuilder,

    override val bookingBuildFlowType: BookingBuildFlowType,

    private val userManager: UserManager = app.userManager,
    private val appSettingsManager: AppSettingsManager = app.appSettingsManager,
    private val androidBookingServices: AndroidBookingServices = app.androidBookingServices,
    private val cardBackStack: ScreenBackStack<MainScreenKey, MainScreenCoordinator> = app.cardBackStack,
    private val errorService: ErrorService = app.errorService,
    private val appLog: AppLog = app.appLog,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val activityHelper: ActivityHelper = app.activityHelper

) : BookingBuildingCoordinator, LifecycleObserver {

    /**
     * One dialog-style error consumer shared by ride-sharing submission and the Vipps payment
     * step.
     */
    override val errorConsumerDialog: Consumer<Throwable> = errorService.errorConsumer(ErrorPresentation.Dialog)

    /**
     * Created per coordinator from the flow type; every step below reports its booking-flow events
     * through it, and the address result handler sets hasDestination on it.
     */
    override val analyticsBookingFlowService: AnalyticsBookingFlowService = app.newAnalyticsBookingFlowService(app, bookingBuildFlowType)

    /**
     * Holds the subscription from the most recent createBooking or createRideSharing call and
     * stays null until the first submission; a new submission overwrites it.
     */
    var bookingDisposable: Disposable? = null

    /**
     * Null (no submission yet) compares unequal to false, so this reads false; it is true only
     * while a stored subscription has not reported itself disposed.
     */
    override val isProcessingBooking: Boolean
        get() = bookingDisposable?.isDisposed == false

    init {

        // Observing the activity makes onActivityStart and onActivityStop follow its visibility;
        // destroy removes the observer again.
        app.activity.lifecycle.addObserver(this)

        // Touches the back stack, so the handler asserts that it runs on the UI thread before
        // doing anything else.
        bookingBuilder.productQueryErrorSignal.register { throwable ->
            AssertThread.ui()

            errorService.onError(ErrorPresentation.Dialog, throwable)

            // A time-in-past configuration is handled by errorActionsBookingTimeInThePast, which
            // returns true and skips the OrderStart fallback; any other configuration, or a
            // throwable with none, returns to OrderStart.
            throwable.getErrorConfiguration()?.let { configuration ->
                if (!errorActionsBookingTimeInThePast(configuration)) {
                    cardBackStack.goBackTo(MainCard.OrderStart)
                }
            } ?: run {
                cardBackStack.goBackTo(MainCard.OrderStart)
            }
        }
    }

    override fun start() {
        // Now pushes the first order-now screen; Later pushes the delivery-address screen, whose
        // result goes to onResultFromOrderLaterChooseDeliveryAddress; any other flow type pushes
        // nothing.
        when (bookingBuildFlowType) {
            BookingBuildFlowType.Now -> {
                app.newMainOrderNow1Coordinator(app, this)
                    .navigateToWithPush()
            }
            BookingBuildFlowType.Later -> {
                app.newMainOrderLater1ChooseDeliveryAddressCoordinator(app, this) {
                    onResultFromOrderLaterChooseDeliveryAddress(it)
                }.navigateToWithPush()
            }
            else -> { /* Do nothing */
            }
        }
    }

    /**
     * The query is stopped first so no further error-signal callbacks navigate. The observer is
     * removed next so a later ON_START cannot restart the query. Only then is the main coordinator
     * told that the flow ended.
     */
    override fun destroy() {
        bookingBuilder.stopProductQuery()
        app.activity.lifecycle.removeObserver(this)
        mainCoordinator.onBookingBuildingDestroyed()
    }

    /**
     * Reuses the later-flow result handler; that handler picks its next screen from
     * bookingBuildFlowType, so in the Now flow it leads to the order-now product screen.
     */
    override fun openOrderNow2ChooseDeliveryAddress() {
        app.newMainOrderNow2ChooseDeliveryAddressCoordinator(app) {
            onResultFromOrderLaterChooseDeliveryAddress(it)
        }.navigateToWithPush()
    }

    override fun openBookLaterSelectProductView(deliveryAddress: TripBookingAddress, pickupTime: DateApp) {
        // The pickup date goes into the builder before the product screen is pushed, so the
        // builder already holds it when that screen opens.
        bookingBuilder.updatePickupDate(pickupTime)
        app.newMainOrderLater3ChooseProductCoordinator(app, this, deliveryAddress, pickupTime).navigateToWithPush()
    }

    /**
     * First-time ride sharers, where hasBookedRidesharing is false, see an info screen first. Its
     * continue action returns to currentScreenKey and pushes the flight screen, which removes the
     * info screen from the stack.
     */
    override fun openFlightPlans(deliveryAddress: TripBookingAddress, currentScreenKey: MainScreenKey, currentProgressBarLevel: ProgressBarLevel) {

        // Evaluated lazily, so the selected product is checked when the flight screen is actually
        // built; anything but a RideShareAirPort product throws IllegalStateException.
        fun doOpenFlightPlans(): DefaultMainCardScreenCoordinator {
            val product = bookingBuilder.selectedProduct
            if (product == null || product.type != ProductType.RideShareAirPort) {
                throw IllegalStateException("Not ridesharing")
            }
            return app.newMainOrderLater4ChooseFlightCoordinator(app, this, deliveryAddress, product)
        }

        if (appSettingsManager.data.hasBookedRidesharing) {
            doOpenFlightPlans().navigateToWithPush()
        } else {
            app.newMainOrderLater3RidesharingInfoMessageCoordinator(app, {
                cardBackStack.goBackToAndPush(currentScreenKey, doOpenFlightPlans())
            }, currentProgressBarLevel).navigateToWithPush()
        }
    }

    override fun openApproveRideSharing(deliveryAddress: TripBookingAddress, product: Product, flightPlan: FlightPlan) {
        // The flight plan is stored in the builder before the approval screen opens.
        bookingBuilder.updateFlightPlan(flightPlan)
        app.newMainOrderLater5ApproveRideSharingCoordinator(app, this, deliveryAddress, product, flightPlan).navigateToWithPush()
    }

    override fun callCentral() {
        // Dials the phone number of the central held by the builder.
        androidBookingServices.callPhone(bookingBuilder.central.phone)
    }

    override fun updateSelectedProduct(product: Product, progressBarLevel: ProgressBarLevel) {

        // The analytics event is sent before the builder update, so it is reported even if the
        // update triggers the extras dialog.
        analyticsBookingFlowService.send(BookingFlowEventType.ProductSelect)

        // The callback receives extras the new product does not support and extras whose limits it
        // breaks. With one unsupported extra and no out-of-range ones, only the unsupported text
        // is shown; with both lists non-empty, the two texts are joined by a blank line.
        bookingBuilder.updateSelectedProduct(
            product = product,
            onSelectedExtrasViolation = { unsupportedExtras, notInRange ->

                if (unsupportedExtras.isEmpty() && notInRange.isEmpty()) {
                    // Rule for the builder: the callback must report at least one offending extra.
                    throw IllegalStateException("Both was empty")
                }

                val unsupportedExplanation = {
                    resToString(R.string.unsupported_categories, unsupportedExtras.joinToString("\n") {
                        it.caption
                    })
                }

                val violationExplanation = {
                    resToString(R.string.violating_categories, notInRange.joinToString("\n") { it.limitCaption })
                }

                val descriptionText = when {
                    notInRange.isEmpty() -> unsupportedExplanation()
                    unsupportedExtras.isEmpty() -> violationExplanation()
                    else -> unsupportedExplanation() + "\n\n" + violationExplanation()
                }

                app.dialogCreator.showProductExtrasRemoved(app, descriptionText)
            }
        )

        // Runs after the builder update whether or not the extras dialog was shown.
        updateProgressBarAction.invoke(progressBarLevel)
    }

    override fun onPaymentMethodAction(button: MainPaymentMethodButton): Single<AppInvoke> {
        // AddCard returns the add-card Single. SelectPayment opens the selector only once
        // productOffers has loaded and otherwise shows a waiting toast; in both cases it completes
        // at once with AppInvoke.
        return when (button) {
            MainPaymentMethodButton.AddCard -> {
                analyticsBookingFlowService.send(BookingFlowEventType.PaymentClickIniAd)
                initiateAddCreditCard()
            }
            MainPaymentMethodButton.SelectPayment -> {
                when {
                    bookingBuilder.productOffers != null -> {
                        openPaymentSelector(bookingBuilder.paymentOptionsForSelectedProduct)
                    }
                    else -> app.toastManager.toastShort(R.string.waiting_for_server_response)
                }
                return Single.just(AppInvoke)
            }
        }
    }

    override fun onCategoriesOpenedAction(product: Product, extras: ProductExtras) {
        // Throws IllegalStateException unless the extras belong to the builder's current
        // selection. With no extras chosen yet, the selector starts from an empty selection in the
        // extras' currency. On result it stores the choice, reports it and pops the selector.
        check(bookingBuilder.selectedProduct == product)
        val selectedProductExtras = bookingBuilder.selectedProductExtras ?: SelectedProductExtras(extras.currency.name)
        app.newCategorySelectorCoordinator(app, this, extras, selectedProductExtras) {
            bookingBuilder.updateSelectedProductExtras(it)
            analyticsBookingFlowService.send(BookingFlowEventType.ExtrasSelect)
            cardBackStack.goBack()
        }.navigateToWithPush()
    }

    /**
     * Dibs is matched by type and Netaxept by equality. With both present the provider is
     * DIBS_NETAX, with one present it is that one, and with neither the click is logged and the
     * Single completes without opening anything.
     */
    private fun initiateAddCreditCard(): Single<AppInvoke> {

        val paymentOptions = bookingBuilder.paymentOptionsForSelectedProduct

        val hasDibs = paymentOptions.any { it is PaymentType.Dibs }

        val hasNetaxept = paymentOptions.any { it == PaymentType.Netaxept }

        val provider = when {
            hasDibs && hasNetaxept -> CardPaymentProviderType.DIBS_NETAX
            hasNetaxept -> CardPaymentProviderType.NETAX
            hasDibs -> CardPaymentProviderType.DIBS
            else -> {
                appLog.error("Click add credit-card during booking flow, but no matching type found in current paymentOptions")
                return Single.just(AppInvoke)
            }
        }

        // Validation runs first, so phone validation can happen before the add-card screen. The
        // Single only maps the created card to AppInvoke; the payment selection is a side effect
        // in doOnSuccess.
        return validatedUserInfo()
            .flatMap {
                MainCoordinator.addCreditCard(app, ScreenType.Main, provider)
            }
            .doOnSuccess { createdCard ->
                analyticsBookingFlowService.send(BookingFlowEventType.PaymentSelect)

                // Converts the new card into the selectable payments allowed by the current
                // options. The list can be empty, for example a Netaxept card when the central
                // offers only DIBS, and then the previous payment stays selected.
                val choice = listOf(createdCard).toSelectPaymentOfAvailableType(paymentOptions).firstOrNull()

                if (choice != null) {
                    bookingBuilder.updateSelectedPayment(choice)
                } else {
                    appLog.warn(
                        "On return to activity from addDibsCard: " +
                            "Matching card Payment option not found: $paymentOptions. " +
                            "This can happen if creating Netaxept card and central only supports DIBS (and vice versa)"
                    )
                }
                // Pops the selector only when add-card was started from it, returning the user to
                // the screen before the selector with the new card applied; other screens are left
                // alone.
                val topScreen = cardBackStack.top()
                if (topScreen?.screenKey == MainCard.PaymentSelector) {
                    cardBackStack.goBack()
                }
            }
            .map { AppInvoke }
    }

    private fun openPaymentSelector(paymentOptions: List<PaymentType>) {

        analyticsBookingFlowService.send(BookingFlowEventType.PaymentViewOpen)

        // The selector receives the current selection. On result the choice is stored and the
        // selector popped. Adding a card from inside it reuses initiateAddCreditCard, which pops
        // the selector itself after success.
        app.newMainPaymentSelectorCoordinator(
            app,
            this,
            paymentOptions,
            bookingBuilder.selectedPayment,
            onResult = {
                analyticsBookingFlowService.send(BookingFlowEventType.PaymentSelect)
                appLog.debug(LogTag.BookingBuilder, "Click: Selected payment in PaymentSelector ")
                bookingBuilder.updateSelectedPayment(it)
                cardBackStack.goBack()
            },
            onAddCardAction = { initiateAddCreditCard() }
        ).navigateToWithPush()
    }

    private fun onResultFromOrderLaterChooseDeliveryAddress(deliveryAddress: TripBookingAddress?) {
        // A null result pushes nothing and records no destination. Otherwise the address is stored
        // and the next screen is chosen by flow type: the date screen for Later, the product
        // screen for Now.
        if (deliveryAddress != null) {
            analyticsBookingFlowService.hasDestination = true

            bookingBuilder.updateDeliveryAddress(deliveryAddress)
            when (bookingBuildFlowType) {
                BookingBuildFlowType.Later -> {
                    app.newMainOrderLater2ChooseDateCoordinator(app, this, deliveryAddress).navigateToWithPush()
                }
                BookingBuildFlowType.Now -> {
                    app.newMainOrderNow3ChooseProductCoordinator(app, this, deliveryAddress).navigateToWithPush()
                }
                else -> { /* Do nothing */
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        // The debug log is written only when DEBUG.LOG is set; the product query starts on every
        // ON_START.
        if (DEBUG.LOG) {
            Log.d(getTAG(), "LifecycleObserver.onActivityStart")
        }
        bookingBuilder.startProductQuery()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStop() {
        if (DEBUG.LOG) {
            Log.d(getTAG(), "LifecycleObserver.onActivityStop")
        }
        // Stopping on ON_STOP means no product-query errors arrive while the activity is in the
        // background.
        bookingBuilder.stopProductQuery()
    }

    override fun showWaitingForBookingToast() {
        // Also used by both submit methods when a submission is already busy.
        ToastManager.get().toast(resToString(R.string.booking_in_progress_toast), Toast.LENGTH_SHORT)
    }

    override fun createBooking(busyViewModel: MainBusyViewModel) {

        val product = bookingBuilder.selectedProduct
        val selectedPayment = bookingBuilder.selectedPayment

        // The guards run in this order and each one returns before anything is locked or sent. The
        // missing-products check comes before the null-product check so that an empty central
        // shows an error dialog and returns to OrderStart instead of the "no products yet" toast.
        if (bookingBuilder.isProductMissingFromCentral) {
            app.dialogCreator.showBookingError(R.string.booking_error_no_products)
            cardBackStack.goBackTo(MainCard.OrderStart)
            return
        }

        if (product == null) {
            ToastManager.get().toast(R.string.BookingBuilderCoordinator_toastWhenSwipedBookingButNoProductsYet, Toast.LENGTH_SHORT)
            return
        }

        // Reaching this branch is logged as an error and only a toast is shown; no booking is
        // attempted.
        if (selectedPayment == null) {
            ToastManager.get().toast("Please select a payment method", Toast.LENGTH_SHORT)
            val exception = AppLogReportException(
                "User swiped booking, but no payment. " +
                    "This should be impossible as bookingBuilder should select a default payment. " +
                    "Product: ${product.type}"
            )
            appLog.error(exception)
            return
        }

        // Showing a bit more info for the in-house flavor
        if (selectedPayment.paymentType.isPriceRequired && product.price == null) {
            // A payment type that needs a price cannot be used with an unpriced product. The
            // flavor only decides how this is reported: a plain error log and short toast, or a
            // crash-log report and long toast.
            if (appVersionInfo.isFlavorBnr) {
                appLog.error("No payment not valid, for product without price ${selectedPayment.paymentType}")
                ToastManager.get().toast("Selected payment not valid for product without price\nThis is a Northwind-test only issue", Toast.LENGTH_SHORT)
            } else {
                AppLogReportException("No payment not valid, for product without price ${selectedPayment.paymentType}").also {
                    appLog.error(it) { e -> e.logCrashlytics() }
                }
                ToastManager.get().toast("Selected payment not valid for product without price", Toast.LENGTH_LONG)
            }
            return
        }

        // A busy view model means an earlier submission is still running, so a second swipe only
        // shows the waiting toast.
        if (busyViewModel.isBusy.get()) {
            showWaitingForBookingToast()
            return
        }

        // A pickup time already in the past sends the user back to the date screen, if it is on
        // the stack, instead of submitting.
        if (bookingBuilder.isBookingTimeInThePast()) {
            handleBookingTimeInThePast()
            return
        }

        // False means the offered prices can no longer be held; the price-expired dialog is shown
        // and no request is made.
        val locked = bookingBuilder.lockProducts()

        if (!locked) {
            app.dialogCreator.showPriceExpired(app)
            return
        }

        // The user info is paired with the payment data so the booking call gets both. Throws
        // inside the flatMap lambdas, such as the one in createPaymentIfNeeded, become errors of
        // this Single. doFinally releases the lock on success, error or disposal alike.
        val single =
            validatedUserInfo()
                .flatMap { userInfo ->
                    createPaymentIfNeeded(selectedPayment, bookingBuilder.totalPrice(), userInfo)
                        .map { Pair(userInfo, it) }
                }
                .flatMap { (userInfo, paymentData) ->
                    bookingBuilder.createBooking(userInfo, paymentData)
                }
                .doOnSuccess {
                    analyticsBookingFlowService.sendBookingCreated(it)
                }
                .withTouchBlock(activityHelper, resToString(R.string.booking_in_progress_toast))
                .withBusyViewModel(busyViewModel)
                .doFinally {
                    bookingBuilder.unlockProducts()
                }

        // Success replaces the stack with the track screen. Errors are shown as dialogs, and the
        // error-code action also sends the time-in-past code back to the date screen.
        bookingDisposable = single.subscribeKt(
            { info -> openTrackViewOnCompletedBooking(info) },
            errorService.errorConsumerWithErrorCodeAction(
                ErrorPresentation.Dialog,
                { error -> errorActionsBookingTimeInThePast(error) }
            )
        )
    }

    /**
     * Same busy, time and lock guards as createBooking, but there are no product or payment checks
     * and no payment step.
     */
    override fun createRideSharing(busyViewModel: MainBusyViewModel) {

        if (busyViewModel.isBusy.get()) {
            showWaitingForBookingToast()
            return
        }

        if (bookingBuilder.isBookingTimeInThePast()) {
            handleBookingTimeInThePast()
            return
        }

        val locked = bookingBuilder.lockProducts()

        if (!locked) {
            app.dialogCreator.showPriceExpired(app)
            return
        }

        val single =
            validatedUserInfo()
                .flatMap { info ->
                    bookingBuilder.createRidesharing(info)
                }
                .doOnSuccess {
                    analyticsBookingFlowService.send(BookingFlowEventType.RideShareCreate)
                }
                .withTouchBlock(activityHelper, resToString(R.string.booking_in_progress_toast))
                .withBusyViewModel(busyViewModel)
                .doFinally {
                    bookingBuilder.unlockProducts()
                }

        // Uses the plain dialog consumer, so a server time-in-past error here shows a dialog
        // without navigating to the date screen.
        bookingDisposable = single.subscribeKt(
            { info -> openTrackViewOnCompletedBooking(info) },
            errorConsumerDialog
        )
    }

    /**
     * Check that user info is complete.
     * Note: Phone validation is triggered inside here if needed.
     */
    private fun validatedUserInfo(): Single<UserInfo> {
        // Captured before the Single runs, so the success event is sent only when a validation was
        // actually started, that is when no user info was stored.
        val doingPhoneValidation = userManager.userInfo == null
        if (doingPhoneValidation) {
            analyticsBookingFlowService.send(BookingFlowEventType.PhoneValidStarted)
        }

        return MainCoordinator.validatedUserInfo(app, ScreenType.Main)
            .doOnSuccess {
                if (doingPhoneValidation) {
                    analyticsBookingFlowService.send(BookingFlowEventType.PhoneValidSuccess)
                }
            }
    }


    /**
     * Returns true only for TIME_IN_PAST_NOT_ALLOWED, after navigating; callers treat false as
     * "not handled" and apply their own fallback.
     */
    private fun errorActionsBookingTimeInThePast(error: ErrorConfiguration): Boolean {
        val isErrorTimeInThePast = error == ErrorConfiguration.TIME_IN_PAST_NOT_ALLOWED
        if (isErrorTimeInThePast) {
            handleBookingTimeInThePast()
        }
        return isErrorTimeInThePast
    }

    private fun handleBookingTimeInThePast() {
        // When the flow has no date screen on the stack, for example the Now flow, the error is
        // only logged and the current screen stays.
        if (cardBackStack.contains(MainCard.OrderLater2ChooseDate)) {
            cardBackStack.goBackTo(MainCard.OrderLater2ChooseDate)
        } else {
            appLog.error(
                "Error ${ErrorConfiguration.TIME_IN_PAST_NOT_ALLOWED.errorCode} " +
                    "but OrderLater2ChooseDate not found in backStack"
            )
        }
    }

    private fun createPaymentIfNeeded(
        selectedPayment: SelectedPayment,
        bookingPriceInfo: BookingPriceInfo?,
        userInfo: UserInfo
    ): Single<PaymentTransactionData> {

        // Called inside a flatMap lambda, so this throw fails the booking Single: the error
        // consumer shows it and the lock is released.
        if (selectedPayment.requirePspOrderId && bookingPriceInfo == null) {
            throw IllegalStateException(reportWithAppLog("requirePspOrderId but no priceInfo"))
        }

        // Payments that need no PSP order id book with NoPaymentData.
        return if (selectedPayment.requirePspOrderId && bookingPriceInfo != null) {
            createPspOrderIdAndPayment(selectedPayment, bookingPriceInfo, userInfo)
        } else {
            Single.just<PaymentTransactionData>(PaymentTransactionData.NoPaymentData)
        }
    }

    private fun createPspOrderIdAndPayment(
        selectedPayment: SelectedPayment,
        bookingPriceInfo: BookingPriceInfo,
        userInfo: UserInfo
    ): Single<PaymentTransactionData> {

        // The server order id is always created first. DIBS with server clearance books with only
        // that id; client DIBS, Netaxept and Vipps run their payment screens with it.
        return bookingBuilder.createPaymentOrderId(userInfo)
            .flatMap { pspOrderIdResponse ->

                appLog.info("Creating payment for $selectedPayment")

                when (selectedPayment) {
                    // These payments must never carry requirePspOrderId; reaching this branch
                    // throws and fails the booking.
                    SelectedPayment.PayInCar,
                    SelectedPayment.TaxiNet -> {
                        throw IllegalStateException()
                    }
                    is SelectedPayment.Dibs -> {
                        if (selectedPayment.isServerClearance) {
                            Single.just(PaymentTransactionData.PspOrderId(pspOrderIdResponse.pspOrderId))
                        } else {
                            initiateClientDibs(bookingPriceInfo, pspOrderIdResponse, selectedPayment, userInfo)
                        }
                    }
                    is SelectedPayment.Netaxept -> {
                        initiateNetaxept(bookingPriceInfo, pspOrderIdResponse, selectedPayment, userInfo)
                    }
                    SelectedPayment.Vipps -> {
                        initiateVipps(bookingPriceInfo, pspOrderIdResponse, userInfo)
                    }
                }
            }
    }

    /**
     * The payment screen is given the central, the amount from the price info, the chosen card and
     * the user's phone. Its transaction result is wrapped together with the order id.
     */
    private fun initiateClientDibs(
        bookingPriceInfo: BookingPriceInfo,
        pspOrderIdResponse: PaymentCreatePspOrderIdResponse,
        selectedPayment: SelectedPayment.Dibs,
        userInfo: UserInfo
    ) = app.newDibsPaymentCoordinator(
        app,
        DibsPaymentInput(
            central = this.bookingBuilder.central,
            price = bookingPriceInfo.amount,
            pspOrderId = pspOrderIdResponse.pspOrderId,
            creditCard = selectedPayment.creditCard,
            userPhone = userInfo.phone
        )
    ).initiatePayment().map {
        PaymentTransactionData.Transaction(
            pspOrderId = pspOrderIdResponse.pspOrderId,
            transaction = it
        )
    }

    /**
     * The test flag comes from the order-id response. The payment result value is discarded, and
     * only the order id is passed on to the booking.
     */
    private fun initiateVipps(
        bookingPriceInfo: BookingPriceInfo,
        pspOrderIdResponse: PaymentCreatePspOrderIdResponse,
        userInfo: UserInfo
    ) = app.newVippsPaymentCoordinator(
        app,
        VippsPaymentInput(
            central = this.bookingBuilder.central,
            price = bookingPriceInfo.amount,
            pspOrderId = pspOrderIdResponse.pspOrderId,
            test = pspOrderIdResponse.test,
            userPhone = userInfo.phone
        )
    ).initiatePayment(errorConsumerDialog).map {
        PaymentTransactionData.PspOrderId(
            pspOrderId = pspOrderIdResponse.pspOrderId
        )
    }

    /**
     * Unlike the DIBS and Vipps inputs, this input also carries the currency from the price info.
     */
    private fun initiateNetaxept(
        bookingPriceInfo: BookingPriceInfo,
        pspOrderIdResponse: PaymentCreatePspOrderIdResponse,
        selectedPayment: SelectedPayment.Netaxept,
        userInfo: UserInfo
    ) = app.newNetaxeptCoordinator(app)
        .initiatePayment(
            NetaxeptPaymentInput(
                central = this.bookingBuilder.central,
                price = bookingPriceInfo.amount,
                currency = bookingPriceInfo.currency,
                pspOrderId = pspOrderIdResponse.pspOrderId,
                creditCard = selectedPayment.creditCard,
                userPhone = userInfo.phone,
                redirectUrl = "http://localhost:8080/redirect"
            )
        ).map {
            // The Netaxept result is stored in the same transaction field that DIBS uses.
            PaymentTransactionData.Transaction(
                pspOrderId = pspOrderIdResponse.pspOrderId,
                transaction = it
            )
        }

    private fun openTrackViewOnCompletedBooking(it: TripStateInfo) {
        // The confirmation is announced for accessibility users. popAllAndPush then replaces the
        // whole back stack, so Back cannot return into the finished flow.
        activityHelper.announceForAccessibility(resToString(R.string.accessibility_booking_confirmed))
        cardBackStack.popAllAndPush(app.newMainTrackCoordinator(app, mainCoordinator, it))
    }
}
