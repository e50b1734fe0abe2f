/*
 * Holds the label and open/closed state of an expandable card header. The label text is read from
 * resources once, at construction. A click flips the state before running the optional action, so
 * the action already sees the new isOpen value.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.extension

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel

class DefaultMainExtensionComponentTopViewModel(
    private val component: ViewModelComponent,
    labelId: Int,
    private val onClickAction: () -> Unit = {},
    resources: Resources = component.resources
) : CommonMainCardViewModel(component), MainExtensionComponentTopViewModel {

    override val label: ObservableField<String?> = ObservableField(resources.getString(labelId))
    // Starts closed. close() can be called repeatedly with the same result, while toggleVisibility
    // flips whatever the current state is.
    override val isOpen = ObservableBoolean(false)

    override fun onClickToggleExtension() {
        toggleVisibility()
        onClickAction()
    }

    override fun toggleVisibility() {
        isOpen.set(!isOpen.get())
    }

    override fun close() {
        isOpen.set(false)
    }
}
