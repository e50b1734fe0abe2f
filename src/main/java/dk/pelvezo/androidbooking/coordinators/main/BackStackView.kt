/*
 * Exposes a screen's key and type, plus create and destroy hooks, to whatever back stack holds it.
 */
package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType

interface BackStackView<out K: ScreenKey>{
    val screenKey: K
    val screenType: ScreenType

    fun onCreate()
    fun onDestroy()
}
