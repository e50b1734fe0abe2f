/*
 * Shows the first registration step and sends the user either to sign in or to create an account.
 * The view model gets the default color scheme and this fragment as its listener, and it calls
 * onClickGotoLogin or onClickGotoCreate. Each of these pushes its screen onto the back stack
 * together with a new TemporaryUserData of the matching type.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldRegistrationStartBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationStartViewModel

/**
 * First registration screen: choose between signing in and creating an account.
 */
class OldRegistrationStartFragment : OldRegistrationFragment(true), RegistrationStartViewModel.DataListener {

    /**
     * Set in onCreateView; onActivityCreated needs it to be present so it can attach the view
     * model.
     */
    private lateinit var binding: OldRegistrationStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_registration_start, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = RegistrationStartViewModel(application, COLORS.colorSchemeDefault, this)
    }

    override fun onClickGotoLogin() {
        // A new TemporaryUserData is made on each click, so data from an earlier pass through the
        // flow is not reused.
        gotoFragmentWithBackStack(OldRegistrationLoginFragment(), TemporaryUserData(TemporaryUserData.Type.LOGIN))
    }

    override fun onClickGotoCreate() {
        gotoFragmentWithBackStack(OldRegistrationCreateUserFragment.create(), TemporaryUserData(TemporaryUserData.Type.CREATE))
    }
}
