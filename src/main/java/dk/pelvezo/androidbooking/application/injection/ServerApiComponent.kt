package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.api.ServerApiComponentBase

/** Network facing dependencies, built on [AppLogComponent]. */
interface ServerApiComponent : AppLogComponent, ServerApiComponentBase
