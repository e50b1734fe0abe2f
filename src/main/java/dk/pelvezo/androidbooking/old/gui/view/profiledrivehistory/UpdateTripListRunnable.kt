/*
 * A Runnable that forces the given fragment to refresh its trip list.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

// -------------------------------------------------------------------------------
// UPDATE TRIPLIST

internal class UpdateTripListRunnable(private val fragment: DriveHistoryListFragment) : Runnable {
    override fun run() {
        fragment.updateTripList(true)
    }
}
