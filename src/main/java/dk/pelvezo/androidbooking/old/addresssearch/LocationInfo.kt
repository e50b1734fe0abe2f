/*
 * Switches a pickup-address panel between three states: searching, not found, and a shown address.
 * The constructor copies the binding's views into fields and starts in the searching state. init
 * must supply the callback before any show method runs, because each one ends by calling it. Each
 * show method sets all five views' visibility, so the resulting state does not depend on the
 * previous one.
 */
package dk.pelvezo.androidbooking.old.addresssearch

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.databinding.AddressPickupBinding
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.StringUtil

class LocationInfo(private val locationBinding: AddressPickupBinding) {

    var AddressLabel1: FontFitTextView
    var AddressLabel2: TextView
    var no_address_found: TextView
    var progress: ProgressBar
    var progress_text: TextView

    /**
     * Calling a show method before this throws UninitializedPropertyAccessException on the
     * lateinit callback.
     */
    fun init(updateContentDescriptionOnViewUpdated: () -> Unit) {
        this.updateContentDescriptionOnViewUpdated = updateContentDescriptionOnViewUpdated
    }
    lateinit var updateContentDescriptionOnViewUpdated: () -> Unit

    /**
     * Starts in the searching state, the same as showSearchProgress but without calling the
     * callback.
     */
    init {
        AddressLabel1 = locationBinding.locationAddressLabel1
        AddressLabel2 = locationBinding.locationAddressLabel2
        no_address_found = locationBinding.locationNoAddressFound
        progress = locationBinding.locationProgress
        progress_text = locationBinding.locationProgressText
        locationBinding.locationAddressLabel1.visibility = View.GONE
        locationBinding.locationAddressLabel2.visibility = View.GONE
        locationBinding.locationNoAddressFound.visibility = View.GONE
        locationBinding.locationProgress.visibility = View.VISIBLE
        locationBinding.locationProgressText.visibility = View.VISIBLE
    }

    fun showSearchProgress() {
        AssertThread.ui()
        AddressLabel1.visibility = View.GONE
        AddressLabel2.visibility = View.GONE
        no_address_found.visibility = View.GONE
        progress.visibility = View.VISIBLE
        progress_text.visibility = View.VISIBLE
        updateContentDescriptionOnViewUpdated()
    }

    fun showSearchError() {
        AssertThread.ui()
        progress_text.visibility = View.GONE
        progress.visibility = View.GONE
        AddressLabel1.visibility = View.GONE
        AddressLabel2.visibility = View.GONE
        no_address_found.visibility = View.VISIBLE
        updateContentDescriptionOnViewUpdated()
    }

    fun showLocation(adr: LegacyBookingAddress) {
        AssertThread.ui()
        progress_text.visibility = View.GONE
        progress.visibility = View.GONE
        no_address_found.visibility = View.GONE
        AddressLabel1.visibility = View.VISIBLE
        AddressLabel2.visibility = View.VISIBLE
        var sCompany = ""
        var act = adr.streetLine
        if (!StringUtil.isEmpty(adr.company)) {
            sCompany = act + ", "
            act = adr.company!!
        }
        AddressLabel1.setTextFitFont(act)
        var sBottom = sCompany
        // Postal code is only null-checked, so an empty code adds nothing, and a null code with a
        // city leaves a leading space.
        if (adr.postalCode != null) sBottom += adr.postalCode
        if (!StringUtil.isEmpty(adr.city)) sBottom += " " + adr.city
        AddressLabel2.text = sBottom
        // Runs after the visibility and text changes so that the owner sees the final state.
        updateContentDescriptionOnViewUpdated()
    }

}
