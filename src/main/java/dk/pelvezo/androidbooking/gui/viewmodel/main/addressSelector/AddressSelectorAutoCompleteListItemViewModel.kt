/*
 * Row for one autocomplete suggestion. It shows the entry's display line and passes the same entry
 * to the click or long-click callback given at construction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector

import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry

class AddressSelectorAutoCompleteListItemViewModel constructor(
    private val autoCompleteEntry: AutoCompleteEntry,
    private val onClickAutoCompleteEntry: (AutoCompleteEntry) -> Unit,
    private val onLongClickAutoCompleteEntry: (AutoCompleteEntry) -> Unit,
): AddressSelectorAbstractListItemViewModel() {

    init {
        // The name is computed once here and is not refreshed afterwards.
        name.set(autoCompleteEntry.displayLine())
    }

    override fun onClickRow() {
        onClickAutoCompleteEntry(autoCompleteEntry)
    }

    override fun onLongClickRow() {
        onLongClickAutoCompleteEntry(autoCompleteEntry)
    }
}
