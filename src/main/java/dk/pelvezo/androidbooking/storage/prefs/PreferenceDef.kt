/*
 * Typed preference definitions that read, write and remove values through the shared default
 * PreferenceManager, each with its own default value. Parent definitions that are not settable are
 * used through sub.
 */
package dk.pelvezo.androidbooking.storage.prefs

import kotlin.reflect.KClass
import kotlin.reflect.cast

class PreferenceDef<T: Any>(name: String, private val valueClass: KClass<T>, private var defaultValue: T, isSettable: Boolean) :
    NamedPreferenceDef(name, isSettable) {

    fun setDefault(defaultValue: T): PreferenceDef<*> {
        this.defaultValue = defaultValue
        return this
    }

    /**
     * The child is always settable and keeps the default current at this call. For example,
     * drvBmCchAge with sub(7) becomes "drvBmCchAge#7".
     */
    fun sub(postfix: String): PreferenceDef<T> {
        return PreferenceDef(name + "#" + postfix, valueClass, defaultValue, true)
    }

    fun sub(postfix: Long): PreferenceDef<T> {
        return this.sub("" + postfix)
    }

    fun defaultValue(): T {
        return defaultValue
    }

    fun get(): T {
        // The stored value, or the default when none is stored, goes through cast, which throws
        // ClassCastException if the value is not an instance of valueClass.
        return valueClass.cast(PreferenceHolder.INSTANCE.default[name(), defaultValue])
    }

    fun set(value: T) {
        // Writing the default removes the key instead of storing it, so isDefined then reports
        // false.
        if (value == defaultValue)
            clear()
        else
            PreferenceHolder.INSTANCE.default[name()] = value
    }

    fun append(postfix: String, separator: String) {
        if (valueClass != String::class)
            throw IllegalStateException("Only usable on Strings")
        val str = get() as String
        // This writes directly, skipping the default check in set. For example, "a" with postfix
        // "b" and separator "," becomes "a,b".
        val newStr = if (str.isEmpty()) postfix else str + separator + postfix
        PreferenceHolder.INSTANCE.default[name()] = newStr
    }

    companion object {

        /**
         * Definitions created here are not settable and must be reached through sub.
         */
        fun <T: Any> create(name: String, valueClass: KClass<T>, defaultValue: T): PreferenceDef<T> {
            return PreferenceDef(name, valueClass, defaultValue, false)
        }

        fun createInteger(name: String, isSettable: Boolean): PreferenceDef<Int> {
            return PreferenceDef(name, Int::class, 0, isSettable)
        }

        fun createLong(name: String, isSettable: Boolean): PreferenceDef<Long> {
            return PreferenceDef(name, Long::class, 0L, isSettable)
        }

        fun createString(name: String, isSettable: Boolean): PreferenceDef<String> {
            return PreferenceDef(name, String::class, "", isSettable)
        }
    }
}
