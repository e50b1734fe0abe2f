package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.coordinators.CoordinatorComponentBase

/** Coordinators subcomponent, built on [ViewModelComponent]. */

interface CoordinatorComponent : ViewModelComponent, CoordinatorComponentBase
