/*
 * Hosts the main screen by inflating the main data binding and wiring it up once per fragment.
 * That wiring joins the map fragment, a card inflater over the binding's containers and a map
 * assembly into a main coordinator, which the activity component builds. After setup, lifecycle
 * events and back presses are forwarded to that coordinator. Because the coordinator is assigned
 * in onActivityCreated, those callbacks need setup to have run first.
 */
package dk.pelvezo.androidbooking.gui.view.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponentImpl
import dk.pelvezo.androidbooking.application.injection.MapComponentImpl
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.MapAssembly
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MainBinding
import dk.pelvezo.androidbooking.gui.viewmodel.VoidViewModel
import dk.pelvezo.androidbooking.map.Map
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment

class MainFragment : AppBarFragment<VoidViewModel>() {
    private lateinit var binding: MainBinding
    lateinit var coordinator: MainCoordinator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated only before first setup, so a later onCreateView returns the
        // same root view and the views already wired to the coordinator stay in use.
        if (!isInitialized)
            binding = DataBindingUtil.inflate(inflater, R.layout.main, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewBinding = binding
        if (!isInitialized) {
            // The flag is set before the wiring, so a later onActivityCreated skips all of it even
            // if the fragment's view is created again.
            isInitialized = true

            val act = activityComponent()
            val map = childFragmentManager.findFragmentById(R.id.map) as Map
            val cardInflater = with((act as ViewModelComponent)) {
                DefaultCardViewInflater(
                    app = this,
                    cardViewContainer = viewBinding.mainCardContainer,
                    headerViewContainer = viewBinding.mainHeaderScreenContainer,
                    menuViewContainer = viewBinding.menuScreenContainer,
                    modelWindowViewContainer = viewBinding.modalDialogScreenContainer)
            }
            // The map fragment found by id is cast to both Map and MapBooking, so it must
            // implement both or these casts throw.
            viewBinding.mapViewHolder.mapGesture.init(map as MapBooking)
            map.initFromActivity(
                    act as CoordinatorComponent,
                    viewBinding.mapCenterWithCrossHair,
                    MainCoordinator.mapDataListener(act as AppComponent))

            // The same booking helper is shared by the map assembly and the coordinator.
            val mapBooking = MapBookingHelper(act as CoordinatorComponent, map as MapBooking)
            val mapAssembly = MapAssembly(act as CoordinatorComponent, mapBooking, cardInflater)
            val mapComponent = MapComponentImpl(
                actDelegate = act as CoordinatorComponentImpl,
                mapDelegate = mapAssembly)

            coordinator = act.newMainCoordinator(mapComponent, viewBinding, mapBooking)
            coordinator.initiate()
        }
    }

    override fun onStart() {
        super.onStart()
        coordinator.onStart()
    }

    override fun onResume() {
        super.onResume()
        coordinator.onResume()
    }

    override fun onStop() {
        super.onStop()
        coordinator.onStop()
    }

    override fun onDestroy() {
        if (DEBUG.LOG_METHODS) {
            Log.d(TAG, "onDestroy()")
        }
        super.onDestroy()
        // The coordinator is told of destruction only after the superclass has handled it.
        coordinator.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Back handling is decided entirely by the coordinator's result.
        return coordinator.onBackPressed()
    }

    override fun bindViewModel(viewModel: VoidViewModel) { }
}
