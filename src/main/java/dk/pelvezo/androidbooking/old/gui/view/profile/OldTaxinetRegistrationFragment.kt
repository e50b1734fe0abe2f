/*
 * Shows a sign-in form for a Taxinet account and, once the login succeeds, closes the hosting
 * activity. The data-bound layout is inflated first. The view model is then created with this
 * fragment as its DataListener, so the form's sign-in and create-account actions come back as
 * onClickSignIn and onClickCreateAccount. A login goes through profileManager as a reactive chain,
 * while isLoginUserInProgress stops overlapping requests.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.databinding.OldProfileAddTaxinetBinding
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterActionWithCloseKeyboard
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.registration.OldRegistrationFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.TaxinetRegistrationViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.IntentUtil

class OldTaxinetRegistrationFragment : OldRegistrationFragment(true), TaxinetRegistrationViewModel.DataListener {

    private lateinit var binding: OldProfileAddTaxinetBinding
    /**
     * Set while a sign-in attempt runs, so further button taps or Enter presses do not start a
     * second login request. Cleared again if the attempt fails.
     */
    private var isLoginUserInProgress = false
    private lateinit var viewModel: TaxinetRegistrationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only assigned here, and onActivityCreated reads it, so this must run
        // before that method.
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_add_taxinet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing this as the listener is what routes the view model's button actions back into
        // onClickSignIn and onClickCreateAccount below.
        viewModel = TaxinetRegistrationViewModel(application, COLORS.colorScheme, this)
        binding.viewModel = viewModel
        // Pressing Enter in the password field starts the same sign-in as the button, and
        // returning true marks the key action as handled.
        binding.taxinetRegistrationLinePassword.profileUserLineEditText.setKeyboardEnterActionWithCloseKeyboard(requireActivity()) {
            viewModel.onClickSignIn()
            true
        }
    }

    override fun onClickSignIn(username: String, password: String) {
        // Repeated taps while a request is pending are ignored.
        if (!isLoginUserInProgress) {
            isLoginUserInProgress = true
            val activity = requireActivity() as EventActivity
            // The flag is reset only on error, so the user can try again. On success the activity
            // is finished and the flag stays set. Errors are handed to the shared error consumer.
            profileManager.loginTaxinetAccount(username, password)
                    .doOnError { isLoginUserInProgress = false }
                    .withBusyViewModel(viewModel)
                    .filterUntilDestroy(activity)
                    .subscribe({ activity.finish() }, errorService.errorConsumer()).ignoreDisposable()
        }
    }

    override fun onClickCreateAccount() {
        // Account creation happens on an external web page, not in the app.
        IntentUtil.gotoExternalUrl(requireActivity(), "https://www.cab-booking.example/Sv/Skapa-konto")
    }
}
