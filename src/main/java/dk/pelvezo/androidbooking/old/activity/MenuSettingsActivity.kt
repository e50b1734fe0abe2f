/*
 * In the old app this base activity inflates the menu layout, wires a StandaloneAppBarController
 * to it, opens the home screen and routes back presses through that controller. In the new app it
 * uses the plain layout and default back handling.
 */
package dk.pelvezo.androidbooking.old.activity

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.databinding.ActivityResideMenuBinding

@Deprecated(message = "Only for old app, still parent of AndroidBooking in new app, but that's just because its static")
abstract class MenuSettingsActivity : MenuActivity() {

    /**
     * This is assigned only on the old-app path of inflateViews, so it stays uninitialized in the
     * new app, where onBackPressed returns before reading it.
     */
    final override lateinit var appBarController : StandaloneAppBarController
        private set

    protected fun inflateViews() {
        if(appVersionInfo.isNewApp()) {
            setContentView(R.layout.activity_androidbooking)
            return
        }

        // Given to the controller as a check: when a sub item is open it navigates home and
        // returns true.
        val checkIsSubItemOpen = fun(): Boolean {
            val subItemOpen = isSubItemOpen()
            if(subItemOpen) {
                goHome()
            }
            return subItemOpen
        }

        val binding = ActivityResideMenuBinding.inflate(layoutInflater)
        val appbar = binding.activityRoot.appbar
        setUpMenu(binding, appbar, R.id.activity_root, R.id.androidbooking_root_view)

        appBarController = StandaloneAppBarController(this, appbar,
            { super.onBackPressed() },
            { onNavigationMenuPressed() },
            StandaloneAppBarController.NavigationType.MENU,
            checkIsSubItemOpen
        )

        goHome()
    }

    override fun onBackPressed() {
        if(appVersionInfo.isNewApp()) {
            super.onBackPressed()
            return
        }
        // With fragments on the back stack the controller handles back. Otherwise, any screen
        // other than BOOKING opens the navigation menu instead of leaving.
        if(supportFragmentManager.getBackStackEntryCount() >= 1) {
            appBarController.onBackPressed()
        } else {
            if(appBarController.activeScreen != StandaloneAppBarController.Screen.BOOKING) {
                onNavigationMenuPressed()
            } else {
                super.onBackPressed()
            }
        }
    }
}
