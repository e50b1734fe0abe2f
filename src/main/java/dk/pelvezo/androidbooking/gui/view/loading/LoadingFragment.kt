package dk.pelvezo.androidbooking.gui.view.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dk.pelvezo.androidbooking.application.BaseFragment
import dk.pelvezo.androidbooking.gui.viewmodel.loading.LoadingViewModel

/**
 * The screen shown while the activity starts up (LoadingKey), until the main screen replaces it.
 */
class LoadingFragment : BaseFragment<LoadingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LoadingViewDef().layout, container, false)

    override fun bindViewModel(viewModel: LoadingViewModel) {
    }
}
