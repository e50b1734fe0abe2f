/*
 * Sends a new email, confirmed by the password, to the profile manager and closes the screen when
 * the update succeeds. The view model is built in onActivityCreated with this fragment as
 * listener. It calls onClickSubmit with the entered values and can ask shakeView to shake a field
 * by id. onStop hides the keyboard each time the screen stops.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldProfileUserEditEmailBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.ViewHelper
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditEmailViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil

/**
 * Changes the profile's email; the password confirms the change.
 */
class OldProfileUserEditEmailFragment : AppBarFragment<Any>(), OldProfileUserEditEmailViewModel.DataListener {

    private lateinit var viewModel: OldProfileUserEditEmailViewModel
    private lateinit var binding: OldProfileUserEditEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_user_edit_email, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = OldProfileUserEditEmailViewModel(application, COLORS.colorScheme, this)
        binding.viewModel = viewModel
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is closed on every stop, so it does not stay open over the screen that
        // follows, such as the one popBackStack returns to.
        AndroidUtil.closeKeyboard(requireActivity())
    }

    /**
     * The screen closes only when the update succeeds; on error the error consumer handles it and
     * the screen stays open.
     */
    override fun onClickSubmit(email: String?, password: String?) {
        // The view model must pass non-null values, because each !! throws on null. The busy
        // marker is tied to this view model for the duration of the call.
        profileManager.updateProfileEmail(email!!, password!!)
                .withBusyViewModel(viewModel)
                .filterUntilDestroy(requireActivity())
                .subscribe({ popBackStack() }, errorService.errorConsumer())
                .ignoreDisposable()
    }

    override fun shakeView(viewId: Int) {
        // Nothing happens when the fragment has no view at the moment, for example after its view
        // has been destroyed.
        view?.also { ViewHelper.shakeView(it.findViewById(viewId)) }
    }
}
