/*
 * Infers whether the soft keyboard is shown on every layout pass, by comparing the window's
 * visible display frame with this layout's bottom edge.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

class KEYBOARDDETECT : RelativeLayout {
    private var r = Rect()
    constructor(context: Context?) : super(context) {
        keybordShown = false
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        keybordShown = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getWindowVisibleDisplayFrame(r)
        // True when the visible frame ends above the layout's bottom edge, for example a visible
        // bottom of 1200 against a layout bottom of 1800.
        keybordShown = r.bottom < bottom
        keyboardVisibleCallBack?.keyboardVisible(keybordShown)
    }

    interface KeyboardVisibleCallBack {
        fun keyboardVisible(visible: Boolean)
    }

    companion object {
        /**
         * Shared by all instances, so each instance's layout pass reports to whichever listener
         * was assigned last.
         */
        var keyboardVisibleCallBack: KeyboardVisibleCallBack? = null
        var keybordShown = false
    }
}
