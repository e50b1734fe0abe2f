/*
 * Position-based writes into an ObservableList: an index equal to size appends, and a smaller
 * index replaces the item in place.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.extensions

import androidx.databinding.ObservableList

fun <T> ObservableList<T>.update(index: Int, item: T) {
    if (size == index) add(item) else set(index, item)
}

fun <DATA, VIEW_ITEM> ObservableList<VIEW_ITEM>.updateAll(list: List<DATA>, viewCreator: (DATA) -> VIEW_ITEM) {
    // Update items
    list.forEachIndexed { index, item ->
        val viewItem = viewCreator(item)
        if (size == index)
            add(viewItem)
        else
            set(index, viewItem)
    }

    // Remove excess items, if any
    while (size > list.size)
        // Trims the tail to list.size items, so an empty list empties it.
        removeLast()
}
