/*
 * Shows the drive history list and rebuilds it only when forced or when the trip manager's
 * last-update timestamp has moved on. onCreateView inflates the binding, and onActivityCreated
 * attaches a signed-out sub view model. onViewCreated then builds the
 * DriveHistoryListViewController and forces the first fill. Later refreshes come from onResume and
 * from PublicProfileTripsUpdatedEvent on the main thread. Both compare timestamps, so an unchanged
 * list is not redrawn, but the app bar values are refreshed on every check.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.DriveListBinding
import dk.pelvezo.androidbooking.extensions.appLegacyFromContext
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.old.activity.AppBarInterface
import dk.pelvezo.androidbooking.old.activity.StandaloneAppBarController
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.events.PublicProfileTripsUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppFragment
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfileSubViewController
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileSubViewSignedOutViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriveHistoryListFragment : AppFragment<Any>() {
    private lateinit var binding: DriveListBinding
    private var subViewModel: OldProfileSubViewSignedOutViewModel? = null
    /**
     * This is a property initializer, so the manager is read once, when the fragment instance is
     * constructed.
     */
    private val profileTripManager: ProfileTripManager = app.profileTripManager

    private var driveHistoryListViewController: DriveHistoryListViewController? = null

    /**
     * Holds the tripListLastUpdate value last pushed to the controller, and updateTripList
     * compares against it to skip redraws.
     */
    private var lastTripListUpdateTimestamp: Long = 0

    // -------------------------------------------------------------------------------
    // FRAGMENT EVENTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drive_list, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bindEventBusStartStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here rather than in onCreate because it needs requireActivity(), which is only
        // certain to return the host activity at this point.
        subViewModel = OldProfileSubViewSignedOutViewModel(
            application,
            COLORS.centralColor, OldProfileSubViewController(requireActivity())
        )
        binding.subViewModel = subViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before updateTripList runs, since that method dereferences the controller
        // with !!, and it needs the binding set in onCreateView.
        driveHistoryListViewController = DriveHistoryListViewController(appLegacyFromContext(), this, binding)

        // The update is forced so the list fills even when the stored and current timestamps are
        // equal, for example both 0.
        updateTripList(true)
    }

    override fun onStart() {
        super.onStart()
        // subViewModel is assigned in onActivityCreated, which runs before onStart, so the !!
        // holds.
        subViewModel!!.update()
    }

    override fun onResume() {
        if (DEBUG.LOG_METHODS)
            Log.d(TAG, "onResume")

        super.onResume()

        // Not forced, so it redraws only if the trips changed while the fragment was paused.
        updateTripList(false)

        appBarController.updateValues()
    }

    override fun onPause() {
        if (DEBUG.LOG_METHODS)
            Log.d(TAG, "onPause")

        super.onPause()
    }

    /**
     * The host activity must implement AppBarInterface, or this cast throws.
     */
    private val appBarController: StandaloneAppBarController
        get() = (activityOrFail as AppBarInterface).appBarController

    // -------------------------------------------------------------------------------
    // PUBLIC EVENT

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PublicProfileTripsUpdatedEvent) {
        // The event carries nothing used here, and the timestamp check decides whether to redraw.
        updateTripList(false)
    }


    // -------------------------------------------------------------------------------
    // HELPERS

    internal fun updateTripList(forceUpdateGuiList: Boolean) {
        appBarController.updateValues()

        // For example, if the stored value is 1000 and the manager now reports 1500, the values
        // differ, so 1500 is stored and updateData runs. A second call that still sees 1500 skips
        // the redraw.
        val newTripListLastUpdate = profileTripManager.tripListLastUpdate.get()
        if (forceUpdateGuiList || lastTripListUpdateTimestamp != newTripListLastUpdate) {
            lastTripListUpdateTimestamp = newTripListLastUpdate
            // Precondition: onViewCreated must already have run, or the !! fails.
            driveHistoryListViewController!!.updateData()
        }
    }

    companion object {
        private const val TAG = "DriveHistoryListFrag"
    }
}
