/*
 * Combines the activity-root contract with the view-model base contract.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelComponentBase

interface ViewModelComponent : ActRootComponent, ViewModelComponentBase
