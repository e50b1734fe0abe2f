/*
 * Common base for address-selector rows: a shared observable name plus click and long-click hooks
 * that each subclass implements.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector

import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

abstract class AddressSelectorAbstractListItemViewModel: ViewModel {

    val name: ObservableField<String> = ObservableField()

    abstract fun onClickRow()

    abstract fun onLongClickRow()
}
