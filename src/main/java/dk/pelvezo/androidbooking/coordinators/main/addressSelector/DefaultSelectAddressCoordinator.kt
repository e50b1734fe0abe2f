/*
 * Drives an address search screen for either pickup or delivery. It binds a view model to the
 * address selector layout, sends typed input to an autocomplete service, and hands the chosen
 * address back through onResult. Input changes reported by the view model start autocomplete
 * requests, and their results flow back into the view model. Picking an entry either asks the user
 * for a missing street number or resolves the entry asynchronously into a TripBookingAddress,
 * which is stored as a recent address before onResult runs. Pending requests sit in
 * autoDisposer.current, which is disposed on selection, on short input and on destroy.
 */
package dk.pelvezo.androidbooking.coordinators.main.addressSelector

import android.content.res.Resources
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activityServices.keyboard.KeyboardService
import dk.pelvezo.androidbooking.androidviews.EditField
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMainHeaderScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainAddressSelectorBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.addressSelector.AddressType
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

open class DefaultSelectAddressCoordinator
(
    private val app                         : MapComponent,
    screenType                              : MainHeaderScreen,
    private val bookingBuildingCoordinator  : BookingBuildingCoordinator?,
    initialAddress                          : TripBookingAddress?,
    private val onResult                    : (TripBookingAddress?)->Unit,
    private val bookingManager              : BookingManager        = (app as ActComponent).bookingManager,
    private val resources                   : Resources             = app.resources,
    private val keyboardService             : KeyboardService       = app.keyboardService,
    errorService                            : ErrorService          = app.errorService,
    private val savedAddressManager         : SavedAddressManager   = app.savedAddressManager,
    private val analyticsBookingService     : AnalyticsBookingService = app.analyticsBookingService,
)
    : DefaultCommonMainHeaderScreenCoordinator
        (
            app,
            screenType,
            R.layout.main_address_selector
        ),
    MainAddressSelectorCoordinator
{
    // True only for PickupAddressSelector; every other screen type is handled as a delivery
    // selector.
    private val isPickup            = screenType == MainHeaderScreen.PickupAddressSelector
    val viewModel                   = app.newMainAddressSelectorViewModel(
        app          = app,
        addressType  = if (isPickup) AddressType.Pickup else AddressType.Delivery,
        savedAddressData = savedAddressManager.data,
        onRecentAddressSelected = { onAddressSelected(it, isRecent = true) },
        onAutoCompleteSelected = ::onAutoCompleteSelected,
        onAddressInputChanged = ::onAddressInputChanged,
        doSetSearchWithFocus = ::doSetSearchWithFocus,
        initialAddress = initialAddress
    )
    private val autoCompleteService     = bookingManager.addressAutoCompleteManager()
    private val autoDisposer            = AutoDisposer(app, "autoComplete")
    private val errorConsumer           = errorService.errorConsumer(ErrorPresentation.Toast)
    private val addressMatcher          = AddressMatcher()
    // Binds the already inflated screenRootView; the cast relies on the layout given to the
    // superclass being main_address_selector.
    private val binding                 = DataBindingUtil.bind<ViewDataBinding>(screenRootView)!! as MainAddressSelectorBinding
    // Sets the binding's view model before taking the input view, so the layout's bindings read
    // this coordinator's view model.
    private val vAddressInput           = binding.run { viewModel = this@DefaultSelectAddressCoordinator.viewModel; addressInput }
    init
    {
        // Shows any initial search text with the cursor at its end, so a 12-character text puts
        // the cursor at 12.
        viewModel.search.get()?.let { vAddressInput.setTextWithCursorPosition(it, it.length) }
    }

    /*---------------------------------------------------------------------------------------------
     * Actions entering or exiting screen
     */
    fun onAddressSelected(address : TripBookingAddress, isRecent : Boolean)
    {
        AssertThread.ui()

        if (isPickup) analyticsBookingService.send(AnalyticsConst.PreBookingFlowEventType.PickupSelectViaAddressSelector)

        if (isRecent)
            appLog.debug(LogTag.Navigation, "Selected recent address: ${address.toStringShort()}")
        else
            appLog.debug(LogTag.Navigation, "Selected address with AutoComplete: ${address.toStringShort()}")

        // Cancels any pending autocomplete or place request, so a late result cannot update the
        // view model after an address was chosen.
        autoDisposer.dispose()
        // Records the address as recent before the result is reported.
        savedAddressManager.update { AssertThread.ui(); addRecent(address) }
        onResult(address)
    }

    override fun onPresentOnScreen()
    {
        super.onPresentOnScreen()
        activityHelper.openKeyboard(vAddressInput)
        activityHelper.setWindowResizeAboveKeyboard(true)
    }

    override fun onBackPressed() : Boolean
    {
        val result = super.onBackPressed()
        // Reports null only when the superclass handled the back press and the search is null or
        // empty; with text present, no result is sent.
        if (result && viewModel.search.get().isNullOrEmpty() == true) onResult(null)
        return result
    }

    override fun onLeaveScreen()
    {
        super.onLeaveScreen()
        activityHelper.setWindowResizeAboveKeyboard(false)
    }

    /*---------------------------------------------------------------------------------------------
     * Actions associated with input
     */
    private fun onAutoCompleteSelected(autoCompleteEntry : AutoCompleteEntry)
    {
        AssertThread.ui()
        appLog.debug(LogTag.Navigation, "Click onAutoComplete: ${autoCompleteEntry.locationName}")

       // An entry that needs a street number but has none is not placed. Instead the search is
       // refilled with the formatted street-number prompt, and the text from one past the street
       // name to the end is selected for typing. An 8-letter street name, for example, selects
       // from index 9 to the end.
       if (autoCompleteEntry.streetNumber == null && autoCompleteEntry.isStreetNumberRequired)
       {
           // No streetnumber in autocomplete entry, go over to input text for streetNumber
           val streetName = autoCompleteEntry.locationName
           val input = AndroidUtil.getFormattedString(resources, R.string.address_nr_input, streetName)
           viewModel.setSearchInput(input)
           vAddressInput.setTextWithSelection(input, streetName.length + 1, input.length)
           keyboardService.showKeyboard(vAddressInput)
       }
       else
       if (ClickEnable.isClickEnabled())
       {
           ClickEnable.register_short_click()

           // We have everything we need for placing the address - do this async
           autoDisposer.current =
           (
               autoCompleteService
                   .place(autoCompleteEntry)
                   .withBusyViewModel(viewModel.busyViewModel)
                   .subscribe ({ address -> onAddressSelected(address, false) }, errorConsumer)
           )
       }
    }

    /**
     * Called for updates from input
     */
    private fun onAddressInputChanged(input : String?)
    {
        AssertThread.ui()
        input?.let {
            // Input shorter than ADDRESS_SEARCH_MINIMUM_CHARACTER_LENGTH cancels the pending
            // search instead of querying, and null input changes nothing.
            if (it.length >= BookingConstants.ADDRESS_SEARCH_MINIMUM_CHARACTER_LENGTH)
            {
                // Passes the current map location from bookingManager.state with the query.
                // Results go to the view model, and errors are shown as a toast.
                autoDisposer.current =
                (
                    autoCompleteService
                        .autocomplete(it, bookingManager.state.mapLocation)
                        .withBusyViewModel(viewModel.busyViewModel)
                        .subscribe ({ viewModel.onAutoCompleteResult(it) }, errorConsumer)
                )
            }
            else autoDisposer.dispose()
        }
    }

    private fun doSetSearchWithFocus(input : String)
    {
        if (DEBUG.LOG) Log.d(getTAG(this), "Input longClick $input")

        // When AddressMatcher finds a house number in the input, that range is selected so it can
        // be typed over; otherwise the field is left unchanged.
        addressMatcher.matchHouseNumberOfAddress(input)?.let { vAddressInput.setTextWithSelection(input, it.start, it.end) }
    }


    /*---------------------------------------------------------------------------------------------
     * Cleanup
     */
    override fun onDestroy()
    {
        super.onDestroy()
        // Cancels pending requests after the superclass cleanup and also destroys the optional
        // booking building coordinator passed in.
        autoDisposer.dispose()
        bookingBuildingCoordinator?.destroy()
    }
}
