/*
 * Turns a ListView into a snapping picker whose selected index is firstVisibleItem, kept within
 * minItem..maxItem. Touch scrolls, item clicks and the setters update that index, then either jump
 * to it or post fitScroll 100 ms later, which smooth-scrolls that row to the top. While a snap is
 * pending, fitScroll_running makes the scroll listener ignore state changes. doCallBack reports
 * the index to itemChanged only when it differs from lastItem.
 */
package dk.pelvezo.androidbooking.old.gui.old.picker

import android.content.Context
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import dk.pelvezo.androidbooking.R

class Picker(context: Context, private val list: ListView, items: List<String>) : AbsListView.OnScrollListener {
    private val adapter = PickerAdapter(context, R.layout.picker_item, R.id.TextView, items)
    private var minItem = 0
    private var maxItem = 10000
    private var firstVisibleItem = 0
    /**
     * Becomes true once the user drags, and only then does an idle state take the index from the
     * list instead of keeping the one set in code.
     */
    private var touch_scroll = false
    private var fitScroll_running = false
    /**
     * Holding -1 means the next doCallBack fires for any non-negative index.
     */
    private var lastItem = -1

    var itemChanged: ItemChangedCallback? = null

    fun setEnabled(enabled: Boolean) {
        list.isEnabled = enabled
        list.alpha = if (enabled) 1.0f else 0.25f
    }

    private fun doCallBack() {
        if (itemChanged == null) {
            return
        }
        if (lastItem != firstVisibleItem) {
            lastItem = firstVisibleItem
            itemChanged!!.newItem(lastItem)
        }
    }

    private val fitScroll = object : Runnable {
        override fun run() {
            fitScroll_running = false
            scrollToItem()
        }
    }

    private fun scrollToItem() {
        doCallBack()
        list.smoothScrollToPositionFromTop(firstVisibleItem, 0, 80)
    }

    /**
     * Resetting lastItem forces a callback even for an unchanged index; with scroll true, the
     * extra doCallBack after scrollToItem is then suppressed by the lastItem check.
     */
    fun setSelectedItem(item: Int, scroll: Boolean) {
        lastItem = -1
        firstVisibleItem = item
        touch_scroll = false
        if (scroll) {
            scrollToItem()
        } else {
            list.setSelectionFromTop(item, 0)
        }
        doCallBack()
    }

    /**
     * The selection moves only when it falls outside the new range, and it snaps to the nearest
     * bound.
     */
    fun setMinMax(minItem: Int, maxItem: Int) {
        this.minItem = minItem
        this.maxItem = maxItem
        if (firstVisibleItem < minItem) {
            touch_scroll = false
            firstVisibleItem = minItem
            scrollToItem()
        } else if (firstVisibleItem > maxItem) {
            touch_scroll = false
            firstVisibleItem = maxItem
            scrollToItem()
        }
    }

    var itemClick: AdapterView.OnItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, arg3: Long) {
            var item = index
            // Positions 0 and 1 are ignored and the rest shift down by two, so tapping position 5
            // selects item 3 if it lies within the range.
            if (item > 1) {
                item -= 2
                if (item in minItem..maxItem) {
                    touch_scroll = false
                    firstVisibleItem = item
                    fitScroll_running = true
                    list.postDelayed(fitScroll, 100)
                }
            }
        }
    }

    init {
        list.adapter = adapter
        list.setOnScrollListener(this)
        list.onItemClickListener = itemClick
    }

    fun newData() {
        list.invalidateViews()
    }

    fun setItemChangedCallback(callback: ItemChangedCallback?) {
        itemChanged = callback
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            touch_scroll = true
        }
        if (fitScroll_running) return
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            var item = view.firstVisiblePosition
            if (touch_scroll) firstVisibleItem = item
            val view = view.getChildAt(0)
            if (view != null) {
                val offset = view.bottom
                val height = view.height
                // A top row of height 100 with bottom 40 is more than half scrolled off, so the
                // selection advances to the next row.
                if (touch_scroll && offset < height / 2) {
                    firstVisibleItem++
                }
                item = firstVisibleItem
                if (item < minItem) {
                    firstVisibleItem = minItem
                } else if (item > maxItem) {
                    firstVisibleItem = maxItem
                }

                // The snap is deferred 100 ms and flagged so that the scroll it triggers does not
                // re-enter this handling.
                fitScroll_running = true
                list.postDelayed(fitScroll, 100)
            }
            doCallBack()
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
