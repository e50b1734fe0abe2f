/*
 * Gives read-only access to back stack contents: the top view or null, key lookup, a key check,
 * and the list.
 */
package dk.pelvezo.androidbooking.coordinators.backstack

import dk.pelvezo.androidbooking.coordinators.main.BackStackView
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey

interface ScreenBackStackContent<K: ScreenKey, T: BackStackView<K>> {
    fun top() : T?
    fun contains(key: K) : Boolean
    fun checkHasKey(key: K)
    val list: kotlin.collections.List<T>
}
