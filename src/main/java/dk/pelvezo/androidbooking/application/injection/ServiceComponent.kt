package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.service.ServiceComponentBase

/** Service-layer subcomponent, built on [ServerApiComponent]. */
interface ServiceComponent : ServerApiComponent, ServiceComponentBase
