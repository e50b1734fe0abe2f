/*
 * Adds app-bar-aware navigation to AppFragment. Pops and pushes of the back stack run only while
 * isFragmentStarted() holds; otherwise they are skipped with an info log. Both go through the
 * hosting activity's app bar controller.
 */
package dk.pelvezo.androidbooking.old.gui.view.appbar

import androidx.fragment.app.Fragment

import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.old.activity.AppBarInterface
import dk.pelvezo.androidbooking.old.activity.StandaloneAppBarController

open class AppBarFragment<VM> : AppFragment<VM>() {

    /**
     * Read from the activity on every access, and throws if the activity is not an
     * AppBarInterface.
     */
    protected val appBarController: StandaloneAppBarController
        get() {
            return (activityOrFail as AppBarInterface).appBarController
        }

    protected fun popBackStackWithSyncAppBarOffset() {
        if (isFragmentStarted()) {
            // The app bar is reset to the top before the fragment is popped.
            appBarController.syncAppBarToTop()
            fragmentManagerOrFail.popBackStack()
        } else {
            appLog()?.info("Fragment.popBackStackWithSyncAppBarOffset: Skipped due to not started")
        }
    }

    protected fun addFragmentWithPushToBackStack(fragment: Fragment) {
        if (isFragmentStarted()) {
            appBarController.addFragmentWithPushToBackStack(fragment)
        } else {
            appLog()?.info("Fragment.addFragmentWithPushToBackStack: Skipped due to not started")
        }
    }

}
