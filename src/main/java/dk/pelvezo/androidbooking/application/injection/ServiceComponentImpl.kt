/*
 * Assembles the service-layer component purely through Kotlin interface delegation.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.api.ServerApiAssembly
import dk.pelvezo.androidbooking.api.ServerApiComponentBase
import dk.pelvezo.androidbooking.service.ServiceAssembly
import dk.pelvezo.androidbooking.service.ServiceComponentBase

/**
 * app supplies the log members and is also handed to ServiceAssembly, while ServerApiAssembly is
 * built with no arguments.
 */
class ServiceComponentImpl(
    app: AppLogLegacyComponent) : ServiceLegacyComponent, AppLogLegacyComponent by app,
    ServerApiComponentBase by ServerApiAssembly(),
    ServiceComponentBase by ServiceAssembly(app)
