/*
 * Stateless extension helpers for string slicing, list snapshots, Boolean side-effect chaining,
 * time arithmetic on epoch milliseconds and Date, and null-guarded calls of two to five arguments;
 * only stringResource reaches app-wide state, through app().
 */
package dk.pelvezo.androidbooking.extensions

import android.content.res.Resources
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.util.TimeUtil
import java.util.Calendar
import java.util.Date

/**
 * endRelative counts characters dropped from the end: "abcdef".substringRelativeToEnd(1, 2) takes
 * subSequence(1, 4), giving "bcd".
 */
fun CharSequence.substringRelativeToEnd(start: Int, endRelative: Int) = subSequence(start, length - endRelative).toString()

fun List<*>.joinToStringWithComma() = joinToString(",")
fun List<*>.toStringCode() = "listOf(${joinToStringWithComma()})"

/**
 * Iterates and clears list automatically
 */
fun <T> MutableList<T>.iterateAndClear(action: (T) -> Unit) {
    // Loops over a copy taken before clearing, so action may add to this list without disturbing
    // the loop; anything it adds stays for a later call.
    toList()
        .run { clear(); this }
        .forEach(action)
}

/**
 * Returns a new list where every element matching block becomes newValue; this list is left as is.
 */
fun <T> List<T>.replace(newValue: T, block: (T) -> Boolean) = map { if (block(it)) newValue else it }

/**
 * Yields null both when false and when action itself returns null.
 */
inline fun <T> Boolean.whenTrue(action: () -> T?): T? = if (this) action() else null

fun Boolean.alsoWhenTrue(action: () -> Unit): Boolean {
    if (this) action()

    return this
}

fun Boolean.alsoWhenFalse(action: () -> Unit): Boolean {
    if (!this) action()

    return this
}

fun Int.stringResource(resources: Resources = app().resources): String = resources.getString(this)

/**
 * Both compare against the current clock in milliseconds: with stamp = now - 10000 and duration
 * 5000, isOlderThan is true; at exact equality both are false.
 */
fun Long.isOlderThan(duration: Long) = (this + duration) < System.currentTimeMillis()
fun Long.isMoreRecentThan(duration: Long) = (this + duration) > System.currentTimeMillis()

fun Date.formatted(format: String): String = TimeUtil.formatter(format).format(this)
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
/**
 * Uses the default Calendar, so a negative count moves the date backwards.
 */
fun Date.plusMinutes(minutes: Int): Date = toCalendar().run { add(Calendar.MINUTE, minutes); time }
fun Date.plusSeconds(seconds: Int): Date = toCalendar().run { add(Calendar.SECOND, seconds); time }
fun Date.coerceNoEarlierThan(minDate: Date): Date =
    if (this.before(minDate)) {
        minDate
    } else {
        this
    }


/**
 * f runs only when every argument is non-null; the overloads below extend this to five arguments.
 */
fun <R, A, B> withNoNulls(
    first: A?,
    second: B?,
    f: (A, B) -> R,
): R? = when {
    first != null && second != null -> f(first, second)
    else -> null
}

fun <R, A, B, C> withNoNulls(
    first: A?,
    second: B?,
    third: C?,
    f: (A, B, C) -> R,
): R? = when {
    first != null && second != null && third != null -> f(first, second, third)
    else -> null
}

fun <R, A, B, C, D> withNoNulls(
    first: A?,
    second: B?,
    third: C?,
    fourth: D?,
    f: (A, B, C, D) -> R,
): R? = when {
    first != null && second != null && third != null && fourth != null -> f(first, second, third, fourth)
    else -> null
}

fun <R, A, B, C, D, G> withNoNulls(
    first: A?,
    second: B?,
    third: C?,
    fourth: D?,
    fith: G?,
    f: (A, B, C, D, G) -> R,
): R? = when {
    first != null && second != null && third != null && fourth != null && fith != null -> f(
        first,
        second,
        third,
        fourth,
        fith
    )
    else -> null
}

/**
 * Enforce exhaustive when blocks
 */
fun Any?.whenBlockEnforceAllBranches() = Unit


@Deprecated("Remember any", ReplaceWith("any"))
inline infix fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
    if (this is Collection) return any(predicate)
    for (element in this) if (predicate(element)) return true
    return false
}
