/*
 * Hosts the main booking screen and passes Android lifecycle, navigation and back events to a
 * MainGuiController that works on the inflated layout. Setup runs once, guarded by isInitialized.
 * onCreateView inflates the binding, and onActivityCreated takes the activity component and the
 * application name cache, builds the controller and starts a profile refresh. Later callbacks rely
 * on that setup, since mainGuiController and nameCache are lateinit. Pause and resume forwarding
 * is skipped while the hosting AndroidBooking activity sets ignoreNextOnPauseResume. The flag is
 * copied at each pause and checked at the next resume.
 */
package dk.pelvezo.androidbooking.old.gui.view.oldmain

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.old.gui.old.order.MainGuiController
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppBarFragment
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainViewModel
import dk.pelvezo.androidbooking.server.PublicProfileCoordinator
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache
import dk.pelvezo.androidbooking.util.MemoryUtil

class OldMainFragment : AppBarFragment<OldMainViewModel>() {

    // VIEWMODEL
    lateinit var viewModel : OldMainViewModel

    // VIEW BINDING
    private lateinit var viewBinding: AndroidBookingOldBinding

    // LEGACY PRIME COMPONENT REPLACEMENTS
    private lateinit var act : ActLegacyComponent

    // COMPONENTS
    lateinit var mainGuiController : MainGuiController
    lateinit var bookingContext: BookingContext
    /**
     * Copy of the activity's ignoreNextOnPauseResume taken at each onPause, which onResume reads
     * to skip the resume that follows a skipped pause.
     */
    private var ignoreNextOnPauseResume = false

    companion object {
        private const val TAG = "MainFragment"
        private val DO_LOG = DEBUG.LOG
    }

    lateinit var nameCache : ResourceLanguageCache


    /******************* ANDROID LIFECYCLE ****************/

    // VIEW BINDING
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!isInitialized) {
            // Inflated only on the first call, so later calls return the same root view.
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.android_booking_old, container, false)
        }
        return viewBinding.root;
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isInitialized) {
            isInitialized = true
            act = activityComponent()

            nameCache = app.nameCache

            // CREATE AND HOOK GUI CONTROLLER
            mainGuiController = MainGuiController(app, viewBinding, this, activityOrFail as AndroidBooking)

            // The coordinator is built with the activity component cast to ActRootComponent and
            // starts the account refresh, and the instance itself is not kept.
            PublicProfileCoordinator(act as ActRootComponent)
                .refreshTaxinetAccountAndGetProfile()
        }
    }



    override val androidBooking: AndroidBooking
        get() = super.androidBooking


    override fun onStart() {
        super.onStart()
        mainGuiController.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the previous onPause saw the activity flag set, while the language check on
        // nameCache runs on every resume.
        if (!ignoreNextOnPauseResume) {
            mainGuiController.onActivityResume()
        }
        nameCache.checkLanguage()
    }

    override fun onNavigationToSubFragmentStart() {
        super.onNavigationToSubFragmentStart()
        mainGuiController.onNavigationLeaveStart(getKey())
    }

    override fun onNavigationComplete() {
        super.onNavigationComplete()
        // The isInitialized check stops this call from touching the lateinit controller before
        // onActivityCreated has built it.
        if (isInitialized) {
            mainGuiController.onNavigationComplete(getKey())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        val androidBooking = this.androidBooking
        if (!androidBooking.ignoreNextOnPauseResume) {
            androidBooking.activityLogger.trace("MainFragment", "onPause() INNER", false)
            mainGuiController.onActivityPause()
        }
        // Stored after the check, so it records whether this pause was skipped for onResume to
        // read.
        ignoreNextOnPauseResume = androidBooking.ignoreNextOnPauseResume
    }

    override fun onStop() {
        super.onStop()
        mainGuiController.onActivityStop()
    }

    override fun onDestroy() {
        if( DEBUG.LOG_METHODS ) Log.d(TAG, "onDestroy()")
        super.onDestroy()
        // The controller is destroyed after super.onDestroy, and then the views under the kept
        // binding are unbound and removed.
        mainGuiController.onActivityDestroy()
        MemoryUtil.unbindDrawablesAndRemoveViews( viewBinding.root )
    }

    /******************* HARDWARE INTERFACES ****************/

    override fun onBackPressed(): Boolean {
        // The controller's answer decides whether back counts as handled here.
        return mainGuiController.onBackPressed()
    }

    override fun bindViewModel(viewModel: OldMainViewModel) {
        this.viewModel = viewModel
    }

}
