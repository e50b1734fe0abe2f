/*
 * Runs booking-server requests for one activity and turns their results into callbacks and
 * app-wide booking events. Most methods build a fresh BookingServerApi, switch the result to the
 * main thread, call the caller's callbacks, and send failures through ErrorServiceOld, which shows
 * dialogs or calls error callbacks. Successful changes also go to BookingEventHandler, so it
 * learns of created, updated, cancelled, missing or finished bookings. createBooking uses
 * currentBookingDisposable to block a second booking while one is pending. Some pipelines filter
 * on activity liveness, so results that arrive after the activity has died reach no success
 * callback.
 */
package dk.pelvezo.androidbooking.server

import android.content.Context
import android.util.Log
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.Timestamp
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.trip.BookingEventHandler
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.bookingservers.CancelResult
import dk.pelvezo.androidbooking.old.httpconnection.HttpStatusCodeException
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.CreateRideSharingRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.RsrInfoRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.CreateRideSharingResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrInfoResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrStatusResponse
import dk.pelvezo.androidbooking.server.legacy.ErrorServiceOld
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatus
import dk.pelvezo.androidbooking.service.analytics.AnalyticsApiService
import dk.pelvezo.androidbooking.service.sound.SoundService
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.ToastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import okhttp3.HttpUrl
import java.io.IOException
import java.util.Date

/**
 * Only the first four arguments are needed; the services default to the ones held by the
 * AppComponent, so callers can pass their own instances instead.
 */
class BookingServerClient(
    private val app: AppComponent,
    private val activity: AndroidBooking,
    internal val bookingEventHandler: BookingEventHandler,
    private val dialogCreator: DialogCreator,
    private val userManager: UserManager = app.userManager,
    private val analyticsApiService: AnalyticsApiService = app.analyticsApiService,
    private val centralLogoManager: CentralLogoManager = app.centralLogoManager,
    private val soundService: SoundService = app.soundService,
    private val appLog: AppLog = app.appLog
) {
    companion object {

        private val TAG = "BookingServerClient"
        /**
         * Every debug log call in this class is guarded by this flag.
         */
        internal val DO_LOG = DEBUG.LOG
    }

    /**
     * Used only in checkStateBooking, to format the service-unavailable toast text.
     */
    private val context: Context = activity.baseContext
    /**
     * Non-null from the moment createBooking subscribes until that request ends; createBooking
     * throws while it is set.
     */
    private var currentBookingDisposable: Disposable? = null

    /**
     * Only disposeCurrentRouting reads this field; it disposes it and then clears it.
     */
    @Deprecated("See AdvancedRoutingAndLogoServer for routing")
    private var currentRoutingDisposable: Disposable? = null

    /**
     * Builds the error consumers that most requests below pass as their error handler.
     */
    private val errorService = ErrorServiceOld(activity)
    private var messageOfTheDay: Disposable? = null
    private val lastActivityOpenFetch = Timestamp()

    /**
     * Disposes only the routing subscription; booking and ride-sharing requests already in flight
     * keep running.
     */
    fun destroy() {
        disposeCurrentRouting()
    }

    /**
     * Checked when each result arrives. Once the activity is no longer alive the predicate returns
     * false, so the stream completes empty and no success callback runs. Errors are not filtered
     * and still reach their handler.
     */
    private fun <T> untilDestroy(): Predicate<T> = Predicate { activity.isActivityAlive }

    @Deprecated("See AdvancedRoutingAndLogoServer for routing")
    private fun disposeCurrentRouting() {
        // The null check and the reset to null let this run any number of times without disposing
        // twice.
        if (currentRoutingDisposable != null) {
            if (DO_LOG) Log.d(TAG, "findRouting: Disposing")
            currentRoutingDisposable!!.dispose()
        }
        currentRoutingDisposable = null
    }

    @Deprecated("See AdvancedRoutingAndLogoServer for routing")
    fun stopPreviousRoutingRequest() {
        disposeCurrentRouting()
    }

    fun stopPreviousBookingRequest() {
        stopRetryCurrentBooking()
    }

    @Deprecated("See AdvancedRoutingAndLogoServer for routing")
    fun onDestroy() {
        stopPreviousRoutingRequest()
    }

    /**
     * The subscription is not returned, so the caller cannot cancel it. The liveness filter comes
     * after observeOn, so it is evaluated on the main thread.
     */
    fun createPayment(
        serverInfo: LegacyServerInfo,
        request: PaymentCreateRequest,
        successHandler: (PaymentCreateResponse) -> Unit,
        onError: () -> Unit
    ) {
        BookingServerApi()
            .paymentCreate(serverInfo, request)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(untilDestroy())
            .doOnSuccess { AssertThread.ui() }
            .subscribe(
                successHandler,
                errorService.errorConsumerWithCallback(onError)
            )
    }

    /**
     * Unlike createPayment, there is no liveness filter here, so the consumer can run after the
     * activity has gone.
     */
    fun encryptTicket(
        serverInfo: LegacyServerInfo,
        request: PspEncryptTicketV2Request,
        consumer: dk.pelvezo.function.Consumer<PspEncryptTicketV2Response>,
        onError: Runnable
    ) {
        BookingServerApi()
            .encryptTicket(serverInfo, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    AssertThread.ui()
                    consumer.accept(it)
                },
                errorService.errorConsumerWithCallback(onError)
            )

    }

    /**
     * Returns the subscription so the caller can dispose it, for example when the flight query
     * changes.
     */
    fun getFlightPlans(
        serverInfo: LegacyServerInfo,
        request: FlightPlanRequest,
        onSuccess: (FlightPlanResponse) -> Unit,
        onError: () -> Unit
    ): Disposable {
        return BookingServerApi().getFlightPlan(serverInfo, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    AssertThread.ui()
                    if (DO_LOG) Log.d(TAG, "flights: finished " + it)
                    onSuccess(it)
                },
                errorService.errorConsumerWithCallback(onError)
            )
    }

    /**
     * The predicate receives the HTTP status exception so the caller can inspect its error code.
     */
    fun getRideSharingTimeInfo(
        serverInfo: LegacyServerInfo,
        request: RsrInfoRequest,
        consumer: dk.pelvezo.function.Consumer<RsrInfoResponse>,
        handleError: Predicate<WebOttHttpStatusException>
    ) {
        BookingServerApi().getRideSharingTimeInfo(serverInfo, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    AssertThread.ui()
                    if (DO_LOG) Log.d(TAG, "getRideSharingInfo $it")
                    consumer.accept(it)
                },
                errorService.errorConsumerWithStatusCallback(handleError)
            )
    }

    fun createRideSharingBooking(
        serverInfo: LegacyServerInfo,
        request: CreateRideSharingRequest,
        consumer: Consumer<CreateRideSharingResponse>,
        onError: Runnable
    ) {
        // The consumer runs without a UI-thread assertion and before the debug log.
        BookingServerApi().createRideSharingBooking(serverInfo, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    consumer.accept(it)
                    if (DO_LOG) Log.d(TAG, "Rsr booking: finished " + it)
                }, errorService.errorConsumerWithCallback(onError)
            )
    }

    // new apis

    fun statusRideSharingBooking(
        bookingStateInfo: BookingStateInfo,
        onFinally: () -> Unit,
        onSuccess: (
            state: BookingStateInfo,
            response: RsrStatusResponse
        ) -> Unit
    ) {
        // Looks up the request by its ride-sharing id. doFinally makes onFinally run on success
        // and on error alike. Errors only go to the default error consumer, so onFinally is the
        // caller's only signal that a request failed.
        BookingServerApi()
            .statusRideSharingBooking(
                bookingStateInfo.getServerInfo(),
                bookingStateInfo.getRideSharingId()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(onFinally)
            .subscribe(
                {
                       // When this debug flag is on, the real server answer is replaced by a
                       // fabricated BOOKED response before anything else sees it.
                       val response = when(DEBUG.RIDESHARING_FAKE_STATUS_REQUEST_BOOKING_RESPONSE) {
                           true -> convertToFakeStatusResponse(it)
                           false -> it
                       }
                       // The handler merges the response into the state and returns the updated
                       // state, which is passed to onSuccess together with the response.
                       val info = bookingEventHandler.rideSharingRequestStatusUpdate(bookingStateInfo, response)
                       onSuccess(info, response)
                },
                errorService.errorConsumer()
            )
    }

    /**
     * copy is called with positional arguments. The status becomes BOOKED, the next two fields get
     * fixed literals, and both date fields are set to the current time. Reordering the data
     * class's constructor parameters would silently change which fields these values fill.
     */
    private fun convertToFakeStatusResponse(statusResponse: RsrStatusResponse): RsrStatusResponse {
            return statusResponse.copy(
                RsrStatus.BOOKED,
                123L,
                "AAAAA",
                DateAppDto.createFromDate(Date()),
                DateAppDto.createFromDate(Date())
            )
        }

    /**
     * On success, onSuccess runs before the handler is told the user cancelled.
     */
    fun cancelRideSharingRequest(
        serverInfo: LegacyServerInfo,
        bookingStateInfo: BookingStateInfo,
        onSuccess: () -> Unit,
        onErrorNotFound: () -> Unit,
        onErrorUserChooseStopTracking: () -> Unit
    ) {
        val rideSharingId = bookingStateInfo.getRideSharingId()
        BookingServerApi()
            .cancelRideSharingBooking(serverInfo, rideSharingId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AssertThread.ui()
                onSuccess()
                bookingEventHandler.rideSharingRequestCancelledByUser(bookingStateInfo)
                if (DO_LOG) Log.d(TAG, "Rsr booking cancelled")
            }, errorService.errorConsumerWithStatusCallback(
                Predicate {
                    // If the server does not know this ride-sharing id, the booking is marked
                    // missing and onErrorNotFound runs. The returned flag tells errorService
                    // whether this case was matched.
                    val errorCode = it.isErrorCode(ErrorConfiguration.UNKNOWN_RSR_ID);
                    if(errorCode) {
                        bookingEventHandler.bookingMissing(bookingStateInfo);
                        onErrorNotFound();
                    }
                    return@Predicate errorCode;
                },
                object: ErrorDialogCreator {
                    // Changes the error dialog only when the pickup time has passed. Otherwise the
                    // builder is returned unchanged.
                    override fun onError(message: String?, builder: NewMessageDialog.Builder): NewMessageDialog.Builder {
                        // Once the pickup time has passed, let the user stop tracking the request
                        if(bookingStateInfo.isPastPickupTime()) {
                            // The negative button lets the user drop tracking. Its listener marks
                            // the booking missing and then calls onErrorUserChooseStopTracking.
                            builder.negBtn(NewMessageDialog.STOP_TRACKING)
                                .listenerNegativeBtnOnly(Runnable { 
                                    bookingEventHandler.bookingMissing(bookingStateInfo);
                                    onErrorUserChooseStopTracking();
                                });
                        }
                        return builder;
                    }
                }
            ));
    }

    /**
     * Must be called on the UI thread. It throws IllegalStateException if a booking is already
     * pending or no user is logged in. The analytics event is sent before these checks, so
     * rejected attempts are counted too.
     */
    fun createBooking(
        gpsAddress: LegacyBookingAddress,
        bookingStateInfo: BookingStateInfo,
        onFinally:() -> Unit,
        onSuccess: (BookingStateInfo) -> Unit,
        onBookingError: (errorMessage: String?) -> Unit
    ) {
        AssertThread.ui()
        analyticsApiService.sendEvent("begin_checkout")
        if (currentBookingDisposable != null) {
            throw IllegalStateException("Booking in progress")
        }
        val userInfo: UserInfo = userManager.userInfo ?: throw IllegalStateException("Missing userInfo")


        // BookingCreate builds the full request URL from the state, the user and the GPS address.
        val bookingCreate = BookingCreate(app, bookingStateInfo, userInfo)
        val url: HttpUrl = bookingCreate.getBookingUrl(gpsAddress)

        // Because of observeOn, callbacks always arrive later on the main thread, so this
        // assignment happens before the doFinally below clears it.
        currentBookingDisposable =
            BookingServerApi()
                .createBooking(url)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Copies the state with the server-assigned uid and number (turUid, turNr);
                    // the original bookingStateInfo is not changed.
                    bookingStateInfo.cloneBuilder()
                        .setBookingUid(it.turUid)
                        .setBookingNumber(it.turNr)
                        .create()
                }
                .doFinally(onFinally)
                .doFinally { currentBookingDisposable = null }
                .doOnSuccess { bookingEventHandler.bookingCreated(it) }
                .subscribe(
                    onSuccess,
                    errorService.errorConsumerWithCallback(
                        onBookingError,
                        errorService.createErrorConsumerBookingCentralClosedForBooking()
                    )
                )
    }





    @Deprecated("")
    private fun stopRetryCurrentBooking() {
        // TODO Disposable
    }

    /**
     * *** ALSO USED FOR SWIPEUPDATE ***
     * Check if booking exists on server
     */
    @Deprecated("Even old app uses ActiveTripManager, this is only used for swipe-updates")
    fun checkStateBooking(
        bookingStateInfo: BookingStateInfo, onFinally: () -> Unit, onSuccess: (BookingStateInfo) -> Unit, onDeleted: () -> Unit
    ) {
        // The result is a pair of the refreshed state and extra info, and both are forwarded to
        // the handler.
        BookingServerApi().checkStateBooking(bookingStateInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(untilDestroy())
            .doFinally(onFinally)
            .subscribe(
                {
                    val newState = it.first
                    val info = it.second

                    // This is a new assignment.
                    if (bookingStateInfo.taxiID == null && newState.taxiID != null) {
                        soundService.playNotifySound()
                    }

                    bookingEventHandler.bookingUpdated(newState, info)

                    onSuccess(newState)
                },
                { throwable: Throwable ->
                    if (throwable is BookingServerApi.BookingDeletedException) {
                        bookingEventHandler.bookingMissing(bookingStateInfo)
                        onDeleted()
                    } else if (throwable is HttpStatusCodeException) {
                        ToastManager.get().toastLong(AndroidUtil.getFormattedString(context, R.string.dialog_text_service_unavailable_with_error, "" + throwable.code))
                    } else if (throwable is IOException) {
                        ToastManager.get().toastLong(R.string.toast_internet_connection_failed)
                    }
                }
            )
    }

    fun cancelBookingLegacy(
        bookingStateInfo: BookingStateInfo,
        onSuccess: Consumer<BookingStateInfo>,
        onBookingError: Consumer<CancelErrorResponse>
    ) {
        // Wraps the RxJava Consumer callbacks as Kotlin lambdas for callers that cannot pass
        // function types.
        cancelBooking(bookingStateInfo,{onSuccess.accept(it)},{onBookingError.accept(it)});
    }
    fun cancelBooking(
        bookingStateInfo: BookingStateInfo,
        onSuccess: (BookingStateInfo) -> Unit,
        onBookingError: (CancelErrorResponse) -> Unit
    ) {
        // Uses the companion-level cancelBookingOld. Outcomes arrive as a CancelResult value
        // rather than through the error path, so this subscribe has no error consumer.
        BookingServerApi.cancelBookingOld(bookingStateInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(untilDestroy())
            .subscribe { cancelResult: CancelResult ->
                val errorCode = cancelResult.errorCode
                // All three must hold: no error flag, error code 0, and the success response code.
                // For example, a result with errorCode 0 but a different response code still goes
                // to onBookingError.
                if (!cancelResult.error && (errorCode == 0) && (cancelResult.responseCode == BOOKINGSERVER.BOOKING_RESPONSE_CODE_SUCCESS)) {
                    CrashlyticsWrapper.logI(TAG, "Cancel request: Booking cancelled")
                    onSuccess(bookingStateInfo)
                    bookingEventHandler.bookingCancelledByUser(bookingStateInfo)
                } else {
                    CrashlyticsWrapper.logI(TAG, "Cancel request: Booking NOT cancelled")
                    onBookingError(CancelErrorResponse(errorCode, cancelResult.responseCode))
                }
            }
    }

    fun finishBooking(
        bookingStateInfo: BookingStateInfo,
        onSuccess: Runnable
    ) {
        // Only success has an effect: tracking ends and then onSuccess runs. A failure only
        // produces a debug toast, and onSuccess is never called.
        BookingServerApi().finishBooking(bookingStateInfo.getServerInfo(), bookingStateInfo.bookingUid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bookingEventHandler.bookingFinishTracking(bookingStateInfo)
                onSuccess.run()
            }, { throwable: Throwable ->
                DEBUG.toast("Finished booking call failed: " + throwable.message)
            })
    }


}
