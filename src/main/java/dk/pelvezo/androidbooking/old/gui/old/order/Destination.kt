/*
 * Drives a destination-address search panel: typed text and region toggles start delayed place
 * autocomplete on the network pool, and the results fill a suggestion list shown by a
 * PlacesAdapter. Tapping a suggestion either selects it at once, because it already has
 * coordinates, or first geocodes its place id, or, for a street with no house number, prefills the
 * edit box and waits for the number. The shared counter autocompleteID orders all of this. Each
 * request captures it, and newer input, a click or Destroy bumps it, so replies that arrive late
 * are dropped. The region toggles are static flags on GoogleLocationApi, so they are shared beyond
 * this panel.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.androidviews.KEYBOARDDETECT
import dk.pelvezo.androidbooking.api.googleapi.GoogleLocationApi
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.AddressDestinationBinding
import dk.pelvezo.androidbooking.mapper.MigrationTripMapper
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.addresssearch.AddressSearch
import dk.pelvezo.androidbooking.old.addresssearch.AddressSearchHelper
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.AddressClickedCallBack
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.PlacesAdapter
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.ScrollCallBack
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.StoredPlaces
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.asynctask.ExecutableSimpleAsyncTask
import dk.pelvezo.asynctask.ThreadPools

/**
 * onAddressSelected receives the chosen address, or whatever selectedAddress holds (possibly null)
 * when the close button is pressed; appLog defaults to the component's log.
 */
class Destination(
        app: ActLegacyComponent,
        activity: Activity,
        binding: AddressDestinationBinding,
        private val appLog: AppLog = app.appLog,
        val onAddressSelected: (LegacyBookingAddress?) -> Unit,
) {

    /**
     * The cast requires the binding root to be a ViewGroup; every other view here is looked up
     * inside it.
     */
    internal val vRoot: ViewGroup = binding.root as ViewGroup
    private val listView: ListView = vRoot.findViewById(R.id.destination_address_list)
    private val editMarker: View = vRoot.findViewById(R.id.destination_SearchImage)
    private val editProgress: View = vRoot.findViewById(R.id.destination_progressBar_Search)
    private val progressTxt_Locate: View = vRoot.findViewById(R.id.destination_progressTxt_Locate)
    internal val addressEdit: EditText = vRoot.findViewById(R.id.destination_addressEdit)
    private val regionSearchButtonGroup: ViewGroup = binding.root.findViewById(R.id.destination_search_buttons)
    private val Admin2: FontFitTextView = regionSearchButtonGroup.findViewById(R.id.destination_admin2)
    private val Admin1: FontFitTextView = regionSearchButtonGroup.findViewById(R.id.destination_admin1)
    private val Country: FontFitTextView = regionSearchButtonGroup.findViewById(R.id.destination_country)
    private val Admin2_Stroke: View = regionSearchButtonGroup.findViewById(R.id.destination_admin2_stroke)
    /**
     * Becomes true only in do_showDestination; nothing in this class sets it back to false.
     */
    var isVisible: Boolean = false
        private set

    /**
     * Index in Suggestions of a street-only suggestion that is waiting for a house number, or -1
     * when none is pending.
     */
    private var houseNumberPos: Int = -1
    /**
     * houseNumberStart/houseNumberEnd give the selection range in addressEdit that covers the
     * house-number placeholder, and are re-applied when the edit box is tapped.
     */
    private var houseNumberStart: Int = -1
    private var houseNumberEnd: Int = -1

    /**
     * Pickup location used as the autocomplete search base and as the source of the region button
     * labels; a geocoded copy replaces it once admin areas are fetched.
     */
    private var currentAddress: LegacyBookingAddress? = null
    var selectedAddress: LegacyBookingAddress? = null
        private set

    /**
     * Generation counter: it is written on the UI thread and read in doInBackground on a network
     * thread, so it is volatile. A request whose captured id no longer matches it is stale.
     */
    @Volatile private var autocompleteID: Int = 0
    private lateinit var adapter: PlacesAdapter
    /**
     * One-shot flag set just before a programmatic setText, so the next afterTextChanged is
     * skipped instead of starting a search.
     */
    private var dontSearch: Boolean = false
    private var searchBefore: String? = null
    internal var destroyed: Boolean = false
    var storedPlaces: StoredPlaces? = StoredPlaces.instance
    private val resources: Resources = activity.resources
    /**
     * This list instance is handed to PlacesAdapter in init and only mutated in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    var Suggestions: ArrayList<LegacyBookingAddress> = ArrayList<LegacyBookingAddress>()
    /**
     * Handler() binds to the looper of the constructing thread, so delayed searches run on that
     * thread.
     */
    private val delayedAutoCompleteHandler = Handler()
    private val googleLocation: GoogleLocationApi = GoogleLocationApi()
    var imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    enum class SearchButtonType {
        REGION,
        ADDRESS_EDIT
    }

    private fun clearSuggestions() {
        setSuggestions(ArrayList())
    }

    /**
     * Clears and refills the shared list in place, then notifies the adapter; it must not run
     * before init has created the adapter.
     */
    private fun setSuggestions(newList: List<LegacyBookingAddress>?) {
        Suggestions.clear()
        if (newList != null) {
            Suggestions.addAll(newList)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * If the pickup address lacks a sub-admin or admin area, a background geocode is queued and
     * the buttons are refreshed later by UpdateCurrentAddressRequest. Otherwise the buttons are
     * refreshed right away.
     */
    private fun checkGeocodeOfCurrentAddressAndUpdateSearchButtons(hideRegionWhileFetchingAdminArea: Boolean) {

        if ((currentAddress != null) && ((currentAddress!!.subAdminArea == null) || (currentAddress!!.adminArea == null))) {

            if (hideRegionWhileFetchingAdminArea) {
                // Once hidden here, the region group is shown again only by the ADDRESS_EDIT click
                // path.
                regionSearchButtonGroup.visibility = View.GONE
            }

            // Add geocode task to queue
            ThreadPools.NETWORK.execute(UpdateCurrentAddressRequest(currentAddress!!))
            return
        }

        // Update buttons
        updateSearchButtons()
    }


    /**
     * When the list is scrolled with a positive delta while the keyboard is marked as shown, it
     * hides the keyboard and clears the shared shown flag.
     */
    private val scrollCallBack = ScrollCallBack { delta ->
        // Called from PlacesAdapter to hide keyboard when user scrolls list.
        if (delta > 0  &&  KEYBOARDDETECT.keybordShown)
        {
            imm.hideSoftInputFromWindow(addressEdit.windowToken, 0)
            KEYBOARDDETECT.keybordShown = false
        }
    }



    /**
     * Idempotent. Bumping autocompleteID makes every in-flight request stale, and clearing the
     * handler drops pending delayed searches; posted view runnables check destroyed themselves.
     */
    fun Destroy() {
        if (destroyed) return
        destroyed = true
        autocompleteID ++
        delayedAutoCompleteHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Sets the labels and clickability from currentAddress and reconciles the global search flags
     * with the data present. Example: with useSubAdminArea on and subAdminArea null, the search
     * moves up to admin area; if adminArea is also null, useAdminArea is then cleared too. Active
     * flags are drawn black and inactive ones gray.
     */
    private fun updateSearchButtons() {
        if (currentAddress == null) {
            // Without a pickup address no region filter can apply, so all three flags are cleared.
            GoogleLocationApi.useSubAdminArea = false
            GoogleLocationApi.useAdminArea = false
            GoogleLocationApi.useCountry = false

            Admin2.setTextFitFont("-")
            Admin2.isClickable = false

            Admin1.setTextFitFont("-")
            Admin1.isClickable = false

            Country.setTextFitFont("-")
            Country.isClickable = false
        } else {

            // Update subAdmin
            if (currentAddress!!.subAdminArea == null) {
                Admin2.setTextFitFont("-")
                Admin2.isClickable = false
                if (GoogleLocationApi.useSubAdminArea) {
                    GoogleLocationApi.useAdminArea = true
                    GoogleLocationApi.useSubAdminArea = false
                }
            } else {
                Admin2.setTextFitFont(currentAddress!!.subAdminArea)
                Admin2.isClickable = true
                // Admin2 and its stroke are made visible here, but nothing in this method hides
                // them.
                Admin2.visibility = View.VISIBLE
                Admin2_Stroke.visibility = View.VISIBLE
            }
            // Update Admin
            if (currentAddress!!.adminArea == null) {
                GoogleLocationApi.useAdminArea = false
                Admin1.setTextFitFont("-")
                Admin1.isClickable = false
            } else {
                Admin1.setTextFitFont(currentAddress!!.adminArea)
                Admin1.isClickable = true
            }
            // Update country
            if (currentAddress!!.countryName == null) {
                GoogleLocationApi.useCountry = false
                Country.setTextFitFont("-")
                Country.isClickable = false
            } else {
                Country.setTextFitFont(currentAddress!!.countryName)
                Country.isClickable = true
            }
        }

        Admin2.setTextColor(if (GoogleLocationApi.useSubAdminArea)  Color.BLACK else Color.GRAY)
        Admin1.setTextColor(if (GoogleLocationApi.useAdminArea)  Color.BLACK else Color.GRAY)
        Country.setTextColor(if (GoogleLocationApi.useCountry)  Color.BLACK else Color.GRAY)
    }


    // ----------------------------------------
    // Show destination search
    // ----------------------------------------

    private fun do_showDestination() {
        // Resets the progress views, applies the search base and region buttons, and prefills the
        // edit box with the current selection without starting a search.
        if (destroyed) return

        regionSearchButtonGroup.visibility = View.GONE

        editProgress.visibility = View.GONE
        progressTxt_Locate.visibility = View.GONE

        updateSearchButtons()

        // Set with the current address now; UpdateCurrentAddressRequest sets it again if geocoding
        // adds admin areas.
        googleLocation.setSearchBase(currentAddress)
        checkGeocodeOfCurrentAddressAndUpdateSearchButtons(true)


        // Put cursor at correct position
        listView.postDelayed({
            if (destroyed) return@postDelayed
            listView.setSelection(0)
            addressEdit.setSelection(addressEdit.text.length)
            addressEdit.requestFocus()
        }, 800)


        Suggestions.clear()
        val str = if (selectedAddress != null)  selectedAddress!!.companyOrStreetLineWithPostalCity else ""
        adapter.notifyDataSetChanged()
        // Must be set before setText, or the text watcher would start an autocomplete for the
        // prefilled text.
        dontSearch = true
        addressEdit.setText(str)
        addressEdit.visibility = View.VISIBLE

        vRoot.visibility = View.VISIBLE
        ClickEnable.reenable()
        isVisible = true
    }

    /**
     * Entry point for opening the panel. It stores the pickup and any existing destination, clears
     * pending house-number state, and registers this panel's keyboard callback globally before
     * showing.
     */
    fun showDestination(currentPickupLocation: LegacyBookingAddress?, destinationAddress: LegacyBookingAddress?) {
        if (destroyed) return

        currentAddress = currentPickupLocation
        selectedAddress = destinationAddress
        houseNumberPos = -1
        // Start and end become 0 here, while the field initializers use -1; only houseNumberPos is
        // checked against -1.
        houseNumberStart = 0
        houseNumberEnd = 0
        KEYBOARDDETECT.keyboardVisibleCallBack = keyboardVisibleCallBack

        do_showDestination()
    }

    private fun addressHasStreetNameAndPostalCode(address: LegacyBookingAddress?): Boolean {
        return (address != null  &&  address.thoroughfare != null  &&  address.postalCode != null)
    }

    private fun addressHasAdminAndSubAdminAreas(address: LegacyBookingAddress?): Boolean {
        return (address != null  &&  address.adminArea != null  &&  address.subAdminArea != null)
    }


    // Click event handler for search buttons.
    private fun onButtonClick(v: View, buttonType: SearchButtonType) {
        // REGION toggles the tapped flag; turning one on turns the other two off, so at most one
        // region filter is active. Example: tapping Admin1 while sub-admin is on gives admin on
        // and the rest off, and tapping Admin1 again turns all three off.
        when(buttonType) {
            SearchButtonType.REGION -> {

                val id = v.id
                when {
                    id == R.id.destination_admin2 -> {
                        GoogleLocationApi.useSubAdminArea = !GoogleLocationApi.useSubAdminArea
                        if (GoogleLocationApi.useSubAdminArea) {
                            GoogleLocationApi.useAdminArea = false
                        }
                        if (GoogleLocationApi.useSubAdminArea) {
                            GoogleLocationApi.useCountry = false
                        }
                    }
                    id == R.id.destination_admin1 -> {
                        GoogleLocationApi.useAdminArea = !GoogleLocationApi.useAdminArea
                        if (GoogleLocationApi.useAdminArea) {
                            GoogleLocationApi.useSubAdminArea = false
                        }
                        if (GoogleLocationApi.useAdminArea) {
                            GoogleLocationApi.useCountry = false
                        }
                    }
                    id == R.id.destination_country -> {
                        GoogleLocationApi.useCountry = !GoogleLocationApi.useCountry
                        if (GoogleLocationApi.useCountry) {
                            GoogleLocationApi.useSubAdminArea = false
                        }
                        if (GoogleLocationApi.useCountry) {
                            GoogleLocationApi.useAdminArea = false
                        }
                    }
                }

                // The filter changed, so labels and colours are refreshed and any pending search
                // is replaced by a new delayed one for the current text.
                updateSearchButtons()

                val search = enteredSearchLine
                delayedAutoCompleteHandler.removeCallbacksAndMessages(null)

                // Same threshold as the text watcher: three or more characters search, and shorter
                // text just empties the list.
                if (search.length > 2)
                {
                    delayedAutoCompleteHandler.postDelayed(AutoCompleteDelayedSearch(search), autocompleteDelay)
                }
                else
                {
                    clearSuggestions()
                }
            }

            // Tapping the edit box shows the region buttons. If a house number is pending, its
            // range is reselected after 200 ms, after clearFocus, so the tap does not leave the
            // cursor elsewhere.
            SearchButtonType.ADDRESS_EDIT -> {
                updateSearchButtons()
                regionSearchButtonGroup.visibility = View.VISIBLE

                if (houseNumberPos != -1) {
                    addressEdit.clearFocus()
                    addressEdit.postDelayed({
                        if (destroyed) return@postDelayed
                        // Guards setSelection against text that the user shortened below the
                        // stored end offset.
                        if (addressEdit.text.length >= houseNumberEnd) {
                            addressEdit.setSelection(houseNumberStart, houseNumberEnd)
                            addressEdit.requestFocus()
                        }
                    }, 200)
                }
            }
        }
    }

    // Caller on delay, to delay the call for autocomplete search.
    inner class AutoCompleteDelayedSearch(var search: String) : Runnable {
        /**
         * Runs on the handler after the autocomplete delay. It shows progress, and the
         * pre-increment gives this request a new id, so older requests become stale.
         */
        override fun run() {
            if (!destroyed) {
                editMarker.visibility = View.GONE
                progressTxt_Locate.visibility = View.GONE
                editProgress.visibility = View.VISIBLE
                listView.setSelection(0)
                ThreadPools. NETWORK.execute(AutoCompleteRequest(search, ++autocompleteID))
            }
        }

    }


    // Async task for getting Google autocomplete list
    private inner class AutoCompleteRequest(var search: String, var id: Int) : ExecutableSimpleAsyncTask<List<LegacyBookingAddress>>() {

        /**
         * The id check skips the network call when a newer search started while this one was
         * queued.
         */
        override fun doInBackground(): List<LegacyBookingAddress>?
        {
            // Is this search the newest
            if (id != autocompleteID)
            {
                return null
            }
            return googleLocation.AutocompleteFilteredByType(search)
        }

        override fun onSuccess(addresses: List<LegacyBookingAddress>)
        {
            // Checked again on the UI thread, because a newer search may have started during the
            // network call; only the newest reply replaces the list.
            if (destroyed || id != autocompleteID) return
            editMarker.visibility = View.VISIBLE
            editProgress.visibility = View.GONE
            setSuggestions(addresses)
        }
    }

    /**
     * address is null when geocoding produced no street name and postal code.
     */
    inner class GeocodeByPlaceIdResult(val editMode: Boolean, val address: LegacyBookingAddress?)

    // Async task for getting Geocode information by PlaceID
    inner class GeocodeByPlaceIdRequest(
            val placeId: String,
            private val addressClickedAutoComplete: LegacyBookingAddress,
            val id: Int,
            val editMode: Boolean,
    ) : ExecutableSimpleAsyncTask<GeocodeByPlaceIdResult>() {

        /**
         * Captured on the UI thread when the request is built, so the debug log shows the text at
         * click time rather than reading the view from the background thread.
         */
        private val enteredAtStart: String = enteredSearchLine

        override fun doInBackground(): GeocodeByPlaceIdResult?
        {
            // Is this search the newest
            if (id != autocompleteID) {
                if (DO_LOG) Log.d(TAG, "GeocodeByPlaceIdRequest.doInBackground() - skipped because ID changed (request expired)")
                return null
            }

            // The first place-id result is used. If it lacks admin areas or street and postal
            // code, a second lookup enriches it from geocoded data.
            var addressGeocodeFromPlaceID = getFirstAddressFromList(googleLocation.geocodeFromPlaceIdNoError(placeId))
            logAddress(addressGeocodeFromPlaceID, "Geocode-placeId:")

            if (addressGeocodeFromPlaceID != null  &&  (!addressHasAdminAndSubAdminAreas(addressGeocodeFromPlaceID)  ||  !addressHasStreetNameAndPostalCode(addressGeocodeFromPlaceID))) {
                if (DO_LOG  ||  DEBUG.LOG_URLS) Log.d(TAG, "GeocodeByPlaceIdRequest.doInBackground() called: Doing GeoCode of places-address, because we are missing Admin and SubAdminArea (Country, kommune)")
                addressGeocodeFromPlaceID = googleLocation.updateAddressWithGeocodedDataNoError(addressGeocodeFromPlaceID)
                logAddress(addressGeocodeFromPlaceID, "Geocode-LatLng:  ")
            }

            // Check that an address was found
            if (addressHasStreetNameAndPostalCode(addressGeocodeFromPlaceID)) {
                val entered = enteredAtStart
                AppLogger.debug("Destination AutoComplete: Entered '" + entered + "', Clicked '" + addressClickedAutoComplete.toStringShort() + "', final '" + addressGeocodeFromPlaceID!!.toStringShort() + "'").addToLogCache()

                // Merges company and type details from the tapped suggestion into the geocoded
                // address.
                val result = AddressSearchHelper.updateCompanyAndTypeFromAutoComplete(addressClickedAutoComplete, addressGeocodeFromPlaceID)

                return GeocodeByPlaceIdResult(editMode, result)
            } else {
                return GeocodeByPlaceIdResult(editMode, null)
            }
        }

        /**
         * There is no autocompleteID check here, so a finished geocode is applied even if newer
         * input arrived. In edit mode a valid result is stored as a favorite; otherwise it becomes
         * the selection and is reported.
         */
        override fun onSuccess(geocodeByPlaceIdResult: GeocodeByPlaceIdResult) {
            super.onSuccess(geocodeByPlaceIdResult)
            if (destroyed) return

            val address = geocodeByPlaceIdResult?.address

            if (address == null) {
                ToastManager.get().toast("Invalid address: Missing street name", Toast.LENGTH_SHORT)
            }

            if (editMode) {
                editMarker.visibility = View.VISIBLE
                editProgress.visibility = View.GONE
                progressTxt_Locate.visibility = View.GONE

                // Store the geocoded address as a favorite address
                if (address != null  &&  address.hasLatitude()  &&  address.latitude != 0.0f) {
                    storedPlaces!!.addFavorite(address)
                }
            } else {
                editMarker.visibility = View.VISIBLE
                editProgress.visibility = View.GONE
                progressTxt_Locate.visibility = View.GONE

                if (address != null  &&  address.hasLatitude()  &&  address.latitude != 0.0f) {
                    // Set as selected address
                    selectedAddress = address
                    onAddressSelected(address)
                }
            }
        }

    }

    /**
     * Enriches the pickup address with geocoded admin data in the background.
     */
    private inner class UpdateCurrentAddressRequest(private val address: LegacyBookingAddress) : ExecutableSimpleAsyncTask<LegacyBookingAddress?>() {
        override fun doInBackground(): LegacyBookingAddress? {
            return googleLocation.updateAddressWithGeocodedDataNoError(address)
        }

        override fun onSuccess(address: LegacyBookingAddress?) {
            if (destroyed) return
            // The identity check discards the result if showDestination installed a different
            // pickup address while the geocode ran.
            if (address != null && currentAddress === this.address) {
                currentAddress = address
                updateSearchButtons()
                googleLocation.setSearchBase(currentAddress)
            }
        }

    }

    /**
     * Handles a tap on a list entry, with any pending delayed search cancelled first. Entries with
     * coordinates, such as saved or recent ones, are selected directly, entries with a place id
     * are geocoded or await a house number, and entries with neither are ignored.
     */
    private val AddressClicked = AddressClickedCallBack { clickedAddress, position, extra, editMode ->
        delayedAutoCompleteHandler.removeCallbacksAndMessages(null)

        if (clickedAddress.hasLatLng()) {

            appLog.debug(LogTag.BookingBuilder, "Destination: Fav/Recent address: " + clickedAddress.toStringShort())

            // Clicked saved address (not AutoSearch, but Saved/Recent, or Auto Detect
            selectedAddress = clickedAddress
            onAddressSelected(selectedAddress)
        } else {
            val placeId = clickedAddress.placeId
            if (!placeId.isNullOrEmpty()) {
                editMarker.visibility = View.VISIBLE
                editProgress.visibility = View.GONE
                progressTxt_Locate.visibility = View.GONE

                // A street-only result without a house number is not geocoded. The street is
                // written into the edit box and the placeholder after it is selected for typing.
                // Example: the thoroughfare "Main" (4 chars) gives start 5 and end at the text
                // length, which assumes the formatted string begins with the street name and one
                // separator.
                if (clickedAddress.premises == "route" && clickedAddress.subThoroughfare == null) {
                    houseNumberPos = position
                    dontSearch = true
                    addressEdit.setText(AndroidUtil.getFormattedString(resources, R.string.address_nr_input, clickedAddress.thoroughfare!!))
                    houseNumberStart = clickedAddress.thoroughfare!!.length + 1
                    houseNumberEnd = addressEdit.text.length
                    addressEdit.setSelection(houseNumberStart, houseNumberEnd)
                    addressEdit.requestFocus()
                    imm.showSoftInput(addressEdit, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    // A different suggestion was tapped while a house number was pending, so the
                    // edit box goes back to that street's name without triggering a search.
                    if (houseNumberPos != -1 && houseNumberPos < Suggestions.size) {
                        val additionalAddress = Suggestions[houseNumberPos]
                        if (additionalAddress != null) {
                            dontSearch = true
                            addressEdit.setText(additionalAddress.thoroughfare)
                            addressEdit.setSelection(additionalAddress.thoroughfare!!.length)
                        }
                    }
                    houseNumberPos = -1

                    editMarker.visibility = View.GONE
                    progressTxt_Locate.visibility = View.VISIBLE
                    editProgress.visibility = View.VISIBLE

                    // Pre-incrementing makes any running autocomplete stale, so its results cannot
                    // replace the list while this geocode is in progress.
                    ThreadPools. NETWORK.execute(GeocodeByPlaceIdRequest(placeId, clickedAddress, ++autocompleteID, editMode))
                }
            }
        }
    }

    interface DataListener {
        fun onSelectedAddress(currentAddress: LegacyBookingAddress)
    }

    /**
     * It reads the global KEYBOARDDETECT.keybordShown flag rather than the visible argument, and
     * re-lays out the root 200 ms after the keyboard is hidden.
     */
    private val keyboardVisibleCallBack = object : KEYBOARDDETECT.KeyboardVisibleCallBack {
        override fun keyboardVisible(visible: Boolean) {
            // Called by KEYBOARDDETECT when the keyboard is shown or hidden;
            // relayout once it is hidden

            if (!KEYBOARDDETECT.keybordShown)
            {
                addressEdit.postDelayed(object : Runnable {
                    override fun run() {
                        if (destroyed) return
                        vRoot.requestLayout()
                    }
                }, 200)
            }
        }
    }

    var searchTextListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Records the text before each edit so afterTextChanged can tell whether it really
            // changed and whether it got shorter.
            searchBefore = enteredSearchLine
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        // After a user edit it cancels house-number mode and any adapter edit, then decides
        // whether the server must be asked again or the current suggestions still fit.
        override fun afterTextChanged(s: Editable) {
            if (dontSearch) {
                dontSearch = false
                return
            }
            houseNumberPos = -1
            adapter.cancelEdit()

            val search = enteredSearchLine

            // Only search if changes was made
            if (search != searchBefore) {
                // Search for new possibilities
                if (search.length > 2)
                {
                    // Search again if there are no suggestions, characters were deleted, or a suggestion no longer matches
                    var longerSearch = false
                    // A fresh request is needed when the list is empty or characters were removed,
                    // because the previous results may be too narrow for the shorter text.
                    if (Suggestions.isEmpty() || search.length < searchBefore!!.length) {
                        longerSearch = true
                    }
                    // The comparison is a case-sensitive prefix test on the street name only.
                    // Example: with results for "Mai", typing "Main" keeps them if every street
                    // starts with "Main", while "Maix" forces a new search.
                    for (i in Suggestions.indices)
                    {
                        if (longerSearch ) {
                            break
                        }
                        // Only match the thoroughfare
                        if (!Suggestions[i].thoroughfare!!.startsWith(search))
                        {
                            // Street name does not match new search, make new search
                            longerSearch = true
                        }
                    }

                    // Do a new search with delay
                    if (longerSearch)
                    {
                        delayedAutoCompleteHandler.removeCallbacksAndMessages(null)
                        delayedAutoCompleteHandler.postDelayed(AutoCompleteDelayedSearch(search), autocompleteDelay)
                    }
                }
                else
                {
                    // Text of two characters or fewer drops the selection, invalidates in-flight
                    // requests, cancels pending ones and empties the list.
                    selectedAddress = null
                    autocompleteID ++
                    delayedAutoCompleteHandler.removeCallbacksAndMessages(null)
                    editMarker.visibility = View.VISIBLE
                    editProgress.visibility = View.GONE
                    progressTxt_Locate.visibility = View.GONE
                    clearSuggestions()
                }
            }
        }
    }

    /**
     * The adapter must be created here before anything calls setSuggestions. It shares the
     * Suggestions list and is seeded with stored favorites and recents, so StoredPlaces.instance
     * must be non-null at construction.
     */
    init {
        vRoot.setLayoutTransition(LayoutTransition())

        addressEdit.addTextChangedListener(searchTextListener)
        addressEdit.setOnClickListener { v -> onButtonClick(v, SearchButtonType.ADDRESS_EDIT) }

        // ------- Click events -------
        val but = vRoot.findViewById<View>(R.id.destination_close)
        // Closing reports the current selection, which may be null.
        but.setOnClickListener { _ -> onAddressSelected(selectedAddress)  }

        Admin2.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }
        Admin1.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }
        Country.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }

        // ------ List view with history ------
        val view2 = vRoot.findViewById<View>(R.id.destination_address_list_body)


        adapter = PlacesAdapter(activity, R.layout.places_item, R.id.AddressLabelPlace1, Suggestions,
                MigrationTripMapper.MAPPER.mapToOld(storedPlaces!!.savedAddressData.favorites),
                MigrationTripMapper.MAPPER.mapToOld(storedPlaces!!.savedAddressData.recent))
        val heder = view2.findViewById<View>(R.id.places_header)
        adapter.setListHeader(heder, false)

        // Registers the adapter with StoredPlaces, and gives the adapter the list view, the click
        // and scroll callbacks and its scroll listener role.
        storedPlaces!!.setAdapter(adapter)

        adapter.setStoredPlaces(storedPlaces)
        adapter.setList(listView)
        adapter.setAddressClickedCallBack(AddressClicked)
        adapter.setScrollCallBack(scrollCallBack)
        listView.adapter = adapter
        listView.setOnScrollListener(adapter)
        adapter.notifyDataSetChanged()
    }

    val root: View
        get() = vRoot

    /**
     * Current text of the edit box, read fresh on each access.
     */
    private val enteredSearchLine: String
        get() = addressEdit.text.toString()

    companion object {

        private const val TAG = "Destination"
        private val DO_LOG = DEBUG.LOG
        private const val AUTO_HIDE_REGION_BUTTONS = false
        // Debounce delay applied to every delayed autocomplete posted on the handler.
        private val autocompleteDelay: Long = BookingConstants.ADDRESS_SEARCH_AUTO_COMPLETE_DELAY.toLong()

        // ----------------------------------------
        // Debugging helpers
        // ----------------------------------------

        fun logAddressShort(adr: LegacyBookingAddress?, prefix: String) {
            if (DO_LOG  &&  adr != null) {
                Log.d(TAG, prefix + ": " + adr.adminArea + ", " + adr.subAdminArea + ", " + adr.countryCode + ", " + adr.thoroughfare)
            }
        }

        fun logAddress(address: LegacyBookingAddress?, prefix: String) {
            AddressSearch.logAddress(address, prefix)
        }

        // Delegates to AddressSearch with null as the second argument and returns null when no
        // address is chosen.
        fun getFirstAddressFromList(list: List<LegacyBookingAddress>): LegacyBookingAddress? {
            return AddressSearch.getFirstAddressFromList(list, null)
        }
    }
}
