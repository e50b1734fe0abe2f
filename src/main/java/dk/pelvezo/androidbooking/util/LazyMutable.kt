/*
 * Property delegate that computes its value on first read, as lazy does, but also accepts
 * assignments.
 */
package dk.pelvezo.androidbooking.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyMutable<T>(val initializer: () -> T) :  ReadWriteProperty<Any?,  T> {

    @Volatile
    private var isInitialized: Boolean = false
    private var prop: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Double-checked locking: the volatile flag is written after prop, so a thread that sees
        // it true also sees the value, and the initializer runs at most once.
        if (!isInitialized) {

            synchronized(this) {
                return if (!isInitialized) {
                    prop = initializer()
                    isInitialized = true
                    prop as T
                } else {
                    prop!!
                }
            }
        }
        return prop!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value:T) {
        synchronized(this) {
            // Setting also marks the value as initialized, so an initializer that has not run yet
            // never will.
            prop = value
            isInitialized = true
        }
    }
}
