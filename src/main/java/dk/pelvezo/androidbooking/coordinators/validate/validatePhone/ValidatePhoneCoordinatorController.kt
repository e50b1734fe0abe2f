/*
 * Runs the phone-validation screen. It builds the view model with this controller's handlers as
 * callbacks, and its init block wires the keyboard, field focus, country picker and the Android
 * phone-number hint to that view model. On submit it asks the user manager to start phone
 * validation, then opens the key-entry screen. Cancelling or submitting without changes is
 * reported as an AppInternalSilentException error on phoneValidatedSubject. onDestroy restores the
 * window resize mode and disposes the subscriptions started here.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhone

import android.view.View
import android.widget.EditText
import android.widget.ListView

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.androidviews.EditField
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneContentBinding
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterActionHandled
import dk.pelvezo.androidbooking.gui.view.menuCountryPicker.CountryPickerViewController
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.MenuValidatePhoneViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.WipUserInfoToBeValidated
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withDelayedBusyMarker
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.DisposableWithAction

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * The defaulted parameters are taken from app, so callers pass only the screen-specific ones.
 * errorService is resolved for this screenType.
 */
class ValidatePhoneCoordinatorController(private val app: MapComponent,
                                         screenType: ScreenType,
                                         private val phoneValidatedSubject: BehaviorSubject<UserInfo>,
                                         private val openValidateKeyScreen: () -> Unit,
                                         private val onNavigateBack: () -> Unit,
                                         onClickMenuCommonButton: (MenuCommonButton) -> Unit,
                                         private val bindingContent: MenuValidatePhoneContentBinding,
                                         private val appLog: AppLog = app.appLog,
                                         private val activityHelper: ActivityHelper = app.activityHelper,
                                         profileManager: ProfileManager = app.profileManager,
                                         private val userManager: UserManager = app.userManager,
                                         private val errorService: ErrorService = app.errorService(screenType)) {

    /**
     * This property is initialized before the init block runs, because Kotlin runs initializers in
     * declaration order. That is why init can read isNameFieldVisible and countryPickerViewModel.
     */
    val viewModel: MenuValidatePhoneViewModel = app.newMenuValidatePhoneViewModel(app, screenType, profileManager.profile, userManager.userInfo, onClickMenuCommonButton, this::onClickSubmitNoChange, this::onClickSubmit, this::onHideKeyboardAndClearFocus)

    private lateinit var disposable: AutoDisposer
    private lateinit var userPhoneHintRequestDisposable: Disposable

    init {
        // The AutoDisposer holds the submit request in current. onClickSubmit reads its
        // isRxSingleRunning flag to ignore repeated submits.
        disposable = AutoDisposer(app, "PhoneValidation")
        // Set back to false in onDestroy, so the window leaves this screen in that mode.
        activityHelper.setWindowResizeAboveKeyboard(true)

        // handle ime button (keyboard return/enter button clicked)
        val listenToImeAction: EditField = if (viewModel.isNameFieldVisible) bindingContent.menuValidatePhoneInputName else bindingContent.menuValidatePhoneInputPhone
        (listenToImeAction as EditText).setKeyboardEnterActionHandled {
            // Enter is handled on the name field when it is visible, otherwise on the phone field.
            // Either way it goes through the view model's submit rather than calling onClickSubmit
            // directly.
            viewModel.onClickSubmit()
        }


        // The picker controller is not stored, since it is bound to the list and view model. The
        // !! throws if the layout has no country_picker_list.
        CountryPickerViewController(app.appContext, bindingContent.root.findViewById<ListView>(R.id.country_picker_list)!!, viewModel.countryPickerViewModel)

        // Each time the keyboard closes, the country-code selection is closed too.
        AndroidUtil.registerOnKeyboardOpenListener(bindingContent.root, onKeyboardClosed = {
            viewModel.onClickCountryCodeClose()
        }, onKeyboardOpened = { })

        // The screen starts with the keyboard hidden and neither input field focused.
        onHideKeyboardAndClearFocus()

        bindingContent.menuValidatePhoneInputPhone.setOnFocusChangeListener { _: View, isGainingFocus: Boolean ->
            if (!isGainingFocus) {
                // The view model is notified only when the phone field loses focus, not when it
                // gains it.
                viewModel.onPhoneLineFocusLoss()
            }
        }

        // Fills the fields from Android's phone-number hint, split into country code and national
        // number. This subscription is disposed in onDestroy.
        userPhoneHintRequestDisposable = app.phoneService.requestPhoneNumberFromAndroid(app.androidBookingServices).subscribe { phoneNumber: PhoneService.PhoneNumber ->
            viewModel.setPhoneNumber(phoneNumber.countryCode, phoneNumber.national)
        }
    }

    private var delayedBusyCursorDisposable: DisposableWithAction? = null

    fun onDestroy() {
        // Undoes the resize mode set in init, so later screens are not left in keyboard-resize
        // mode.
        activityHelper.setWindowResizeAboveKeyboard(false)
        if (delayedBusyCursorDisposable != null) delayedBusyCursorDisposable!!.disposeAndExecute()
        // Disposing here cancels a validation request that is still running.
        disposable.dispose()
        userPhoneHintRequestDisposable.dispose()
    }

    /**
     * @return Boolean true if the country picker was closed.
     */
    fun onBackPressed(): Boolean {
        // Back first tries to close the country picker. Only when nothing was closed is the
        // validation flow treated as cancelled.
        val popCountryPicker = viewModel.countryPickerViewModel.closeCountryPicker()
        if (!popCountryPicker) {
            // Erroring the BehaviorSubject ends it, so it cannot deliver a UserInfo afterwards.
            phoneValidatedSubject.onError(AppInternalSilentException("Cancelled Phone Validation"))
        }
        // A true result means the back press was used up by closing the picker.
        return popCountryPicker
    }

    private fun hideKeyboard() {
        activityHelper.closeKeyboard()
    }

    /**
     * Also passed to the view model as a callback, so the view model can drop focus and hide the
     * keyboard itself.
     */
    private fun onHideKeyboardAndClearFocus() {
        hideKeyboard()
        bindingContent.menuValidatePhoneInputName.clearFocus()
        bindingContent.menuValidatePhoneInputPhone.clearFocus()
    }

    private fun onClickSubmitNoChange() {
        appLog.debug(LogTag.Navigation, "${TAG}: Click button: ValidatePhone.onClickSubmitNoChange")
        onNavigateBack()
        // Navigation happens before the subject is errored, so any subscriber reacting to the
        // error runs after onNavigateBack.
        phoneValidatedSubject.onError(AppInternalSilentException())
    }

    private fun onClickSubmit(wipUserInfo: WipUserInfoToBeValidated) {
        // While a request is in flight, further submits are dropped rather than queued.
        if (!disposable.isRxSingleRunning) {

            appLog.debug(LogTag.Navigation, "${TAG}: Click button: submit")
            // The busy marker is tied to the request, so it is cleared when the request ends.
            disposable.current = (userManager.initiatePhoneValidation(app.androidBookingServices, wipUserInfo.countryCode, wipUserInfo.phoneNumberShort, wipUserInfo.name)
                    .withDelayedBusyMarker(viewModel.busyViewModel)
                    .subscribeKt({
                                     // Also when error 1 and 2 => navigate to enter key
                                     openValidateKeyScreen()
                                 }, errorService.errorConsumerWithHandler(ErrorPresentation.Dialog) {
                        when (it) {
                            // Both SMS rate-limit errors still lead to key entry. Any other error
                            // only gets the dialog presentation.
                            ErrorConfiguration.SMS_RATE_LIMIT_REACHED, ErrorConfiguration.SMS_RATE_LIMIT_REACHED2 -> {
                                openValidateKeyScreen()
                            }
                            else -> {}
                        }
                        // The handler returns false for every error, including the rate-limit
                        // ones.
                        false
                    }))
        }
    }
}
