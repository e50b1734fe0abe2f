/*
 * Contract for an expandable header: an observable label and open flag, plus calls that toggle it,
 * handle a click, or force it closed.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.extension

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface MainExtensionComponentTopViewModel {
    val label: ObservableField<String?>
    val isOpen: ObservableBoolean
    fun toggleVisibility()
    fun onClickToggleExtension()
    fun close()
}
