/*
 * Drives an address picker card that holds a search field, a list of recent addresses from
 * savedAddressData and a list of autocomplete results, and chooses which list is shown. Typed text
 * reaches the caller through a property callback on search. The caller sends results back through
 * onAutoCompleteResult. Long-clicking an item copies its text into search and asks the view to
 * focus it. isHistoricList picks the visible list, and updateContent keeps isCurrentListNonEmpty
 * in step with it.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import dk.pelvezo.androidbooking.util.AssertThread

import me.tatarka.bindingcollectionadapter2.ItemBinding

class AddressSelectorViewModel(
    app: ViewModelComponent,
    addressType: AddressType,
    private val savedAddressData: SavedAddressData,
    private val onRecentAddressSelected: (TripBookingAddress) -> Unit,
    private val onAutoCompleteSelected: (AutoCompleteEntry) -> Unit,
    private val onAddressInputChanged: (String?) -> Unit,
    private val doSetSearchWithFocus: (String) -> Unit,
    initialAddress: TripBookingAddress?
): CommonMainCardViewModel(app) {
    /**
     * True when the list selected by isHistoricList has items. It is recomputed only in
     * updateContent.
     */
    val isCurrentListNonEmpty = ObservableBoolean(false)
    /**
     * True shows recentItems and false shows autocompleteItems.
     */
    val isHistoricList = ObservableBoolean()
    val isPickup = ObservableBoolean(addressType == AddressType.Pickup)

    val search = ObservableField<String>()
    val hint = ObservableField<String>()

    val busyViewModel = app.newBusyViewModelOnWhiteBackground(app)

    val autoCompleteItems: ObservableList<AddressSelectorAutoCompleteListItemViewModel> = ObservableArrayList()
    val recentItems: ObservableList<AddressSelectorRecentListItemViewModel> = ObservableArrayList()

    // 50 is the generated data binding variable id for the list entry
    val itemBinding = ItemBinding
        .of<AddressSelectorAutoCompleteListItemViewModel>(50, R.layout.main_address_selector_list_entry)

    /**
     * Holds the last search text already handled, so repeated or programmatic values are not
     * forwarded again.
     */
    private var lastSearch: String? = null

    init {
        search.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                (observable as ObservableField<String>).get().also { s ->
                    if (s != lastSearch) {
                        // Only text that differs from lastSearch reaches the caller, so writes
                        // made through setSearchInput are skipped.
                        onAddressInputChanged.invoke(s)
                        lastSearch = s
                        if (s.isNullOrEmpty()) {
                            // Null or empty input drops the autocomplete results and falls back to
                            // the recent list.
                            clearAutoCompleteList()
                        }
                    }
                }

            }
        })

        // The callback is already registered, but setSearchInput updates lastSearch first, so the
        // initial street line does not trigger onAddressInputChanged.
        setSearchInput(initialAddress?.streetLine)

        savedAddressData.recent.forEach { address ->
            recentItems.add(AddressSelectorRecentListItemViewModel(address, onRecentAddressSelected, ::onLongClick))
        }

        // Starts on the recent list; updateContent then bases isCurrentListNonEmpty on recentItems
        // alone.
        isHistoricList.set(true)

        updateContent()
    }

    /**
     * This and the overload below are passed as ::onLongClick, and Kotlin picks the overload from
     * the item's expected callback type.
     */
    private fun onLongClick(tripBookingAddress: TripBookingAddress) {
        setSearchWithFocus(tripBookingAddress.companyOrStreetLineWithCityAndCountry)
    }

    private fun onLongClick(autoCompleteEntry: AutoCompleteEntry) {
        setSearchWithFocus(autoCompleteEntry.displayLine())
    }

    /**
     * Fills search without notifying onAddressInputChanged, then lets the caller move focus.
     */
    private fun setSearchWithFocus(searchInput: String) {
        setSearchInput(searchInput)
        doSetSearchWithFocus(searchInput)
    }

    /**
     * lastSearch is set before search.set, so the change callback sees no difference and stays
     * silent.
     */
    fun setSearchInput(value: String?) {
        lastSearch = value
        search.set(value)
    }

    private fun clearAutoCompleteList() {
        isHistoricList.set(true)
        autoCompleteItems.clear()
        updateContent()
    }

    fun onAutoCompleteResult(autoCompleteEntryList: List<AutoCompleteEntry>) {
        AssertThread.ui()
        // An empty result list switches back to recent items; for example, zero entries sets
        // isHistoricList true, and visibility then follows recentItems.
        isHistoricList.set(autoCompleteEntryList.isEmpty())
        autoCompleteItems.clear()
        autoCompleteItems.addAll(autoCompleteEntryList.map { content ->
            AddressSelectorAutoCompleteListItemViewModel(content, onAutoCompleteSelected, ::onLongClick)
        })
        updateContent()
    }

    private fun updateContent() {
        // Checks emptiness only for the list that is currently selected.
        isCurrentListNonEmpty.set(if (isHistoricList.get()) recentItems.isNotEmpty() else autoCompleteItems.isNotEmpty())
    }
}
