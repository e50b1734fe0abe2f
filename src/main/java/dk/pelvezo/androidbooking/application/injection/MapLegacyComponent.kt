package dk.pelvezo.androidbooking.application.injection

/** [MapComponent] with the legacy dependencies. */

interface MapLegacyComponent : ActLegacyComponent, MapComponent
