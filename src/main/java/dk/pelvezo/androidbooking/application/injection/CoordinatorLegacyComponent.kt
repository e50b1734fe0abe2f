package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.coordinators.CoordinatorLegacyComponentBase

/** [FragmentCoordinator]s subcomponent */

interface CoordinatorLegacyComponent : CoordinatorComponent, ViewModelLegacyComponent, CoordinatorLegacyComponentBase
