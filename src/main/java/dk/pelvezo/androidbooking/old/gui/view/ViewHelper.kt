/*
 * Lets Java callers shake a view that may be null; a null view does nothing.
 */
package dk.pelvezo.androidbooking.old.gui.view

import android.view.View

object ViewHelper {
    fun shakeView(view: View?) {
        view?.shakeView()
    }
}
