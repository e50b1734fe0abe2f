/*
 * Helpers that return new copies and leave the receiver unchanged.
 */
package dk.pelvezo.androidbooking.extensions

inline fun <K, V> Map<K, V>.mutate(action: (MutableMap<K, V>) -> Unit): Map<K, V> = toMutableMap().apply { action(this) }
inline fun <K, V> Map<K, V>.remove(key: K): Map<K, V> = toMutableMap().apply { this.remove(key) }

/**
 * For example, size 5 and fromIndex 2 give elements 2 to 4.
 */
fun <T> Array<T>.copyFrom(fromIndex: Int) = copyOfRange(fromIndex, size)
