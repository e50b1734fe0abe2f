/*
 * Null-tolerant string helpers; case changes use Locale.US so results do not vary with the device
 * locale, and OTT filtering delegates to StringUtilOtt.
 */
package dk.pelvezo.androidbooking.extensions

import dk.pelvezo.util.StringUtilOtt
import java.util.Locale

fun CharSequence?.isNotNullOrEmpty() = !(this == null || isEmpty())

/**
 * Wraps in single quotes; null gives the unquoted text null.
 */
fun String?.toQuoted(): String = this?.run { "'" + this + "'" } ?: "null"

/**
 * Returns null if this string is null or empty.
 */
fun String?.emptyToNull(): String? = this?.run { takeIf { isNotEmpty() } }

@Deprecated("use toNonNull", ReplaceWith(".toNonNull()"))
fun String?.nullToEmpty(): String = toNonNull()

fun String.toUpperCaseLatin(): String = this.uppercase(Locale.US)
fun String.toLowerCaseLatin() = this.lowercase(Locale.US)

fun CharSequence.filterOttTypeAn() = StringUtilOtt.filterTypeAN(this)
fun String.filterOttTypeAn() = StringUtilOtt.filterTypeAN(this)
fun String?.toNonNull() = orEmpty()
