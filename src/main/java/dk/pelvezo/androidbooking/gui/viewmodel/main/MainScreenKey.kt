/*
 * Main-screen key exposing the header and behavior flags that MainCard and MainHeaderScreen fix
 * per value.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

interface MainScreenKey : ScreenKey {

    val headerNavigationType: MainHeaderNavigationType
    val showHeaderNewBookingButton: Boolean
    val showHeaderCloseButton: Boolean

    val isAndroidBackDisabled: Boolean

    val isFullscreen: Boolean

    val isTrackingScreen: Boolean

    val isDialogCardOnTop: Boolean

}
