/*
 * Contract every screen follows: identity by key and type, lifecycle callbacks with matching state
 * flags, and navigation. onBackPressed reports whether it consumed the press.
 */
package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType

interface ScreenCoordinator<K: ScreenKey> {
    val screenKey: K
    val screenType: ScreenType

    val isAlive: Boolean
    val isOnScreen: Boolean
    fun onCreate()
    fun onDestroy()
    fun onPresentOnScreen()
    fun onLeaveScreen()
    fun onPresentOnScreenAnimationComplete()

    val isBackAllowed: Boolean
    fun onBackPressed(): Boolean //true if the back press was handled here
    fun navigateBack()
    fun navigateToWithPush()
    fun navigateToWithPopAll()
}
