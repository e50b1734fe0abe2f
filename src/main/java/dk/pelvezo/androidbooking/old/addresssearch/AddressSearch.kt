/*
 * Drives the pickup-address search panel of the booking screen: an edit field with autocomplete
 * suggestions, a list that also holds favorites and recent places, and region buttons that narrow
 * the search. Typed text goes through searchTextListener, which posts an AutoCompleteDelayedSearch
 * on a Handler; that starts an AutoCompleteRequest on the network pool, and its result replaces
 * Suggestions, the list PlacesAdapter shows. A clicked suggestion is either used directly when it
 * has coordinates or resolved by a GeocodeByPlaceIdRequest, and the final address becomes
 * currentAddress and goes to DataListener. All requests share the volatile autocompleteID counter:
 * each new request or cancel increments it, and results whose id no longer matches are dropped.
 * Opening waits for the central list or taxi selector to finish hiding through readyToOpen, and
 * closing posts a delayed runnable that shows one of them again.
 */
package dk.pelvezo.androidbooking.old.addresssearch

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.Toast
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.EditField
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.androidviews.KEYBOARDDETECT
import dk.pelvezo.androidbooking.api.googleapi.GoogleLocationApi
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.AddressPickupBinding
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.mapper.MigrationTripMapper
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.events.ColorSchemeUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.old.order.CentralList
import dk.pelvezo.androidbooking.old.gui.old.order.TaxiSelector
import dk.pelvezo.androidbooking.old.gui.old.showhidecallback.ShowHideCallBack
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.AddressClickedCallBack
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.PlacesAdapter
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.ScrollCallBack
import dk.pelvezo.androidbooking.old.gui.old.storedplaces.StoredPlaces
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.asynctask.ExecutableSimpleAsyncTask
import dk.pelvezo.asynctask.ThreadPools
import dk.pelvezo.util.StringUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be built and used on the UI thread, as the AssertThread.ui() checks require; centralList
 * must not be null because init dereferences it with !!, and binding defaults to the locationInfo
 * part of androidBookingBinding.
 */
class AddressSearch(
    private val app: ActRootLegacyComponent,
    activity: Activity,
    androidBookingBinding: AndroidBookingOldBinding,
    bookingRoot: View,
    centralList: CentralList?,
    private val locationInfo: LocationInfo,
    private val dataListener: DataListener,
    private val map: MapBooking,
    binding: AddressPickupBinding = androidBookingBinding.locationInfo,
) {
    
    private val eventBus: EventBus
    private val resources: Resources
    private val storedPlaces: StoredPlaces
    /**
     * The very list instance handed to PlacesAdapter; it is only ever changed in place and
     * followed by notifyDataSetChanged, so replacing the reference would detach it from the
     * adapter.
     */
    private val Suggestions: ArrayList<LegacyBookingAddress>
    private val imm: InputMethodManager
    private val map_center: View
    private val vRoot: ViewGroup
    var listView: ListView
    var listView_container: View
    var addressSearchTopInputGroup: View
    private val editContainer: View
    private val editContainerLeft: ViewGroup
    private val editMarker: View
    private val editProgress: View
    private val progressTxt_Locate: View
    private val vLocationArrowImage: ImageView
    private val vBtnAddressSearchClose: ViewGroup
    private val regionSearchButtonGroup: ViewGroup
    /**
     * Region buttons; updateSearchButtons sets their text, clickability and colour, and a click
     * toggles the matching GoogleLocationApi flag.
     */
    private val Admin2: FontFitTextView
    private val Admin1: FontFitTextView
    private val Country: FontFitTextView
    private val Admin2_Stroke: View
    var context: Context
    private val taxiSelector: TaxiSelector
    private val centralList: CentralList
    /**
     * Index in Suggestions of a street-only suggestion that is waiting for a house number, or -1
     * when none is pending; houseNumberStart and houseNumberEnd hold the selection range of the
     * number part in the edit field.
     */
    private var houseNumberPos: Int
    private var houseNumberStart: Int
    private var houseNumberEnd: Int
    /**
     * Debounces autocomplete; Destroy sets it to null, so code that uses it with !! must not run
     * after Destroy.
     */
    private var delayedAutoCompleteHandler: Handler?
    private var showTaxiSelectorDelay: Int
    /**
     * Milliseconds hideSearch waits before showing the taxi selector or central list again; 200 by
     * default, raised to 1000 after a typed search or a click in a non-zero section.
     */
    private val bookingContext: BookingContext
    /**
     * Checked by every posted runnable and background callback so nothing touches views after
     * Destroy.
     */
    private var destroyed: Boolean
    /**
     * One-shot flag: set right before a programmatic setText so afterTextChanged skips exactly one
     * change, and reset by that same skip.
     */
    private var dontSearch: Boolean
    var isOpen: Boolean = false //True while the address search is open or being opened
        private set
    /**
     * The getter also reads true whenever isOpen is true, whatever the stored flag holds.
     */
    var isToBeOpened: Boolean = false //True if we are just about to open addressSearch and should be careful closing other UI elements
        get() = field || isOpen
        private set
    private val addressEdit: EditField
    /**
     * Once the user taps a region button, updateSearchButtons stops forcing useAdminArea on;
     * do_showSearch resets it on each open.
     */
    private var regionSelectedByUser: Boolean
    /**
     * Text of the field captured in beforeTextChanged, so afterTextChanged can tell whether the
     * text really changed and whether it got shorter.
     */
    private var searchBefore: String?
    private val searchTextListener: TextWatcher
    private val keyboardVisibleCallBack: KEYBOARDDETECT.KeyboardVisibleCallBack
    private val scrollCallBack: ScrollCallBack
    private val AddressClicked: AddressClickedCallBack
    private val readyToOpen: ShowHideCallBack
    private lateinit var adapter: PlacesAdapter
    /**
     * Set to null by Destroy; every use below dereferences it with !!.
     */
    private var googleLocation: GoogleLocationApi?
    @Volatile
    private var autocompleteID: Int
    /**
     * The address the search is based on; set by newLocation, by a clicked suggestion with
     * coordinates, and by finished geocode requests.
     */
    private var currentAddress: LegacyBookingAddress?
    private var showCentralList: Boolean
    
    /**
     * Listeners are created first, then attached to views; the adapter is built over Suggestions
     * plus stored favorites and recents, and the instance registers on the event bus last.
     */
    init {
        this.eventBus     = app.eventBus
        this.resources    = activity.resources
        // Requires the StoredPlaces singleton to exist before this object is built.
        this.storedPlaces = StoredPlaces.instance!!
        this.Suggestions  = ArrayList()
        this.imm                       = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        this.map_center                = bookingRoot.findViewById(R.id.map_center)
        this.vRoot                     = bookingRoot.findViewById(R.id.location_info)
        listView                       = binding.locationAddressList
        listView_container             = binding.locationAddressListBody
        addressSearchTopInputGroup     = binding.locationInfoBody
        editContainer                  = binding.locationEditContainer
        editContainerLeft              = binding.locationAddressLeftContainer
        editMarker                     = binding.locationSearchImage
        editProgress                   = binding.locationProgressBarSearch
        progressTxt_Locate             = binding.locationProgressTxtLocate
        vLocationArrowImage            = binding.btnLocationArrowOrClose
        vBtnAddressSearchClose         = binding.locationButton
        addressEdit                    = binding.locationAddressEdit
        regionSearchButtonGroup        = binding.locationSearchButtons
        Admin2                         = binding.locationAdmin2
        Admin1                         = binding.locationAdmin1
        Country                        = binding.locationCountry
        Admin2_Stroke                  = binding.locationAdmin2Stroke
        context                        = activity.baseContext
        taxiSelector                   = bookingRoot.findViewById(R.id.taxi_ListView)
        this.centralList               = centralList!!
        houseNumberPos                 = -1
        houseNumberStart               = -1
        houseNumberEnd                 = -1
        // A no-argument Handler binds to the calling thread's looper, so building this on the UI
        // thread makes the delayed searches run there.
        delayedAutoCompleteHandler     = Handler()
        showTaxiSelectorDelay          = 200
        currentAddress                 = null
        destroyed                      = false
        regionSelectedByUser           = false
        dontSearch                     = false
        autocompleteID                 = 0
        searchBefore                   = null
        showCentralList                = false
        bookingContext                 = BookingApplication.get().bookingContext
        searchTextListener             = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Records the text before each edit for the comparison in afterTextChanged.
                searchBefore = getEnteredSearchLine()
            }
            
            override fun afterTextChanged(s: Editable) {
                // Skips the change caused by a programmatic setText and clears the flag, so the
                // next real edit searches again.
                if (dontSearch) {
                    dontSearch = false
                    return
                }
                // Any typed edit drops a pending house-number entry and the adapter's edit state.
                houseNumberPos = -1
                adapter.cancelEdit()
                val search = getEnteredSearchLine()
                // Nothing happens when the text is unchanged, for example when a span or selection
                // changes without new characters.
                if (search != searchBefore) {
                    if (search.length >= BookingConstants.ADDRESS_SEARCH_MINIMUM_CHARACTER_LENGTH) {
                        // Refetch when there are no suggestions, when the text got shorter, or
                        // when any suggestion's thoroughfare no longer starts with the text
                        // (case-sensitive). Example: suggestions all have thoroughfare "Park Lane"
                        // and "Park" becomes "Park L": every one still matches, so the current
                        // list stays and no request is sent. searchBefore is non-null here because
                        // beforeTextChanged always runs first.
                        var refetch = Suggestions.isEmpty() || search.length < searchBefore!!.length
                        var i=0
                        while (i < Suggestions.size && !refetch) {
                            if (Suggestions[i].thoroughfare?.startsWith(search) != true) {
                                refetch = true
                            }
                            i++
                        }
                        if (refetch) {
                            // A typed search makes the later return to the taxi selector wait
                            // longer.
                            showTaxiSelectorDelay = 1000
                            // Removing pending callbacks before posting means only the last text
                            // typed within autocompleteDelay triggers a request.
                            delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
                            delayedAutoCompleteHandler!!.postDelayed(AutoCompleteDelayedSearch(search), autocompleteDelay)
                        }
                    }
                    else {
                        // Text below the minimum length: incrementing autocompleteID makes any
                        // in-flight autocomplete result be ignored, and the list is emptied with
                        // the search marker shown instead of the progress views.
                        autocompleteID++
                        delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
                        editMarker.visibility     = View.VISIBLE
                        editProgress.visibility   = View.GONE
                        progressTxt_Locate.visibility = View.GONE
                        clearSuggestions()
                    }
                }
                // Runs after every non-skipped edit and always applies the open-state
                // descriptions.
                setContentDescriptions(true)
            }
        }
        // Ignores its visible argument and reads KEYBOARDDETECT.keybordShown; when the keyboard is
        // gone it relays out the panel after 200 ms so it fills the freed space.
        keyboardVisibleCallBack = object : KEYBOARDDETECT.KeyboardVisibleCallBack {
            override fun keyboardVisible(visible: Boolean) {
                if (!KEYBOARDDETECT.keybordShown) {
                    addressEdit.postDelayed(object : Runnable {
                        override fun run() {
                            if (destroyed) return
                            vRoot.requestLayout()
                        }
                    }, 200)
                }
            }
        }
        scrollCallBack      = object : ScrollCallBack {
            override fun Scroll(position: Int) {
                // Scrolling to any row past the first hides the keyboard and records that it is
                // hidden.
                if (position > 0 && KEYBOARDDETECT.keybordShown) {
                    imm.hideSoftInputFromWindow(addressEdit.windowToken, 0)
                    KEYBOARDDETECT.keybordShown = false
                }
            }
        }
        // Three outcomes: an address with coordinates is used at once and the search closes; one
        // without coordinates but with a place id either asks for a house number or is geocoded;
        // one with neither does nothing beyond cancelling pending autocomplete.
        AddressClicked      = object : AddressClickedCallBack {
            override fun AddressClicked(address: LegacyBookingAddress, position: Int, section: Int, editMode: Boolean) {
                AssertThread.ui()
                if (DO_LOG) {
                    Log.d(TAG, "AddressClicked() called with: address = [$address], position = [$position], section = [$section], editMode = [$editMode]")
                }
                delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
                // Any section other than 0 lengthens the delay before the taxi selector returns.
                if (section != 0) {
                    showTaxiSelectorDelay = 1000
                }
                if (address.hasLatLng()) {
                    AppLogger.debug("Pickup: Fav/Recent address: ${address.toStringShort()}").addToLogCache()
                    currentAddress = address
                    // A null view sends HIDE down its programmatic path, which clears
                    // showCentralList so the taxi selector is shown afterwards.
                    executeButtonClickAction(null, SearchButtonType.HIDE, )
                    dataListener.goToLocationAddress(address)
                } else {
                    val googlePlaceId = address.placeId
                    if (!StringUtil.isEmpty(googlePlaceId)) {
                        editMarker.visibility     = View.VISIBLE
                        editProgress.visibility   = View.GONE
                        progressTxt_Locate.visibility = View.GONE
                        val premises = address.premises
                        val road = address.street
                        // A street-only result with no house number: the street name plus a number
                        // placeholder is put in the field and only the placeholder part is
                        // selected, ready for typing.
                        if ("route" == premises && StringUtil.isEmpty(address.streetNo)) {
                            if (DO_LOG) {
                                Log.d(TAG, "AddressClicked(): Focus houseNumber input")
                            }
                            houseNumberPos = position
                            // Keeps the setText below from starting a new autocomplete search.
                            dontSearch = true
                            val streetName = AndroidUtil.getFormattedString(resources, R.string.address_nr_input, road!!)
                            // Assumes the formatted text starts with the road followed by one
                            // separator character. Example: road "Elm Street" has length 10, so
                            // the selection starts at 11 and runs to the end of the formatted
                            // text.
                            houseNumberStart = road.length + 1
                            houseNumberEnd = streetName.length
                            addressEdit.setTextWithSelection(streetName, road.length + 1, streetName.length)
                            imm.showSoftInput(addressEdit, InputMethodManager.SHOW_IMPLICIT)
                        } else {
                            if (DO_LOG) {
                                Log.d(TAG, "AddressClicked(): Do Place request")
                            }
                            // If an earlier street-only suggestion was waiting for a number, the
                            // field is put back to that suggestion's thoroughfare without
                            // triggering a search before the geocode starts.
                            if (houseNumberPos != -1 && houseNumberPos < Suggestions.size) {
                                val reset = Suggestions[houseNumberPos]
                                if (reset != null) {
                                    dontSearch = true
                                    addressEdit.setText(reset.thoroughfare)
                                    addressEdit.setSelection(reset.thoroughfare!!.length)
                                }
                            }
                            houseNumberPos = -1
                            editMarker.visibility = View.GONE
                            progressTxt_Locate.visibility = View.VISIBLE
                            editProgress.visibility = View.VISIBLE
                            // Pre-incrementing autocompleteID makes this the newest request, so
                            // any earlier autocomplete result is discarded; the !! holds because
                            // the place id was checked as non-empty above.
                            ThreadPools.NETWORK.execute(GeocodeByPlaceIdRequest(googlePlaceId!!, address, ++autocompleteID, editMode))
                        }
                    }
                }
            }
        }
        // Called when the central list or taxi selector has finished hiding; only then are the
        // search views shown.
        readyToOpen         = object : ShowHideCallBack {
            override fun operationDone() {
                if (destroyed) return
                ClickEnable.register_click()
                do_showSearch()
            }
        }
        AssertThread.ui()
        // Animates the visibility changes of the panel's children.
        val layoutTransition = LayoutTransition()
        vRoot.layoutTransition = layoutTransition
        addressEdit.addTextChangedListener(searchTextListener)
        // Every click goes through onButtonClick, which drops clicks that come too soon after the
        // previous one.
        addressEdit.setOnClickListener { v -> onButtonClick(v, SearchButtonType.ADDRESS_EDIT) }
        addressSearchTopInputGroup.setOnClickListener {v -> onButtonClick(v, SearchButtonType.SHOW_ADDRESS_SEARCH) }
        vBtnAddressSearchClose.setOnClickListener { v -> onButtonClick(v, SearchButtonType.HIDE) }
        vLocationArrowImage.setImageDrawable(COLORS.getLocationArrow(context))
        Admin2.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }
        Admin1.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }
        Country.setOnClickListener { v -> onButtonClick(v, SearchButtonType.REGION) }
        // Favorites and recents are converted with MigrationTripMapper into the legacy address
        // type the adapter takes.
        adapter = PlacesAdapter(
            activity,
            R.layout.places_item,
            R.id.AddressLabelPlace1,
            Suggestions,
            MigrationTripMapper.MAPPER.mapToOld(storedPlaces.savedAddressData.favorites),
            MigrationTripMapper.MAPPER.mapToOld(storedPlaces.savedAddressData.recent)
        )
        
        val view = listView_container.findViewById<View>(R.id.places_header)
        adapter.setListHeader(view, true /* header */)
        // StoredPlaces and the adapter are linked in both directions, so changes to stored places
        // can refresh the list.
        storedPlaces.setAdapter(adapter)
        adapter.setStoredPlaces(storedPlaces)
        adapter.setList(listView)
        adapter.setAddressClickedCallBack(AddressClicked)
        adapter.setScrollCallBack(scrollCallBack)
        listView.adapter = adapter
        // The adapter also receives scroll events, which it passes on to scrollCallBack.
        listView.setOnScrollListener(adapter)
        adapter.notifyDataSetChanged()
        googleLocation = GoogleLocationApi()
        // Shadow backgrounds are applied only for the bitmaps the shared builder managed to
        // create.
        val sh = AddressSearchShadowBitmap.instance
        sh.buildShadowBitMap(activity)
        if (sh.initialized) {
            addressSearchTopInputGroup.background = BitmapDrawable(activity.resources, sh.shadowBitmap)
            regionSearchButtonGroup.background = BitmapDrawable(activity.resources, sh.shadowBitmap)
        }
        if (sh.initializedLarge) {
            listView_container.background = BitmapDrawable(activity.resources, sh.shadowBitmapLarge)
        }
        // Starts with the closed-state accessibility texts; Destroy unregisters from the bus.
        setContentDescriptions(false)
        eventBus.register(this)
    }
    
    /**
     * Public variant that picks the texts from the current isOpen state.
     */
    fun setContentDescriptions() = setContentDescriptions(isOpen)
    
    /**
     * Open: the close button says it cancels changes and the edit area says the search is open.
     * Closed: the edit area describes the current pickup, for example "<current pickup>. A. B.
     * <click to modify>" for address labels A and B, or the no-place text when no_address_found is
     * visible.
     */
    private fun setContentDescriptions(isAddressSearchOpen: Boolean) {
        val close_desc: String
        val open_desc: String
        
        if (isAddressSearchOpen) {
            close_desc = str(R.string.accessibility_cancel_changes_and_go_back_to_booking_window)
            open_desc = str(R.string.accessibility_address_open)
        } else {
            val address_desc: String
            
            address_desc = if (locationInfo.no_address_found.visibility == View.VISIBLE) str(
                R.string.accessibility_no_pickup_place_could_be_found_click_to_select_a_pickup_place)
            else str(R.string.accessibility_current_pickup_address) + ". " +
                locationInfo.AddressLabel1.text + ". " +
                locationInfo.AddressLabel2.text + ". " +
                str(R.string.accessibility_click_to_modify)
            
            close_desc = str(R.string.accessibility_select_my_current_position_as_pickup_address) + ". " +
                str(R.string.accessibility_button)
            
            open_desc = address_desc
        }
        vBtnAddressSearchClose.contentDescription = close_desc
        editContainerLeft.contentDescription = open_desc
    }
    
    private fun str(res_id: Int): String {
        return resources.getString(res_id)
    }
    
    private fun clearSuggestions() {
        setSuggestions(emptyList())
    }
    
    /**
     * Refills the shared list in place; null is treated as an empty list.
     */
    private fun setSuggestions(newList: List<LegacyBookingAddress>?) {
        Suggestions.clear()
        if (null != newList) {
            Suggestions.addAll(newList)
        }
        adapter.notifyDataSetChanged()
    }
    
    /**
     * Always refreshes the region buttons and the search base; when open and the address lacks
     * admin areas, the buttons are refreshed again once UpdateCurrentAddressRequest returns.
     */
    fun newLocation(adr: LegacyBookingAddress?) {
        AssertThread.ui()
        
        currentAddress = adr
        logAddressShortWithAdminArea(adr, "currentAddress updated newLocation (open=${isOpen})")
        
        if (isOpen) {
            checkGeocodeOfCurrentAddressAndUpdateSearchButtons(false)
        }
        
        updateSearchButtons()
        googleLocation!!.setSearchBase(currentAddress)
    }
    
    /**
     * No address or complete admin areas: refresh the buttons now; otherwise geocode in the
     * background, optionally hiding the region group until the result arrives.
     */
    private fun checkGeocodeOfCurrentAddressAndUpdateSearchButtons(hideRegionWhileFetchingAdminArea: Boolean) {
        val address = currentAddress
        if (address == null) {
            updateSearchButtons()
        } else if (address.subAdminArea == null || address.adminArea == null) {
            if (hideRegionWhileFetchingAdminArea) {
                regionSearchButtonGroup.visibility = View.GONE
            }
            ThreadPools.NETWORK.execute(UpdateCurrentAddressRequest(address))
        } else {
            updateSearchButtons()
        }
    }
    
    /**
     * Unregisters first, then returns on repeat calls; incrementing autocompleteID voids in-flight
     * results, and afterwards the handler and googleLocation are null, so nothing that
     * dereferences them may run.
     */
    fun Destroy() {
        eventBus.unregister(this)
        if (destroyed) return
        destroyed = true
        autocompleteID++
        delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
        delayedAutoCompleteHandler = null
        StoredPlaces.destroy()
        adapter.clear()
        googleLocation = null
    }

    /**
     * Public close path; key_back true keeps showCentralList, so the delayed step in hideSearch
     * may reopen the central list instead of the taxi selector.
     */
    fun HideSearch(key_back: Boolean) {
        if (DO_LOG) {
            Log.d(TAG, "HideSearch() called with: key_back = [" + key_back + "]")
        }
        delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
        if (!key_back) {
            showCentralList = false
        }
        autocompleteID++
        adapter.cancelEdit()
        houseNumberPos = -1
        isOpen = false
        hideSearch()
    }
    
    /**
     * Syncs the three region buttons with currentAddress and the static GoogleLocationApi flags,
     * which are shared by every user of that class. Example: useSubAdminArea true but the address
     * has no subAdminArea and has an adminArea, so the flag moves to useAdminArea and Admin1 turns
     * black while Admin2 shows "-" in gray.
     */
    private fun updateSearchButtons() {
        logAddress(currentAddress, "update region: ")
        if (currentAddress == null) {
            GoogleLocationApi.useSubAdminArea = false
            GoogleLocationApi.useAdminArea    = false
            GoogleLocationApi.useCountry      = false
            Admin2.setTextFitFont("-")
            Admin2.setClickable(false)
            Admin1.setTextFitFont("-")
            Admin1.setClickable(false)
            Country.setTextFitFont("-")
            Country.setClickable(false)
        } else {
            // Admin2 and its stroke are only ever made visible here, never hidden.
            if (currentAddress!!.subAdminArea == null) {
                Admin2.setTextFitFont("-")
                Admin2.setClickable(false)
                if (GoogleLocationApi.useSubAdminArea) {
                    GoogleLocationApi.useAdminArea    = true
                    GoogleLocationApi.useSubAdminArea = false
                }
            } else {
                Admin2.setTextFitFont(currentAddress!!.subAdminArea)
                Admin2.setClickable(true)
                Admin2.visibility = View.VISIBLE
                Admin2_Stroke.visibility = View.VISIBLE
            }
            if (currentAddress!!.adminArea == null) {
                GoogleLocationApi.useAdminArea = false
                Admin1.setTextFitFont("-")
                Admin1.setClickable(false)
            } else {
                // Unless the user picked a region, the admin area is switched on whenever the
                // address has one; the other flags are left as they are.
                if (!regionSelectedByUser) {
                    GoogleLocationApi.useAdminArea = true
                }
                Admin1.setTextFitFont(currentAddress!!.adminArea)
                Admin1.setClickable(true)
            }
            if (currentAddress!!.countryName == null) {
                GoogleLocationApi.useCountry = false
                Country.setTextFitFont("-")
                Country.setClickable(false)
            } else {
                Country.setTextFitFont(currentAddress!!.countryName)
                Country.setClickable(true)
            }
        }
        // Black marks the active search filters and gray the inactive ones.
        Admin2.setTextColor(if (GoogleLocationApi.useSubAdminArea) Color.BLACK else Color.GRAY)
        Admin1.setTextColor(if (GoogleLocationApi.useAdminArea) Color.BLACK else Color.GRAY)
        Country.setTextColor(if (GoogleLocationApi.useCountry) Color.BLACK else Color.GRAY)
    }
    
    /**
     * Runs after the other panel has hidden; returns if the search was closed in the meantime. It
     * shows the edit views, checks admin areas while hiding the region group, puts currentAddress
     * in as the only suggestion and fills the field with its text.
     */
    private fun do_showSearch() {
        if (destroyed || !isOpen) {
            return
        }
        regionSelectedByUser = false
        regionSearchButtonGroup.visibility = View.VISIBLE
        setContentDescriptions(
            true /* address search is to be opened */
        )
        KEYBOARDDETECT.keyboardVisibleCallBack = keyboardVisibleCallBack
        map_center.visibility     = View.GONE
        editContainer.visibility  = View.VISIBLE
        editMarker.visibility     = View.VISIBLE
        editProgress.visibility   = View.GONE
        progressTxt_Locate.visibility = View.GONE
        houseNumberPos            = -1
        
        googleLocation!!.setSearchBase(currentAddress)
        // The region group stays hidden until UpdateCurrentAddressRequest returns, when admin
        // areas are missing.
        checkGeocodeOfCurrentAddressAndUpdateSearchButtons(true)
        
        // After 800 ms the list is scrolled to the top and clicks are re-enabled if they are still
        // blocked.
        listView.postDelayed(object : Runnable {
            override fun run() {
                if (destroyed) return
                listView.setSelection(0)
                
                if (!ClickEnable.isClickEnabled()) {
                    ClickEnable.reenable()
                    if (DO_LOG) {
                        Log.d(TAG, "Reenabled click")
                    }
                }
            }
        }, 800)

        vLocationArrowImage.setImageDrawable(COLORS.close)
        Suggestions.clear()
        val line: String?
        if (currentAddress != null) {
            // featureName wins; otherwise thoroughfare plus house number, for example "Elm Street"
            // and "12" give "Elm Street 12".
            line = if (null != currentAddress!!.featureName) currentAddress!!.featureName
            else {
                var line1 = currentAddress!!.thoroughfare
                if (null != currentAddress!!.subThoroughfare) {
                    line1 += " " + currentAddress!!.subThoroughfare
                }
                line1
            }
            Suggestions.add(currentAddress!!)
        } else {
            line = ""
        }
        adapter.notifyDataSetChanged()
        dontSearch = true // don't perform search because of address set below
        addressEdit.setText(line)
        addressEdit.visibility = View.VISIBLE
        addressEdit.requestFocus()
        listView_container.visibility = View.VISIBLE
    }

    /**
     * Marks the search as about to open, tells the listener, and asks the central list when it is
     * visible, or else the taxi selector, to hide and then call readyToOpen.
     */
    private fun showSearch() {
        if (destroyed) return

        if (DO_LOG) {
            Log.d(TAG, "showSearch() called")
        }

        isToBeOpened = true
        dataListener.onToBeOpened()
        if (CentralList.centralListVisible) {
            centralList.hideCentralList(readyToOpen)
        } else {
            taxiSelector.hideTaxiSelector(true, readyToOpen)
        }
    }
    
    /**
     * Resets the flags and hides the search views at once; after showTaxiSelectorDelay, unless the
     * central list is visible by then, it notifies onClosed and shows the central list or taxi
     * selector. The delay is read before posting, so later changes to it do not affect this close.
     */
    private fun hideSearch() {
        if (destroyed) return

        if (DO_LOG) {
            Log.d(TAG, "hideSearch() called")
        }

        setContentDescriptions(
            false /* address search is to be closed */
        )
        isToBeOpened = false
        isOpen       = false
        KEYBOARDDETECT.keyboardVisibleCallBack = null
        val delay = showTaxiSelectorDelay
        listView.postDelayed(object : Runnable {
            override fun run() {
                if (DO_LOG) {
                    Log.d(TAG, "hideSearch: listView.postDelayed, delay=$delay")
                }
                if (destroyed) return
                if (!CentralList.centralListVisible) {
                    dataListener.onClosed()
                    if (showCentralList) {
                        centralList.ShowCentralList()
                    } else {
                        taxiSelector.showBottomBarAndSelector()
                    }
                    vLocationArrowImage.setImageDrawable(COLORS.getLocationArrow(context))
                }
            }
        }, delay.toLong())
        map_center.visibility         = View.VISIBLE
        editContainer.visibility      = View.GONE
        editMarker.visibility         = View.VISIBLE
        progressTxt_Locate.visibility = View.GONE
        editProgress.visibility       = View.GONE
        imm.hideSoftInputFromWindow(addressEdit.windowToken, 0)
        addressEdit.visibility        = View.GONE
        regionSearchButtonGroup.visibility = View.GONE
        listView_container.visibility       = View.GONE
    }
    
    /**
     * Used by GeocodeByPlaceIdRequest to decide whether a geocode result is complete enough.
     */
    private fun addressHasStreetNameAndPostalCode(address: LegacyBookingAddress?): Boolean {
        return address != null && address.thoroughfare != null && address.postalCode != null
    }
    
    private fun addressHasAdminAndSubAdminAreas(address: LegacyBookingAddress?): Boolean {
        return address != null && address.adminArea != null && address.subAdminArea != null
    }
    
    /**
     * Clicks arriving while ClickEnable is blocked are dropped; an accepted click blocks further
     * clicks for a short time.
     */
    private fun onButtonClick(v: View, buttonType: SearchButtonType) {
        if (ClickEnable.isClickEnabled()) {
            ClickEnable.register_short_click()
            executeButtonClickAction(v, buttonType)
        } else if (DO_LOG) {
            Log.d(TAG, "onButtonClick() $buttonType - Skipped button because recently clicked")
        }
    }
    
    /**
     * A null view marks a programmatic call, which HIDE treats differently from a tap on the close
     * button.
     */
    private fun executeButtonClickAction(v: View?, buttonType: SearchButtonType) {
        AssertThread.ui()
        logAddressShortWithAdminArea(currentAddress, "button clicked")
        when (buttonType) {
            // Toggles the tapped region; switching one on switches the other two off, while
            // switching it off leaves all three off. Example: useAdminArea false and Admin1 tapped
            // gives useAdminArea true with subAdmin and country false. The search then reruns for
            // text longer than 2 characters.
            SearchButtonType.REGION -> {
                regionSelectedByUser = true
                when (v!!.id) {
                    R.id.location_admin2 -> {
                        GoogleLocationApi.useSubAdminArea = !GoogleLocationApi.useSubAdminArea
                        if (GoogleLocationApi.useSubAdminArea) GoogleLocationApi.useAdminArea = false
                        if (GoogleLocationApi.useSubAdminArea) GoogleLocationApi.useCountry = false
                    }
                    R.id.location_admin1 -> {
                        GoogleLocationApi.useAdminArea = !GoogleLocationApi.useAdminArea
                        if (GoogleLocationApi.useAdminArea) GoogleLocationApi.useSubAdminArea = false
                        if (GoogleLocationApi.useAdminArea) GoogleLocationApi.useCountry = false
                    }
                    R.id.location_country -> {
                        GoogleLocationApi.useCountry = !GoogleLocationApi.useCountry
                        if (GoogleLocationApi.useCountry) GoogleLocationApi.useSubAdminArea = false
                        if (GoogleLocationApi.useCountry) GoogleLocationApi.useAdminArea = false
                    }
                }
                
                updateSearchButtons()
                val enteredSearchLine = getEnteredSearchLine()
                delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
                if (enteredSearchLine.length > 2) {
                    delayedAutoCompleteHandler!!.postDelayed(
                        AutoCompleteDelayedSearch(
                            enteredSearchLine
                        ), autocompleteDelay
                    )
                } else {
                    clearSuggestions()
                }
            }
            // When a house number is pending, focus is cleared and after 200 ms the number range
            // is selected again, only if the text is still long enough to contain it.
            SearchButtonType.ADDRESS_EDIT -> {
                updateSearchButtons()
                regionSearchButtonGroup.visibility = View.VISIBLE
                if (houseNumberPos != -1) {
                    addressEdit.clearFocus()
                    addressEdit.postDelayed(object : Runnable {
                        override fun run() {
                            if (destroyed) return
                            val editable = addressEdit.text!!
                            if (editable.length >= houseNumberEnd) {
                                addressEdit.setSelection(houseNumberStart, houseNumberEnd)
                                addressEdit.requestFocus()
                            }
                        }
                    }, 200)
                }
            }
            // Ignored when already open; showCentralList records that the central list was visible
            // with no central selected, so closing returns to it.
            SearchButtonType.SHOW_ADDRESS_SEARCH -> {
                if (this.isOpen) {
                    return
                }
                this.showCentralList = CentralList.centralListVisible && bookingContext.getSelectedCentral() == null
                this.isOpen = true
                this.showTaxiSelectorDelay = 200
                showSearch()
            }
            // Open: cancels pending and in-flight searches and closes. A tap resets the delay to
            // 200, while a programmatic close keeps the current delay and returns to the taxi
            // selector. Closed: a tap unlocks the map.
            SearchButtonType.HIDE -> {
                if (isOpen) {
                    delayedAutoCompleteHandler!!.removeCallbacksAndMessages(null)
                    autocompleteID++
                    adapter.cancelEdit()
                    houseNumberPos = -1
                    isOpen = false
                    if (v != null) {
                        showTaxiSelectorDelay = 200
                    } else {
                        showCentralList = false
                    }
                    hideSearch()
                } else {
                    if (v != null) {
                        map.unlockMap(true)
                    }
                }
            }
        }
    }
    
    private fun getEnteredSearchLine(): String = addressEdit.text.toString()

    enum class SearchButtonType {
        REGION,
        ADDRESS_EDIT,
        HIDE,
        SHOW_ADDRESS_SEARCH,
    }

    /**
     * Delivered on the main thread; reapplies the location arrow in the new colours.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ColorSchemeUpdatedEvent) {
        vLocationArrowImage.setImageDrawable(COLORS.getLocationArrow(context))
    }

    // API's
    
    private inner class AutoCompleteRequest(
        var search: String,
        var id: Int
    ) : ExecutableSimpleAsyncTask<List<LegacyBookingAddress>>() {
        
        /**
         * Returns null without calling the API when a newer request or a cancel has already
         * changed autocompleteID.
         */
        override fun doInBackground(): List<LegacyBookingAddress>? {
            val result: List<LegacyBookingAddress>?
                if (id != autocompleteID) {
                    result = null
                } else {
                    result = googleLocation!!.AutocompleteFilteredByType(search)
                }
            return result
        }
        
        override fun onSuccess(addresses: List<LegacyBookingAddress>) {
            // A late list is ignored once the search is closed or destroyed, or the request expired.
            if (isOpen && !destroyed && id == autocompleteID) {
                editMarker.visibility = View.VISIBLE
                editProgress.visibility = View.GONE
                setSuggestions(addresses)
            }
        }
    }

    /**
     * Carries the request's editMode to onSuccess; address is null when no street name and postal
     * code could be found.
     */
    inner class GeocodeByPlaceIdResult(
        val editMode: Boolean,
        val address: LegacyBookingAddress?
    )

    /**
     * editMode true saves the resolved address as a favorite; false makes it the pickup and closes
     * the search.
     */
    inner class GeocodeByPlaceIdRequest(
        val placeId: String,
        private val addressClickedAutoComplete: LegacyBookingAddress,
        val id: Int,
        val editMode: Boolean
    ) : ExecutableSimpleAsyncTask<GeocodeByPlaceIdResult>() {
        
        val streetNumberEnteredAutoComplete: String?
        
        init {
            this.streetNumberEnteredAutoComplete = addressClickedAutoComplete.subThoroughfare
        }
        
        /**
         * Skips expired requests, geocodes the place id, and geocodes a non-null result again from
         * its data when admin areas, street or postal code are missing; only a result with street
         * and postal code is returned, merged with company and type from the clicked suggestion.
         */
        override fun doInBackground(): GeocodeByPlaceIdResult? {
            if (id != autocompleteID) {
                if (DO_LOG) {
                    Log.d(TAG, "GeocodeByPlaceIdRequest.doInBackground() - skipped because ID changed (request expired)")
                }
                return null
            }
            var result = getFirstAddressFromList(googleLocation!!.geocodeFromPlaceIdNoError(placeId))
            logAddress(result, "Geocode-placeId:")
            
            // Geocode the place again when admin areas, street name or postal code are missing
            val invalidAdminAndSubArea = !addressHasAdminAndSubAdminAreas(result)
            val invalidStreetAndPostal = !addressHasStreetNameAndPostalCode(result)
            if (result != null && (invalidAdminAndSubArea || invalidStreetAndPostal)) {
                if (DO_LOG || DEBUG.LOG_URLS) {
                    Log.d(TAG, "GeocodeByPlaceIdRequest.doInBackground() called: Doing GeoCode of places-address, because we are missing Admin and SubAdminArea (Country, kommune)")
                }
                result = googleLocation!!.updateAddressWithGeocodedDataNoError(result)
                logAddress(result, "Geocode-LatLng:  ")
            }

            // A result still missing street name or postal code after the second geocode gives a
            // null address.
            if (addressHasStreetNameAndPostalCode(result)) {
                val resultFixed = AddressSearchHelper.updateCompanyAndTypeFromAutoComplete(
                  addressClickedAutoComplete, result!!,
                )

                val msg = "Pickup AutoComplete: Entered '${getEnteredSearchLine()}', Clicked '${addressClickedAutoComplete.toStringShort()}', final '${result.toStringShort()}'"
                AppLogger.debug(msg).addToLogCache()
                return GeocodeByPlaceIdResult(editMode, address = resultFixed)
            }
            return GeocodeByPlaceIdResult(editMode, address = null)
        }
        
        /**
         * Acts only while open and not destroyed; the id is compared only before the network call,
         * not here.
         */
        override fun onSuccess(result: GeocodeByPlaceIdResult) {
            super.onSuccess(result)
            if (isOpen && !destroyed) {
                val address = result.address
                if (address == null) {
                    // A null address shows a toast and still runs the branches below, which then
                    // skip the coordinate-dependent steps.
                    ToastManager.get().toast("Invalid address: Missing street name", Toast.LENGTH_SHORT)
                }
                logAddress(address, "GeocodePlaceId-Result:")
                if (editMode) {
                    editMarker.visibility = View.VISIBLE
                    editProgress.visibility = View.GONE
                    progressTxt_Locate.visibility = View.GONE
                    if (address != null && address.hasLatLng()) {
                        storedPlaces.addFavorite(address)
                    }
                } else {
                    editMarker.visibility = View.VISIBLE
                    editProgress.visibility = View.GONE
                    progressTxt_Locate.visibility = View.GONE
                    if (address != null && address.hasLatLng()) {
                        currentAddress = address
                        // Closing programmatically sends the view back to the taxi selector before
                        // the listener moves to the address.
                        executeButtonClickAction(null, SearchButtonType.HIDE, )
                        dataListener.goToLocationAddress(address)
                    } else {
                        if (DO_LOG) {
                            Log.d(TAG, "GeocodeByPlaceIdRequest.onSuccess() - address has no GPS coordinates")
                        }
                        DEBUG.toast("Address missing GPS coordinates", Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    /**
     * Fills in missing admin areas of the current address; the result is applied only while open,
     * and the region group that checkGeocodeOfCurrentAddressAndUpdateSearchButtons may have hidden
     * is shown again.
     */
    private inner class UpdateCurrentAddressRequest(private val address: LegacyBookingAddress) : ExecutableSimpleAsyncTask<LegacyBookingAddress?>() {
        
        override fun doInBackground(): LegacyBookingAddress? {
            return googleLocation!!.updateAddressWithGeocodedDataNoError(address)
        }
        
        override fun onSuccess(result: LegacyBookingAddress?) {
            if (isOpen && !destroyed && result != null) {
                currentAddress = result
                updateSearchButtons()
                regionSearchButtonGroup.visibility = View.VISIBLE
                googleLocation!!.setSearchBase(currentAddress)
            }
        }
    }

    /**
     * Posted by the debounce handler; when still open it shows progress, scrolls the list to the
     * top and starts a request under a fresh id, which makes earlier in-flight results stale.
     */
    private inner class AutoCompleteDelayedSearch(var search: String) : Runnable {
        override fun run() {
            if (destroyed) {
                return
            }
            if (isOpen) {
                editMarker.visibility = View.GONE
                progressTxt_Locate.visibility = View.GONE
                editProgress.visibility = View.VISIBLE
                listView.setSelection(0)
                ThreadPools.NETWORK.execute(AutoCompleteRequest(search, ++autocompleteID))
            }
        }
    }

    /**
     * Callbacks to the booking screen: move to a chosen address, and the open and close
     * notifications.
     */
    interface DataListener {
        fun goToLocationAddress(address: LegacyBookingAddress)
        fun onToBeOpened()
        fun onClosed()
    }

    companion object {
        private val TAG: String = "AddressSearch"
        private val DO_LOG: Boolean = DEBUG.LOG
        private val autocompleteDelay: Long = BookingConstants.ADDRESS_SEARCH_AUTO_COMPLETE_DELAY
        const val AUTO_HIDE_REGION_BUTTONS = false
        
        /**
         * Logs only when debug logging is on and the address is not null.
         */
        fun logAddressShortWithAdminArea(adr: LegacyBookingAddress?, prefix: String) {
            if (DO_LOG && adr != null) {
                Log.d(TAG, prefix + ": " + adr.toStringShort())
            }
        }
        
        /**
         * Logs each address field on its own line, or a no-address line for null.
         */
        fun logAddress(address: LegacyBookingAddress?, prefix: String) {
            if (DO_LOG || DEBUG.LOG_URLS) {
                if (address != null) {
                    Log.i(TAG, "$prefix Premises = ${address.premises}")
                    Log.i(TAG, "$prefix Thoroughfare = ${address.thoroughfare}")
                    Log.i(TAG, "$prefix SubThoroughfare = ${address.subThoroughfare}")
                    Log.i(TAG, "$prefix PostalCode = ${address.postalCode}")
                    Log.i(TAG, "$prefix Locality = ${address.locality}")
                    Log.i(TAG, "$prefix SubAdminArea = ${address.subAdminArea}")
                    Log.i(TAG, "$prefix AdminArea = ${address.adminArea}")
                } else {
                    Log.i(TAG, "$prefix No address found")
                }
            }
        }
        
        fun getFirstAddressFromList(list: List<LegacyBookingAddress>): LegacyBookingAddress? {
            return getFirstAddressFromList(list, null)
        }
        
        /**
         * Returns the first entry, or defaultValue when the list is null or empty.
         */
        fun getFirstAddressFromList(list: List<LegacyBookingAddress>?, defaultValue: LegacyBookingAddress?): LegacyBookingAddress? {
            var result: LegacyBookingAddress? = defaultValue
            if (list != null && !list.isEmpty()) {
                result = list[0]
            }
            return result
        }
    }
}
