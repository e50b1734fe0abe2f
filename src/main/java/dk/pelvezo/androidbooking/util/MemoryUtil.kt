/*
 * Walks a view tree, clearing each view's tag, detaching its background drawable's callback and
 * emptying image views. It can also strip the child views from every view group it visits. Both
 * public entry points call the one recursive method and differ only in whether children are
 * removed.
 */
package dk.pelvezo.androidbooking.util

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView

object MemoryUtil {
    /**
     * Tag for the info log written when an adapter view is skipped; it is a var, so other code can
     * change it.
     */
    var TAG = "DEBUG"

    fun unbindDrawablesAndRemoveViews(view: View) {
        unbindDrawables(view, true)
    }

    /**
     * Only remove drawables.
     */
    fun unbindDrawablesOnly(view: View) {
        unbindDrawables(view, false)
    }

    fun unbindDrawables(view: View, removeAllViews: Boolean) {
        view.tag = null
        if (view.background != null) {
            view.background.callback = null
        }
        if (view is ImageView) {
            view.setImageBitmap(null)
            view.setImageDrawable(null)
            // All three setters clear the image; resource id 0 means no resource.
            view.setImageResource(0)
        } else if (view is ViewGroup) {
            val vg = view
            for (i in 0 until vg.childCount) {
                // Children are cleared first, so each child is emptied before its parent lets go
                // of it.
                unbindDrawables(vg.getChildAt(i), removeAllViews)
            }

            if (removeAllViews) {
                if (view !is AdapterView<*>) {
                    vg.removeAllViews()
                } else {
                    // AdapterView does not support removeAllViews
                    Log.i(TAG, "view instanceof AdapterView!")
                }
            }
        }
    }
}
