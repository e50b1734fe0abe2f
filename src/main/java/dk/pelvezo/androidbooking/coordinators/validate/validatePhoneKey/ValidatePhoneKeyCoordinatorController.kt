/*
 * Drives phone-key entry for both the main and menu screens. A Pinview sends each completed code
 * to the user manager, and a failure clears and shakes the pin. The screen advances only when
 * userInfoUpdates show that validation is no longer in progress, which also covers a phone
 * registered without typing. The owner must call onPresentOnScreen when shown and onDestroy on
 * teardown.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey

import com.goodiebag.pinview.Pinview

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyContentBinding
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey.MenuValidatePhoneKeyViewModel
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.old.gui.view.shakeView
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withDelayedBusyMarker

import io.reactivex.disposables.Disposable

class ValidatePhoneKeyCoordinatorController(
    private val app: MapComponent,
    screenType: ScreenType,
    private val openValidateSuccessScreen: (UserInfo, Boolean) -> Unit,
    onClickMenuCommonButton: (MenuCommonButton) -> Unit,
    bindingContent: MenuValidatePhoneKeyContentBinding,
    private val activityHelper: ActivityHelper = app.activityHelper,
    private val userManager: UserManager = app.userManager,
    private val errorService: ErrorService = app.errorService(screenType),
    private val appLog: AppLog = app.appLog
) {
    val viewModel: MenuValidatePhoneKeyViewModel = app.newMenuValidatePhoneKeyViewModel(app, screenType, this::pinRequestFocus, onClickMenuCommonButton)

    private val pinView: Pinview
    private val userManagerRegistrationListener: Disposable
    /**
     * This stays true from code entry until that request fails. It reaches the success callback as
     * "manually entered", and the coordinators negate it to flag auto registration.
     */
    private var manualPhoneRegistrationStarted = false
    private var disposable: Disposable? = null

    init {
        pinView = bindingContent.menuValidatePhoneKeyPinView.apply {
            setPinViewEventListener(object : Pinview.PinViewEventListener {
                // This fires regardless of fromUser, so programmatic entry also submits the code.
                override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                    onCodeEntered(pinview.value)
                }
            })
            setTypeface(app.resourceService.getFont(R.font.poppins_semibold))
            // Top padding is 6.5 scaled pixels, truncated; for example, a scaledDensity of 2.0
            // gives 13 px.
            setTextPadding(0, (app.resources.displayMetrics.scaledDensity * 6.5f).toInt(), 0, 0)
        }

        userManagerRegistrationListener = userManager.userInfoUpdates.register { onUserManagerUpdate() }
        activityHelper.setWindowResizeAboveKeyboard(true)
        // Checks state at once in case validation already finished, which may call the success
        // callback during construction. It must come after the listener is assigned, because
        // onSuccess disposes it.
        onUserManagerUpdate()
    }

    fun onPresentOnScreen() {
        pinRequestFocus()
    }

    private fun pinRequestFocus() {
        activityHelper.openKeyboard(pinView)
        pinView.requestPinEntryFocus()
    }

    fun onDestroy() {
        // Undoes the window resize set in init, then drops the pending request and the update
        // listener.
        activityHelper.setWindowResizeAboveKeyboard(false)
        activityHelper.closeKeyboard(pinView)
        disposable?.dispose()
        userManagerRegistrationListener.dispose()
    }

    private fun onCodeEntered(code: String) {
        appLog.debug(LogTag.Navigation, "ValidatePhoneKey.onCodeEntered")
        manualPhoneRegistrationStarted = true
        // The success handler is empty because navigation comes only from onUserManagerUpdate.
        disposable = userManager.confirmPhoneValidation(code)
                .doOnError {
                    // On failure the pin is cleared, refocused and shaken so the user can type
                    // again.
                    pinView.clearValue()
                    pinView.requestPinEntryFocus()
                    pinView.shakeView()
                }
                .withDelayedBusyMarker(viewModel.busyViewModel)
                .doOnError { manualPhoneRegistrationStarted = false }
                .subscribeKt({}, errorService.errorConsumerWithHandler(ErrorPresentation.Dialog) {
                // Errors go to errorService's dialog consumer, with a predicate matching
                // ErrorConfiguration.INVALID_CODE.
                error -> error == ErrorConfiguration.INVALID_CODE
            })
    }

    private fun onUserManagerUpdate() {
        // Nothing happens while validation is in progress. Once it is not, a null userInfo is
        // logged as an error instead of counting as success.
        if (!userManager.isPhoneValidationInProgress) {
            val userInfo = userManager.userInfo
            if (userInfo != null) {
                onSuccess(userInfo)
            }
            else {
                appLog.error(AppLogReportException("PhoneValidation not in progress, but phone not registered"))
            }
        }
    }

    private fun onSuccess(userInfo: UserInfo) {
        appLog.debug(LogTag.PhoneValidation, if (manualPhoneRegistrationStarted) "Phone manually entered" else "Phone auto registered")
        openValidateSuccessScreen(userInfo, manualPhoneRegistrationStarted)
        // Stops listening so later user updates cannot open the success screen again.
        userManagerRegistrationListener.dispose()
    }
}
