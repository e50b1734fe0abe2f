/*
 * Feeds the main screen header through data-binding observables: left navigation icon, central
 * logo or label with a selector arrow, right-side buttons, a booking counter badge and an order
 * progress bar. Booking state comes in through onCentralUpdated, which also runs once at
 * construction, or through update, which first applies the active coordinator's screen key and
 * then the central state. The private arrow type and multiple-centrals flag let onClick ignore
 * taps on the central selector when switching central isn't possible. Both onCardChanged and
 * updateBookingCounter recompute the badge, so their order doesn't change its visibility.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.header

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorSchemeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderNavigationType
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderProgressBarViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.BookingNotReadyReason
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager

class MainHeaderViewModel (
		private val app : ViewModelComponent,
		initialState: BookingManagingState,
		private val onClickAction: (MainButton)->Unit,
		private val centralLogoManager: CentralLogoManager = app.centralLogoManager
) : ColorSchemeViewModel(app) {

	enum class SelectCentralOpenCloseIcon{
		None, Open, Close
	}

	private val menuDrawable: Drawable = app.getDrawable(R.drawable.main_header_menu)
	private val backDrawable: Drawable = app.getDrawable(R.drawable.main_back_arrow)

	// Left part: Central
	val centralUrl			= ObservableField<String?>()
	val showCentralText	= ObservableBoolean(false)
	val centralLabel	= ObservableField<String?>()
	val oLeftDrawable		= ObservableField<Drawable>()
	val centralArrowIsOpen	= ObservableBoolean(false)
	val centralArrowIsVisible	= ObservableBoolean(false)

	/**
	 * Stored so onClick can still let a tap close the selector when only one central exists.
	 */
	private var centralArrowType = SelectCentralOpenCloseIcon.None
	private var multipleCentralsAvailable = false

	val menuBookingCounterValue	= ObservableInt()
	val showNoCentrals		= ObservableBoolean()
	val showMenuBookingCounter	= ObservableBoolean()

	lateinit var currentNavigationType : MainHeaderNavigationType
	val oShowLeftIconButton			= ObservableBoolean()
	val oShowNewBookingRightButton	= ObservableBoolean()
	val oShowCloseRightButton		= ObservableBoolean()
	private var currentScreenKey: MainScreenKey = MainCard.OrderStart
	private var currentBookingCounter = 0
	// -------------- Order progress bar --------------
	fun getOrderProgressBarViewModel() = orderProgressBarViewModel
	private val orderProgressBarViewModel = app.newMainOrderProgressBarViewModel(app)


	fun onClick(button: MainButton) {
		if(button == MainButton.CentralSelectorHeaderButton){
			// Lock when changing central is not available
			if(multipleCentralsAvailable || centralArrowType == SelectCentralOpenCloseIcon.Close)
				onClickAction(button)
		} else
			onClickAction(button)
	}

	/**
	 * Sits after every property initializer, so the drawables, observables and progress bar view
	 * model already exist when the header is first filled.
	 */
	init {
		onCentralUpdated(initialState)
	}


	fun update(activeCoordinator: MainScreenCoordinator, state: BookingManagingState){
		val currentCentral = state.currentCentral
		// The screen key must be stored first so that onCentralUpdated builds the header and the
		// no-centrals flag for the new screen. onCentralUpdated also recomputes the
		// multiple-centrals flag, which onCardChanged read in its old form.
		onCardChanged(activeCoordinator.screenKey, activeCoordinator.progressBarLevel, currentCentral)
		onCentralUpdated(state)
	}

	fun onCentralUpdated(state: BookingManagingState){
		val currentCentral = state.currentCentral
		val size = state.centrals.size
		multipleCentralsAvailable = size > 1

		updateCentralHeader(currentCentral)
		// While the state is updating, the no-centrals notice keeps its previous value.
		if(!state.isUpdating){
			showNoCentrals.set(state.notReadyReason == BookingNotReadyReason.NoCentralsAtAddress && currentScreenKey == MainCard.OrderStart)
		}
		updateColorScheme(state.colors)
	}

	private fun onCardChanged(screenKey: MainScreenKey, progressBarLevel: ProgressBarLevel, selectedCentral: CentralInfo?){
		currentScreenKey = screenKey
		val navigationType = screenKey.headerNavigationType
		currentNavigationType = navigationType
		// A null drawable for None hides the left button below.
		val leftDrawable = when (navigationType) {
			MainHeaderNavigationType.Menu -> menuDrawable
			MainHeaderNavigationType.Back -> backDrawable
			MainHeaderNavigationType.None -> null
		}

		updateCentralHeader(selectedCentral, screenKey)

		oShowLeftIconButton.set(leftDrawable != null)
		oLeftDrawable		.set(leftDrawable)

		oShowNewBookingRightButton	.set(screenKey.showHeaderNewBookingButton)
		oShowCloseRightButton		.set(screenKey.showHeaderCloseButton)

		// Uses the last stored counter, because the count may have arrived while another
		// navigation type was active.
		showMenuBookingCounter.set(navigationType == MainHeaderNavigationType.Menu && currentBookingCounter > 0)
		updateProgressBar(progressBarLevel)
	}

	/**
	 * Callers that don't pass a key get the last stored screen.
	 */
	private fun updateCentralHeader(selectedCentral: CentralInfo?, screenKey: MainScreenKey = currentScreenKey){
		centralUrl.set(selectedCentral?.let { centralLogoManager.getUrl(it.serverInfo, it.id) })

		// CentralSelector with a chosen central gives Close. OrderStart with more than one central
		// gives Open. Every other case gives None.
		val openCloseIcon = if (screenKey == MainHeaderScreen.CentralSelector)
			if (selectedCentral != null)
				SelectCentralOpenCloseIcon.Close
			else
				SelectCentralOpenCloseIcon.None
		else if (screenKey == MainCard.OrderStart) {
			if(multipleCentralsAvailable)
				SelectCentralOpenCloseIcon.Open
			else
				SelectCentralOpenCloseIcon.None
		} else
			SelectCentralOpenCloseIcon.None
		centralArrowType = openCloseIcon
		centralArrowIsVisible.set(openCloseIcon != SelectCentralOpenCloseIcon.None)
		// With no arrow, the open flag keeps its last value, since the arrow is hidden anyway.
		if(openCloseIcon != SelectCentralOpenCloseIcon.None)
			centralArrowIsOpen	.set(openCloseIcon == SelectCentralOpenCloseIcon.Open)

		// While the selector is open, a prompt string replaces the central's name.
		val labelText = if(openCloseIcon == SelectCentralOpenCloseIcon.Close){
			R.string.Header_chooseCentral.resToString()
		}else
			selectedCentral?.name

		centralLabel		.set(labelText)
		// Text is shown instead of the logo when the selector is open or no central is set.
		showCentralText		.set(openCloseIcon == SelectCentralOpenCloseIcon.Close || selectedCentral == null)
	}



	fun updateProgressBar(progressBarLevel: ProgressBarLevel){
		orderProgressBarViewModel.update(progressBarLevel)
	}

	/**
	 * update must have run before this, since currentNavigationType is lateinit and reading it
	 * earlier throws.
	 */
	fun updateBookingCounter(nonActiveBookings: Int) {
		currentBookingCounter = nonActiveBookings
		menuBookingCounterValue.set(nonActiveBookings)

		showMenuBookingCounter.set( currentNavigationType == MainHeaderNavigationType.Menu && nonActiveBookings > 0 )
	}

	/**
	 * Falls back to the text label; the next header update recomputes this flag and may hide the
	 * text again.
	 */
	fun onLogoLoadFailed() {
		showCentralText.set( true )
	}
}
