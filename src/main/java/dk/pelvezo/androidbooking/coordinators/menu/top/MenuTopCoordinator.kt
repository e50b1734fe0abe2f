/*
 * Runs the top menu screen: it binds a view model to the menu layout, turns the view model's
 * button clicks into pushed child screens or dialogs, and keeps the login state and count of
 * prebooked waiting trips on screen current. The view model is refreshed whenever a trip update
 * arrives, each time the screen is presented, and right after logout. Building the coordinator
 * binds the view and starts a silent trip refresh, and the trip-update subscription it opens lives
 * until onDestroy disposes it.
 */
package dk.pelvezo.androidbooking.coordinators.menu.top

import android.app.Activity

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuTopBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.dialogs.TermsAndConditionsDialog
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.top.MenuTopViewModel
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

import io.reactivex.disposables.Disposable

class MenuTopCoordinator(
    private val app: MapComponent,
    private val activity: Activity = app.activity,
    private val profileManager: ProfileManager = app.profileManager,
    profileTripManager: ProfileTripManager = app.profileTripManager,
    private val activeTripManager: ActiveTripManager = app.activeTripManager
) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_top, MenuScreen.Top)
{
    /**
     * Menu-specific buttons come back through onClick, while common buttons go to the inherited
     * onClickCommonButton handler.
     */
    private val viewModel: MenuTopViewModel = app.newMenuTopViewModel(app, ::onClickCommonButton, ::onClick)
    /**
     * Subscribed at construction, so trip updates can refresh the view model while the screen is
     * hidden, until onDestroy disposes it.
     */
    private val listener: Disposable = activeTripManager.registerAllTripUpdates{ updateViewModel() }

    private val termsAndConditionsDialog = TermsAndConditionsDialog(app, app.activity)
    /**
     * The same guard instance is handed to every logout dialog request from this coordinator.
     */
    private val dialogGuard = SingleActionGuard()

    init
    {
        // The non-null assertion makes construction fail if binding the inflated menu view returns
        // null.
        DataBindingUtil.bind<MenuTopBinding>(menuView)!!.viewModel = viewModel

        // Load trips
        profileTripManager.refreshTrips(false).subscribeSilent(app)
    }

    private fun onClick(button: MenuTopButton)
    {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        // Calling the extension on the result makes this when an expression, so Kotlin requires
        // every MenuTopButton to have a branch.
        when (button)
        {
            MenuTopButton.PreBookings ->
            {
                app.newMenuPreBookingListCoordinator(app)
                    .navigateToWithPush()
            }
            MenuTopButton.Receipts ->
            {
                app.newMenuReceiptListCoordinator(app)
                    .navigateToWithPush()
            }
            MenuTopButton.Profile ->
            {
                app.newMenuProfileCoordinator(app)
                    .navigateToWithPush()
            }
            MenuTopButton.PaymentCard ->
            {
                app.newMenuPaymentCardListCoordinator(app)
                    .navigateToWithPush()
            }
            MenuTopButton.Login ->
            {
                app.newMenuProfileRegistrationSignInCoordinator(app)
                    .navigateToWithPush()
            }
            MenuTopButton.Logout ->
            {
                dialogCreator.showPublicProfileLogOut(dialogGuard)
                {
                    profileManager.signOut()
                    // Refreshes at once so the menu switches to its logged-out content, for
                    // example showing Login instead of Logout.
                    updateViewModel()
                }
            }
            MenuTopButton.TermsAndConditions ->
            {
                termsAndConditionsDialog.showTermsAndConditions()
            }
        }.whenBlockEnforceAllBranches()
    }

    override fun onPresentOnScreen()
    {
        super.onPresentOnScreen()
        // Picks up changes made on pushed screens, such as signing in, each time this screen is
        // presented.
        updateViewModel()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Without this the trip-update callback keeps calling updateViewModel after the screen is
        // gone.
        listener.dispose()
    }

    private fun updateViewModel()
    {
        // For example, signed in with two prebooked waiting trips gives updateContent(true, 2).
        viewModel.updateContent(
            profileManager.isLoggedIn(),
            activeTripManager.prebookedWaitingTrips.size
        )
    }
}
