/*
 * Drives the ride-sharing entry button on the main screen through three observable flags. doUpdate
 * works out whether the button shows and whether the no-places warning appears, onClickImage
 * toggles the expandable panel, and onClickForward opens the ride-sharing create screen. The panel
 * flag is cleared whenever the button hides and whenever the forward action proceeds, so the panel
 * is never left expanded behind a hidden button. onClickForward reads the central and address from
 * bookingContext again rather than relying on the arguments last passed to doUpdate.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain

import android.view.View

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingCreateKey
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.util.StringUtil

class OldMainRideSharingIntroButtonViewModel(private val app: ActRootLegacyComponent,
                                             private val backstackHolder: BackstackHolder = app.backstackHolder,
                                             private val bookingServer: BookingServerClient = app.bookingServerClient,
                                             private val bookingContext: BookingContext = app.bookingContext) : ViewModel {

    val oVisible = ObservableBoolean()                          // possible show button
    val oRightPanelVisible = ObservableBoolean()                // expand right panel
    val oWarnVisible = ObservableBoolean()                      // warn if central has no ridesharing places

    fun doUpdate(selectedCentral: Central?, orderStateClosed: Boolean, addressSearchOpen: Boolean, routingFailed: Boolean) {

        // All five conditions must hold. For example, a closed order state with routingFailed true
        // gives false even when the central offers ride sharing.
        val buttonVisible = orderStateClosed && !routingFailed && !addressSearchOpen && selectedCentral != null && selectedCentral.isRideSharingAvailable()

        if (buttonVisible) {
            oVisible.set(true)
            // The !! cannot throw here because buttonVisible already required a non-null central.
            val sharedRidesDetails = bookingContext.getRideSharingDetailsAtCentral(selectedCentral!!)
            // The warning shows when the central's ride-sharing details have no place codes, while
            // the button itself stays visible.
            oWarnVisible.set(sharedRidesDetails.rideSharingPlaceCodes.isEmpty())
        }
        else {
            oVisible.set(false)
            // Collapsing the panel together with the button means a later show starts with the
            // panel closed.
            oRightPanelVisible.set(false)
        }

    }

    fun onClickImage(view: View?) {
        // Clicks are ignored while the button is hidden, so the panel cannot be opened on an
        // invisible button.
        if (oVisible.get())
            oRightPanelVisible.set(!oRightPanelVisible.get())
    }

    fun onClickForward(view: View?) {

        val selectedCentral = bookingContext.getSelectedCentral()
        val selectedAddress = bookingContext.selectedAddress

        // Button visibility came from doUpdate's arguments, so the context state is checked again
        // here before navigating.
        if (selectedAddress != null && selectedCentral != null && selectedCentral.isRideSharingAvailable()) {
            oRightPanelVisible.set(false)

            // Any pending routing request is stopped before leaving the screen.
            bookingServer.stopPreviousRoutingRequest()

            backstackHolder.goTo(RideSharingCreateKey.create(selectedAddress, selectedCentral, bookingContext.getRideSharingDetailsAtCentral(selectedCentral)))
        }
        else {
            // This branch is reached when the context lacks an address or central, or when the
            // central has no ride sharing. The state is reported as a non-fatal exception that
            // includes booking details. The toast says "Missing central" whenever an address
            // exists, including the case where a central exists but lacks ride sharing.
            val tripStorage = appLegacy().activeTripStorage
            val ex = IllegalStateException("No current address or central but ridesharing selected, it should be invisible, selected adr=${StringUtil.testNull(selectedAddress)}, selected central=${StringUtil.testNull(selectedCentral)}, bookingState=${tripStorage.getFirstOrVoid().logBasicInfo()}")
            CrashlyticsWrapper.reportException(ex, false)
            ToastManager.get().toastShort(if (selectedAddress == null) "Missing address" else "Missing central")
        }

    }
}
