/*
 * The last registration screen, whose view model receives the temporary user data and a callback
 * for the next button. On next, a password-reset flow opens the login fragment with fresh
 * LOGIN-type data and adds it to the back stack. Any other flow finishes the login.
 */
package dk.pelvezo.androidbooking.old.gui.view.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldRegistrationCompleteBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.androidbooking.old.gui.viewmodel.registration.RegistrationCompleteViewModel

class OldRegistrationCompleteFragment : OldRegistrationFragment(false) {

    private lateinit var viewModel: RegistrationCompleteViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires temporaryUserData to be set before the view is created, since it is read with
        // !!.
        viewModel = RegistrationCompleteViewModel(application, COLORS.colorSchemeDefault, temporaryUserData!!) { onClickNext() }
        val binding = DataBindingUtil.inflate<OldRegistrationCompleteBinding>(inflater, R.layout.old_registration_complete, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    private fun onClickNext() {
        if (viewModel.isPasswordReset.get()) {
            gotoFragmentWithBackStack(prepareNewFragment(OldRegistrationLoginFragment(), TemporaryUserData(TemporaryUserData.Type.LOGIN)))
        } else {
            onFinishedLogin()
        }
    }
}
