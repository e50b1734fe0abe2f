/*
 * Shows and hides a busy marker, optionally after a delay, and keeps its color in step with the
 * trip colors. delayedShowBusy stores a timer task in delayedBusyDisposer that later calls
 * showBusyMarker. Both showBusyMarker and hideBusyMarker dispose of that pending task first, so
 * hiding before the delay runs out stops the marker from appearing.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.busy

import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.androidViewModel.ObservableBooleanProperty
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.task.TimerDelayedTask

import java.util.concurrent.TimeUnit

class DefaultBusyViewModel(
    app: ViewModelComponent,
    private val colorLayer: ColorLayer,
    colors: TripColors
): MainBusyViewModel {
    override val foregroundColor = ObservableInt()
    override val isBusy = ObservableBooleanProperty(false)
    /**
     * Reads are delegated to the isBusy property.
     */
    override val isBusyProperty: Boolean by isBusy

    private val delayedBusyDisposer = AutoDisposer(app, "DelayedBusyMarker")

    init {
        updateColorScheme(colors)
    }

    override fun delayedShowBusy(delayMilliSeconds: Long) {
        delayedBusyDisposer.current = TimerDelayedTask(delayMilliSeconds, TimeUnit.MILLISECONDS) {
            showBusyMarker()
        }.start()
    }

    override fun hideBusyMarker() {
        AssertThread.ui()
        delayedBusyDisposer.dispose()
        isBusy.set(false)
    }

    override fun showBusyMarker() {
        AssertThread.ui()
        // Drops any pending delayed show so a timer cannot fire again after the marker is set.
        delayedBusyDisposer.dispose()
        isBusy.set(true)
    }

    override fun updateColorScheme(colors: TripColors) {
        // The colorLayer fixed at construction decides which button color is copied into
        // foregroundColor on every scheme update.
        foregroundColor.set(when (colorLayer) {
            ColorLayer.Foreground -> colors.buttons.foreground
            ColorLayer.Background -> colors.buttons.background
        })
    }
}
