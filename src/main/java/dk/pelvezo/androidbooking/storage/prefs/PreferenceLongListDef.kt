/*
 * Stores a list of longs as one comma-joined string under a preference key. Each access reads or
 * writes it through a String PreferenceDef that basePref builds on every call. Every read splits
 * and parses the whole string, and every change rewrites it, so the unique-append and remove
 * methods are get, modify and set sequences run under the instance lock. A parent made with
 * createParent holds no value itself and throws on access. Its sub method derives child keys, and
 * SUBS caches the children so each key maps to one instance and therefore one lock.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.text.TextUtils
import java.util.concurrent.ConcurrentHashMap

class PreferenceLongListDef private constructor(
    name: String,
    isSettable: Boolean)
    : NamedPreferenceDef(name, isSettable) {

    @Synchronized
    fun set(list: List<Long>) {
        // Joins the values in order with no trailing separator, e.g. [3, 7] becomes "3,7" and an
        // empty list becomes an empty string.
        val buf = StringBuffer()
        val size = list.size
        for (i in 0 until size) {
            if (i > 0)
                buf.append(SEPARATOR)
            buf.append(list[i])
        }

        basePref().set(buf.toString())
    }

    @Synchronized
    fun get(): MutableList<Long> {
        // An empty stored string splits into no elements and gives an empty list; any element that
        // is not a number makes toLong throw NumberFormatException.
        val split = TextUtils.split(basePref().get(), SEPARATOR)
        val result = ArrayList<Long>()
        for (s in split) {
            result.add(s.toLong())
        }

        return result
    }

    @Synchronized
    fun getFirstN(count: Int): List<Long> {
        val split = TextUtils.split(basePref().get(), SEPARATOR)
        val result = ArrayList<Long>()
        // A count of zero or less gives an empty list, and a count above the stored size returns
        // every element.
        for (i in 0 until minOf(split.size, count)) {
            result.add(split[i].toLong())
        }

        return result
    }

    @Synchronized
    fun append(value: Long) {
        val oldVal = basePref().get()!!
        // Adds without checking for duplicates, e.g. "3,7" plus 5 gives "3,7,5", and an empty
        // value plus 5 gives "5".
        val newVal = if (!oldVal.isEmpty())
            oldVal + SEPARATOR + value
        else
            "" + value

        basePref().set(newVal)
    }

    @Synchronized
    fun appendUnique(value: Long) : Boolean {
        val list = get()
        if (!list.contains(value)) {
            list.add(value)
            set(list)
            return true
        }

        return false
    }

    @Synchronized
    fun appendUnique(others: List<Long>) : Boolean {
        val proposals = get()
        var appended = false
        // Because proposals grows inside the loop, a value repeated within others is added only
        // once.
        for (niceToHave in others) {
            if (!proposals.contains(niceToHave)) {
                proposals.add(niceToHave)
                appended = true
            }
        }

        if (appended)
            set(proposals)

        return appended
    }

    @Synchronized
    fun removeAll(others: List<Long>): Boolean {
        val proposals = get()
        val numProposals = proposals.size
        // Removes every occurrence of each given value, so the size comparison shows whether
        // anything matched.
        proposals.removeAll(others)
        val changed = proposals.size != numProposals
        if (changed)
            set(proposals)

        return changed
    }

    @Synchronized
    fun remove(value:Long) : Boolean {
        val list = get()
        // Removes only the first occurrence of value.
        val changed = list.remove(value)
        if (changed)
            set(list)

        return changed
    }

    private fun basePref(): PreferenceDef<String> {
        if (!isSettable)
            throw IllegalStateException("This pref is only meant to be used together with a postfix, " +
                    "did you forget to apply postfix? Otherwise create preference as non-parent")
        return PreferenceDef(name, String::class, "", isSettable = true)
    }

    fun sub(postfix: String): PreferenceLongListDef {
        // The key is the parent name, '#', then the postfix, e.g. "fav" with 42 gives "fav#42";
        // calling sub on a child nests the key further.
        val key = name + "#" + postfix
        return SUBS.getOrPut(key) { PreferenceLongListDef(key, true) }
    }

    fun sub(postfix: Long): PreferenceLongListDef {
        return sub("" + postfix)
    }

    companion object {
        const val SEPARATOR = ","

        private val SUBS = ConcurrentHashMap<String, PreferenceLongListDef>()

        fun create(name: String) = PreferenceLongListDef(name, true)
        fun createParent(name: String) = PreferenceLongListDef(name, false)
    }
}
