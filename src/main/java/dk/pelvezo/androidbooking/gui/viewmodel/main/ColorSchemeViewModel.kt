package dk.pelvezo.androidbooking.gui.viewmodel.main

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelObservable
import dk.pelvezo.androidbooking.model.trip.TripColors

/**
 * Control color holder for main screen part. It includes default application color scheme.
 * Holds separate views model for each of (navigation, progress, mapElements, buttons, awaitsCar, activeTrip).
 *
 * View models represent foreground and background colors.
 */
open class ColorSchemeViewModel(private val app: ViewModelComponent, initialColors: TripColors = app.centralColors()) : ViewModelObservable() {

    /**
     * Each group is created once from initialColors; later schemes only update it in place.
     */
    val navigation = ColorViewModel(initialColors.navigation)

    /** Progress bar color. */
    val progress = ColorViewModel(initialColors.progressBar)

    val mapElements = ColorViewModel(initialColors.mapElements)

    val buttons = ColorViewModel(initialColors.buttons)

    val awaitsCar = ColorViewModel(initialColors.awaitsCar)

    val activeTrip = ColorViewModel(initialColors.activeTrip)

    /**
     * Updates the existing holders rather than replacing them, so views bound to these fields keep
     * observing.
     */
    fun updateColorScheme(colors: TripColors) {
        navigation.updateColor(colors.navigation)
        // The progress group reads TripColors.progressBar, not a field named progress.
        progress.updateColor(colors.progressBar)
        mapElements.updateColor(colors.mapElements)
        buttons.updateColor(colors.buttons)
        awaitsCar.updateColor(colors.awaitsCar)
        activeTrip.updateColor(colors.activeTrip)
    }

}
