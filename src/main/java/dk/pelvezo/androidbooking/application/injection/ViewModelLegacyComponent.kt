/*
 * Extends ViewModelComponent with both the activity-root and view-model legacy contracts.
 */
package dk.pelvezo.androidbooking.application.injection

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModelLegacyComponentBase

interface ViewModelLegacyComponent : ActRootLegacyComponent, ViewModelComponent, ViewModelLegacyComponentBase
