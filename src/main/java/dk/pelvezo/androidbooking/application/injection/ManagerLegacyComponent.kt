package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.managers.ManagerLegacyMigrationComponentBase

/** [ManagerComponent] with the legacy migration managers. */

interface ManagerLegacyComponent : ServiceLegacyComponent, ManagerComponent,
        ManagerLegacyMigrationComponentBase
