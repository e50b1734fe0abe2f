/*
 * Registration screen that collects a name and phone number, sends a validation SMS and then opens
 * the code-entry screen. onActivityCreated builds OldPhoneRegistrationViewModel around the shared
 * temporaryUserData and binds it to the layout. The view model calls back into this fragment
 * through DataListener for submit, country-picker keyboard handling and the explanation dialog.
 * Each onResume asks Android for a phone-number hint until one request has been made, and that
 * step also creates androidBookingServices, which onClickSubmit later needs for the SMS request.
 */
package dk.pelvezo.androidbooking.old.gui.view.phoneregistration

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.DefaultAndroidBookingServices
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.databinding.PhoneRegistrationBinding
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterActionHandled
import dk.pelvezo.androidbooking.gui.view.menuCountryPicker.CountryPickerViewController
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationViewModel
import dk.pelvezo.androidbooking.permission.PermissionManager
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.util.StringUtil
import io.reactivex.disposables.Disposable

class OldPhoneRegistrationFragment : OldRegistrationFragment(true), OldPhoneRegistrationViewModel.DataListener {

    private lateinit var mBinding: PhoneRegistrationBinding
    private lateinit var viewModel: OldPhoneRegistrationViewModel

    /**
     * Becomes true only once the hint subscription has been created, so later resumes do not ask
     * again.
     */
    private var isRequestedPhoneHint = false
    /**
     * Assigned only in requestPhoneHint, so that method must have succeeded before onClickSubmit
     * runs, or reading this lateinit property throws.
     */
    private lateinit var androidBookingServices: AndroidBookingServices

    /**
     * True between onResume and onPause; requestPhoneHint does nothing while it is false.
     */
    private var resumed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.phone_registration, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! requires the fragment to have been built through prepareNewFragment with user
        // data. The fragment passes itself as the view model's DataListener.
        viewModel = OldPhoneRegistrationViewModel(app, COLORS.colorScheme, temporaryUserData!!, this)
        mBinding.viewModel = viewModel
        mBinding.countryPickerViewModel = viewModel.countryPickerViewModel

        (if (viewModel.isNameFieldVisible()) mBinding.phoneRegistrationLayoutName else mBinding.phoneRegistrationLayoutPhone).profileUserLineEditText.setKeyboardEnterActionHandled({
            // Pressing Enter on the last visible field (name if shown, otherwise phone) takes the
            // same path as the submit button.
            doHideKeyboard()
            viewModel.onClickSubmit()
        })

        // Country-code picker list
        CountryPickerViewController(context, mBinding.root.findViewById<ListView>(R.id.country_picker_list), viewModel.countryPickerViewModel)

        // Detect keyboard open/close
        AndroidUtil.registerOnKeyboardOpenListener(mBinding.root, { viewModel.onClickCountryCodeClose() }, { })
    }

    /**
     * Clears focus from both fields, whether or not they are visible, so neither keeps the
     * keyboard open behind the country list.
     */
    override fun doHideKeyboardOnCountryCodeOpen() {
        doHideKeyboard()
        mBinding.phoneRegistrationLayoutName.profileUserLineEditText.clearFocus()
        mBinding.phoneRegistrationLayoutPhone.profileUserLineEditText.clearFocus()
    }

    /**
     * closeCountryPicker() is always evaluated first. Back is allowed only when it returns false
     * and the superclass also allows back. The setter ignores writes.
     */
    override var isBackAllowed: Boolean
        get() = !viewModel.countryPickerViewModel.closeCountryPicker() && super.isBackAllowed
        set(value) = Unit    // backAllowed is read-only

    //region SMS

    override fun onClickSubmit(name: String, countryCode: String, phone: String) {

        // Ignore change?
        app.userManager.userInfo?.phone?.let {
            // If the entered country code and short number match the stored phone, no SMS is sent
            // and the activity closes with RESULT_OK. A null userInfo or phone skips this check.
            if (countryCode == it.countryCode && phone == it.phoneNumberShort) {
                app.debugConfig.toast("Debug: Already registered")
                finish()
                return
            }
        }

        // Send SMS
        app.userManager
            .initiatePhoneValidation(androidBookingServices, countryCode, phone, name)
            .withBusyViewModel(viewModel)
            .subscribe(
                {   // Success -> goto phone verification screen
                    // Only a successful SMS request moves on here.
                    gotoPhoneValidationCodeScreen(name, countryCode, phone)
                },
                errorService.errorConsumerWithHandler(ErrorPresentation.Dialog) {
                    // On SMS rate limit, still continue to the code screen
                    if (it == ErrorConfiguration.SMS_RATE_LIMIT_REACHED || it == ErrorConfiguration.SMS_RATE_LIMIT_REACHED2) {
                        // On either rate-limit error the code screen still opens, so the user can
                        // type a code that was already sent.
                        gotoPhoneValidationCodeScreen(name, countryCode, phone)
                    }
                    false
                })
    }

    private fun finish() {
        activityOrFail.setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun gotoPhoneValidationCodeScreen(name: String, countryCode: String, phone: String) {
        // Stores the submitted values in the shared temporaryUserData and hands that same object
        // to the code screen. Using the back stack lets Back return to this form.
        temporaryUserData!!.run {
            this.name = name
            this.countryCode = countryCode
            this.phone = phone

            gotoFragmentWithBackStack(
                OldRegistrationFragment.prepareNewFragment(
                    OldPhoneRegistrationValidationCodeFragment(),
                    this
                )
            )
        }
    }

    override fun onClickWhyDoWeNeedThis() {
        NewMessageDialog.Builder.createOk(requireActivity())
            .title(R.string.why_do_we_need_this).text(R.string.dialog_text_why_do_we_need_this_reason)
            .show()
    }

    //endregion

    //region Phone-hint
    override fun onResume() {
        super.onResume()
        // Must be set before requestPhoneHint, which returns early while resumed is false.
        resumed = true
        requestPhoneHint()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    private var userPhoneHintRequestDisposable: Disposable? = null

    private fun requestPhoneHint() {
        if (isRequestedPhoneHint || !resumed) {
            return
        }
        try {
            androidBookingServices =
                DefaultAndroidBookingServices(app as AppComponent, requireActivity(), PermissionManager(requireActivity()))
            // A returned hint fills in the country code and national number. Only a success
            // callback is given.
            userPhoneHintRequestDisposable = app.phoneService.requestPhoneNumberFromAndroid(androidBookingServices)
                .subscribe({ phoneNumber -> viewModel.setCountryCodeAndPhone(phoneNumber.countryCode, phoneNumber.national) })
            // Reached only if requireActivity() did not throw, so a failed attempt leaves the flag
            // false and can be retried.
            isRequestedPhoneHint = true
        } catch (e: IllegalStateException) {
            // This method can be called when the Fragment is not yet attached to the Activity, in which case
            // requireActivity() raises an IllegalStateException. When that happens, we just try again in a little while.
            val handler = Handler()
            // Retries through onResume after 100 ms, which sets resumed and calls requestPhoneHint
            // again.
            handler.postDelayed({ onResume() }, 100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending hint result from reaching the view model after the fragment is
        // destroyed.
        userPhoneHintRequestDisposable?.dispose()
    }

    //endregion

    companion object {

        /**
         * A null or empty stored name forces PHONE_REGISTRATION. Otherwise type must be non-null,
         * or the !! throws. Phone fields are prefilled from the stored user info, and they stay
         * null when there is none.
         */
        fun create(type: TemporaryUserData.Type?): OldPhoneRegistrationFragment {
            app().userManager.userInfo.run {
                // Without a known name, fall back to plain phone registration
                val name = this?.name
                val temporaryUserData =
                    TemporaryUserData(if (StringUtil.isEmpty(name)) TemporaryUserData.Type.PHONE_REGISTRATION else type!!).apply {
                        this.name = name
                        this.phone = this@run?.phone?.phoneNumberShort
                        this.countryCode = this@run?.phone?.countryCode
                    }
                return OldRegistrationFragment.prepareNewFragment(OldPhoneRegistrationFragment(), temporaryUserData) as OldPhoneRegistrationFragment
            }
        }
    }
}
