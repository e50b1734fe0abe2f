/*
 * Marker view model type that adds no members to ViewModel.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

interface VoidViewModel : ViewModel
