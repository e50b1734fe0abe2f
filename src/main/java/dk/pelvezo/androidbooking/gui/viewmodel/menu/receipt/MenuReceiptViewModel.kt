/*
 * Drives the receipt page for a finished trip. The constructor creates the address, time, info,
 * price, payment, central and map sub-view-models through the app component, then fills them from
 * the receipt. updateContent holds all receipt-derived filling and runs from both init and
 * updateTrip, so a refreshed receipt reuses the same sub-models. The date header, rating
 * permission, initial rating and central label are set only in init, from the trip given at
 * construction. Rating edits reach onRatingChanged through a listener on an ObservableFloat, and
 * taps on buttons or the map reach onClickAction as MenuReceiptButton values.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.addOnChangeListener
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.toStringTwoDigitFraction
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayDistanceKm
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoWithCentralIconViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPriceViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.map.MapOnReceiptViewModel
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.util.TimeUtil

/**
 * profileTrip defaults to receipt.profileTrip. The header, rating and central name read the
 * profileTrip parameter, while updateContent always reads receipt.profileTrip.
 */
class MenuReceiptViewModel(
	app: ViewModelComponent,
	private val receipt: FinishedTripReceipt,
	private val onRatingChanged: (Float) -> Unit,
	onClickCommonButtonAction: (MenuCommonButton) -> Unit,
	private val onClickAction: (MenuReceiptButton) -> Unit,
	resourceService: ResourceService = app.resourceService,
	profileTrip: ProfileTrip = receipt.profileTrip
) : MenuCommonViewModel(app, onClickCommonButtonAction) {

	// Glue to the order page
	val dateHeader: ObservableField<String>
	val busyViewModel: MainBusyViewModel
	val busyDeleteViewModel: MainBusyViewModel
	val mapOnReceiptViewModel: MapOnReceiptViewModel
	val addressViewModel: MainOrderCommonAddressViewModel
	val beginTimeViewModel: MainOrderCommonDateTimeViewModel
	val endTimeViewModel: MainOrderCommonDateTimeViewModel
	val bookingNumberViewModel: MainOrderCommonInfoViewModel
	val distanceViewModel: MainOrderCommonInfoViewModel
	val taxiInfoViewModel: MainOrderCommonInfoViewModel
	val driverInfoViewModel: MainOrderCommonInfoViewModel
	val priceLine1LeftViewModel: MainOrderCommonInfoViewModel
	val priceLine1RightViewModel: MainOrderCommonInfoViewModel
	val priceLine2LeftViewModel: MainOrderCommonInfoViewModel
	val priceLine2RightViewModel: MainOrderCommonInfoViewModel
	val priceLine3LeftViewModel: MainOrderCommonInfoViewModel
	val priceLine3RightViewModel: MainOrderCommonInfoViewModel
	val paymentMethodViewModel: MainOrderCommonPaymentMethodViewModel
	val centralViewModel: MainOrderCommonInfoWithCentralIconViewModel
	val oPriceViewModel: MainOrderCommonPriceViewModel
	/**
	 * Computed once in init. It is true only if the trip has no rating yet or was rated less than
	 * an hour ago, and its taximeter ended less than a week ago. For example, a trip rated 30
	 * minutes ago that ended 2 days ago gives true, but a trip that ended 8 days ago gives false
	 * whatever the rating state.
	 */
	private val isRatingChangeAllowed: ObservableBoolean
	val rating: ObservableFloat

	init {
		// The header shows the taximeter begin time, formatted with datePattern.
		dateHeader = ObservableField(resourceService.formatTimestamp(profileTrip.taximeterBeginTime, datePattern))
		busyViewModel = app.newBusyViewModelOnButton(app)
		busyDeleteViewModel = app.newBusyViewModelOnWhiteBackgroundForMenu(app)

		// A tap on the map is routed through onClick, so the same callback handles it like a
		// ShowFullscreenMap button.
		mapOnReceiptViewModel = app.newMapOnReceiptViewModel(app) { onClick(MenuReceiptButton.ShowFullscreenMap) }

		addressViewModel = app.newMainOrderCommonAddressViewModel(
			app = app,
			pickupAddress = profileTrip.booking?.pickupAddress?.toNewTripModel(),
			deliveryAddress = profileTrip.booking?.deliveryAddress?.toNewTripModel()
		)
		// Both time models start empty; updateContent fills them from the taximeter begin and end
		// times.
		beginTimeViewModel = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.BeginTime)
		endTimeViewModel = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.EndTime)
		bookingNumberViewModel = app.newMainOrderCommonInfoViewModel(app)
		distanceViewModel = app.newMainOrderCommonInfoViewModel(app)
		taxiInfoViewModel = app.newMainOrderCommonInfoViewModel(app)
		driverInfoViewModel = app.newMainOrderCommonInfoViewModel(app)

		// Six cells form three price rows of left and right pairs, filled by
		// setNonZeroPricesInModels.
		priceLine1LeftViewModel = app.newMainOrderCommonInfoViewModel(app)
		priceLine1RightViewModel = app.newMainOrderCommonInfoViewModel(app)
		priceLine2LeftViewModel = app.newMainOrderCommonInfoViewModel(app)
		priceLine2RightViewModel = app.newMainOrderCommonInfoViewModel(app)
		priceLine3LeftViewModel = app.newMainOrderCommonInfoViewModel(app)
		priceLine3RightViewModel = app.newMainOrderCommonInfoViewModel(app)

		paymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app)

		// The central model is filled at the end of init and not in updateContent, so updateTrip
		// leaves the central label as it was.
		centralViewModel = app.newMainOrderCommonInfoWithCentralIconViewModel(app)
		oPriceViewModel = app.newMainOrderCommonPriceViewModel(app, null, true)

		// Rating
		this.isRatingChangeAllowed = ObservableBoolean(
			(profileTrip.rating == null || profileTrip.rating!!.ratingDate > System.currentTimeMillis() - TimeUtil.MILLI_PR_HOUR) // Within 1 hour after rating the user may still change it.
				&&
				profileTrip.taximeterEndTime > System.currentTimeMillis() - TimeUtil.MILLI_PR_WEEK
		) // 7 days in millis.
		// The stored rating, or 0f when there is none, is set before the listener is added, so
		// this first value never reaches onRatingChanged.
		rating = ObservableFloat().apply {
			set(profileTrip.rating?.rating ?: 0f)
			addOnChangeListener { onRatingChanged(it) }
		}

		// Content is properly provided by the receipt
		updateContent(receipt)
		// (except for central name which is in the trip)
		centralViewModel.setLabelAndInfo(
			R.string.taxi_central,
			profileTrip.centralName ?: resToString(R.string.MenuReceipt_centralNameMissing),
			receipt.profileTrip.serverIdentifier,
			receipt.profileTrip.centralIdentifier
		)
	}

	fun isRatingChangeAllowed(): ObservableBoolean = isRatingChangeAllowed

	// Actions
	fun onClick(button: MenuReceiptButton) = onClickAction(button)

	/**
	 * A value of "42" becomes "#42", and null becomes an empty string.
	 */
	private fun String?.toDisplayWithHash(): String = if (this != null) "#$this" else ""

	/**
	 * Refills every receipt-derived model in place. Calling it again with another receipt
	 * overwrites the labels, times and prices in the same sub-models.
	 */
	private fun updateContent(receipt: FinishedTripReceipt) {
		val profileTrip = receipt.profileTrip

		bookingNumberViewModel.setLabelAndInfo(
			labelRes = R.string.receipt_booking_number,
			details = profileTrip.booking?.bookingNumber.toDisplayWithHash() // No # in front of a missing value
		)
		// Shows the distance text from toDisplayDistanceKm, a space, and the localized km unit.
		distanceViewModel.setLabelAndInfo(
			labelRes = R.string.drive_details_distance,
			details = profileTrip.distance.toDisplayDistanceKm() + " " + resToString(R.string.drive_total_distance_unit_km)
		)
		beginTimeViewModel.updateDateTime(profileTrip.taximeterBeginTime)
		endTimeViewModel.updateDateTime(profileTrip.taximeterEndTime)
		taxiInfoViewModel.setLabelAndInfo(
			labelRes = R.string.drive_details_cab_id,
			details = profileTrip.vehicleId.toDisplayWithHash()
		)
		driverInfoViewModel.setLabelAndInfo(
			labelRes = R.string.drive_details_driver_id,
			details = profileTrip.driverId.toDisplayWithHash()
		)

		// Five candidate prices in a fixed order. Only those above zero are packed into the cells,
		// left before right and row by row. For example, meter 100, VAT 25 and the rest 0 fill row
		// 1 and hide rows 2 and 3.
		profileTrip.paymentDetails.also { details ->
			details.currency.name.also { currency ->
				listOf(
					// 1 spot
					Price(R.string.drive_details_payment_price, details.meterAmount, currency),
					// 2 spot,
					Price(R.string.drive_details_payment_vat, details.vatAmount, currency),
					// 3 spot,
					Price(R.string.drive_details_payment_tips, details.tips, currency),
					// 4 spot,
					Price(R.string.drive_details_payment_extra, details.extra, currency),
					// 5 spot,
					Price(R.string.discount, details.discount, currency)
				)
					.setNonZeroPricesInModels(models = listOf(
						priceLine1LeftViewModel, priceLine1RightViewModel,
						priceLine2LeftViewModel, priceLine2RightViewModel,
						priceLine3LeftViewModel, priceLine3RightViewModel
					))
				// Each right cell copies its row's left-cell visibility, so a row shows or hides
				// as a whole. Left cells receive the first, third and fifth non-zero prices.
				priceLine3RightViewModel.show.set(priceLine3LeftViewModel.show.get())
				priceLine2RightViewModel.show.set(priceLine2LeftViewModel.show.get())
				priceLine1RightViewModel.show.set(priceLine1LeftViewModel.show.get())
				// The total is set from priceTotal and the selected product extras, apart from the
				// five itemized lines.
				oPriceViewModel.updateFinishedTripTotalPrice(
					details.priceTotal,
					currency,
					receipt.profileTrip.selectedProductExtras
				)
			}
		}
	}

	// Hides all models, then fills them in order with the prices above zero
	private fun List<Price>.setNonZeroPricesInModels(models: List<MainOrderCommonInfoViewModel>) {
		// Everything is hidden first so that a refresh with fewer non-zero prices does not leave
		// earlier cells visible.
		models.forEach { it.hide() }
		// Zero and negative values are both dropped. zip stops at the shorter list, so no more
		// than six prices are ever placed.
		this
			.filter { price -> price.value > 0 } // If value is 0 then dont show it.
			.zip(models)
			.forEach { (price, model) -> model.setLabelAndInfo(price.description, price.valueString) }
	}

	/**
	 * Only the updateContent parts change here; the header, rating and central label keep their
	 * values from construction.
	 */
	fun updateTrip(trip: FinishedTripReceipt) = updateContent(trip)
	// End glue

	companion object {
		const val datePattern = "d. MMMM"
	}

	/**
	 * description is a string resource id shown as the cell label.
	 */
	class Price(
		val description: Int,
		val value: Float,
		val currency: String
	) {
		/**
		 * The amount from toStringTwoDigitFraction, followed by a space and the currency name.
		 */
		val valueString get() = value.toStringTwoDigitFraction() + " " + currency
	}
}
