/*
 * Shows the change-password form and sends the old and new password to the profile manager when
 * the user submits it. The layout is inflated with data binding in onCreateView, and the view
 * model is created in onActivityCreated with this fragment as its listener, so submit and shake
 * callbacks come back here. On success the fragment pops itself off the back stack; on failure the
 * error consumer handles it.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldProfileUserEditPasswordBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.ViewHelper
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserEditPasswordViewModel
import dk.pelvezo.androidbooking.server.filterUntilDestroy
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.AndroidUtil

class OldProfileUserEditPasswordFragment : AppBarFragment<Any>(), OldProfileUserEditPasswordViewModel.DataListener {

    private lateinit var viewModel: OldProfileUserEditPasswordViewModel
    private lateinit var binding: OldProfileUserEditPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_user_edit_password, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here rather than in onCreateView because it needs the application and the
        // binding, and onClickSubmit relies on this lateinit field being set first.
        viewModel = OldProfileUserEditPasswordViewModel(application, COLORS.colorScheme, this)
        binding.viewModel = viewModel
    }

    override fun onStop() {
        super.onStop()
        AndroidUtil.closeKeyboard(requireActivity())
    }

    override fun onClickSubmit(oldPassword: String, newPassword: String) {
        // The call is routed through the busy view model and dropped once the activity is
        // destroyed, so popBackStack never runs on a finished activity; the disposable is
        // deliberately not kept.
        profileManager.updatePassword(oldPassword, newPassword)
                .withBusyViewModel(viewModel)
                .filterUntilDestroy(requireActivity())
                .subscribe({ popBackStack() }, errorService.errorConsumer())
                .ignoreDisposable()
    }

    override fun shakeView(viewId: Int) {
        // Does nothing when the fragment has no view, for example after its view has been
        // destroyed.
        view?.also {ViewHelper.shakeView(it.findViewById(viewId)) }
    }
}
