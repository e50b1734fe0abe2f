/*
 * Builds an activity-level legacy component through Kotlin interface delegation. Application
 * members come from the root assembly's app property and activity members from the root assembly
 * itself. View-model and coordinator factory members come from assemblies created along with each
 * instance.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.coordinators.CoordinatorAssembly
import dk.pelvezo.androidbooking.coordinators.CoordinatorComponentBase
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelAssembly
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelLegacyComponentBase

/**
 * Delegate expressions are evaluated once, as the constructor runs. Every instance therefore owns
 * a new ViewModelAssembly and CoordinatorAssembly but shares the passed root assembly and its app.
 */
class CoordinatorComponentImpl(
    actBaseAssembly: ActRootAssembly
) : ActLegacyComponent,
    // --------------------------------------------------
    // Application components (by delegation)
    // --------------------------------------------------
    AppLegacyComponent by actBaseAssembly.app,
    // --------------------------------------------------
    // Activity components (by delegation)
    // --------------------------------------------------
    ActRootLegacyComponentBase by actBaseAssembly,
    // --------------------------------------------------
    // ViewModel factories (by delegation)
    // --------------------------------------------------
    ViewModelLegacyComponentBase by ViewModelAssembly(),
    // --------------------------------------------------
    // Coordinator factories (by delegation)
    // --------------------------------------------------
    CoordinatorComponentBase by CoordinatorAssembly() {

    /**
     * The factory only forwards the given assembly to the constructor.
     */
    companion object {
        /**
         * Create an instance of CoordinatorComponentImpl
         */
        fun create(actBaseAssembly: ActRootAssembly): CoordinatorComponentImpl = CoordinatorComponentImpl(actBaseAssembly)
    }
}
