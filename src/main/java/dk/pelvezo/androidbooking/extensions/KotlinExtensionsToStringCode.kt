/*
 * Renders nullable values as Kotlin source literals; null becomes the text null.
 */
package dk.pelvezo.androidbooking.extensions

fun CharSequence?.toStringCode() = this?.run { "\"$this\"" } ?: "null"

fun Int?.toStringCode() = toString()
fun Long?.toStringCode() = toString()
/**
 * A value of 1.5 gives "1.5f".
 */
fun Float?.toStringCode() = this?.run { "${toString()}f" } ?: "null"
fun Boolean?.toStringCode() = toString()
