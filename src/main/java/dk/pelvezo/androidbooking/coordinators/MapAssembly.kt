/*
 * Builds the two screen back stacks for the map, one for card screens and one for menu screens,
 * each driven by a state changer bound to view containers taken from the CardViewInflater. The
 * card stack uses the card and header containers; the menu stack uses the menu and modelWindow
 * containers. The CoordinatorComponent passed in must also be an AppComponent, because both stacks
 * cast it.
 */
package dk.pelvezo.androidbooking.coordinators

import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.coordinators.backstack.DefaultScreenBackStack
import dk.pelvezo.androidbooking.coordinators.backstack.stateChanger.MainScreenStateChanger
import dk.pelvezo.androidbooking.coordinators.backstack.stateChanger.MenuScreenStateChanger
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.MenuScreenCoordinator
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey
import dk.pelvezo.androidbooking.map.MapBookingHelper

/**
 * Implements MapComponentBase by exposing its constructor arguments directly and building both
 * back stacks in its body.
 */
class MapAssembly(
    app: CoordinatorComponent,
    override val mapBookingHelper: MapBookingHelper,
    override val cardViewInflater: CardViewInflater,
) : MapComponentBase {

    /**
     * Must stay above cardBackStack: property initializers run in declaration order, so moving it
     * below would pass an uninitialized value.
     */
    private val stateChanger = MainScreenStateChanger(
        app,
        cardViewInflater.cardViewContainer,
        cardViewInflater.headerViewContainer
    )
    /**
     * app as AppComponent throws ClassCastException at construction if the component does not also
     * implement AppComponent.
     */
    override val cardBackStack: DefaultScreenBackStack<MainScreenKey, MainScreenCoordinator> =
        DefaultScreenBackStack(app as AppComponent, stateChanger)

    private val menuStateChanger = MenuScreenStateChanger(
        app,
        cardViewInflater.menuViewContainer,
        cardViewInflater.modelWindowViewContainer
    )
    /**
     * Relies on menuStateChanger being initialized above it, for the same ordering reason as the
     * card stack.
     */
    override val menuBackStack: DefaultScreenBackStack<MenuScreenKey, MenuScreenCoordinator> =
        DefaultScreenBackStack(
            app as AppComponent,
            menuStateChanger,
        )
}
