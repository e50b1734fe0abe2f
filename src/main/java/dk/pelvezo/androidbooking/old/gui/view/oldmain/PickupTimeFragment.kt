/*
 * Shows a pickup-time selection screen, driven by a PickupTime controller and a
 * PickupTimeViewModel supplied through bindViewModel. The layout is inflated once. On the first
 * onActivityCreated the view model is initialized from the PickupTimeKey, and then the controller
 * is built on the binding and the view model is attached to it. Both the controller's callback and
 * the back button end in viewModel.onDateSelected.
 */
package dk.pelvezo.androidbooking.old.gui.view.oldmain

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.databinding.PickupTimeBinding
import dk.pelvezo.androidbooking.old.gui.keys.PickupTimeKey
import dk.pelvezo.androidbooking.old.gui.old.order.PickupTime
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors.PickupTimeViewModel

class PickupTimeFragment : AppBarFragment<PickupTimeViewModel>() {

    // VIEW BINDING
    private lateinit var binding : PickupTimeBinding

    // GUI CONTROLLERS
    private lateinit var pickupTime: PickupTime

    // VIEWMODEL
    private lateinit var viewModel : PickupTimeViewModel

    override fun bindViewModel(viewModel: PickupTimeViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // BINDING
        if (!isInitialized) binding = DataBindingUtil.inflate(inflater, R.layout.pickup_time, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isInitialized) {
            isInitialized = true

            val pickupTimeKey: PickupTimeKey = getKey()
            viewModel.init(pickupTimeKey)

            // withNowLater comes from the navigation key, and the callback reports a chosen date
            // to the view model the same way back does.
            pickupTime = PickupTime( app as ActRootLegacyComponent, requireActivity() as Activity,  binding,
                pickupTimeKey.withNowLater,  true,

                viewModel,
                { viewModel.onDateSelected() })

            binding.viewModel = viewModel
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onDateSelected()
        // True marks back as handled once the selection has been reported.
        return true
    }
}
