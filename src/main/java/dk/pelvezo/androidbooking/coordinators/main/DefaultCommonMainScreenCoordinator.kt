/*
 * Base for main card screens. It binds a MainScreenKey and its root view to the shared card back
 * stack from the component, and takes the header navigation, back permission and Android-back
 * behaviour from that key. Navigation pushes this coordinator onto that stack. The create,
 * present, leave and destroy lifecycle is inherited from DefaultScreenCoordinator.
 */
package dk.pelvezo.androidbooking.coordinators.main

import android.view.View
import androidx.annotation.LayoutRes

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.server.error.ErrorService

/** Important note! do not directly inherit this from [MainScreenCoordinator], because some fields here from [DefaultScreenCoordinator] is not counted for */
abstract class DefaultCommonMainScreenCoordinator(
    app: MapComponent,
    final override val screenKey: MainScreenKey,
    override val screenType: ScreenType = ScreenType.Main,
    final override val screenRootView: View,
    override val headerNavigationType: MainHeaderNavigationType = screenKey.headerNavigationType,
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.None,
    protected val errorService: ErrorService = app.errorService,
)
    : DefaultScreenCoordinator<MainScreenKey, MainScreenCoordinator>(
    app,
    app.cardBackStack,
    isBackAllowed = when(screenKey.headerNavigationType) { MainHeaderNavigationType.Back -> true; else -> false; },
    isAndroidBackDisabled = screenKey.isAndroidBackDisabled,
), MainScreenCoordinator
{
    // The card and the root are the same view, so code asking for either gets the inflated layout
    // or the view passed in.
    override val cardView: View = screenRootView

    /** For screens with one single Card LayoutId, simple and direct format to make [screenRootView] and [cardView]. */
    constructor(
        app: MapComponent,
        screenKey: MainScreenKey,
        @LayoutRes layoutId: Int,
        progressBarLevel: ProgressBarLevel = ProgressBarLevel.None,
    ) : this (
        app,
        screenKey,
        screenRootView = app.cardViewInflater.inflate(screenKey, layoutId),
        progressBarLevel = progressBarLevel,
    )

    // Puts this screen on top of the card back stack, keeping the screens below it so back
    // navigation can return to them.
    override fun navigateToWithPush() = backStack.push(this)
    // Clears the whole card back stack first, so this screen becomes the only entry and back has
    // nothing earlier to return to.
    override fun navigateToWithPopAll() = backStack.popAllAndPush(this)

    // Logs and debug output show the key rather than the object identity.
    override fun toString(): String = screenKey.toString()
}
