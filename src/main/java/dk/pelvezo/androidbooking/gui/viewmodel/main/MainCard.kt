/*
 * Lists the main-screen cards. Each card carries a fixed set of MainScreenKey flags: which header
 * navigation is shown, whether the new-booking and close buttons appear, and whether the card
 * tracks a trip, fills the screen, blocks the Android back key or sits as a dialog on top. Every
 * card here leaves Android back enabled, and changing a card's behavior means editing its row.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType.Back
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType.Menu

/**
 * Most rows pass their arguments by position in the order below, so a swapped Boolean quietly
 * changes a card's header or back behavior.
 */
enum class MainCard(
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
    // Example row: ActiveTrips shows the menu icon and the new-booking button, and every other
    // flag is false.
    ActiveTrips(Menu, true, false, false, false,  false, false),
    PaymentSelector(Back, false, true, false, false, false, true),
    CategorySelector(
        headerNavigationType = Back,
        showHeaderNewBookingButton = false,
        showHeaderCloseButton = true,
        isTrackingScreen = false,
        isFullscreen = false,
        isAndroidBackDisabled = false,
        isDialogCardOnTop = true,
    ),

    OrderStart(Menu, false, false, false, false, false, false),
    OrderNow1ChooseDelivery(Back, false, true, false, false, false, false),
    OrderNow3ChooseProduct(Back, false, true, false, false, false, false),
    OrderLater2ChooseDate(Back, false, true, false, false, false, false),
    OrderLater3ChooseProduct(Back, false, true, false, false, false, false),

    OrderLater3RidesharingInfoMessage(Back, false, true, false, false, false, true),

    OrderLater4ChooseFlight(Back, false, true, false, true, false, false),
    OrderLater5ApproveRideSharing(Back, false, true, false, true, false, false),

    TrackWaitingForCabNow(Menu, false, false, true, false, false, false),
    TrackPreBookingReceived(Menu, false, false, true, false, false, false),
    TrackCar(Menu, true, false, true,  false, false, false),
    TrackFinished(Menu, false, false, true, false, false, false),

    // Phone validation
    ValidatePhone(Back, false, false, false, false, false, false),
    ValidatePhoneKey(Back, false, false, false, false, false, false),
    ValidatePhoneKeySuccess(Back, false, false, false, false, false, false),

    ;
}
