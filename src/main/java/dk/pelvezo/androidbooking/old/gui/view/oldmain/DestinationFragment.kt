/*
 * Shows a destination-address picker screen. The view model arrives through bindViewModel,
 * onCreateView inflates the layout once and gives the view model to the binding, and
 * onActivityCreated builds a Destination controller on that binding the first time only. Every
 * address the controller reports, and the one it holds when back is pressed, goes to
 * viewModel.onSelectedAddress. bindViewModel must run before onCreateView, because the lateinit
 * viewModel is read there.
 */
package dk.pelvezo.androidbooking.old.gui.view.oldmain

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.AddressDestinationBinding
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.gui.keys.DestinationKey
import dk.pelvezo.androidbooking.old.gui.old.order.Destination
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.DestinationViewModel

class DestinationFragment : AppBarFragment<DestinationViewModel>() {

    // VIEW BINDING
    private lateinit var binding: AddressDestinationBinding

    // GUI CONTROLLERS
    private lateinit var destination: Destination

    // VIEWMODEL
    private lateinit var viewModel: DestinationViewModel

    // BINDING
    override fun bindViewModel(viewModel: DestinationViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // BINDING
        if (!isInitialized) {
            // The isInitialized guard keeps the first binding when the view is recreated, so the
            // controller built on it stays attached to the returned views.
            binding = DataBindingUtil.inflate(inflater, R.layout.address_destination, container, false)
        }

        binding.viewModel = viewModel
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isInitialized) {
            isInitialized = true


            // The controller is created once, and its callback forwards each selected address to
            // the view model.
            destination = Destination(
                app,
                activityOrFail as Activity,  binding) {  address : LegacyBookingAddress?  -> viewModel.onSelectedAddress(address) }
            val destinationKey: DestinationKey = getKey()
            // The view model is initialized with the key before the pickup location and initial
            // destination are read from it.
            viewModel.init(destinationKey)
            destination.showDestination(viewModel.getCurrentPickupLocation(destinationKey),
            viewModel.getInitialDestination(destinationKey))

        }
    }



    override fun onBackPressed(): Boolean {
        viewModel.onSelectedAddress(destination.selectedAddress)
        return true
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        destination.Destroy()
        super.onDestroy()
    }
}
