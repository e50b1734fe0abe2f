/*
 * Adds a clear-text button to an AppCompatEditText, shown as the right compound drawable only
 * while the field has focus and holds text. The focus listener and text watcher installed in init
 * both funnel into manageClearButton. A touch listener detects a press that starts and ends over
 * that button and empties the field. setOnFocusChangeListener is overridden, so callers' listeners
 * are stored and invoked after the internal focus handling rather than replacing it.
 */
package dk.pelvezo.androidbooking.androidviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.util.AndroidUtil

@SuppressLint("AppCompatCustomView")
class EditField : AppCompatEditText {

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init(context) }


    private var has_Focus: Boolean = false
    private var multiLine = false

    fun setMultiLine(multiLine: Boolean) {
        this.multiLine = multiLine
    }

    private fun init(context: Context) {
        // Calls super directly because the override below only stores the caller's listener.
        super.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                focusChanged(hasFocus)
                userOnFocusChangeListener?.onFocusChange(v, hasFocus)
            }
        })
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                manageClearButton()
            }
        })
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set before the
        // button is first shown.
        imgX.setBounds(0, 0, imgX.intrinsicWidth, imgX.intrinsicHeight)
        manageClearButton()
        this.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // No right drawable means the button is hidden, so touches pass through untouched.
                if (compoundDrawables[2] == null) {
                    return false
                }
                // true when the touch is over the clear button on the right
                val x = event.x > width - paddingRight - imgX.intrinsicWidth
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (x) {
                        isTouchingWithinClearButton = true
                        // Returns false so the normal EditText press handling still runs.
                        return false
                    }
                }
                // Moving off the button before release cancels the pending clear.
                if (!x) {
                    isTouchingWithinClearButton = false
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    if (isTouchingWithinClearButton) {
                        // Emptying the text also fires afterTextChanged, which hides the button
                        // again through manageClearButton.
                        this@EditField.setText("")
                        removeClearButton()
                    }
                }
                return false
            }
        })
    }

    private var userOnFocusChangeListener: OnFocusChangeListener? = null

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        userOnFocusChangeListener = listener
    }

    private var isTouchingWithinClearButton = false

    /**
     * Property initializers run before the secondary constructor bodies, so this is ready when
     * init calls setBounds.
     */
    private val imgX: Drawable = AndroidUtil.getDrawable(context, R.drawable.delete_button)!!

    private fun focusChanged(hasFocus: Boolean) {
        has_Focus = hasFocus
        manageClearButton()

        if (multiLine) {
            setSingleLine(false)
        }

        // Puts the cursor at the end on every focus gain and loss.
        setSelection(text!!.length)
    }

    private fun manageClearButton() {
        if (this.length() > 0 && has_Focus) {
            addClearButton()
        } else {
            removeClearButton()
        }
    }

    private fun addClearButton() {
        this.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], imgX, compoundDrawables[3])
    }

    private fun removeClearButton() {
        this.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null, compoundDrawables[3])
    }

    fun setTextWithCursorPosition(content: String, position: Int) {
        setTextWithSelection(content, position, position)
    }

    /**
     * A start greater than end sets the text and focus but keeps the default selection;
     * setTextWithCursorPosition("abc", 3) selects 3..3, placing the cursor after the last
     * character.
     */
    fun setTextWithSelection(content: String, start: Int, end: Int = content.length) {
        setText(content)
        requestFocus()
        if (start <= end) {
            setSelection(start, end)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.requestFocus(direction, previouslyFocusedRect)
    }
}
