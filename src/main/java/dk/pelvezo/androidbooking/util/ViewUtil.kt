/*
 * Helpers for list rows, visibility and off-screen measuring. They fetch a row's view whether or
 * not it is on screen, map a boolean to VISIBLE or GONE, show a TextView while setting its text,
 * and measure a view against the stored root view size before its measured height is read.
 */
package dk.pelvezo.androidbooking.util

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.IntDef

import dk.pelvezo.androidbooking.old.application.DIMENSION

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object ViewUtil {

  /**
   * These are passed as the mode arguments of measureView: AT_MOST lets the view wrap up to the
   * root view size, while EXACTLY forces that size.
   */
  const val MEASURE_SPEC_WRAP_CONTENT = View.MeasureSpec.AT_MOST
  const val MEASURE_SPEC_MATCH_PARENT = View.MeasureSpec.EXACTLY


  fun getListRowViewByPosition(pos: Int, listView: ListView): View {

    // Only visible rows exist as child views (and they are reused); other rows are created from the adapter

    val firstPosition = listView.getFirstVisiblePosition()
    // Example: if the first visible position is 5 and there are 3 child views, the visible rows
    // are 5 to 7.
    val lastPosition = (listView.childCount + firstPosition) - 1

    return if ((pos < firstPosition) || (pos > lastPosition)) {
      // Passing null as the recycled view makes the adapter build a fresh row that is not attached
      // to the list.
      listView.adapter.getView(pos, null, listView) // Return required item as new view
    } else {
      val childIndex = pos - firstPosition // Visible position
      listView.getChildAt(childIndex) // Return required item as existing view
    }
  }


  /**
   * Never returns INVISIBLE, so a hidden view gives up its layout space.
   */
  @Visibility
  fun visible(visible: Boolean) =  if(visible) View.VISIBLE else View.GONE


  @Retention(AnnotationRetention.RUNTIME)
  @IntDef(View.VISIBLE, View.INVISIBLE, View.GONE)
  annotation class Visibility


  fun setVisible(view: View, visible: Boolean) {
    view.visibility = if(visible) View.VISIBLE else View.GONE
  }

  fun setTextAndVisible(view: TextView, textResId: Int) {
    setTextAndVisible(view, view.resources.getString(textResId))
  }
  
  fun setTextAndVisible(view: TextView, text: String?) {
    view.visibility = View.VISIBLE
    view.text = text
  }

  /*
    Usage:
    viewHeight = measureViewHeight(listView_selectedDate, MEASURE_SPEC_MATCH_PARENT, MEASURE_SPEC_WRAP_CONTENT)
   */
  fun measureViewHeight(view: View, widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
    measureView(view, widthMeasureSpec, heightMeasureSpec)
    return view.measuredHeight
  }

  /*
    After measure, get it by: view.measuredWidth/measuredHeight
   */
  fun measureView(view: View, widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // With UNSPECIFIED the size is 0 and the view picks its own size; any other mode uses the root
    // view width as the limit or the exact width.
    val widthSpec =  View.MeasureSpec.makeMeasureSpec(if(widthMeasureSpec == View.MeasureSpec.UNSPECIFIED) 0 else DIMENSION.rootView_Width, widthMeasureSpec)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(if(heightMeasureSpec == View.MeasureSpec.UNSPECIFIED) 0 else DIMENSION.rootView_Height, heightMeasureSpec)

    view.measure(widthSpec, heightSpec)
  }

}
