/*
 * Holds the state of one booking being assembled against a single central, and turns that state
 * into server requests for products, payment order ids, regular bookings and ride-sharing
 * bookings. When the delivery address or pickup time changes, the current offers are cleared and a
 * product query starts. The query runs on an I/O scheduler with retries and delivers its result on
 * the main thread, where the default or previously chosen product and a matching payment are
 * selected. Listeners follow changes through the DefaultSimpleSubject fields. Offers age out by a
 * timer, and lockProducts keeps a stale-offer refresh from starting while a booking is made. The
 * booking calls copy the builder's fields, send the request, add the resulting trip to the active
 * trip manager and pass errors to dedicated handlers.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import android.util.Log

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.helper.DefaultPaymentSelector
import dk.pelvezo.androidbooking.managers.bookingbuilder.mapper.BuilderModelToDtoMapper
import dk.pelvezo.androidbooking.managers.bookingbuilder.mapper.toModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.mapper.toTripModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtra
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtraRule
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RuleViolations
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.model.AppInternalDeprecatedErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.managers.trip.DefaultActiveTripManager
import dk.pelvezo.androidbooking.managers.trip.mapper.toTrip
import dk.pelvezo.androidbooking.managers.trip.mapper.toTripEstimate
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.mapper.toDto
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripRideSharingInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.booking.BookingServer
import dk.pelvezo.androidbooking.server.booking.PaymentServer
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.UserDetailsDto
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdResponse
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.error.RetryOnErrorEvaluator
import dk.pelvezo.androidbooking.server.error.getErrorConfiguration
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.ridesharing.RidesharingServer
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CreateRideSharingTokenRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoRequest
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.BnrSchedulers
import dk.pelvezo.util.Timer

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Most collaborators default to members of app, so callers pass only the trip manager, route
 * result, central, flow type and location. ready only supplies the pickupAddress default and is
 * not kept. The server clients are built per instance from central.serverInfo. taxinetAccount is
 * read once at construction, so later changes to the profile's account do not reach the payment
 * filtering below.
 */
class DefaultBookingBuilder(
    private val app: ManagerComponent,
    private val activeTripManager: DefaultActiveTripManager,
    ready: BookingManagingState.RouteSuccess,
    override val central: CentralInfo,
    private val bookingType: BookingBuildFlowType,
    override val gpsLocation: GpsLocation?,
    override val pickupAddress: TripBookingAddress = ready.address,
    private val cloudTokenService: CloudTokenService = app.cloudTokenService,
    private val paymentServer: PaymentServer = app.newPaymentServer(app as AppRootComponentBase, central.serverInfo),
    private val bookingServer: BookingServer = app.newBookingServer(app as AppRootComponentBase, central.serverInfo),
    private val ridesharingServer: RidesharingServer = app.newRidesharingServer(app as AppRootComponentBase, central.serverInfo),
    private val profileManager: ProfileManager = app.profileManager,
    private val appSettingsManager : AppSettingsManager = app.appSettingsManager,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val appLog: AppLog = app.appLog,
    private val savedAddressManager: SavedAddressManager = app.savedAddressManager,
    private val taxinetAccount: TaxinetAccount? = profileManager.taxinetAccount,
    private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService
) : BookingBuilder {
    /**
     * Read once when the class loads. It gates the Log.d and Log.i calls guarded by it, but not
     * appLog or the Log.d in setLastSelectedProductId.
     */
    companion object {
        val doLog = DEBUG.LOG
    }

    /**
     * Set once products have been requested, so [startProductQuery] knows to run the query again
     */
    private var isProductsRequested: Boolean = false

    /**
     * For the Now flow the products count as requested from the start, so the first
     * startProductQuery call runs a query with no pickup time. The Later flow waits until an
     * update method starts one.
     */
    init {
        if (doLog) Log.d(getTAG(this), "Pickup: ${pickupAddress}")
        if (doLog) Log.i(getTAG(this), "Starting BookingBuilder on ${central.toStringShort()}")
        if (bookingType == BookingBuildFlowType.Now) {
            isProductsRequested = true
        }
    }

    override var pickupTime: DateApp? = null
    override var deliveryAddress: TripBookingAddress? = null
    override var pickupComment: String? = null

    override var productOffers: ProductOffers? = null
    private var lastSelectedProductId: String? = null
    /**
     * The setter records the id only for non-null values. When queryProducts clears the field to
     * null, lastSelectedProductId is kept, so the next offers can restore the same product.
     */
    override var selectedProduct: Product? = null
        set(value) {
            field = value
            value?.let { setLastSelectedProductId(value.id) }
        }
    /**
     * The payment the user picked last. It is kept even when updateSelectedPayment replaces the
     * current payment, and it is reused whenever a new product still allows its type.
     */
    private var lastUserSelectedPayment: SelectedPayment? = null
    /**
     * Starts as PayInCar and is replaced when offers arrive or when a product is selected.
     */
    override var selectedPayment: SelectedPayment = SelectedPayment.PayInCar
    override var selectedProductExtras: SelectedProductExtras? = null
    override var flightPlans: List<FlightPlan> = listOf()
    override var selectedFlight: FlightPlan? = null
    /**
     * Receives the errors that come out of the retrying product query chain, after
     * QueryProductsRetryHandler has handled them.
     */
    override val productQueryErrorSignal = DefaultSimpleSubject<Throwable>()
    /**
     * builderUpdates carries user edits. builderProductUpdates fires only after a query has chosen
     * a product and payment. builderRideSharingInfoUpdates carries each fetched ride-sharing
     * offering.
     */
    override val builderUpdates = DefaultSimpleSubject<BookingBuilder>()
    override val builderProductUpdates = DefaultSimpleSubject<BookingBuilder>()
    override val builderRideSharingInfoUpdates = DefaultSimpleSubject<RideSharingOffering>()
    override var rideSharingOffering: RideSharingOffering? = null

    private val defaultPaymentSelector = DefaultPaymentSelector(app)

    /**
     * Empty until both a product and offers exist. Otherwise it returns the offers' payment types
     * filtered by the product's rules; for example, a product without a price drops every type
     * that requires a price.
     */
    override val paymentOptionsForSelectedProduct: List<PaymentType>
        get() {
            val selectedProduct = selectedProduct
            val productOffers = productOffers
            return if (selectedProduct != null && productOffers != null) {
                selectedProduct.filterAvailablePaymentOptions(productOffers.paymentOptions)
            } else {
                emptyList()
            }
        }

    private fun setLastSelectedProductId(value: String) {
        Log.d(getTAG(this), "$this lastSelectedProductId: $lastSelectedProductId ->  $value")
        lastSelectedProductId = value
    }

    /**
     * Offers count as available only while they are loaded and the timer has not passed. The
     * update methods use this, so re-sending an unchanged value still refreshes stale offers.
     */
    private fun isProductsAvailable(): Boolean = productOffers != null && !isProductsQueryTooOld()
    private fun isProductsQueryTooOld(): Boolean = productsTimestamp.isTimePassed()

    /**
     * Only Later bookings can be too early, and they must have pickupTime set or the !! throws.
     * The margin is one minute with the debug flag and five minutes otherwise. With the
     * five-minute margin, a pickup four minutes from now returns true and one six minutes away
     * returns false.
     */
    override fun isBookingTimeInThePast(): Boolean {
        val prebookDisablePeriod = if (app.debugConfig.behaviour.bookingDisablePreBookMinTime) { 60 * 1000L } else { 5 * 60 * 1000L }
        return bookingType == BookingBuildFlowType.Later &&
                pickupTime!!.toEpoch() < System.currentTimeMillis() + prebookDisablePeriod
    }

    /**
     * While locked it returns false without checking age, so a booking in progress keeps the
     * product and token it started with.
     */
    override fun updateProductOfferIfTooOldAndBookingNotInProgress(): Boolean {
        return if (productsLockedForBooking)
            false
        else
            updateProductOfferIfTooOld()
    }

    /**
     * Returns true when a new query was started. That query clears productOffers and
     * selectedProduct at once.
     */
    private fun updateProductOfferIfTooOld(): Boolean {
        val update = productsTimestamp.isTimePassed()
        if (update) {
            appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Products Age ${productsTimestamp.getElapsedTimeAsString()}: Updating")
            runQueryProducts()
        }
        return update
    }

    /**
     * Locks the current products for booking.
     *
     * If the products are too old a new product query is started instead,
     * the products are not locked and false is returned.
     */
    override fun lockProducts(): Boolean {
        // Calling this twice without unlockProducts in between throws IllegalStateException.
        check(!productsLockedForBooking)
        // auto is true only when the offers were still fresh, so only then does the lock take
        // effect. Stale offers start a refresh and the caller gets false.
        val auto = !updateProductOfferIfTooOld()
        if (auto) {
            productsLockedForBooking = true
        }
        return auto
    }

    override fun unlockProducts() {
        productsLockedForBooking = false
    }

    /**
     * Changed only by lockProducts and unlockProducts, so outside code cannot lock without going
     * through the freshness check.
     */
    override var productsLockedForBooking: Boolean = false
        get() = field
        private set(value) { field = value }

    /**
     * Holds the running product query subscription. runQueryProducts assigns it and
     * stopProductQuery disposes it.
     */
    private val productsAutoDisposer = AutoDisposer(app, "product")

    /**
     * Constructed with 13 * 60 * 1000 ms, which is 13 minutes. queryProducts resets it, it is
     * started only after a default product is chosen, and isTimePassed on it decides whether
     * offers are too old.
     */
    private var productsTimestamp = Timer(13 * 60 * 1000L)

    /**
     * Skips the query only when the address is unchanged and the offers are still loaded and
     * fresh. A null address is accepted and still queries products, with no delivery address in
     * the request.
     */
    override fun updateDeliveryAddress(deliveryAddress: TripBookingAddress?) {
        if (this.deliveryAddress == deliveryAddress && isProductsAvailable()) {
            return
        }
        if (doLog) Log.d(getTAG(this), "Delivery: $deliveryAddress")
        appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Products Age ${productsTimestamp.getElapsedTimeAsString()}, Delivery: $deliveryAddress")
        this.deliveryAddress = deliveryAddress
        runQueryProducts()
        // Listeners are told at once, while the query is still running and productOffers is null.
        builderUpdates.broadcast(this)
    }

    override fun updatePickupComment(pickupComment: String?) {
        this.pickupComment = pickupComment
        builderUpdates.broadcast(this)
    }

    /**
     * Follows the same skip rule as updateDeliveryAddress but sends no builderUpdates broadcast.
     * Listeners learn of the change through builderProductUpdates when the new offers arrive.
     */
    override fun updatePickupDate(pickupTime: DateApp) {
        if (this.pickupTime == pickupTime && isProductsAvailable()) {
            return
        }
        appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Products Age ${productsTimestamp.getElapsedTimeAsString()}, Date changed to: ${pickupTime.toStringSimple()}")
        this.pickupTime = pickupTime
        runQueryProducts()
    }

    override fun updateSelectedProduct(
        product: Product,
        onSelectedExtrasViolation: (extrasInvalid: Set<ProductExtra>, extrasRuleInvalid: Set<ProductExtraRule>) -> Unit
    ) {
        // Reselecting the same product while offers are fresh does nothing, so the extras callback
        // does not fire again.
        if (selectedProduct == product && isProductsAvailable()) {
            return
        }
        // Throws IllegalStateException when called before offers have loaded, or while a query is
        // in flight and has cleared them.
        val productOffers = checkNotNull(productOffers) { "No productOffers" }
        appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Products Age ${productsTimestamp.getElapsedTimeAsString()}, Selected product: ${product.toStringSimple()}")
        // Assigned before the payment and extras steps, because both read selectedProduct, and the
        // setter stores the id for later restores.
        selectedProduct = product
        selectPaymentForCurrentProductBasedOnLastUsed(product, productOffers)
        selectedProductExtras = computeNewSelectedExtrasOnProductChangeWithCallBackForWarning(onSelectedExtrasViolation)
        builderUpdates.broadcast(this)
    }

    /**
     * Returns null when no extras are selected. Otherwise it drops extras in two passes: first
     * those the new product does not offer, then those that break its rules. Example: with A and B
     * selected and the new product offering only A, B is missing and removed; if A then breaks a
     * rule it is removed too, and the callback gets {B} and the violated rules.
     */
    private fun computeNewSelectedExtrasOnProductChangeWithCallBackForWarning(
        onSelectedExtrasViolation: (Set<ProductExtra>, Set<ProductExtraRule>) -> Unit
    ): SelectedProductExtras? {
        var extras = selectedProductExtras
        if (extras != null) {
            val product = selectedProduct
            // Check if selected extra in new product, and remove missing
            val extrasOffered = product?.extras
            // A product without an extras list counts every selected extra as missing.
            val extrasMissing = extrasOffered?.extrasMissing(extras.setOfExtras) ?: extras.setOfExtras
            extras = extras.removingExtras(extrasMissing)

            // Check if selected extras match with new product
            val extrasInvalid = extrasOffered?.extrasInViolation(
                    candidateSelectedExtras = extras,
                    onlyTangentToViolation = false
            ) ?: RuleViolations()
            extras = extras.removingExtras(extrasInvalid.extrasRemoved)

            // The callback runs at most once, and only when something was missing or a rule was
            // broken.
            if (extrasMissing.isNotEmpty() || extrasInvalid.isNotEmpty()) {
                onSelectedExtrasViolation(extrasMissing, extrasInvalid.violatedRules)
            }
        }
        return extras
    }

    /**
     * Both fields are set before the check below, so lastUserSelectedPayment keeps the user's
     * choice even if the current payment is replaced.
     */
    override fun updateSelectedPayment(selectedPayment: SelectedPayment) {
        this.selectedPayment = selectedPayment
        lastUserSelectedPayment = selectedPayment
        appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Products Age ${productsTimestamp.getElapsedTimeAsString()}, Selected payment: $selectedPayment")
        // A payment requiring a price cannot be used for a product without price
        if (productOffers != null) {
            if (this.selectedProduct != null && this.productOffers != null) {
                val selectedProduct = this.selectedProduct!!
                // Example: if the product's price is null and the payment type has isPriceRequired
                // true, the default payment replaces it. The BNR flavor shows a toast, and other
                // flavors report an error to appLog.
                if (selectedProduct.price == null && selectedPayment.paymentType.isPriceRequired) {
                    if (appVersionInfo.isFlavorBnr) {
                        ToastManager.get().toast("BNR only issue: Changed payment to a valid one due to missing price")
                    } else {
                        appLog.error(
                                LogTag.BookingBuilder,
                                AppLogReportException("Selected payment not supported, this should not happen outside BNR")
                        ) { }
                    }
                    this.selectedPayment = defaultPaymentSelector.getDefaultPaymentDetails(
                            selectedProduct,
                            productOffers!!.paymentOptions
                    )
                }
            }
        }
        // Broadcasts once, after any replacement, so listeners see the final payment.
        builderUpdates.broadcast(this)
    }

    /**
     * Only stores the flight, which queryRidesharingInfoOffer and createRidesharing read. No
     * listener is told.
     */
    override fun updateFlightPlan(flightPlan: FlightPlan) {
        selectedFlight = flightPlan
    }

    /**
     * Stored as given with no rule check, then broadcast. Extras are checked against rules only
     * when the product changes.
     */
    override fun updateSelectedProductExtras(selectedProductExtras: SelectedProductExtras) {
        this.selectedProductExtras = selectedProductExtras
        builderUpdates.broadcast(this)
    }

    // With no offers loaded, this is false.
    override val isProductMissingFromCentral: Boolean
        get() = productOffers?.products?.isEmpty() ?: false

    /**
     * True once a product is selected; after a query, that happens as soon as offers with a
     * default product arrive.
     */
    override fun isReady(): Boolean {
        return when {
            selectedProduct == null -> false
            else -> true
        }
    }

    /**
     * Returns null when no product is selected or the product has no price. Extras add to the
     * amount in the product's currency: an amount of 200 with extras priced 50 gives 250, and no
     * extras gives 200.
     */
    override fun totalPrice(): BookingPriceInfo? {
        return selectedProduct?.price?.let {
            return BookingPriceInfo(
                    it.amount + (selectedProductExtras?.computePriceForExtras() ?: 0),
                    it.currency)
        }
    }

    /**
     * Errors are broadcast on productQueryErrorSignal instead of being thrown. doFinally tells the
     * disposer the query ended, whether by success, error or dispose.
     */
    private fun runQueryProducts() {
        productsAutoDisposer.current =
                createRunQueryProductsWithRetry().doFinally {
                    productsAutoDisposer.done()
                }.subscribeWithError {
                    productQueryErrorSignal.broadcast(it)
                }
    }

    /**
     * The first observeOn moves the error handling of QueryProductsRetryHandler onto the I/O
     * scheduler. The second moves results back to the main thread for the subscriber.
     */
    private fun createRunQueryProductsWithRetry(): Single<ProductOffers> {
        val retryOnErrorEvaluator = RetryOnErrorEvaluator()
        return queryProducts()
                .observeOn(BnrSchedulers.io())
                .retryWhen(QueryProductsRetryHandler(retryOnErrorEvaluator))
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The statements before the return run once per call, not on each retry. So productOffers,
     * selectedProduct and the timer are cleared as soon as the query is built, while
     * resubscriptions only resend the request. Offers are stored and a product is chosen on the
     * main thread.
     */
    internal fun queryProducts(): Single<ProductOffers> {
        isProductsRequested = true
        productOffers = null
        selectedProduct = null
        productsTimestamp.reset()

        // Pickup time is null in the Now flow. The delivery address and customer number are sent
        // as null when absent.
        val request = ProductRequest(
                central.id,
                pickupTime?.let { pickupTime!!.toDto() },
                pickupAddress.toDto(),
                deliveryAddress?.toDto(),
                // Customer number of the Taxinet account, if any
                profileManager.taxinetAccount?.customerNumber?.toString()
        )

        return RxJavaUtil.createSingleOnIo {
            bookingServer.product(request)
        }
            .doOnSuccess { response ->
                if (doLog) Log.d("BookingBuilder", "Products received: ${response.products.size}")
            }
            .map { response ->
                val offers = response.toModel()
                // An empty product list after mapping splits two ways. If the server sent products
                // but none could be mapped, AppInternalDeprecatedErrorException is thrown. If the
                // server sent none, AppInternalErrorException is thrown.
                if (offers.products.isEmpty()) {
                    if (response.products.isNotEmpty()) {
                        appLog.info(
                                LogTag.ApiError,
                                AppLogReportException("None of the products received from server are parsable by this app, we show please update dialog")
                        )
                        throw AppInternalDeprecatedErrorException()
                    }
                    appLog.error(LogTag.ApiError, AppLogReportException("No products received from server"))
                    throw AppInternalErrorException("No products on central")
                }
                offers
            }
            .map { productOffer ->
                ProductOffers(
                        // Taxinet payment is only offered when the account has invoice enabled
                        paymentOptions = productOffer.paymentOptions.filterAvailablePaymentOptionsByAccountLogin(),
                        seconds = productOffer.seconds,
                        meters = productOffer.meters,
                        polyline = productOffer.polyline,
                        products = productOffer.products
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { products ->
                AssertThread.ui()
                // Stored before the default product search, so the offers stay set even if a throw
                // below fails the Single.
                productOffers = products
                // The first product marked default decides the outcome, and the loop stops there.
                for (product in products.products) {
                    // Set default
                    if (product.isDefault) {
                        if (products.paymentOptions.isEmpty()) {
                            throw AppInternalErrorException("No payments-options on central")
                        }
                        // Restore last selected product on next product query
                        selectedProduct = lastSelectedProductId?.let {lastSelectedProductId->
                            products.products.firstOrNull { it.id == lastSelectedProductId }
                        } ?: product
                        selectPaymentForCurrentProductBasedOnLastUsed(selectedProduct!!, products)
                        // The age timer starts only here, after a product and payment have been
                        // chosen.
                        productsTimestamp.startTimer()
                        builderProductUpdates.broadcast(this)
                        return@doOnSuccess
                    }
                }
                // Reached when no product is marked default. The Single fails, and the error goes
                // through the retry chain to productQueryErrorSignal.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
    }


    /**
     * Keeps the user's last payment when its type is still allowed for this product; otherwise it
     * asks defaultPaymentSelector. The fallback reads the selectedProduct field, so callers set
     * that field first. Example: a last choice of TaxiNet on a product that allows only PayInCar
     * falls back to the default.
     */
    private fun selectPaymentForCurrentProductBasedOnLastUsed(product: Product, products: ProductOffers) {
        selectedPayment = lastUserSelectedPayment?.takeIf {
            product.filterAvailablePaymentOptions(products.paymentOptions).any { paymentOption ->
                paymentOption == it.paymentType
            }
        } ?:
            defaultPaymentSelector.getDefaultPaymentDetails(
                    selectedProduct,
                    products.paymentOptions
            )
    }


    /**
     * Removes Taxinet payment if the Taxinet account does not have invoice enabled
     */
    private fun List<PaymentType>.filterAvailablePaymentOptionsByAccountLogin(): List<PaymentType> {
        // With no Taxinet account the flag is false, so TaxiNet is dropped and every other type
        // passes.
        val invoicePaymentEnabled = taxinetAccount?.isInvoiceEnabled ?: false
        return this
            .filter {
                invoicePaymentEnabled
                        || it != PaymentType.TaxiNet
            }
    }


    /**
     * Airport ride-share products keep only PayInCar. Products without a price drop every type for
     * which isPriceRequired is true.
     */
    private fun Product.filterAvailablePaymentOptions(paymentOptions: List<PaymentType>): List<PaymentType> {
        // Example: options [PayInCar, TaxiNet] on a RideShareAirPort product leave [PayInCar]. On
        // a product without a price, any type with isPriceRequired true is dropped.
        val hasPrice = price != null
        val isRideSharingAirport = type == ProductType.RideShareAirPort

        return paymentOptions
            .filter { paymentType ->
                // Airport Ride-Share only accepts pay in car
                !((isRideSharingAirport && paymentType != PaymentType.PayInCar)
                        // Payment requiring product price cannot be selected if the price is null
                        || (!hasPrice && paymentType.isPriceRequired))
            }
    }

    /**
     * Uses selectedPayment as it is at call time, so the payment must be chosen first. The server
     * call runs on I/O and the result arrives on the main thread.
     */
    override fun createPaymentOrderId(
        userInfo: UserInfo
    ): Single<PaymentCreatePspOrderIdResponse> {
        val request = PaymentCreatePspOrderIdRequest.createForV6App(
                central.id,
                selectedPayment.paymentType.paymentTypeDto,
                userInfo.phone.phoneWithCountryCode
        )
        return RxJavaUtil.createSingleOnIo {
            paymentServer.createPaymentOrderId(request)
        }.observeOnMainThread()
    }


    /**
     * Must be called on the main thread. Recent addresses are saved and begin_checkout is sent
     * before the null checks, so both happen even when the checks throw. The fields are copied
     * into locals so later builder changes cannot alter this booking.
     */
    override fun createBooking(
        userInfo: UserInfo,
        paymentTransactionData: PaymentTransactionData
    ): Single<TripStateInfo> {
        AssertThread.ui()
        saveAddressesInRecent()
        analyticsBookingService.sendFirebaseEvent("begin_checkout")
        val productOffers = checkNotNull(productOffers) { "No productOffers" }
        val selectedProduct = checkNotNull(selectedProduct) { "No product" }

        val pickupAddress = pickupAddress
        val deliveryAddress = deliveryAddress
        val pickupTime = pickupTime

        val pickupComment = pickupComment

        val selectedPayment = selectedPayment
        val selectedProductExtras = selectedProductExtras

        val central = central
        val paymentDetails = BuilderModelToDtoMapper(profileManager.taxinetAccount).mapToPaymentDetails(selectedPayment, paymentTransactionData)
        // Records the chosen payment in app settings before the request is sent, whatever its
        // outcome.
        appSettingsManager.update(action = CreateBookingPaymentSettings(selectedPayment))
        val profileUuid = profileManager.profile?.uuid
        val request = ProductBookingV2Request(
                cloudTokenService.cloudToken,
                selectedProduct.token,
                mapUserDetailsDto(userInfo, profileUuid),
                paymentDetails,
                pickupComment,
                selectedProductExtras?.toDto()
        )

        return createBooking(
                request,
                central.serverInfo,
                profileUuid,
                pickupTime,
                selectedPayment,
                paymentTransactionData,
                pickupAddress,
                deliveryAddress,
                selectedProduct,
                productOffers,
                selectedProductExtras,
                central,
                userInfo
        )
    }

    /**
     * The pickup address is always added, and the delivery address only when it is set.
     */
    private fun saveAddressesInRecent() {
        val deliveryAddress = deliveryAddress
        savedAddressManager.update {
            addRecent(pickupAddress)
            deliveryAddress?.let { addRecent(it) }
        }
    }

    /**
     * preBooking is true exactly when a pickup time exists. CreateBookingMapper turns the server
     * response into a TripStateInfo; then, on the main thread, analytics are sent and the trip is
     * added to activeTripManager. retryWhen sits after those steps, so a retry resubscribes the
     * whole chain from the server call. Errors that remain are logged and handed to
     * CreateBookingErrorHandler, and an INVALID_TAXINET_ACCOUNT error also refreshes the profile.
     */
    private fun createBooking(
        request: ProductBookingV2Request,
        serverInfo: TripServerInfo,
        profileUuid: String?,
        preBookTime: DateApp?,
        selectedPayment: SelectedPayment,
        paymentTransactionData: PaymentTransactionData,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress?,
        product: Product,
        productOffers: ProductOffers,
        selectedProductExtras: SelectedProductExtras?,
        central: CentralInfo,
        userInfo: UserInfo
    ): Single<TripStateInfo> {
        val preBooking = preBookTime != null
        // Constructed with maxRetries = 20 and used by CreateBookingRetryHandler below.
        val retryOnErrorEvaluator = RetryOnErrorEvaluator(maxRetries = 20)
        return RxJavaUtil.createSingleOnIo {
            bookingServer.createBooking(request)
        }
            .map(CreateBookingMapper(serverInfo, profileUuid, preBooking, pickupAddress, deliveryAddress, product,
                    preBookTime, selectedPayment, paymentTransactionData, productOffers, selectedProductExtras, central))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { stateInfo ->
                DEBUG.toast("TurNr: ${stateInfo.bookingNumber}")

                // Send Analytics event
                product.price
                        ?.let {
                            // The purchase event carries amount and currency only when the product
                            // has a price; otherwise it carries only prebook and payment type.
                            analyticsBookingService.sendEventWithNewUser("purchase",
                                    AnalyticsConst.Params.amount(it.amount),
                                    AnalyticsConst.Params.currency(it.currency),
                                    AnalyticsConst.Params.prebook(preBooking),
                                    AnalyticsConst.Params.paymentType(selectedPayment.paymentType)
                            )
                        }
                        ?: run {
                            analyticsBookingService.sendEventWithNewUser("purchase",
                                    AnalyticsConst.Params.prebook(preBooking),
                                    AnalyticsConst.Params.paymentType(selectedPayment.paymentType)
                            )
                        }

            }
            .doOnSuccess { tripStateInfo ->
                // Add the booking
                activeTripManager.addTrip(tripStateInfo)
            }
            .retryWhen(CreateBookingRetryHandler(retryOnErrorEvaluator))
            .onErrorResumeNext { throwable: Throwable ->
                appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Booking failed for ${product.toStringSimple()}: $throwable")
                // Passes the error on unchanged; this step only logs it before the error handler
                // below.
                Single.error<TripStateInfo>(throwable)
            }
            // An expired product token books again with fresh products if their terms are unchanged
            .onErrorResumeNext(CreateBookingErrorHandler(this, selectedProduct, product, userInfo, paymentTransactionData))
            .doOnError {
                if (it.getErrorConfiguration() == ErrorConfiguration.INVALID_TAXINET_ACCOUNT) {
                    // Reload since Taxinet account information might be outdated.
                    profileManager.refreshProfile()
                }
            }
    }

    /**
     * The GPS location is optional and is sent as null when unknown.
     */
    private fun mapUserDetailsDto(userInfo: UserInfo, profileUuid: String?): UserDetailsDto {
        return UserDetailsDto(
                profileUuid,
                userInfo.name,
                userInfo.email,
                userInfo.phone.countryCode,
                userInfo.phone.phoneNumberShort,
                gpsLocation?.toDto()
        )
    }

    /**
     * Missing preconditions throw IllegalStateException at call time rather than through the
     * Single. The boolean sent is true when the product's travel category is LEAVING. Fetched
     * plans are stored in flightPlans on the main thread, but nothing is broadcast.
     */
    override fun queryFlightPlans(): Single<List<FlightPlan>> {
        val selectedProduct = this.selectedProduct
                ?: throw IllegalStateException("Missing Product or not ridesharing product")
        val rideSharing = selectedProduct.rideSharing
                ?: throw IllegalStateException("Missing Product or not ridesharing product")
        val pickupTime = pickupTime
                ?: throw IllegalStateException("Missing date")
        val request = FlightPlanRequest(
                rideSharing.favoritePlaceCode,
                rideSharing.travelCategory == TravelCategory.LEAVING,
                pickupTime.toDto()
        )
        return RxJavaUtil.createSingleOnIo {
            ridesharingServer.getFlightPlans(request)!!
        }
                .map(FlightPlanResponseMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    flightPlans = it
                }
    }

    /**
     * Needs a selected product and flight, or it throws at call time. On success the offering is
     * stored and broadcast. On failure it is cleared first, so createRidesharing throws instead of
     * using an old offering, and then RidesharingOfferErrorHandler gets the error.
     */
    override fun queryRidesharingInfoOffer(): Single<RideSharingOffering> {
        val selectedProduct = this.selectedProduct
                ?: throw IllegalStateException("Missing Product")
        val selectedFlight = selectedFlight
                ?: throw IllegalStateException("Missing Flight")
        val request = RsrTokenInfoRequest(
            selectedProduct.token,
            selectedFlight.flightId,
            selectedFlight.scheduled.toDto()
        )
        return RxJavaUtil.createSingleOnIo {
            ridesharingServer.getRideSharingTimeInfo(request)!!
        }
            .map { response -> response.toModel() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                rideSharingOffering = it
                builderRideSharingInfoUpdates.broadcast(it)
            }
            .onErrorResumeNext {
                rideSharingOffering = null
                Single.error<RideSharingOffering>(it)
            }
            .onErrorResumeNext(RidesharingOfferErrorHandler(this))
    }

    /**
     * The settings update and the saving of recent addresses run before the checks, so they happen
     * even if a check throws. Booking needs offers, a ride-sharing product, a selected flight and
     * an offering fetched by queryRidesharingInfoOffer.
     */
    override fun createRidesharing(userInfo: UserInfo): Single<TripStateInfo> {
        appSettingsManager.update(action = RidesharingBookedSettings)
        saveAddressesInRecent()
        val productOffers = checkNotNull(productOffers) { "No productOffers" }
        val selectedProduct = selectedProduct
                ?: throw IllegalStateException("Missing Product")
        val rideSharing = selectedProduct.rideSharing ?: throw IllegalStateException("Missing Product.ridesharing")
        val selectedFlight = selectedFlight ?: throw IllegalStateException("Missing Flight")
        val rideSharingOffering = rideSharingOffering ?: throw IllegalStateException("Missing rsrInfo")
        val profileUuid = profileManager.profile?.uuid

        val request = CreateRideSharingTokenRequest(
                rideSharingOffering.infoToken,
                cloudTokenService.cloudToken,
                mapUserDetailsDto(userInfo, profileUuid),
                1
        )
        val serverInfo = central.serverInfo

        // The response supplies only the ride-sharing id and cancel deadline. The rest of the trip
        // comes from the builder's state, with the offering's earliest pickup time as the pickup
        // time and isPreBooking false.
        return RxJavaUtil.createSingleOnIo {
            ridesharingServer.createRideSharingBooking(request)!!
        }
                .map { createRsrResponse ->
                    TripStateInfo(
                        TripId(
                                serverId = serverInfo.serverId,
                                id = createRsrResponse.rsrId,
                                type = TripType.Ridesharing
                        ),
                        null,
                        profileUuid = profileUuid,
                        tripState = TripState.RideSharingRequest,
                        booking = TripBookingInfo(
                                pickupAddressA = pickupAddress,
                                deliveryAddressB = deliveryAddress,
                                product = selectedProduct.toTripModel(),
                                isPreBooking = false,
                                pickupTime = rideSharingOffering.earliestPickupTime.toEpoch(),
                                bookingCreatedTimestamp = System.currentTimeMillis(),
                                tripBookingEstimate = productOffers.toTripEstimate(),
                                selectedExtras = selectedProductExtras
                        ),
                        central = central.toTripModel(),
                        rideSharingCancelBeforeTime = createRsrResponse.cancelBeforeTime,
                        rideSharing = TripRideSharingInfo(
                                createRsrResponse.rsrId,
                                1,
                                selectedFlight.scheduled,
                                rideSharing.travelCategory,
                                rideSharingOffering.earliestPickupTime,
                                rideSharingOffering.latestArrivalTime,
                                selectedFlight.toTrip()
                        )
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { tripStateInfo ->
                    // Add the booking
                    activeTripManager.addTrip(tripStateInfo)
                }
                .onErrorResumeNext { throwable: Throwable ->
                    appLog.debug(LogTag.BookingBuilder, "BookingBuilder: Ridesharing booking failed: $throwable")
                    Single.error<TripStateInfo>(throwable)
                }
                .onErrorResumeNext(RidesharingErrorHandler(this, rideSharingOffering, userInfo))
    }

    /**
     * Runs only when a query was requested and no offers are loaded, such as the first call in the
     * Now flow, or resuming after stopProductQuery disposed a running query. Loaded offers are not
     * refetched here, even if they are old.
     */
    override fun startProductQuery() {
        if (isProductsRequested && productOffers == null) {
            runQueryProducts()
        }
    }

    /**
     * Disposes the running query and leaves productOffers as it was, which is null if the query
     * had not finished, so startProductQuery can resume it.
     */
    override fun stopProductQuery() {
        if (doLog) Log.i(getTAG(this), "BookingBuilder.cancelProductQuery")
        productsAutoDisposer.dispose()
    }
}
