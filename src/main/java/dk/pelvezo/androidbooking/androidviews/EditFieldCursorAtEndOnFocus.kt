/*
 * An EditText that moves the cursor to the end of its text before each focus request.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EditFieldCursorAtEndOnFocus : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){ }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Runs before super, so the caret is already at the end when focus arrives.
        text?.apply {
            setSelection(length)
        }
        return super.requestFocus(direction, previouslyFocusedRect)
    }
}
