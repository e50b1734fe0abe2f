/*
 * Wraps a data-binding ObservableField so that get() returns a non-null T, and lets the same
 * object act as a Kotlin property delegate whose getValue and setValue forward to get and set.
 * addOnChangeListener turns binding callbacks into calls that happen only when the value really
 * changes.
 */
package dk.pelvezo.androidbooking.androidViewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Observable field that never holds null and can also be used as a property delegate
open class NonNullObservableField<T : Any>(value: T, vararg dependencies: Observable) : ObservableField<T>(*dependencies), ReadWriteProperty<Any?, T> {
    /**
     * Stores the first value before anything reads it, since get() throws on a null held by the
     * base field.
     */
    init {
        set(value)
    }

    final override fun get(): T {
        return (super.get())!!
    }

    final override fun set(value: T) {
        super.set(value)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        set(value)
    }

    fun addOnChangeListener(onChangeListener: (value: T) -> Unit) {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // last starts at the value seen when the listener is added. A notification whose value
            // equals last is dropped, so the listener runs only on real changes.
            var last: T = get()
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                if (last != get())
                    onChangeListener(get().apply {
                        last = this
                    })
            }
        })
    }
}
