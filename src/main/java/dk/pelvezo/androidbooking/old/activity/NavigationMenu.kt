package dk.pelvezo.androidbooking.old.activity

/**
 * Open, close and click handlers for the navigation menu.
 */
interface NavigationMenu {

    fun openNavigationMenu()

    fun closeNavigationMenu()

    fun onClickNavigationMenu()
}
