/*
 * The sign-up screen, which inflates its binding and builds its view model only once, guarded by
 * isInitialised. A later onCreateView on the same instance returns the existing root and keeps the
 * entered values. The view model gets the signed-in user's email when known, with this fragment as
 * its DataListener. Server requests go through OldRegistrationWebOttController. Leaving a valid
 * email field checks that the user is available. onClickCreateUser closes the keyboard and then
 * asks the controller to create the user. create() supplies CREATE-type data in the arguments.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldRegistrationCreateUserBinding
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterActionWithCloseKeyboard
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCreateUserViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil

class OldRegistrationCreateUserFragment : OldRegistrationFragment(true), RegistrationCreateUserViewModel.DataListener {

    private lateinit var binding: OldRegistrationCreateUserBinding
    private lateinit var viewModel: RegistrationCreateUserViewModel

    private var isInitialised: Boolean = false
    private lateinit var registrationWebOttController: OldRegistrationWebOttController


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // After the first pass, the binding from the first call is reused instead of being
        // inflated again.
        if (!isInitialised) {
            binding = DataBindingUtil.inflate(inflater, R.layout.old_registration_create_user, container, false)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        if (!isInitialised) {
            isInitialised = true

            val app = appFromContext()
            // This is null when there is no user info or it has no email, and the view model then
            // starts without one.
            val emailFromAccount: String? = app.userManager.userInfo?.email

            viewModel = RegistrationCreateUserViewModel(
                application,
                COLORS.colorSchemeDefault,
                this,
                emailFromAccount
            )
            registrationWebOttController = OldRegistrationWebOttController(this, viewModel)

            binding.viewModel = viewModel

            binding.email.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    // Availability is checked only when focus leaves a valid email, so a partly
                    // typed address sends no request.
                    if (!hasFocus && viewModel.isValidEmail) {
                        runCheckUserAvailable()
                    }
                }
            })

            binding.password2.setKeyboardEnterActionWithCloseKeyboard(requireActivity(), {
                viewModel.onClickSignUp()
                // Returning true reports the enter action as handled.
                true
            })

        }
    }

    private fun runCheckUserAvailable() {
        registrationWebOttController.checkAvailable(viewModel.temporaryUserData)
    }

    override fun onClickCreateUser(temporaryUserData: TemporaryUserData) {

        AndroidUtil.closeKeyboard(activityOrFail)

        registrationWebOttController.createUser(temporaryUserData)
    }

    companion object {
        fun create(): OldRegistrationCreateUserFragment {
            // The arguments carry the sign-up data the base onCreate reads.
            val args = Bundle()
            args.putParcelable(ARG_DATA, TemporaryUserData(TemporaryUserData.Type.CREATE))
            val fragment = OldRegistrationCreateUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
