package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.managers.ManagerComponentBase

/** Managers subcomponent, built on [ServiceComponent]. */
interface ManagerComponent : ServiceComponent, ManagerComponentBase
