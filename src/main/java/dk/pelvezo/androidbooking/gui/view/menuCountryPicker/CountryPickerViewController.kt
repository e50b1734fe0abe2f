package dk.pelvezo.androidbooking.gui.view.menuCountryPicker

import android.content.Context
import android.widget.ListView
import dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone.CountryPickerViewModel
import dk.pelvezo.androidbooking.old.gui.old.picker.ItemChangedCallback
import dk.pelvezo.androidbooking.old.gui.old.picker.Picker
import java.util.Arrays

/**
 * Handles user interaction with the GUI
 */
class CountryPickerViewController(context: Context?, countryPickerListView: ListView,
                                  countryPickerViewModel: CountryPickerViewModel) {
    /**
     * The GUI list leaves out the first two model items, so GUI index 0 is model index 2. Both
     * conversions must keep the same offset.
     */
    private fun guiIndexToModelIndex(index: Int) = index + 2
    private fun modelIndexToGuiIndex(index: Int) = index - 2
    init {
        // Create the Picker
        val countryPickerGui = Picker(context!!, countryPickerListView, Arrays.asList(*countryPickerViewModel.countryDisplayList))
        countryPickerGui.setItemChangedCallback(object : ItemChangedCallback {
            override fun newItem(guiIndex: Int) {
                var modelIndex = guiIndexToModelIndex(guiIndex) // First two items in the model is not shown to user
                // If the selected item is not valid, skip down to the next valid item
                var skipDown = false
                // Walks forward past invalid items. If none is valid up to the end, modelIndex
                // ends at numberOfListItems and nothing is selected.
                while (modelIndex < countryPickerViewModel.numberOfListItems && !countryPickerViewModel.isValidItem(modelIndex)) {
                    modelIndex++
                    skipDown = true
                }

                if (modelIndex < countryPickerViewModel.numberOfListItems) { // If a valid item was found
                    // Update selected item in model
                    countryPickerViewModel.setSelectedItem(modelIndex)
                    // If items were skipped, move the GUI list to the found item
                    if (skipDown) {
                        // modelIndex - 2 is the same conversion as modelIndexToGuiIndex. This
                        // moves the list onto the item the model actually took.
                        countryPickerGui.setSelectedItem(modelIndex - 2, true)
                    }
                }
            }
        })

        // Set initial selected item in GUI list
        countryPickerGui.setSelectedItem(modelIndexToGuiIndex(countryPickerViewModel.selectedItem), false)

        // View model asked for update
        countryPickerViewModel.setGuiUpdateCountryChangedListener { modelIndex: Int ->
            countryPickerGui.setSelectedItem(modelIndex - 2, false)
        }
    }

}
