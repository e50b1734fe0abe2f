/*
 * Runs the profile menu screen: it builds a view model bound to the menu layout, sends button
 * clicks to pushed sub-coordinators or debug test-data actions, and keeps the view model filled
 * from the user and profile managers. The view model is refreshed when the screen is shown, when a
 * debug clear runs, and on each profile refresh event until onDestroy disposes that listener.
 * Edited name and email are saved on keyboard enter and on leaving the screen, and the save
 * subscription is handed to autoDisposer.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profile

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileBinding
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profile.MenuProfileViewModel
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.testdata.TestDataForDebugReceipts
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

import io.reactivex.disposables.Disposable

class MenuProfileCoordinator (
    private val app: MapComponent,
    private val userManager: UserManager = app.userManager,
    private val profileManager: ProfileManager = app.profileManager
) : DefaultCommonMenuScreenCoordinator (
        app = app,
        layoutId = R.layout.menu_profile,
        screenKey = MenuScreen.MenuProfile) {

    /**
     * Login state is read once here, at construction; the click callbacks route back into onClick
     * and onClickCommonButton.
     */
    private val viewModel: MenuProfileViewModel = app.newMenuProfileViewModel(
        app = app,
        isLoggedIntoPublicProfile = profileManager.isLoggedIn(),
        onClickCommonButtonAction = this::onClickCommonButton,
        onClickAction = this::onClick
    )
    /**
     * The !! throws if menuView has no data binding for this layout.
     */
    private val binding: MenuProfileBinding = DataBindingUtil.bind<MenuProfileBinding>(menuView)!!.also { it.viewModel = viewModel }
    /**
     * Registered at construction, so profile refreshes update the view model even while the screen
     * is not shown, until onDestroy.
     */
    private val listenerProfile: Disposable = profileManager.profileRefreshUpdates.register{ doUpdateViewModel() }
    private val autoDisposer : AutoDisposer = AutoDisposer(app, "ProfileSaveName")
    /**
     * Starts as the user info at construction; a failed save clears it to null.
     */
    private var lastUserInfoSaved: UserInfo? = userManager.userInfo

    init {
        // adjust window to keyboard
        if (displayMetrics.getScreenHeightDpByMax() >= 600) {
            withWindowResizeAboveKeyboard()
        }
    }

    //
    //  Coordinator callbacks
    //
    fun onClick(button: MenuProfileButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        when (button) {
            MenuProfileButton.OnKeyboardEnter -> saveProfileChanges()
            MenuProfileButton.ChangePhone -> app.newMenuValidatePhoneCoordinator(app).navigateToWithPush()
            MenuProfileButton.ChangeEmail -> app.newMenuProfileChangeEmailCoordinator(app).navigateToWithPush()
            MenuProfileButton.ChangePassword -> app.newMenuProfileChangePasswordCoordinator(app).navigateToWithPush()
            MenuProfileButton.ShowTaxiAccount -> app.newMenuProfileShowTaxinetAccountCoordinator(app).navigateToWithPush()
            MenuProfileButton.AddTaxiAccount -> app.newMenuProfileAddTaxinetAccountCoordinator(app).navigateToWithPush()

            MenuProfileButton.DebugGenerateTrips -> TestDataForDebugReceipts(app).addDebugTestReceipts()
            MenuProfileButton.DebugGenerateManyTrips -> TestDataForDebugReceipts(app).addDebugTestManyReceipts()
            MenuProfileButton.DebugDeleteAllTrips -> TestDataForDebugReceipts(app).deleteAllTrips()
            // The view model is refreshed directly so the cleared info shows at once.
            MenuProfileButton.DebugClearPhone -> { userManager.clearUserInfoForDebug(); doUpdateViewModel() }
        }.whenBlockEnforceAllBranches()
    }

    //
    //  Callbacks from activity
    //
    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // Re-reads user info and profile each time the screen appears, so changes made on pushed
        // screens show here.
        doUpdateViewModel()

    }

    override fun onLeaveScreen() {
        super.onLeaveScreen()

        // save any changes
        saveProfileChanges()
    }



    //
    //  internal processing
    //
    private fun doUpdateViewModel() {
        viewModel.update(userManager.userInfo, profileManager.profile)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops profile refreshes from calling doUpdateViewModel after destruction.
        listenerProfile.dispose()
    }

    private fun saveProfileChanges() {
        activityHelper.closeKeyboard()

        // found out what to save
        val userInfo = userManager.userInfo
        // Nothing is saved when the view model reports no change or there is no stored user info.
        if (viewModel.isUserProfileUpdated() && userInfo != null) {
            var name: String
            var email: String? = null
            // An invalid field falls back to the stored value, so an invalid typed name keeps
            // userInfo.name.
            if (viewModel.name.isValid()) {
                name = viewModel.name.get()
            }
            else {
                name = userInfo.name
            }

            // email can only be changed when not logged in
            if (viewModel.email.isValid() && !profileManager.isLoggedIn()) {
                email = viewModel.email.get()
            }
            else {
                email = userInfo.email
            }

            // An empty name aborts the save entirely.
            if (name.isNotNullOrEmpty()) {
                // The phone is always carried over from the stored info; errors go to the error
                // service, whose handler is given !isAlive.
                userManager.updateUserInfo(UserInfo(name, email, userInfo.phone))
                    // no success handler
                    .doOnError { lastUserInfoSaved = null }
                    .subscribeWithError(errorService.errorConsumerWithHandler{ !isAlive })
                    .let { autoDisposer.current = (it) }

            }
        }
    }
}
