/*
 * Base for menu screens. Each one inflates its menu layout at construction and lives on the
 * component's menu back stack, separate from the card stack. Back is always allowed. Presenting a
 * screen applies its keyboard-resize flag to the activity window, and leaving resets the window to
 * no resize. The flag must therefore be set before the screen is presented.
 */
package dk.pelvezo.androidbooking.coordinators.main

import android.view.ViewGroup
import androidx.annotation.LayoutRes

import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.server.error.ErrorService

abstract class DefaultCommonMenuScreenCoordinator(
    app: MapComponent,
    @LayoutRes layoutId: Int,
    final override val screenKey: MenuScreenKey,
    override val screenType: ScreenType = ScreenType.Menu,
    cardViewInflater: CardViewInflater = app.cardViewInflater,
    val errorService: ErrorService = app.errorServiceMenu,
    protected val displayMetrics: DisplayMetricsCache = app.displayMetrics,
)
    : DefaultScreenCoordinator<MenuScreenKey, MenuScreenCoordinator>(
    app,
    app.menuBackStack,
    isBackAllowed = true, // All menu should be able to be navigated back..
), MenuScreenCoordinator
{
    // Inflated during construction, so the inflater must already be usable when a subclass is
    // created, and the view exists before onCreate runs.
    final override val menuView: ViewGroup = cardViewInflater.inflateMenu(layoutId)
    // Read only in onPresentOnScreen. Changing it while the screen is already shown has no effect
    // until it is presented again.
    var resizeWindowAboveKeyboard: Boolean = false

    /** Important to be called before [MenuScreenCoordinator.notifyMenuCreated] / [root.addView], since that triggers [onPresentOnScreen] */
    override fun withWindowResizeAboveKeyboard() {
        // Only raises the flag. The window itself changes on the next onPresentOnScreen.
        resizeWindowAboveKeyboard = true
    }

    // Closing empties the menu stack entirely, unlike back, which removes only the top screen.
    override fun navigateCloseMenu() = backStack.popAll()
    override fun navigateToWithPush() = backStack.push(this)
    override fun navigateToWithPopAll() = backStack.popAllAndPush(this)

    // Shared handler for the back and close buttons found on every menu layout.
    protected fun onClickCommonButton(button: MenuCommonButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        // Using the when as the receiver of a call makes it an expression, so the compiler
        // requires every MenuCommonButton case to be handled.
        when(button){
            MenuCommonButton.Back -> navigateBack()
            MenuCommonButton.Close -> navigateCloseMenu()
        }.whenBlockEnforceAllBranches()
    }

    //TODO: Can we make this a less static way to do this?
    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // Runs after super, so isOnScreen is already true when the window mode is applied. For
        // example, a screen with the flag set turns resize on, and one without it turns resize
        // off.
        activityHelper.setWindowResizeAboveKeyboard(resizeWindowAboveKeyboard)
    }
    //TODO: Can we make this a less static way to do this?
    override fun onLeaveScreen() {
        super.onLeaveScreen()
        // Resets to false so the next screen does not keep this screen's keyboard resize mode
        // unless it sets its own flag.
        activityHelper.setWindowResizeAboveKeyboard(false)
    }

    override fun toString(): String = screenKey.toString()
}
