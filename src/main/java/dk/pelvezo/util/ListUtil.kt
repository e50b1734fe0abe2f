/*
 * Null-tolerant list helpers that return null or an empty list instead of throwing, plus builders
 * from varargs.
 */
package dk.pelvezo.util

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

object ListUtil {

    fun <T> nullToEmpty(list: List<T>?): List<T> {
        return list ?: emptyList()
    }

    /** inverse of List.indexOf  */
    fun <T> getIndex(list: List<T>?, index: Int): T? {
        // Returns null both for a null list and for an index at or past the end, so a stored null
        // element looks the same.
        return if (list != null && list.size > index) list[index] else null
    }

    fun <T> firstOrNull(list: List<T>?): T? {
        return getIndex(list, 0)
    }

    fun <T> lastOrNull(list: List<T>?): T? {
        return if (list != null && list.isNotEmpty()) list[list.size - 1] else null
    }

    fun <T> toArrayList(vararg array: T): ArrayList<T> {
        val list = ArrayList<T>()
        Collections.addAll(list, *array)
        return list
    }

    fun <T> toUnmodifiableList(vararg array: T): List<T> {
        return Arrays.asList(*array)
    }
}
