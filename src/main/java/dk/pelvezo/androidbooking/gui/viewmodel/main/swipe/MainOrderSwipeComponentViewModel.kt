/*
 * Contract for a swipe component that exposes a busy-state view model.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.swipe

import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel

interface MainOrderSwipeComponentViewModel {
    val busyViewModel: MainBusyViewModel
}
