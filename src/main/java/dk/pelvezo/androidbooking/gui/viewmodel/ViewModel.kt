package dk.pelvezo.androidbooking.gui.viewmodel

/**
 * ViewModel in an MVVM pattern is a class that projects the model into (a subset of) the
 * view. The view will use observable properties of the viewModel to bind to, and it may send
 * method calls to the viewModel.
 */
interface ViewModel
