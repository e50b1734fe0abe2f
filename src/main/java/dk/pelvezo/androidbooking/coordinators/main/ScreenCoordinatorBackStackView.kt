/*
 * Joins the screen contract and the back stack entry contract into one type.
 */
package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey

interface ScreenCoordinatorBackStackView<K: ScreenKey>: ScreenCoordinator<K>, BackStackView<K> {
}
