/*
 * Routes results returned by child screens to the order view model. After navigation to the main
 * key completes, it registers itself with the message queue for that key. Each received message is
 * then dispatched by sender key id to the matching handler on orderViewModel. The class also
 * exposes the section view models for data binding.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain

import androidx.databinding.BaseObservable

import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.server.BookingServerClient

class OldMainViewModel (private val app: ActRootLegacyComponent,
                        val rideSharingIntroButtonViewModel: OldMainRideSharingIntroButtonViewModel,
                        val centralsViewModel: OldMainCentralsViewModel,
                        val orderViewModel: OldMainOrderViewModel,
                        val orderMapButtonsViewModel: OldMainOrderMapButtonsViewModel,
                        val locationInfoViewModel: OldMainLocationInfoViewModel,
                        val messageQueue: MessageQueue = app.messageQueue,
                        val backstackHolder: BackstackHolder = app.backstackHolder,
                        val bookingServer: BookingServerClient = app.bookingServerClient,
                        val bookingContext: BookingContext = app.bookingContext) :
        BaseObservable(), ViewModel, MessageQueue.Receiver {

    /**
     * Registers this object as the receiver for messages queued under the given key. Until this is
     * called, receiveMessage is not wired to that key.
     */
    fun onNavigationComplete(key: MainKey) {
        // catch pushed messages from "send-to-parent"
        messageQueue.requestMessages(key, this)
    }

    /**
     * Any other sender id is ignored. Destination and pickup-time payloads are cast to nullable
     * types and passed on as they are, for example null for a cleared pickup time. The
     * ride-sharing payload is cast to a non-null BookingStateInfo.
     */
    override fun receiveMessage(message: Any?, senderKeyId: String) {
        if (senderKeyId == "DestinationKey")
            orderViewModel.onDestinationAddressSelected(message as LegacyBookingAddress?)
        else if (senderKeyId == "PickupTimeKey")
            orderViewModel.onPickupTimeSelected(message as DateApp?)
        else if (senderKeyId == "RideSharingCreateKey") {
            orderViewModel.onRideSharingCreated(message as BookingStateInfo)
        }
    }


}
