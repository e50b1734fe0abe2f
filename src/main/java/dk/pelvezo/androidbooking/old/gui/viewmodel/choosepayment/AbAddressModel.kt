/*
 * Presents the pickup and destination of a BookingInfo as bindable text, accessibility
 * descriptions and a text color. Each getter recomputes its value from bookingInfo when read. Only
 * the two accessibility prefixes are loaded once, at construction. Reading destAddressColor also
 * overwrites the shared COLORS text-color fields.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.choosepayment

import android.content.Context
import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.util.AndroidUtil

class AbAddressModel(
        private val context: Context,
        private val bookingInfo: BookingInfo,
        private val useCompletelyBlack: Boolean
) : BaseObservable() {
    private val sDestination: String
    private val sPickupLocation: String

    /**
     * The prefixes are joined directly to the address text in the content-description getters, and
     * no separator is added between them.
     */
    init {
        sDestination = context.getString(R.string.accessibility_the_selected_destination_is)
        sPickupLocation = context.getString(R.string.accessibility_the_selected_pickup_place_is)
    }

    // Pickup
    @get:Bindable val srcAddress: String
        get() = bookingInfo.bookingDepartureAddressA.companyOrStreetLineWithPostalCity

    @get:Bindable val srcAddressContentDescription: String
        get() = sPickupLocation + srcAddress

    // Destination
    @get:Bindable val destAddress: String
        get() {
            // If either the address or its formatted line is null, the getter falls back to the
            // placeholder "no destination" string.
            val address = bookingInfo.bookingDestinationAddressBNonOptional
            if (address != null) {
                val line = address.companyOrStreetLineWithPostalCity
                if (line != null) {
                    return line
                }
            }
            return context.getString(R.string.choose_payment_no_destination)
        }

    @get:Bindable val destAddressContentDescription: String
        get() = sDestination + destAddress

    @get:Bindable val destAddressColor: Int
        get() {
            // The color is chosen from bookingDestinationAddressB, which is null-checked here:
            // dark when it is set, light grey when it is null.
            val destB = bookingInfo.bookingDestinationAddressB
            // Every read reassigns these shared COLORS fields, so any other code that reads them
            // sees the values from the most recent call.
            COLORS.textColorLightGrey = AndroidUtil.getColor(context, R.color.bnr_drivelist_lightgrey_text)
            // When useCompletelyBlack is true, pure black replaces the dark grey resource.
            COLORS.textColorDarkGrey = (if (useCompletelyBlack) Color.BLACK else AndroidUtil.getColor(context, R.color.bnr_drivelist_darkgrey_text))
            return if (destB != null) COLORS.textColorDarkGrey else COLORS.textColorLightGrey
        }
}
