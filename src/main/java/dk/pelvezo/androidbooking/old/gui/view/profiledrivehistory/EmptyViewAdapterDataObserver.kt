/*
 * Forwards every adapter change notification to the owning view's checkIfEmpty, so the empty
 * placeholder is shown or hidden after each change, insert, remove or move. Each override keeps
 * the base behaviour by calling super first and then rechecks the item count.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import androidx.recyclerview.widget.RecyclerView

class EmptyViewAdapterDataObserver(private val view: RecyclerViewWithClickPropagationAndEmptyView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        view.checkIfEmpty()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        view.checkIfEmpty()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        view.checkIfEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        view.checkIfEmpty()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        view.checkIfEmpty()
    }
}
