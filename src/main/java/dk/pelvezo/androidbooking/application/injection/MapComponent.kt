package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.coordinators.MapComponentBase

/** Maps subcomponent, built on [ActComponent]. */
interface MapComponent : ActComponent, MapComponentBase
