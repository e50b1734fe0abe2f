/*
 * Drives the phone-validation card. It holds observable name, country-code and phone fields, and
 * recomputes isValid whenever any of the three changes. The mode comes from whether a UserInfo is
 * passed in: OnlyPhone keeps that user's name, while InputName shows a name field and requires a
 * name. Country choice is delegated to CountryPickerViewModel, whose selected call code drives
 * phone validation and formatting through phoneService. onClickSubmit validates with shake
 * feedback, then reports either no change or a WipUserInfoToBeValidated.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.common.ShakeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.service.phone.PhoneService

/**
 * Card colours depend on screenType: Menu uses app.menuColors(), and every other screen type uses
 * app.centralColors().
 */
class MenuValidatePhoneViewModel(
    private val app: ViewModelComponent,
    screenType: ScreenType,
    profile: Profile?,
    private val orgUserInfo: UserInfo?,
    private val onClickCommonButtonAction: (MenuCommonButton) -> Unit,
    private val onClickSubmitNoChange: () -> Unit,
    private val onClickSubmit: (wipUser: WipUserInfoToBeValidated) -> Unit,
    private val onHideKeyboardAndClearFocus: () -> Unit,
    private val orgUserPhone: UserPhone? = orgUserInfo?.phone,
    defaultCountryCode: String = "46",
    private val phoneService: PhoneService = app.phoneService,

) : CommonMainCardViewModel(app, if (screenType == ScreenType.Menu) app.menuColors() else app.centralColors()) {

    sealed class PhoneValidationType {
        object InputName : PhoneValidationType()
        class OnlyPhone(val userInfo: UserInfo) : PhoneValidationType()
    }

    val type: PhoneValidationType
    val busyViewModel: MainBusyViewModel
    val nameLine: ObservableString
    val countryCodeLine: ObservableString
    val phoneLine: ObservableString
    val shakePhone: ShakeViewModel
    val shakeName: ShakeViewModel
    val showNameField: ObservableBoolean
    val countryPickerViewModel: CountryPickerViewModel
    val isNameFieldVisible: Boolean
    val isValid: ObservableBoolean

    /**
     * These getters are read fresh on every access, so validate and submit always see the current
     * field and picker state.
     */
    private val phoneRaw: String get() = phoneLine.get()
    /**
     * Null when the number is not valid for the selected country.
     */
    private val phoneNational: String? get() = phoneService.getNationalPhoneIfValid(countryCode, phoneRaw)
    private val countryCode: String get() = countryPickerViewModel.selectedCallCode
    private val name: String get() = nameLine.get()


    init {
        type = if (orgUserInfo != null) PhoneValidationType.OnlyPhone(orgUserInfo) else PhoneValidationType.InputName
        busyViewModel = app.newBusyViewModelOnButton(app)

        // The name falls back from the user's name, to the profile's full name, to an empty
        // string.
        nameLine = ObservableString(orgUserInfo?.name ?: profile?.fullName ?: "")
        countryCodeLine = ObservableString()
        phoneLine = ObservableString(orgUserPhone?.phoneNumberShort ?: "")
        shakePhone = ShakeViewModel()
        shakeName = ShakeViewModel()
        showNameField = ObservableBoolean(type is PhoneValidationType.InputName)
        // Requires app to also be an AppRootComponentBase; otherwise the cast throws.
        countryPickerViewModel = CountryPickerViewModel(app as AppRootComponentBase, countryCodeLine)
        isNameFieldVisible = type is PhoneValidationType.InputName
        // This first result uses the picker's default row, because the country is chosen only
        // below.
        isValid = ObservableBoolean(validate())

        // Trigger load of country
        val wantedCountryCode: String = defaultCountryCode
        // The country code on orgUserInfo's phone takes precedence over defaultCountryCode.
        wantedCountryCode.let { countryPickerViewModel.setSelectedCountryCode(orgUserInfo?.phone?.countryCode ?: it) }

        // Listeners are attached after the initial country selection, so that selection does not
        // trigger validation itself.
        countryCodeLine.addOnChangeListener { isValid.set(validate()) }
        nameLine.addOnChangeListener { isValid.set(validate()) }
        phoneLine.addOnChangeListener { isValid.set(validate()) }

        // This runs once the listeners exist, so a reformatted phone text goes through phoneLine's
        // listener.
        onPhoneLineFocusLoss()
    }

    // ------------------------------------------------
    // Action
    // ------------------------------------------------

    fun onClickMenuCommonButton(button: MenuCommonButton) {
        onClickCommonButtonAction(button)
    }

    fun onClickSubmit() {
        // The keyboard is hidden before validating, so the shake feedback is not hidden behind it.
        onHideKeyboardAndClearFocus()
        val isValid = validate(shake = true)
        if (isValid) {
            // No change ?
            if (orgUserPhone?.phoneNumberShort == phoneRaw && orgUserPhone?.countryCode == countryCode) {
                onClickSubmitNoChange()
            } else {
                this.onClickSubmit.invoke(
                    WipUserInfoToBeValidated(
                        name = when (type) {
                            is PhoneValidationType.OnlyPhone -> type.userInfo.name
                            else -> name
                        },
                        countryCode = countryPickerViewModel.selectedCallCode,
                        phoneNumberShort = phoneNational!!,
                    )
                )
            }
        } else {
            app.debugConfig.toast("Not Valid")
        }
    }


    // ------------------------------------------------
    // Logic
    // ------------------------------------------------

    private fun validate(shake: Boolean = false): Boolean {
        // The name is checked before the phone, so only the first failing field shakes. For
        // example, name "A" with a bad phone shakes only the name.
        return if (isNameFieldVisible && name.length < 2) {
            if (shake) shakeName.shake()
            false
        } else if (!phoneService.isValidPhoneNumber(countryCode, phoneRaw)) {
            if (shake) shakePhone.shake()
            false
        } else {
            true
        }
    }

    fun onClickCountryCodeClose() {
        countryPickerViewModel.setCountryPickerVisible(false)
    }

    /**
     * The keyboard is hidden so it does not cover the picker.
     */
    fun onClickCountryCodeOpen() {
        countryPickerViewModel.setCountryPickerVisible(true)
        onHideKeyboardAndClearFocus()
    }

    fun setPhoneNumber(countryCode: String, national: String) {
        // If the code matches no picker row, the selection stays as it was, while the number below
        // is still formatted for the given code.
        countryPickerViewModel.setSelectedCountryCode(countryCode)
        phoneLine.set(phoneService.formatNationalNumber(countryCode, national))
    }

    // ------------

    fun onPhoneLineFocusLoss() {
        // The text is reformatted for the currently selected country.
        phoneLine.set(phoneService.formatNationalNumber(countryCode, phoneLine.get()))
    }
}
