/*
 * Builds the rows of a country picker as "Country (+code)" labels. Two blank rows come first, then
 * the priority countries 45, 46 and 47 in raw-list order, then one separator row, then every
 * country again, and two blank rows last. A parallel countryItemList holds the CountryItem for
 * each row and null for the blank and separator rows, so display index and item index always
 * match. setSelectedItem only writes the row label into countryCodeField. setSelectedCountryCode
 * also looks up the row by code and notifies the GUI listener.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhone

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.plist.CountryItem
import dk.pelvezo.util.StringUtil

class CountryPickerViewModel(appRootComponent: AppRootComponentBase, private val countryCodeField: ObservableString, rawCountryItemList: List<CountryItem> = appRootComponent.plistParser.countryList) : ViewModel {

  val countryPickerVisible = ObservableBoolean()
  val countryDisplayList: Array<String?>
  /**
   * This is an index into countryDisplayList, not into the raw country list.
   */
  var selectedItem = 0
    private set
  private val countryItemList: Array<CountryItem?>
  private var guiUpdateCountryChangedListener: ((newSelectedItem: Int) -> Unit)? = null

  init {
    countryPickerVisible.set(false)
    val rawSize = rawCountryItemList.size

    // Extra line with space
    val priorityCountries = HashSet<String>(5)
    priorityCountries.add("45")
    priorityCountries.add("46")
    priorityCountries.add("47")

    // The size is the raw count, plus four blank rows, plus one slot per priority code, plus one
    // separator. For 200 raw countries this gives 208 rows: indices 0 and 1 are blank, 2 to 4 hold
    // priority countries, 5 is the separator, 6 to 205 hold all countries, and 206 and 207 are
    // blank.
    countryDisplayList = arrayOfNulls<String>(rawSize + 4 + priorityCountries.size + 1)
    countryItemList = arrayOfNulls<CountryItem>(countryDisplayList.size)

    // Index 2 is the first priority row. It stays the default unless a "46" entry is found.
    var defaultSelectedItem = 2

    // Empty lines first and last
    countryDisplayList[0] = ""
    countryDisplayList[1] = ""
    countryDisplayList[countryDisplayList.size - 2] = ""
    countryDisplayList[countryDisplayList.size - 1] = ""

    if (rawSize > 0) {
      // Priority countries keep the order of the raw list, not the order in which the codes were
      // added to the set.
      var count = 2
      // Priority
      for (rawIndex in 0..<rawSize) {
        val countryItem = rawCountryItemList[rawIndex]
        val countryCode = countryItem.countryCode
        if (priorityCountries.contains(countryCode)) {
          setItemAtIndex(count, countryItem)
          if ("46" == countryCode) {
            defaultSelectedItem = count
          }
          ++count
        }
      }
      // Line with space
      ++count
      // Remaining
      for (i in 0..<rawSize) {
        // This loop includes the priority countries again, so each of them appears twice in the
        // picker.
        setItemAtIndex(count++, rawCountryItemList[i])
      }
    }

    setSelectedItem(defaultSelectedItem)
  }

  fun setCountryPickerVisible(visible: Boolean) {
    countryPickerVisible.set(visible)
  }

  /** @return <code>true</code> if the Country Picker was visible (open) */
  fun closeCountryPicker(): Boolean {
    val wasVisible = countryPickerVisible.get()
    countryPickerVisible.set(false)
    return wasVisible
  }

  private fun setItemAtIndex(index: Int, countryItem: CountryItem) {
    countryDisplayList[index] = countryItem.country + " (+" + countryItem.countryCode + ")"
    countryItemList[index] = countryItem
  }

  val numberOfListItems: Int
    get() = countryDisplayList.size

  fun isValidItem(index: Int): Boolean {
    // Blank and separator rows count as not valid, so the GUI can refuse to select them.
    return !StringUtil.isEmpty(countryDisplayList[index])
  }

  /**
   * Change selected item<br></br>
   * **ONLY BIND TO GUI**
   */
  fun setSelectedItem(selectedIndex: Int) {
    selectedItem = selectedIndex
    // A null row label is written as an empty string.
    countryCodeField.set(countryDisplayList[selectedIndex] ?: "")
  }

  val selectedCallCode: String
    get() {
      // This needs selectedItem to point at a real country row; on a blank or separator row the !!
      // throws.
      return countryItemList[selectedItem]!!.countryCode
    }

  /**
   * Change selected country code<br></br>
   * **DO NOT BIND TO GUI**
   */
  fun setSelectedCountryCode(selectedCountryCode: String?) {
    // A null or empty code, or a code that matches no row, leaves the selection unchanged and does
    // not call the listener.
    if (selectedCountryCode.isNotNullOrEmpty()) {
      var index = 0
      val size = countryItemList.size
      while (index < size) {
        val countryItem = countryItemList[index]
        if (countryItem != null) {
          // The scan starts at index 0, so a priority country matches its upper row, not its
          // duplicate further down.
          if (countryItem.countryCode == selectedCountryCode) {
            setSelectedItem(index)
            // The listener runs after the field is updated, so the GUI can scroll to the row that
            // is already selected.
            guiUpdateCountryChangedListener?.invoke(index)
            return
          }
        }
        ++index
      }
    }
  }

  fun setGuiUpdateCountryChangedListener(onItemChangedListener: (newSelectedItem: Int) -> Unit) {
    guiUpdateCountryChangedListener = onItemChangedListener
  }
}
