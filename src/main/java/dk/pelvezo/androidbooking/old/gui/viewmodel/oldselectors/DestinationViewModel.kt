/*
 * Backs the destination picker screen. The current pickup address and the initial destination are
 * read straight from the navigation key. When an address is chosen, it is pushed to the parent's
 * message queue and the screen is popped.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.keys.DestinationKey

class DestinationViewModel(private val app: ActRootLegacyComponent,
                           private val context: Context = app.appContext,
                           private val colorScheme: ColorScheme = app.colorScheme(),
                           private val messageQueue: MessageQueue = app.messageQueue,
                           private val backstackHolder: BackstackHolder = app.backstackHolder) : ViewModel {

    val oDrawableBack: ObservableField<Drawable> = ObservableField()

    /**
     * The back-button drawable is built once, at construction, from the color scheme's circle
     * buttons.
     */
    init {
        oDrawableBack.set(colorScheme.circleButtons.createCircleButtonWithBack(context))
    }

    fun getCurrentPickupLocation(key: DestinationKey) = key.currentPickupAddress

    fun getInitialDestination(key: DestinationKey) = key.address

    fun init(key: DestinationKey?) {
    }

    /**
     * The address may be null and is pushed as is. The message goes out before goBack pops this
     * screen.
     */
    fun onSelectedAddress(currentAddress: LegacyBookingAddress?) {
        messageQueue.pushMessageToParent(currentAddress)
        backstackHolder.goBack()
    }
}
