/*
 * Builds and shows the app's modal message dialogs for one activity, using
 * NewMessageDialog.Builder: each method puts together the title, text, buttons, colours and click
 * listeners for one situation and then calls show. The only state kept between calls is the pair
 * of flags for the outdated-client dialog, which stops a second copy from stacking on top unless a
 * forced update is now needed. Several confirmations take a SingleActionGuard, build their dialog
 * inside executeGuardedRun, and call release from their cancel or dismiss listener. Formatted
 * texts come from resourceService or the resToString extension.
 */
package dk.pelvezo.androidbooking.messagedialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import androidx.annotation.StringRes

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBookingServicesLegacy
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.toStringDigitFraction
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.MessageOfTheDayResponse
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.IntentUtil
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

/**
 * The version info, resource service and log default to the ones held by app, so callers normally
 * pass only app and the activity that will host the dialogs.
 */
class DialogCreator(private val app: AppComponent, private val activity: Activity, private val appVersionInfo: AppVersionInfo = app.appVersionInfo, private val resourceService: ResourceService = app.resourceService, private val appLog: AppLog = app.appLog) {
    /**
     * True from the moment the outdated-client dialog is shown until one of its buttons is
     * clicked; the flags are reset only in that click handler.
     */
    private var dialogDeprecatedClientVisible = false
    /**
     * Whether the outdated-client dialog now on screen forces an update; it lets a forcing request
     * replace a non-forcing one that is already showing.
     */
    private var dialogDeprecatedClientCurrentVisibleForceUpdate: Boolean = false


    /**
     * Makes Kotlin generate overloads with fewer parameters, so Java callers can leave out
     * trailing arguments and get the defaults.
     */
    @JvmOverloads
    fun showClientToOldErrorMessage(updateViaFabricBetaApp: Boolean = false, forceUpdate: Boolean = true) {
        // Shows the dialog if none is visible, or if the visible one does not force an update and
        // this call does. Example: visible with false, then a call with true shows the dialog
        // again; visible with true, then a call with false is skipped; visible with false, then
        // another call with false is skipped.
        if (!dialogDeprecatedClientVisible || (dialogDeprecatedClientCurrentVisibleForceUpdate != forceUpdate && forceUpdate)) {
            dialogDeprecatedClientVisible = true
            dialogDeprecatedClientCurrentVisibleForceUpdate = forceUpdate
            // Internal test and demo builds always take the external-app path, whatever the caller
            // passed.
            val navigateToBetaApp = updateViaFabricBetaApp || appVersionInfo.isInternalTestOrDemo()

            appLog.debug(LogTag.UserShowDialog, "Deprecated Client, isBeta=$updateViaFabricBetaApp, navigateToBetaApp=$navigateToBetaApp (we always navigate to beta-app for non-play-store apps)")

            // The second argument picks one of two button setups, depending on whether the
            // positive button leads to the external app or to the store.
            NewMessageDialog.Builder.create(activity, if (navigateToBetaApp) 11 else 6)
                    .title(R.string.client_too_old_title)
                    .text(R.string.client_too_old_text)
                    .listener(object : OnDialogClickListener {
                        override fun onClick(dialog: Dialog, button: Int, positive: Boolean, flag2: Boolean, flag3: Boolean) {
                            dialogDeprecatedClientVisible = false
                            dialogDeprecatedClientCurrentVisibleForceUpdate = false
                            if (positive) {
                                if (navigateToBetaApp) {
                                    // If gotoExternalApp returns false, the store page is opened
                                    // instead, so the positive button always leads somewhere.
                                    if (!IntentUtil.gotoExternalApp(activity, "dev.firebase.appdistribution")){
                                        IntentUtil.gotoPlayStore(activity)
                                    }
                                } else {
                                    IntentUtil.gotoPlayStore(activity)
                                }
                            }
                            // With forceUpdate the activity is closed after any button, positive
                            // or not, so the user cannot go on with the outdated client.
                            if (forceUpdate) {
                                dialog.dismiss()
                                activity.finish()
                            }
                        }
                    })
                    .show()
        }
    }

    /**
     * Same error dialog as the overloads below, but the caller supplies the title as well as the
     * text.
     */
    fun showBookingError(@StringRes title: Int, @StringRes text: Int) {
        NewMessageDialog.Builder.createOk(activity)
                .title(title)
                .text(text)
                .show()
    }

    fun showBookingError(@StringRes text: Int) {
        NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_error_title)
                .text(text)
                .show()
    }

    fun showBookingError(text: String) {
        NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_error_title)
                .text(text)
                .show()
    }

    /**
     * Shows the message only while its id is greater than the last id stored. Example: stored 4
     * and message 5 shows it, and OK stores 5 so it is not shown again. The debug flag shows it
     * every time. The id is stored only on the positive button, so closing the dialog any other
     * way means it is shown again on a later call.
     */
    fun showMessageOfTheDayIfNotAlreadyShown(messageOfTheDay: MessageOfTheDayResponse, appSettingsManager: AppSettingsManager) {
        if (appSettingsManager.messageOfTheDayShown < messageOfTheDay.messageId || DEBUG.ALWAYS_SHOW_MESSAGE_OF_THE_DAY) {
            NewMessageDialog.Builder.createOk(activity)
                    .title(messageOfTheDay.title)
                    .text(messageOfTheDay.message)
                    .listenerPositive { appSettingsManager.messageOfTheDayShown = messageOfTheDay.messageId }
                    .show()
        }
    }

    /**
     * Builds the dialog from the passed MapComponent rather than from the activity, and adds no
     * listener.
     */
    fun showProductExtrasRemoved(app: MapComponent, message: String) {
        NewMessageDialog.Builder.createOk(app)
                .title(R.string.dialog_info_title)
                .text(message)
                .show()
    }

    /**
     * Takes its colours from the given MapComponent through setColors.
     */
    fun showPriceExpired(app: MapComponent) {
        NewMessageDialog.Builder.createOk(activity)
                .title(R.string.dialog_title_price_expired)
                .text(R.string.dialog_text_price_expired)
                .setColors(app)
                .show()
    }

    /**
     * A null booking number or taxi id is formatted as an empty string, so the title and text are
     * still built.
     */
    fun showBomTripTaxiCouldNotFindCustomer(bookingNumber: String?, taxiId: String?) {
        val title = resourceService.getFormattedString(R.string.dialog_title_booking_canceled_by_car, bookingNumber
                ?: "")
        val text = resourceService.getFormattedString(R.string.dialog_text_unable_to_find_you, taxiId ?: "")
        NewMessageDialog.Builder.createOk(activity)
                .title(title)
                .text(text)
                .show()
    }

    /**
     * The title is the trip's address. The text is the formatted string called without any
     * arguments.
     */
    fun showTripDeletedByCentral(address: String) {
        val text = resourceService.getFormattedString(R.string.dialog_text_booking_cancelled_by_central)
        NewMessageDialog.Builder.createOk(activity)
                .title(address)
                .text(text)
                .show()
    }

    /**
     * Only the negative button releases the guard here. After a positive click, any release is
     * left to onPositiveClickListener.
     */
    fun showDeleteTaxinetAccount(guard: SingleActionGuard, onPositiveClickListener: () -> Unit) {
        guard.executeGuardedRun {
            NewMessageDialog.Builder.createYesNo(activity)
                    .title(R.string.MenuShowTaxinetAccount_dialog_title_removeAccount)
                    .text(R.string.MenuShowTaxinetAccount_dialog_text_removeAccount)
                    .listenerPositive(onPositiveClickListener)
                    .listenerNegative { guard.release() }
                    .show()
        }
    }

    /**
     * The positive button opens the system location settings screen. No negative listener is set.
     */
    fun showLocationProviderDisabled() {
        NewMessageDialog.Builder.create(activity, NewMessageDialog.ENABLE_BUTTON)
                .setMenuColors()
                .title(R.string.location_header)
                .text(R.string.location_text)
                .listenerPositive {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivity(intent)
                }
                .show()
    }

    fun showWarnDistanceTooLongToCustomerOnBookNow(app: ActComponent, distance: Int, onAcceptAction: () -> Unit) {
        // Above 950 m the distance is shown in kilometres with one fraction digit, for example
        // 1234 becomes 1.234 before formatting. Otherwise integer division rounds it down to whole
        // hundreds of metres, for example 949 gives 900 m and 950 also gives 900 m.
        val distanceString = {meters: Int ->
            if (meters > 950) {
                meters.div(1000f).toStringDigitFraction(1) + " " + R.string.drive_total_distance_unit_km.resToString()
            } else{
                (meters.div(100)*100).toString() + " " + R.string.drive_total_distance_unit_m.resToString()
            }
        }

        NewMessageDialog.Builder.create(activity, NewMessageDialog.BOOK_NOW_WARN_DISTANCE)
                .setColors(app)
                .title(R.string.OrderStart_dialogTitleWarnDistance)
                .text(R.string.OrderStart_dialogTextWarnDistance.resToString(distanceString(distance)))
                .listenerPositive(onAcceptAction)
                .show()
    }

    /**
     * extraActions runs on the builder before show, so callers can add listeners or change
     * buttons. The result is whatever show returns, which may be null.
     */
    fun showEmailReceiptSuccess(app: ActComponent, extraActions: NewMessageDialog.Builder.() -> Unit = {}): NewMessageDialog? {
        return NewMessageDialog.Builder.createOk(activity).setColors(app)
                .title(R.string.email_receipt_send_success_dialog_title)
                .text(R.string.email_receipt_send_success_dialog_text)
                .apply(extraActions)
                .show()
    }

    /**
     * Built like the receipt-success dialog, but with the missing-email texts and colours taken
     * from an ActRootComponent.
     */
    fun showEmailMissing(app: ActRootComponent, extraActions: NewMessageDialog.Builder.() -> Unit = {}): NewMessageDialog? {
        return NewMessageDialog.Builder.createOk(activity).setColors(app)
                .title(R.string.dialog_title_missing_email)
                .text(R.string.email_receipt_send_failed_missing_email_dialog_text)
                .apply(extraActions)
                .show()
    }

    /**
     * The positive button opens this app's system settings page, where a permission that was
     * permanently denied can be granted again.
     */
    fun showPermissionForceDisabledNavigateToAppSettings(app: ActRootComponent) {
        NewMessageDialog.Builder.create(activity, NewMessageDialog.APP_SETTINGS_BUTTON_LINK, NewMessageDialog.CLOSE_BUTTON)
                .setColors(app)
                .title(R.string.dialog_title_missing_permission)
                .text(R.string.dialog_text_permission_force_disabled)
                .listenerPositive { IntentUtil.openAppSettings(activity) }
                .show()
    }

    /**
     * Yes/no confirmation with no guard and no negative listener; the card is deleted only through
     * onDeleteCard.
     */
    fun showDeletePaymentCard(onDeleteCard: () -> Unit) {
        NewMessageDialog.Builder.createYesNo(activity)
                .title(R.string.delete)
                .text(R.string.dialog_delete_credit_card_text)
                .listenerPositive(onDeleteCard)
                .show()
    }


    fun showDeleteReceipt(guard: SingleActionGuard, onDeleteReceipt: () -> Unit) {
        guard.executeGuardedRun {
            // Starts from a yes/no dialog and then swaps both button labels for delete and cancel.
            NewMessageDialog.Builder.createYesNo(activity)
                    .posBtn(NewMessageDialog.DELETE_BUTTON_LINK)
                    .negBtn(NewMessageDialog.CANCEL_BUTTON)
                    .title(R.string.delete)
                    .text(R.string.drive_delete_drive_dialog_text)
                    .listenerPositive(onDeleteReceipt)
                    .listenerNegative { guard.release() }
                    .show()
        }
    }

    fun showPublicProfileResetPassword(guard: SingleActionGuard, onConfirm: () -> Unit) {
        guard.executeGuardedRun {
            // The keyboard is closed before the dialog appears.
            AndroidUtil.closeKeyboard(activity)
            NewMessageDialog.Builder.createYesNo(activity)
                    .posBtn(NewMessageDialog.RESET_PASSWORD_BUTTON_LINK)
                    .negBtn(NewMessageDialog.CANCEL_BUTTON)
                    .title(R.string.MenuProfileLogin_resetPasswordDialogTitle)
                    .text(R.string.MenuProfileLogin_resetPasswordDialogText)
                    .listenerPositive(onConfirm)
                    .listenerNegative { guard.release() }
                    .show()
        }
    }

    fun showNavigateToEmail(onConfirm: () -> Unit) {
        NewMessageDialog.Builder.createYesNo(activity)
                .posBtn(NewMessageDialog.EMAIL_CLIENT_BUTTON_LINK)
                .title(R.string.MenuProfileLogin_navigateToEmailDialogTitle)
                .text(R.string.MenuProfileLogin_navigateToEmailDialogText)
                .listenerPositive(onConfirm)
                .show()
    }

    fun showPublicProfileLogOut(dialogGuard: SingleActionGuard, onConfirm: () -> Unit) {
        dialogGuard.executeGuardedRun {
            // Unlike the other guarded dialogs, the guard is released when the dialog is
            // dismissed, not on the negative button.
            NewMessageDialog.Builder.createYesNo(activity)
                    .title(R.string.dialog_title_sign_out)
                    .text(R.string.dialog_text_sign_out)
                    .listenerPositive(onConfirm)
                    .listenerDismissed { dialogGuard.release() }
                    .show()
        }
    }

    fun showPublicProfileSyncFailedOnLogin(androidBookingServicesLegacy: AndroidBookingServicesLegacy) {
        // The positive button finishes and restarts the activity through the legacy services;
        // cancel only closes the dialog.
        NewMessageDialog.Builder.create(activity, NewMessageDialog.RESTART_BUTTON_LINK, NewMessageDialog.CANCEL_BUTTON)
                .title(R.string.MenuProfileSync_errorDialogTitle)
                .text(R.string.MenuProfileSync_errorDialogText)
                .listenerPositive {
                    androidBookingServicesLegacy.finishAndRestartActivityAndLogError(true, false)
                }.show()
    }

    /**
     * The guard is released only on the negative button here, and the dialog is returned to the
     * caller, possibly null.
     */
    fun showCancelBooking(guard: SingleActionGuard, colors: TripColors, onConfirm: () -> Unit): NewMessageDialog? {
        return NewMessageDialog.Builder.createYesNo(activity).setColors(colors)
                .title(R.string.dialog_title_cancel_booking)
                .text(R.string.dialog_text_cancel_booking)
                .listenerPositive(onConfirm)
                .listenerNegative { guard.release() }
                .show()
    }
}
