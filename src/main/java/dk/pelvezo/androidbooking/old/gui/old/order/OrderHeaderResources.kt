/*
 * Holds the order header's texts and drawables, loaded once when the object is built. The property
 * initializers run in declaration order before the init block, so none of them can use
 * `resources`. Only the methods below read it. Most getters pick between two of these ready
 * strings by a price flag. The ride-sharing texts are instead formatted or read from `resources`
 * on each call.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToDrawable
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.util.AndroidUtil

/*
  Preloaded texts and drawables for the order header.
  The resources are taken from the given orderView.
 */
class OrderHeaderResources(orderView: View) {
    val drawableOrderHeaderGrey = resToDrawable(R.drawable.order_header_background_grey_with_border)
    val drawableOrderHeaderWhite = resToDrawable(R.drawable.order_header_background_white_drawable)

    val orderHeaderTextStateConfirmChooseDestination
            = resToString(R.string.order_header_text_confirm_max_price_choose_destination)
    val orderHeaderTextStateConfirmMaxPriceWithDestination
            = resToString(R.string.order_header_text_confirm_max_price_order_with_destination)
    val orderHeaderTextStateConfirmFixedPriceWithDestination
            = resToString(R.string.order_header_text_confirm_fixed_price_order_with_destination)

    val orderHeaderTextStateBookedWithMaxPrice
            = resToString(R.string.order_header_text_confirm_max_price_booked)
    val orderHeaderTextStateBookedWithFixedPrice
            = resToString(R.string.order_header_text_confirm_fixed_price_booked)
    val orderHeaderTextStateRideSharingRequest
            = resToString(R.string.order_header_text_array_idx_ride_sharing_request)
    /**
     * Assigned in init from the given view. The ride-sharing methods read their strings from it at
     * call time rather than from a preloaded field.
     */
    val resources: Resources

    /**
     * Built from six string ids in the order idx_1 to idx_6, so a caller indexing the list gets
     * them in that order. Being a var, it can be replaced after construction.
     */
    var orderHeaderTextPrStateNoPrice: List<String> = AndroidUtil.getStringArrayFromStrings(
            R.string.order_header_text_array_idx_1,
            R.string.order_header_text_array_idx_2,
            R.string.order_header_text_array_idx_3,
            R.string.order_header_text_array_idx_4,
            R.string.order_header_text_array_idx_5,
            R.string.order_header_text_array_idx_6)

    init {
        resources = orderView.resources
    }

    /**
     * True selects the max-price booked text and false the fixed-price one.
     */
    fun getOrderHeaderTextStateBooked(isMaxPrice: Boolean): String {
        return if (isMaxPrice)
            orderHeaderTextStateBookedWithMaxPrice
        else
            orderHeaderTextStateBookedWithFixedPrice

    }

    // Cancel-before time in minutes
    private fun getCancelBeforeTime(stateInfo: BookingStateInfo): Int? = stateInfo.rideSharingCancelBeforeTime?.let { it / 60 }

    /**
     * The cancel-before value, or "?" when the state info has none, is passed as the format
     * argument. For example, 150 fills in "2" and null fills in "?".
     */
    fun getOrderHeaderTextRideSharingRequestNoBooking(stateInfo: BookingStateInfo): String {
        return AndroidUtil.getFormattedString(
            resources,
            R.string.order_header_text_booking_ride_sharing_cancel_before,
            numberOrFallback(getCancelBeforeTime(stateInfo), fallback = "?"))
    }

    /**
     * Turns 5 into "5" and null into the fallback. Zero is a number here, so it gives "0", not the
     * fallback.
     */
    private fun numberOrFallback(number: Int?, fallback: String) = number?.toString() ?: fallback

    fun getOrderHeaderTextRideSharingRequestWithBooking(): String {
        return resources.getString(R.string.order_header_text_booking_ride_sharing_booking_created)
    }

    /**
     * Both branches return a with-destination text. The choose-destination string is never picked
     * here.
     */
    fun getOrderHeaderTextStateConfirm(isMaxPrice: Boolean): String {
        return if (isMaxPrice)
            orderHeaderTextStateConfirmMaxPriceWithDestination
        else
            orderHeaderTextStateConfirmFixedPriceWithDestination
    }
}
