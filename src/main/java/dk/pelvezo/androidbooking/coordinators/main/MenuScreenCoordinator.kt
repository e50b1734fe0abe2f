package dk.pelvezo.androidbooking.coordinators.main

import android.view.ViewGroup

import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey

interface MenuScreenCoordinator: ScreenCoordinatorBackStackView<MenuScreenKey>{
    /** Important to be called before [menuView] / [root.addView], since that triggers [onPresentOnScreen] */
    fun withWindowResizeAboveKeyboard()
    /**
     * Closes the whole menu, not just one step back.
     */
    fun navigateCloseMenu()

    val menuView: ViewGroup
}
