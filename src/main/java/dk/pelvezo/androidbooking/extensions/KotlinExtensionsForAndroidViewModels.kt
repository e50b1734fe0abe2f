/*
 * Registers data-binding callbacks that forward a value to the listener only when it differs from
 * the last value forwarded. The first notification is always forwarded. Each callback object keeps
 * its own last value and first-call flag, so separate registrations filter independently.
 */
package dk.pelvezo.androidbooking.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

fun ObservableFloat.addOnChangeListener(onChangeListener: (Float) -> Unit) {
    addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
        var last: Float = 0.0f
        var isFirst = true

        override fun onPropertyChanged(observable: Observable, p: Int) {
            val newValue = (observable as ObservableFloat).get()
            // isFirst makes the first value pass even when it equals the default of last. For the
            // values 0, 0, 1, the first 0 and the 1 are forwarded, and the second 0 is skipped.
            if (isFirst || last != newValue) {
                isFirst = false
                last = newValue
                onChangeListener.invoke(newValue)
            }
        }
    })
}

fun <T> ObservableField<T>.addOnChangeListener(onChangeListener: (T?) -> Unit) {
    addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
        var last: T? = null
        var isFirst = true

        override fun onPropertyChanged(observable: Observable, p: Int) {
            // Reads from the receiver rather than the sender and compares with equals, so a new
            // object equal to the last one is not forwarded.
            val newValue: T? = get()
            if (isFirst || last != newValue) {
                isFirst = false
                last = newValue
                onChangeListener.invoke(newValue)
            }
        }
    })
}

fun ObservableBoolean.addOnChangeListener(onChangeListener: (Boolean) -> Unit) {
    addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
        var last: Boolean = false
        var isFirst = true

        override fun onPropertyChanged(sender: Observable?, p: Int) {
            // The sender is force-cast, so a null sender throws here.
            val newValue = (sender as ObservableBoolean).get()
            if (isFirst || last != newValue) {
                isFirst = false
                last = newValue
                onChangeListener.invoke(newValue)
            }
        }
    })
}
