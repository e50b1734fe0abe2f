/*
 * Lists screens that own the header, using the same MainScreenKey flags as MainCard. All three are
 * fullscreen, and none is a tracking screen or dialog card.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType.Back
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType.Menu

/** List of screens owning header. */
enum class MainHeaderScreen(
    override val headerNavigationType: MainHeaderNavigationType,
    override val showHeaderNewBookingButton: Boolean,
    override val showHeaderCloseButton:      Boolean,
    override val isTrackingScreen:           Boolean,
    override val isFullscreen:               Boolean,
    override val isAndroidBackDisabled:      Boolean,
    override val isDialogCardOnTop:          Boolean,
)
    : MainScreenKey
{
    // CentralSelector is the only key in either enum that disables the Android back key.
    CentralSelector(Menu,   false,  false, false, true,  true,  false),
    PickupAddressSelector(  Back,   false,  false, false, true,  false, false),
    DeliveryAddressSelector(Back,   false,  true,  false, true,  false, false),

    ;
}
