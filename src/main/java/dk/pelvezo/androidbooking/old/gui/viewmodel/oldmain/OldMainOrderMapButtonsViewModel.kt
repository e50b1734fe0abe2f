/*
 * A view model with no members of its own, combining data-binding observability with the app's
 * ViewModel type.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain

import androidx.databinding.BaseObservable

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class OldMainOrderMapButtonsViewModel : BaseObservable(), ViewModel
