/*
 * A RecyclerView that shows an optional empty-state view whenever its adapter has no items, and
 * that passes on only touches below the top of its first child. setAdapter moves one shared
 * observer from the old adapter to the new one, so later data changes call checkIfEmpty.
 * setTheEmptyView stores the placeholder and checks at once.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithClickPropagationAndEmptyView : RecyclerView {
    var emptyView: View? = null
    val observer: AdapterDataObserver

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun checkIfEmpty() {
        if (emptyView != null) {
            val emptyViewVisibility: Int
            // If an empty view is set, an adapter must be set too, because itemCount is read
            // through !!. Zero items shows the placeholder, and one or more hides it.
            emptyViewVisibility = if (adapter!!.itemCount > 0) {
                GONE
            } else {
                VISIBLE
            }
            emptyView!!.visibility = emptyViewVisibility
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        if (getAdapter() != null) {
            getAdapter()!!.unregisterAdapterDataObserver(observer)
        }
        super.setAdapter(adapter)
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer)
        }
    }

    fun setTheEmptyView(emptyView: View) {
        this.emptyView = emptyView
        checkIfEmpty()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val consumed: Boolean
        if (getChildCount() == 0) {
            consumed = false
        } else {
            val top = getChildAt(0).top
            // Touches at or above the first child's top are returned unconsumed, so views beneath
            // can take them. For example, with the first child's top at 120, a touch at y 80
            // returns false.
            consumed = if (top < ev.y) {
                super.dispatchTouchEvent(ev)
            } else {
                false
            }
        }
        return consumed
    }

    init {
        observer = EmptyViewAdapterDataObserver(this)
    }
}
