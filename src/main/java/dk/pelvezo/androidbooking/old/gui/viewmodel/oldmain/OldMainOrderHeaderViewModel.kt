/*
 * Holds the observable state that data binding shows in the order header: the background, central
 * logo, header text, reference lines and notify flags. Callers push booking data in through the
 * update methods, and each one recomputes its fields from the arguments plus strings and drawables
 * from OrderHeaderResources. The background and notify updates share the grey-background flag and
 * the notify visibility, and the divider is recomputed after either changes, so they can be called
 * in any order. The header text update clears every reference line first, so lines from an earlier
 * state do not linger.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.old.gui.old.order.OrderHeaderResources
import dk.pelvezo.androidbooking.util.AndroidUtil

/**
 *   Order header View Model - the observable fields are data-bound to the header views.
 */
class OldMainOrderHeaderViewModel(
	private val app : ActRootLegacyComponent,
	headerResources : OrderHeaderResources
)
	: ViewModel
{
	private val res : Resources = headerResources.resources
	private val hRes : OrderHeaderResources = headerResources
	// Set only by updateBackground and read by updateNotifyDivider, so the divider follows the
	// most recently chosen background.
	private var isGreyBackground : Boolean = false

	var centralLogoUrl = ObservableField<String>()
	var background = ObservableField<Drawable>()
	var headerText = ObservableField<String>()
	var oRefLine1LeftRsrOrder = ObservableField<String>()
	var oRefLine1RightBooking = ObservableField<String>()
	var oRefLine2Center = ObservableField<String>()
	var oRefLine2LeftBooking = ObservableField<String>()
	var oRefLine2RightTaxi = ObservableField<String>()
	var headerAllCaps = ObservableBoolean()
	var isRideSharingRequestState = ObservableBoolean()
	var isNotifyVisible = ObservableBoolean()
	var isNotifyDividerVisible = ObservableBoolean()

	fun setBackground(background : Drawable?)
	{
		this.background.set(background)
	}

	fun setCentralLogo(url : String?)
	{
		this.centralLogoUrl.set(url)
	}

	fun updateBackground(fixedPriceAvailable : Boolean, orderState : Int)
	{
		// With a fixed price, orderState 3 gives grey and orderState 4 gives white; without a
		// fixed price the header is always white.
		isGreyBackground = (fixedPriceAvailable && orderState<4)

		background.set(
			when {
				isGreyBackground -> hRes.drawableOrderHeaderGrey
				else -> hRes.drawableOrderHeaderWhite
			}
		)
		updateNotifyDivider()
	}

	private fun updateNotifyDivider()
	{
		// The divider appears only on a white header with no notify message, so a grey background
		// hides it whatever the message state.
		isNotifyDividerVisible.set(!isGreyBackground && !isNotifyVisible.get())
	}

	fun updateNotifyLine(bookingStateInfo : BookingStateInfo, notifyMessageShown : Boolean)
	{
		isNotifyVisible.set(notifyMessageShown)
		// booking state -1 marks a ride sharing request
		isRideSharingRequestState.set(bookingStateInfo.bookingState==BookingStateInfo.RIDE_SHARING_REQUEST)
		updateNotifyDivider()
	}

	private fun format(id : Int, content : String) : String
	{
		// Inserts the content into the string resource id, using AndroidUtil's native format type.
		return AndroidUtil.getFormattedString(res, AndroidUtil.FormatType.NATIVE, id, content)
	}

	fun updateHeaderText(
		fixedPriceAvailable : Boolean,
		orderState : Int,
		bookingInfoBuilder : BookingInfoBuilder,
		priceOffer : PriceOfferInfo?,
		stateInfo : BookingStateInfo
	)
	{
		// Clear all five reference lines so that only the ones set below for the current state
		// remain visible.
		oRefLine1LeftRsrOrder.set(null)
		oRefLine1RightBooking.set(null)
		oRefLine2Center.set(null)
		oRefLine2LeftBooking.set(null)
		oRefLine2RightTaxi.set(null)

		val isRideSharing = stateInfo.isRideSharing()
		val isBookingInProgress = stateInfo.isBookingInProgress()
		val isTaxiBooked = stateInfo.taxiID!=null

		if (isRideSharing) (
			if (isBookingInProgress) oRefLine1LeftRsrOrder else oRefLine2Center
		).set(format(R.string.ridesharing_request_reference,""+stateInfo.getRideSharingId()))

		if (isBookingInProgress)
		{
			val field1 = when {
				isTaxiBooked -> oRefLine2LeftBooking
				isRideSharing -> oRefLine1RightBooking
				else -> oRefLine2Center
			}

			val messageId1 = when {
				isRideSharing -> R.string.ridesharing_request_booking_reference2
				else -> R.string.booking_reference
			}

			// A missing booking number is formatted as an empty string, so the line is still
			// shown.
			field1.set(format(messageId1, stateInfo.bookingNumber?:""))
		}

		// A missing taxi ID cannot reach this point, because isTaxiBooked already requires it to
		// be non-null.
		if (isTaxiBooked) oRefLine2RightTaxi.set(format(R.string.taxi,stateInfo.taxiID?:""))

		// The first matching branch wins, so the two ride sharing checks for orderState 4 take
		// precedence over the price offer branch.
		when {
			fixedPriceAvailable && orderState == 1 -> {
				headerAllCaps.set(false)
				headerText.set(when {
					// Unless both a destination and a price offer are present, the header asks the
					// user to choose a destination.
					bookingInfoBuilder.bookingDestinationAddressB != null && priceOffer != null -> {
						hRes.getOrderHeaderTextStateConfirm(priceOffer.isPriceTypeMax)
					}
					else -> {
						hRes.orderHeaderTextStateConfirmChooseDestination
					}
				})
			}

			orderState==4 && stateInfo.isRideSharingRequestWithoutBooking() -> {
				headerAllCaps.set(false)
				headerText.set(hRes.getOrderHeaderTextRideSharingRequestNoBooking(stateInfo))
			}

			orderState==4 && stateInfo.isRideSharingRequestWithBooking() -> {
				headerAllCaps.set(false)
				headerText.set(hRes.getOrderHeaderTextRideSharingRequestWithBooking())
			}

			fixedPriceAvailable && orderState==4 && bookingInfoBuilder.hasPriceOffer() -> {
				headerAllCaps.set(false)
				headerText.set(when {
					stateInfo.bookingState==BookingStateInfo.RIDE_SHARING_REQUEST ->
						hRes.orderHeaderTextStateRideSharingRequest
					else -> hRes.getOrderHeaderTextStateBooked(priceOffer!!.isPriceTypeMax)
				}
				)
			}

			else -> {
				headerAllCaps.set(true)
				// The fallback text is indexed directly by orderState, so orderState must be a
				// valid index into that array.
				headerText.set(hRes.orderHeaderTextPrStateNoPrice[orderState])
			}
		}
	}
}
