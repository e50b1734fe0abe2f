/*
 * Runs the phone-validation step of registration, where the user types the code sent to their
 * phone. Filling the pin view submits the code to the user manager. On success the host activity
 * finishes with RESULT_OK; on failure the pin is cleared and refocused and an error dialog is
 * shown. A listener on user info updates also closes the screen, with a toast, once phone
 * validation is no longer in progress. That listener is registered in onActivityCreated and
 * disposed in onDestroy.
 */
package dk.pelvezo.androidbooking.old.gui.view.phoneregistration

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.goodiebag.pinview.Pinview

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.PhoneRegistrationValidationCodeBinding
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.phoneregistration.OldPhoneRegistrationValidationCodeViewModel
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil

import io.reactivex.disposables.Disposable

class OldPhoneRegistrationValidationCodeFragment: OldRegistrationFragment(true), OldPhoneRegistrationValidationCodeViewModel.DataListener {

    private lateinit var mViewModel: OldPhoneRegistrationValidationCodeViewModel
    private lateinit var mBinding: PhoneRegistrationValidationCodeBinding
    private lateinit var pinView: Pinview

    private var localActivity: Activity? = null
    private var disposableListener: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.phone_registration_validation_code, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // temporaryUserData must already be set at this point; the !! throws if it is null.
        val viewModel = OldPhoneRegistrationValidationCodeViewModel(application, COLORS.colorScheme,this, temporaryUserData!!)
        localActivity = activityOrFail
        mBinding.viewModel = viewModel

        //region - pinview
        pinView = mBinding.pinview

        // Called once the pin view holds a full value, which submits it directly with no separate
        // button.
        pinView.setPinViewEventListener( object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinView: Pinview, fromUser: Boolean) {
                onClickSubmit(pinView.value)
            }
        })

        pinView.requestPinEntryFocus()
        pinView.setTypeface(app.resourceService.getFont(R.font.poppins_semibold))
        // The top padding scales with font density: with scaledDensity 2.0 it is 6.5 × 2.0 = 13
        // px, truncated by toInt.
        pinView.setTextPadding(0, (6.5f * app.resources.displayMetrics.scaledDensity).toInt(), 0, 0)
        //endregion


        // Remove "Validate phone" from display, if phone has been validated
        val userManager = app.userManager
        val listener = { _: UserInfo ->
            if (!userManager.isPhoneValidationInProgress) {
                app.toastManager.toast(
                    text =
                    resToString(R.string.ValidatePhoneSuccess_verified)
                )
                finish()
            }
        }
        // The handle is kept so onDestroy can unregister this listener.
        disposableListener = app.userManager.userInfoUpdates.register(listener)

        // Apply once to catch any misses
        app.userManager.userInfo?.apply { listener(this)}

        mViewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the pin entry each time the screen comes back to the foreground.
        pinView.requestPinEntryFocus()
    }

    override fun onPause() {
        super.onPause()
        // localActivity is assigned only in onActivityCreated, so it may still be null here.
        if (localActivity != null)
            AndroidUtil.closeKeyboard(localActivity!!)
    }

    private fun onClickSubmit(code: String) {
        AndroidUtil.closeKeyboard(localActivity!!)

        // doOnError clears and refocuses the pin before the error consumer shows its dialog.
        // ignoreElement drops the confirmation result, so only successful completion calls finish.
        app.userManager.confirmPhoneValidation(code)
            .withBusyViewModel(mViewModel)
            .doOnError { pinClearRequestKeyboard() }
            .ignoreElement()
            .subscribeKt(::finish, errorService.errorConsumer(ErrorPresentation.Dialog) )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposableListener?.dispose()
    }

    private fun pinClearRequestKeyboard() {
        pinView.clearValue()
        pinView.requestPinEntryFocus()
    }

    private fun finish() {
        // Both the user info listener and a successful submit end here, setting RESULT_OK on the
        // host activity before finishing it.
        activityOrFail.setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
