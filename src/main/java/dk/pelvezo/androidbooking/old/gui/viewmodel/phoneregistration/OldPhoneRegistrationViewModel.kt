/*
 * Collects a name, a country calling code and a phone number for phone registration, and hands
 * them to the listener on submit. Two editable line view models hold the name and the phone. The
 * CountryPickerViewModel writes the chosen code into countryCode, and a callback on that field
 * rechecks the phone line so that its validity follows the selected country. On submit, validate
 * checks the name first, and only when its line is visible, then checks the phone, shaking the
 * layout that failed. On success the busy marker is shown and the national form of the number is
 * passed on.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration

import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.AbstractRegistrationViewModel
import dk.pelvezo.androidbooking.service.phone.PhoneService
import dk.pelvezo.util.StringUtil

/**
 * Handles user input of
 *  - name, if temporaryUserData.type == registration
 *  - country code
 *  - phone number
 */
class OldPhoneRegistrationViewModel(
        app: AppLegacyComponent,
        colorScheme: ColorScheme,
        temporaryUserData: TemporaryUserData,
        private val dataListener: DataListener,
        userManager: UserManager = app.userManager
) : AbstractRegistrationViewModel(app.application, colorScheme) {

    interface DataListener {
        fun shakeView(viewId: Int)

        fun onClickSubmit(name: String, countryCode: String, phone: String)

        fun onClickWhyDoWeNeedThis()

        fun onClickBack()

        fun doHideKeyboardOnCountryCodeOpen()
    }

    /**
     * Passed to the name line together with the name pattern in setValidityListener.
     */
    @get:Bindable
    val isSaveEnabled = ObservableBoolean(true)
    val countryCode = ObservableString()

    private val phoneHelper: PhoneService = app.phoneService
    @get:Bindable
    val userNameLine: OldProfileUserLineViewModel
    @get:Bindable
    val userPhoneLine: OldProfileUserLineViewModel
    val countryPickerViewModel: CountryPickerViewModel

    fun isNameFieldVisible() = userNameLine.isVisible

    init {
        val name = temporaryUserData.name
        // The pattern accepts only word characters and whitespace, and it also accepts an empty
        // string. For example, "Anna Berg" matches and "Anna-Berg" does not.
        userNameLine = OldProfileUserLineViewModel
                .createEditable(application, R.string.name, R.string.name_hint, name).setValidityListener(
                        "^[\\w\\s]*$", isSaveEnabled)
        userPhoneLine = OldProfileUserLineViewModel
                .createEditable(application, R.string.phone, R.string.phone_hint, StringUtil.nullToEmpty(temporaryUserData.phone))
                .setCustomValidityChecker(object : OldProfileUserLineViewModel.OnValueChangedValidityListener {
                    override fun isValid(newValue: String?): Boolean {
                        return phoneValidListener(newValue ?: "")
                    }
                })
        userPhoneLine.setInputTypePhone()
        countryPickerViewModel = CountryPickerViewModel(app, countryCode)
        // This seeds the country from the temporary data, and the debug branch below may overwrite
        // it.
        countryPickerViewModel.setSelectedCountryCode(temporaryUserData.countryCode)

        // The name line is shown only for the PHONE_REGISTRATION type. While it is hidden,
        // validate skips the name check.
        userNameLine.isVisible = temporaryUserData.type_2 == TemporaryUserData.Type.PHONE_REGISTRATION
        // A different country changes which numbers count as valid, so every change of countryCode
        // rechecks the phone line.
        countryCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                userPhoneLine.checkValidity()
            }
        })

        // When the skip flag is set, the name, the short phone number and the country code are
        // prefilled from the debug config and replace the values from the temporary data.
        // Otherwise only builds that are both dev and debug prefill the name.
        if (app.debugConfig.skipRegisterPhone) {
            val skipRegisterPhoneUserInfo = app.debugConfig.skipRegisterPhoneUserInfo
            userNameLine.set(skipRegisterPhoneUserInfo.name)
            userPhoneLine.set(skipRegisterPhoneUserInfo.phone.phoneNumberShort)
            countryPickerViewModel.setSelectedCountryCode(skipRegisterPhoneUserInfo.phone.countryCode)
        } else {
            val appVersionInfo = app.appVersionInfo
            if (appVersionInfo.isDev() && appVersionInfo.isDebug()) {
                userNameLine.set(app.debugConfig.skipRegisterPhoneUserInfo.name)
            }
        }
    }

    /**
     * Returns true only when the phone line's current text, read through phoneRaw, is non-empty
     * and PhoneService accepts it for the selected call code. The newValue argument does not enter
     * the check.
     */
    private fun phoneValidListener(newValue: String): Boolean {
        val phoneRaw = phoneRaw
        DEBUG.toast(phoneHelper.getNationalPhoneIfValid(callCode, phoneRaw))
        return phoneRaw.isNotNullOrEmpty() && phoneHelper.isValidPhoneNumber(callCode, phoneRaw)
    }

    fun onClickSubmit() {
        if (validate()) {
            showBusyMarker()
            // The non-null assertion relies on getNationalPhoneIfValid returning a number whenever
            // isValidPhoneNumber, which validate has just checked, accepted the same call code and
            // text. The name is passed even when its line is hidden.
            dataListener.onClickSubmit(userNameLine.get(), countryPickerViewModel.selectedCallCode, nationalPhone!!)
        }
    }

    private fun validate(): Boolean {
        // With the name line hidden, an empty name still goes on to the phone check. With the line
        // visible and the name empty, the name layout is shaken and false is returned. The phone
        // is checked only after the name passes.
        if (!StringUtil.isEmpty(userNameLine.get()) || !userNameLine.isVisible) {
            if (!phoneValidListener(userPhoneLine.get())) {
                dataListener.shakeView(R.id.phoneRegistration_layout_phone)
                return false
            }
            return true
        } else {
            dataListener.shakeView(R.id.phoneRegistration_layout_name)
            return false
        }
    }

    fun onClickWhyDoWeNeedThis(view: View?) {
        dataListener.onClickWhyDoWeNeedThis()
    }

    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }

    fun onClickCountryCodeClose(view: View?) {
        countryPickerViewModel.setCountryPickerVisible(false)
    }

    /**
     * Does the same as the View overload, for callers that have no View to pass.
     */
    fun onClickCountryCodeClose() {
        countryPickerViewModel.setCountryPickerVisible(false)
    }

    fun onClickCountryCode(view: View?) {
        countryPickerViewModel.setCountryPickerVisible(true)
        dataListener.doHideKeyboardOnCountryCodeOpen()
    }

    private val callCode: String
        get() = countryPickerViewModel.selectedCallCode

    private val phoneRaw: String
        get() = StringUtil.nullToEmpty(userPhoneLine.get())

    private val nationalPhone: String?
        private get() = phoneHelper.getNationalPhoneIfValid(callCode, phoneRaw)

    fun setCountryCodeAndPhone(countryCode: String?, phone: String?) {
        countryPickerViewModel.setSelectedCountryCode(countryCode)
        userPhoneLine.set(phone)
    }
}
