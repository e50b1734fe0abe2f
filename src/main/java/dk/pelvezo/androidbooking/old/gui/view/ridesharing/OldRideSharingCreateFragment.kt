/*
 * Hosts the ride-sharing create screen. It inflates a data-bound layout, attaches the injected
 * view model to it, and forwards lifecycle events to the view model: navigation completion with
 * the screen key, being hidden, and stopping. It also serves as the view model's DataListener and
 * passes phone registration requests to the legacy services. bindViewModel must run before
 * onActivityCreated, because viewModel is lateinit.
 */
package dk.pelvezo.androidbooking.old.gui.view.ridesharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBookingServicesLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.RidesharingCreateBinding
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingCreateKey
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingCreateViewModel
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.util.AndroidUtil

class OldRideSharingCreateFragment : AppBarFragment<RideSharingCreateViewModel>(), RideSharingCreateViewModel.DataListener {

    companion object {
        private val DO_LOG = DEBUG.LOG
        private const val TAG = "RideSharingCreateFragme"
    }

    /**
     * Kept across view recreation. Once isInitialized is true, onCreateView returns the root of
     * this same binding instead of inflating again.
     */
    private lateinit var binding: RidesharingCreateBinding
    private lateinit var viewModel: RideSharingCreateViewModel
    private lateinit var bookingServer: BookingServerClient
    private lateinit var androidBookingServices: AndroidBookingServicesLegacy

    override fun bindViewModel(viewModel: RideSharingCreateViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // isInitialized is only set in onActivityCreated, so every onCreateView before the first
        // activity creation still inflates a new binding.
        if (!isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ridesharing_create, container, false)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The server client and legacy services are read from app only once, on the first activity
        // creation.
        if (!isInitialized) {
            isInitialized = true
            bookingServer = app.bookingServerClient
            androidBookingServices = app.androidBookingServicesLegacy
        }

        // The binding assignment and viewModel.init run on every activity creation, not only the
        // first.
        binding.viewModel = viewModel

        viewModel.init(this)
    }

    override fun onNavigationComplete() {
        super.onNavigationComplete()

        viewModel.onNavigationComplete(getKey<RideSharingCreateKey>())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only hiding the fragment is handled here; showing it again does not restart the view
        // model from this method.
        if (hidden) {
            viewModel.onStop()
            activity?.let { AndroidUtil.closeKeyboard(it) }
        }
    }

    override fun onStop() {
        super.onStop()

        // Mirrors the hidden path, so the view model is stopped and the keyboard closed whether
        // the fragment is hidden or stopped.
        viewModel.onStop()
        activity?.let { AndroidUtil.closeKeyboard(it) }
    }

    // **************************************************************************************************
    // *** DataListener
    // **************************************************************************************************

    override fun onClickRegisterPhoneNumber(onSuccess: Runnable) {
        // onSuccess is handed unchanged to the phone registration flow, which runs it when
        // registration succeeds.
        androidBookingServices.startPhoneRegistrationActivityForResult(onSuccess)
    }
}
