/*
 * Lets the user ask for a password reset for an email address, and on success opens the completion
 * screen. onCreateView inflates the layout. onActivityCreated then fills a blank email from the
 * last login and builds the view model, which calls back into onClickSubmit through its
 * DataListener. The reset request runs with the view model marked busy, and errors go to the error
 * service. temporaryUserData must already have been read from the fragment arguments by the base
 * class, because it is dereferenced with !!.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.databinding.OldRegistrationForgotPasswordBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationForgotPasswordViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.util.StringUtil
import io.reactivex.functions.Consumer

/**
 * This fragment allows the user to request a password reset
 */
class OldRegistrationForgotPasswordFragment : OldRegistrationFragment(true), RegistrationForgotPasswordViewModel.DataListener {

    private lateinit var binding: OldRegistrationForgotPasswordBinding
    private lateinit var viewModel: RegistrationForgotPasswordViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_registration_forgot_password, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initially use any last login information
        appLegacy().profileManager.lastUserLogin?.let {
            // The !! throws if the fragment was created without ARG_DATA arguments. An email the
            // user already typed is kept, so the last login only fills a blank field.
            if (StringUtil.isEmpty(temporaryUserData!!.email)) {
                // Initially use any last (previous) entered email address as suggestion
                temporaryUserData!!.email = it.email
            }
        }

        // binding must already be inflated by onCreateView at this point. The view model starts
        // from the email, which may be the suggested one.
        viewModel = RegistrationForgotPasswordViewModel(application, COLORS.colorSchemeDefault, this, temporaryUserData!!.email)
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Clears any busy marker still showing from an earlier request each time the fragment
        // starts again.
        viewModel.hideBusyMarker()
    }

    override fun onClickSubmit(email: String) {
        val activity = requireActivity()

        // Only a successful reset leads to the completion screen. A failure goes to the error
        // consumer and the user stays on this screen. The returned disposable is dropped.
        profileManager.resetPassword(email).withBusyViewModel(viewModel).filterUntilDestroy(activity).subscribe(Consumer {
            onResetComplete()
        }, errorService.errorConsumer()).ignoreDisposable()
    }

    private fun onResetComplete() {
        // A fresh PASSWORD_RESET record is passed on, so the email typed here is not carried to
        // the completion screen.
        val data = TemporaryUserData(TemporaryUserData.Type.PASSWORD_RESET)
        gotoFragmentWithBackStack(OldRegistrationCompleteFragment(), data)
    }

}
