/*
 * Card screen base that takes a layout id, so its view is inflated from the MainCard key without
 * further setup.
 */
package dk.pelvezo.androidbooking.coordinators.main

import androidx.annotation.LayoutRes

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard

abstract class DefaultMainCardScreenCoordinator(
    component: MapComponent,
    mainCard: MainCard,
    @LayoutRes layoutId: Int,
)
    : DefaultCommonMainScreenCoordinator(
    component,
    mainCard,
    layoutId,
)
