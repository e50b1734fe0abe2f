package dk.pelvezo.androidbooking.coordinators.main

import android.view.View

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType

/** This is not really a [MapComponent]
 * Todo: Would be nice if we could make a [MapComponent] alternative for this
 * this could be used in the private cards / new CardViews that is not standard main cards.
 */
abstract class CustomMainCardScreenCoordinator(
    app: MapComponent,
    mainCard: MainCard,
    override val screenType: ScreenType = ScreenType.Main,
    screenRootView: View
)
    : DefaultCommonMainScreenCoordinator(
    app,
    mainCard,
    screenRootView = screenRootView
)
