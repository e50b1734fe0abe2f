/*
 * Backs the pickup-time picker. init copies the key's time and derives whether "now" is selected,
 * and a null time stands for "now". The two check-mark drawables follow that flag through data
 * binding. onDateSelected pushes the current pickupTime to the parent and then goes back.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldselectors

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.application.MessageQueue
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.keys.PickupTimeKey

class PickupTimeViewModel(private val app: ActRootLegacyComponent,
                          private val context: Context = app.appContext,
                          private val colorScheme: ColorScheme = app.colorScheme(),
                          private val messageQueue: MessageQueue = app.messageQueue,
                          private val backstackHolder: BackstackHolder = app.backstackHolder) : BaseObservable(), ViewModel {

    /**
     * The getter is exposed to Java as pickupTime(). Assigning pickupTime does not notify
     * bindings; only isNowSelected does.
     */
    @get:JvmName("pickupTime")
    var pickupTime: DateApp? = null
    var isNowSelected: Boolean = true
        set(value) {
            field = value
            // notifyChange refreshes every binding, so both check-mark getters are read again
            // after each assignment.
            notifyChange()
        }

    val oDrawableBack: ObservableField<Drawable> = ObservableField()

    init {
        oDrawableBack.set(colorScheme.circleButtons.createCircleButtonWithBack(context))
    }

    fun init(key: PickupTimeKey) {
        pickupTime = key.dateApp
        // For example, a key with a null dateApp gives isNowSelected true, which shows the "now"
        // check mark as selected.
        isNowSelected = (pickupTime == null)
    }

    fun onDateSelected() {
        messageQueue.pushMessageToParent(pickupTime)
        backstackHolder.goBack()
    }

    /**
     * A new drawable is created on every call from the color scheme's checkmark asset.
     */
    private fun getCheckMarkDrawable(isSelected: Boolean) = colorScheme.getCheckmarkCircleAsset(isSelected).createDrawable(context)

    @Bindable
    fun getCheckMarkDrawableNow() = getCheckMarkDrawable(isNowSelected)

    /**
     * The "now" and "later" getters receive opposite flags, so exactly one of them is drawn as
     * selected.
     */
    @Bindable
    fun getCheckMarkDrawableLater() = getCheckMarkDrawable(!isNowSelected)
}
