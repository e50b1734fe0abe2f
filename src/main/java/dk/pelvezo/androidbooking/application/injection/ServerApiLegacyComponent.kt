package dk.pelvezo.androidbooking.application.injection

/** [ServerApiComponent] with the legacy dependencies. */

interface ServerApiLegacyComponent : AppLogLegacyComponent, ServerApiComponent
