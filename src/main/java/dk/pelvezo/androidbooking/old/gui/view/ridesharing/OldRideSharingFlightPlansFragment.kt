/*
 * Hosts the ride-sharing flight plans screen. It inflates its data-bound layout once and keeps it
 * across view recreation. On every onCreateView it attaches the view model and initializes it with
 * the screen key, so bindViewModel must be called before the view is created.
 */
package dk.pelvezo.androidbooking.old.gui.view.ridesharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.RidesharingFlightPlansBinding
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingFlightPlansKey
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing.RideSharingFlightPlansViewModel

class OldRideSharingFlightPlansFragment : AppBarFragment<RideSharingFlightPlansViewModel>() {

    /**
     * Nullable so that the first onCreateView can detect that nothing is inflated yet. It is never
     * cleared, so later calls reuse the same root view.
     */
    private var binding: RidesharingFlightPlansBinding? = null
    private lateinit var viewModel: RideSharingFlightPlansViewModel

    override fun bindViewModel(viewModel: RideSharingFlightPlansViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.ridesharing_flight_plans, container, false)
        }
        binding!!.viewModel = this.viewModel
        // Runs on every view creation, so the view model is re-initialized each time the
        // fragment's view is rebuilt.
        viewModel.init(getKey<RideSharingFlightPlansKey>())
        return binding!!.root
    }
}
