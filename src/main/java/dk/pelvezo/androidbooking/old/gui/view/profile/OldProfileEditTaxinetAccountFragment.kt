/*
 * Shows the profile's taxinet account and lets the user delete it. onActivityCreated reads the
 * account from profileManager, which must already hold one, and builds the view model with the
 * application, the colour scheme and this fragment as listener. Profile-update events from the
 * event bus either refresh the view model with the profile's first taxinet account or leave the
 * screen when none is left. Deleting goes through profileManager tied to the view model and pops
 * back on success.
 */
package dk.pelvezo.androidbooking.old.gui.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.OldProfileEditTaxinetAccountBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.events.PublicProfileProfileUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileEditTaxinetAccountViewModel
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModel
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Show/Edit Taxinet Account
 */
class OldProfileEditTaxinetAccountFragment : AppBarFragment<Any>(), OldProfileEditTaxinetAccountViewModel.DataListener {
    //+++++++++++++++++++++++++
    // data
    //+++++++++++++++++++++++++
    private lateinit var viewModel: OldProfileEditTaxinetAccountViewModel

    //+++++++++++++++++++++++++
    // view
    //+++++++++++++++++++++++++
    private lateinit var binding: OldProfileEditTaxinetAccountBinding

    //+++++++++++++++++++++++++
    // internal data
    //+++++++++++++++++++++++++
    companion object {
        /**
         * Takes no arguments; all data comes from profileManager once the activity exists.
         */
        fun create(): OldProfileEditTaxinetAccountFragment {
            return OldProfileEditTaxinetAccountFragment()
        }
    }

    //+++++++++++++++++++++++++
    // life cycle
    //+++++++++++++++++++++++++
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bindEventBusResumePause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached to container here; the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.old_profile_edit_taxinet_account, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // data
        val application = this.application
        // !! throws if the profile has no taxinet account when the screen opens.
        val priorityZone = profileManager.taxinetAccount!!
        val colors = COLORS.colorScheme

        // view model
        viewModel = OldProfileEditTaxinetAccountViewModel(application, priorityZone, colors, this) // this is data listener
        binding.viewModel = viewModel
    }

    //+++++++++++++++++++++++++
    // event bus
    //+++++++++++++++++++++++++
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicProfileProfileUpdatedEvent) {
        // Only the profile's first taxinet account is shown, so a profile with several refreshes
        // to that one.
        val taxinetAccount = event.profile.firstTaxinetAccount
        if (taxinetAccount != null) {
            // refresh with the updated account
            viewModel.update(taxinetAccount)
        } else {
            // the taxinet account was removed, leave the fragment
            popBackStackWithSyncAppBarOffset()
        }
    }

    //+++++++++++++++++++++++++
    // data listener
    //+++++++++++++++++++++++++
    override fun onClickDeleteTaxinetAccount() {
        // withBusyViewModel ties the request to viewModel, and the fragment keeps no handle to the
        // subscription.
        profileManager.deleteTaxinetAccount()
            .withBusyViewModel(viewModel)
            .subscribe(Consumer {
                // Leaves on success; errors go to errorService and the screen stays open.
                popBackStackWithSyncAppBarOffset()
            }, errorService.errorConsumer())
            .ignoreDisposable()
    }
}
