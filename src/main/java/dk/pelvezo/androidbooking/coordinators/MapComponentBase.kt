/*
 * Exposes what map screens need: the view inflater, a back stack for main card screens, another
 * for menu screens, and the map booking helper. The type parameters keep MainScreenKey and
 * MenuScreenKey screens on separate stacks.
 */
package dk.pelvezo.androidbooking.coordinators

import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.MenuScreenCoordinator
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey
import dk.pelvezo.androidbooking.map.MapBookingHelper

interface MapComponentBase {

    val cardViewInflater: CardViewInflater
    // Map back stacks
    val cardBackStack: ScreenBackStack<MainScreenKey, MainScreenCoordinator>
    val menuBackStack: ScreenBackStack<MenuScreenKey, MenuScreenCoordinator>

    val mapBookingHelper: MapBookingHelper
}
