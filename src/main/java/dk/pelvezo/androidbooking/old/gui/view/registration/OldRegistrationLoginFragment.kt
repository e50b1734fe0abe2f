/*
 * Login screen that collects email and password, suggests the last login email and finishes the
 * activity with RESULT_OK on success. isInitialised makes inflation and view model setup run only
 * once per fragment instance. When the fragment comes back from the back stack, the same binding
 * and typed values are reused. Login runs through OldRegistrationWebOttController with the view
 * model busy, and isLoginUserInProgress guards against double submission until the request ends.
 * Forgot password pushes the reset screen with the email typed so far.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldRegistrationLoginBinding
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterActionWithCloseKeyboard
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationLoginViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil
import io.reactivex.functions.Consumer

/**
 * This fragment allows the user to login to an account
 */
class OldRegistrationLoginFragment : OldRegistrationFragment(true), RegistrationLoginViewModel.DataListener {

    private var isInitialised = false
    private var isLoginUserInProgress = false

    private lateinit var binding: OldRegistrationLoginBinding
    private lateinit var viewModel: RegistrationLoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On later calls the existing binding's root is returned instead of inflating a new
        // layout, so typed input survives.
        if (!isInitialised) {
            binding = DataBindingUtil.inflate(inflater, R.layout.old_registration_login, container, false)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isInitialised) {
            isInitialised = true
            viewModel = RegistrationLoginViewModel(
                    application,
                    COLORS.colorSchemeDefault,
                    this)

            // Runs only when the fragment received data in its arguments. A stored last login
            // email then overwrites whatever email that data carried.
            temporaryUserData?.let {
                // If possible use last typed email as suggestion
                userManager.getLastUserLoginEmail()?.let {
                    temporaryUserData!!.email = it
                }

                // Use (old) typed user data
                viewModel.setUserData(temporaryUserData!!.email, temporaryUserData!!.password)
            }


            binding.viewModel = viewModel

            // Pressing enter on the password field takes the same path as the next button.
            binding.password.setKeyboardEnterActionWithCloseKeyboard(activityOrFail) {
                viewModel.onClickNext(binding.password)

                // Input has been consumed
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears a busy marker left from an earlier attempt each time the screen starts again.
        viewModel.hideBusyMarker()
    }

    override fun onClickForgotPassword() {
        // The email is read from the view model at click time, so the reset screen starts with
        // whatever is typed, even if the user never submitted it.
        val profile = TemporaryUserData(TemporaryUserData.Type.PASSWORD_RESET)
        // Use any already entered email
        profile.email = viewModel.email.get()
        gotoFragmentWithBackStack(OldRegistrationForgotPasswordFragment(), profile)
    }

    override fun onClickLogin(email: String, password: String) {
        // Further clicks are ignored while a login request is pending.
        if (!isLoginUserInProgress) {
            // Enable flag to avoid double press
            isLoginUserInProgress = true

            val activity = requireActivity()
            AndroidUtil.closeKeyboard(activity)

            // doFinally clears the guard whether the login succeeds or fails, so the user can try
            // again after an error.
            OldRegistrationWebOttController(this, viewModel).login(email, password).withBusyViewModel(viewModel).doFinally {
                // Disable prevent double press
                isLoginUserInProgress = false
            }.filterUntilDestroy(activity).subscribe(Consumer {
                // Success ends the registration activity with RESULT_OK through the base class.
                onFinishedLogin()

            }, errorService.errorConsumer()).ignoreDisposable()
        }
    }

}
