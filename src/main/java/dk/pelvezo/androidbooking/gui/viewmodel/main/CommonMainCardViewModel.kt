package dk.pelvezo.androidbooking.gui.viewmodel.main

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.model.trip.TripColors

/**
 * Base ViewModel for main cards. It contains color scheme.
 */
open class CommonMainCardViewModel(app: ViewModelComponent, initialColors: TripColors = app.centralColors()) : ColorSchemeViewModel(app, initialColors)
