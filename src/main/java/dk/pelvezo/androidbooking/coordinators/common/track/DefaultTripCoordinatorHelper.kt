/*
 * Handles trip actions for a coordinator: rating a finished trip, emailing its receipt, and
 * cancelling a booking after a confirmation dialog. A ColorSource, read once at construction,
 * picks both the error service and the trip colors. Shared flags track open dialogs, and
 * dialogOnScreen keeps the last dialog shown so onDestroy can dismiss it. Each request is held in
 * its own AutoDisposer, and onDestroy sets isDestroyed so a late cancel result is dropped.
 */
package dk.pelvezo.androidbooking.coordinators.common.track

import androidx.annotation.VisibleForTesting

import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.subscribeOnIoThread
import dk.pelvezo.androidbooking.server.subscribeWithoutNonResult
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

import io.reactivex.Single

import java.util.concurrent.TimeUnit

class DefaultTripCoordinatorHelper(
        internal val app                : ActComponent,
        internal val busyViewModel      : MainBusyViewModel,
        colorSource                     : ColorSource,
        internal val activeTripManager  : ActiveTripManager     = app.activeTripManager,
        private val finishedTripManager : FinishedTripManager   = app.finishedTripManager,
        private val toastManager        : ToastManager          = app.toastManager,
        private val userManager         : UserManager           = app.userManager,
        internal val errorService       : ErrorService          = when (colorSource){
                                                                      ColorSource.MenuColor -> app.errorServiceMenu
                                                                      ColorSource.CentralColor -> app.errorService
                                                                  },
        internal val color              : TripColors            = when(colorSource) {
                                                                      ColorSource.MenuColor -> app.menuColors()
                                                                      ColorSource.CentralColor -> app.centralColors()
                                                                  },
        internal val dialogCreator      : DialogCreator         = app.dialogCreator,
        private val activity            : EventActivity         = app.activity as EventActivity,
) : TripCoordinatorHelper {

    /**region Fields
     * --------------------------------------------------------------------------------------------
     */
    internal var dialogOnScreen     : NewMessageDialog? =null
    private  var isCancelDialogOnScreen             =false
    internal var isDestroyed        =false
    // Set to true while the email success or email-missing dialog is open and reset by that
    // dialog's dismiss listener.
    internal var isEmailDialogOnScreen              =false

    internal val cancelAutoDisposer = AutoDisposer(app, "cancel")
    private val ratingAutoDisposer  = AutoDisposer(app, "rating")

    // Shows errors as dialogs for rating and email receipts; cancelBooking uses the service's
    // default consumer instead.
    private val errorConsumer = errorService.errorConsumer(ErrorPresentation.Dialog)
    /**endregion */

    /**region Rating
     * --------------------------------------------------------------------------------------------
     */
    override fun onRatingChanged(rating: Float, receipt: FinishedTripReceipt, onSuccess : (FinishedTripReceipt)->Unit) {
        // The empty placeholder value is ignored. It only starts a chain that waits 1000 ms on the
        // IO thread before calling rateTrip, so the rating is sent one second after it changes.
        ratingAutoDisposer.current = (
                Single.just("")
                .subscribeOnIoThread()
                .delay(1000, TimeUnit.MILLISECONDS)
                .flatMap { finishedTripManager.rateTrip(receipt, rating) }
                .subscribeKt(onSuccess, errorConsumer)
        )
    }

    /**endregion */

    /**region Email Receipt
     * --------------------------------------------------------------------------------------------
     */
    override fun sendReceipt(receipt: FinishedTripReceipt) {
        // A tap while an email dialog is open does nothing.
        if (!isEmailDialogOnScreen) {
            val email = userManager.userInfo?.email
            // A null userInfo, a null email or an empty email all show the email-missing dialog
            // instead of sending a request.
            if (!email.isNullOrEmpty()) {
                finishedTripManager.requestEmailReceipt(receipt, email)
                        .filterUntilDestroy(activity)
                        .subscribeWithoutNonResult(
                                {
                                    isEmailDialogOnScreen = true
                                    dialogOnScreen = dialogCreator.showEmailReceiptSuccess(app) {
                                        this
                                                .listenerDismissed { isEmailDialogOnScreen = false }
                                                .setColors(color)
                                    }
                                },
                                errorConsumer
                        )
            } else {
                // The missing-email dialog is colored from app, not from the ColorSource colors
                // used on success.
                isEmailDialogOnScreen = true
                dialogOnScreen = dialogCreator.showEmailMissing(app) {
                    this
                            .listenerDismissed { isEmailDialogOnScreen = false }
                            .setColors(app)
                }
            }
        }
    }
    /**endregion */

    /**region Cancel Booking
     * --------------------------------------------------------------------------------------------
     */
    @VisibleForTesting
    internal var cancelDialogGuard      : SingleActionGuard = SingleActionGuard()

    // The same cancelDialogGuard runs this block, is passed to the dialog, and goes into
    // withBusyViewModelAndGuard, so all three share its state.
    override fun cancelBooking(trip: TripStateInfo, onCancelSuccess: () -> Unit) {
        cancelDialogGuard.executeGuardedRun {
            dialogOnScreen = dialogCreator.showCancelBooking(cancelDialogGuard, color) {
                // The lambda given to the dialog builds the cancel request and stores it in
                // cancelAutoDisposer. onCancelSuccess runs only if the helper was not yet
                // destroyed when the result arrived.
                cancelAutoDisposer.current = (
                        activeTripManager.cancelBooking(trip)
                                .withBusyViewModelAndGuard(busyViewModel, cancelDialogGuard)
                                .filter { !isDestroyed }    // abort handling once this helper is destroyed
                                .subscribeWithoutNonResult(
                                        { onCancelSuccess() },
                                        errorService.errorConsumer()
                                )
                )
            }
        }
    }

    // Sets isDestroyed before dismissing, so a cancel result that arrives later is filtered out.
    // Only the dialog last stored in dialogOnScreen is dismissed.
    override fun onDestroy() {
        isDestroyed = true
        dialogOnScreen?.dialog?.dismiss()
    }
    /**endregion */
}
