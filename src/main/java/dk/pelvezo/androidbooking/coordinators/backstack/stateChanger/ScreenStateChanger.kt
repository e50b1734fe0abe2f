/*
 * Declares the one contract for applying a back-stack change: an implementation receives the old
 * and new stack contents, the direction, and the update channels it broadcasts screen-change
 * events through.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStackContent
import dk.pelvezo.androidbooking.coordinators.backstack.StateChangeUpdates
import dk.pelvezo.androidbooking.coordinators.main.BackStackView
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey

interface ScreenStateChanger<K: ScreenKey, T: BackStackView<K>> {
    fun handleStateChange(oldBackStack: ScreenBackStackContent<K, T>,
                          newBackStack: ScreenBackStackContent<K, T>,
                          direction: StateChangeDirection,
                          stateChangeUpdates: StateChangeUpdates<T>)
}
