/*
 * Declares a view model type with no members of its own.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.loading

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class LoadingViewModel : ViewModel
