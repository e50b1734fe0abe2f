package dk.pelvezo.androidbooking.gui.viewmodel

import androidx.databinding.BaseObservable

/**
 * A ViewModelObservable class for viewModels that need to send notifications,
 * informing property changes.
 */
open class ViewModelObservable : BaseObservable(), ViewModel
