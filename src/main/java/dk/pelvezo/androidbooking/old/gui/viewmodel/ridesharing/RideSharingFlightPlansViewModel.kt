/*
 * Drives a screen that lists flight plans, from which the user picks one to return to the previous
 * screen. init must be called with the screen key; it fills items either from the key's plans or,
 * in debug test mode, from a server request. Each row holds a callback to onClickRow, which pushes
 * the chosen plan to the parent through the message queue and then navigates back. Both click
 * handlers share the backedOut flag, so only the first back press or selection navigates.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingFlightPlansKey
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest

import java.util.Date

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Every collaborator defaults to the one held by the component, so callers normally pass only app.
 */
class RideSharingFlightPlansViewModel
(
        private val app: ActRootLegacyComponent,
        context: Context = app.appContext,
        colorScheme: ColorScheme = app.colorScheme(),
        private val messageQueue: MessageQueue = app.messageQueue,
        private val backstackHolder: BackstackHolder = app.backstackHolder,
        private val bookingServer: BookingServerClient = app.bookingServerClient,
        private val bookingContext: BookingContext = app.bookingContext
) : BaseObservable(), ViewModel  {

    // 36 is the data binding variable id used by the list entry layout
    val itemBinding: ItemBinding<RideSharingFlightPlansListItemViewModel> = ItemBinding.of<RideSharingFlightPlansListItemViewModel>(36, R.layout.ridesharing_flight_plans_list_entry)
    val items: ObservableList<RideSharingFlightPlansListItemViewModel> = ObservableArrayList()
    val oDrawableBack = ObservableField<Drawable>()
    private val isArrival = ObservableBoolean()

    // Set after the first navigation back and reset by init; while it is true, clicks are ignored.
    var backedOut: Boolean = false

    fun isArrival(): ObservableBoolean {
        return isArrival
    }

    fun init(key: RideSharingFlightPlansKey) {
        backedOut = false
        // Debug test mode ignores the key's arrival flag and plans and loads plans from the server
        // instead.
        if (DEBUG.ENABLED && key.test) {
            debugTestInitialize(bookingServer)
            return
        }
        isArrival.set(key.isFlightArrival)
        updateContent(key.flightPlans)
    }

    private fun debugTestInitialize(bookingServer: BookingServerClient) {
        val dateDto = DateAppDto.createFromDate(Date())
        // Requests plans for the day after today by adding one to the day field of today's date.
        val tomorrowDateDto = dateDto.copy(day = dateDto.day + 1)
        val flightRequest = FlightPlanRequest("SVG", true, tomorrowDateDto)
        // Throws IllegalStateException when the booking context has no server info.
        val serverInfo = checkNotNull(bookingContext.getServerInfo())
        bookingServer.getFlightPlans(serverInfo, flightRequest,
                {
                    updateContent(it.flightPlans.map { fp -> fp.toModel() })
                },
                {
                    // Errors are ignored
                })
    }

    // ----- Clicks

    fun onClickBack(view: View?) {
        // Clicks are also ignored while ClickEnable reports clicks as disabled.
        if (backedOut || !ClickEnable.isClickEnabled()) {
            if (DO_LOG) Log.d(TAG, "onClickBack() - ignored")
            return
        }
        if (DO_LOG) Log.d(TAG, "onClickBack() ")
        backstackHolder.goBack()
        backedOut = true
    }

    private fun onClickRow(flightPlan: FlightPlan) {
        if (backedOut || !ClickEnable.isClickEnabled()) {
            if (DO_LOG) Log.d(TAG, "onClickRow() - ignored")
            return
        }
        if (DO_LOG) Log.d(TAG, "onClickRow() with flightPlan = [${flightPlan.flightId}]")
        // Send result back to parent screen
        messageQueue.pushMessageToParent(flightPlan)
        backstackHolder.goBack()
        backedOut = true
    }

    // ----- Internal
    private fun updateContent(flightPlans: List<FlightPlan>) {
        // Clears first so that repeated init calls replace the rows rather than append to them.
        items.clear()
        flightPlans.forEach {
            items.add(RideSharingFlightPlansListItemViewModel(it, ::onClickRow))
        }
    }

    companion object {
        private val DO_LOG = DEBUG.LOG
        private const val TAG = "RideSharingFlightPlansV"
    }

    // Declared after the properties, so oDrawableBack already exists when this block runs, because
    // Kotlin runs initializers in declaration order.
    init {
        oDrawableBack.set(colorScheme.circleButtons.createCircleButtonWithBack(context))
    }
}
