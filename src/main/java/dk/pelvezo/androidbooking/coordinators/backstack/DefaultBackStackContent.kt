/*
 * Keeps the back stack as an ordered list, with the top of the stack as the last element. Views
 * removed through clear, removeAt or removeLast have onDestroy called. add only appends and leaves
 * onCreate to the caller.
 */
package dk.pelvezo.androidbooking.coordinators.backstack

import dk.pelvezo.androidbooking.coordinators.main.BackStackView
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey

internal class DefaultBackStackContent<K: ScreenKey, T: BackStackView<K>>(list : List<T> = ArrayList()) : ScreenBackStackContent<K, T> {
    private val _list: MutableList<T> = list.toMutableList()
    override val list get() = _list.toList() // Returns a copy to be immutable
    val size get() = _list.size

    fun clone() = DefaultBackStackContent<K, T>(_list) // Shallow copy: the list is copied, the views themselves are shared

    fun clear() {
        _list.forEach { it.onDestroy() }
        _list.clear()
    }

    /**
     * Throws NoSuchElementException when the stack is empty, whereas top returns null in that
     * case.
     */
    fun last() = _list.last()
    /**
     * On an empty list lastIndex is -1, so this throws before any view is destroyed.
     */
    fun removeLast() = removeAt(_list.lastIndex)
    fun removeAt(idx: Int) {
        // The view is taken out of the list first and then destroyed.
        _list.removeAt(idx).onDestroy()
    }
    fun add(c : T) {
        _list.add(c)
    }

    override fun top() = _list.lastOrNull()
    /**
     * This only answers whether any entry matches the key; the index itself is discarded.
     */
    override fun contains(key: K) = _list.indexOfLast { it.screenKey == key } != -1
    override fun checkHasKey(key: K) {
        if (!contains(key)) {
            throw IllegalStateException("Unable to find $key in list ${this}")
        }
    }

    override fun toString() = _list.map{ it.screenKey }.toString()
}
