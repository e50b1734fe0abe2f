/*
 * Row for a recently used booking address. It shows the company-or-street line with city and
 * country, and hands the same address back to the click or long-click callback supplied at
 * construction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector

import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

class AddressSelectorRecentListItemViewModel constructor(
    private val address: TripBookingAddress,
    private val onClickAddressEntry: (TripBookingAddress) -> Unit,
    private val onLongClickAddressEntry: (TripBookingAddress) -> Unit,
): AddressSelectorAbstractListItemViewModel() {

    init {
        name.set(address.companyOrStreetLineWithCityAndCountry)
    }

    override fun onClickRow() {
        onClickAddressEntry(address)
    }

    override fun onLongClickRow() {
        onLongClickAddressEntry(address)
    }
}
