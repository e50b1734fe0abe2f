package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel

/** This should not be used directly for screens to inherit from for MainScreen places, because some fields is not filled out / counted for */
abstract class DefaultCommonMainHeaderScreenCoordinator(
    component: MapComponent,
    mainHeaderScreen: MainHeaderScreen,
    layoutId: Int,
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.None,
)
    : DefaultCommonMainScreenCoordinator(
    component,
    mainHeaderScreen,
    layoutId
), MainScreenCoordinator
