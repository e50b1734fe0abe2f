/*
 * Base for named preferences. It registers its name for duplicate checks on construction, and
 * name() refuses definitions that are not settable, so isDefined and clear refuse them too.
 */
package dk.pelvezo.androidbooking.storage.prefs

open class NamedPreferenceDef(var name: String, var isSettable: Boolean) {
    init {
        BookingPrefs.testAddNameUsage(name)
    }

    fun name(): String {
        if (!isSettable) throw IllegalStateException("This pref is only meant to be used together with a postfix, did you forget to apply postfix? Otherwise create preference as non-parent")
        return name
    }

    fun isDefined(): Boolean {
        return PreferenceHolder.INSTANCE.default.isDefined(name())
    }

    fun clear() {
        PreferenceHolder.INSTANCE.default.remove(name())
    }

}
