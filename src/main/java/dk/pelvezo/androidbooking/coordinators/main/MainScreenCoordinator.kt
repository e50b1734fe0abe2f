/*
 * Adds to the shared screen contract the views, header navigation style and progress bar level
 * that a main card screen supplies for display.
 */
package dk.pelvezo.androidbooking.coordinators.main

import android.view.View

import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel

interface MainScreenCoordinator: ScreenCoordinatorBackStackView<MainScreenKey>{
    val cardView: View
    val screenRootView: View
    val headerNavigationType: MainHeaderNavigationType
    val progressBarLevel: ProgressBarLevel
}
