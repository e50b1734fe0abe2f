package dk.pelvezo.androidbooking.extensions

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import dk.pelvezo.androidbooking.util.AndroidUtil

/**
 * The keyboard is closed before the action runs, and the action's result decides whether the event
 * counts as handled.
 */
fun TextView.setKeyboardEnterActionWithCloseKeyboard(activity: Activity, action: () -> Boolean)
    = setKeyboardEnterOrNextActionWithView { view -> AndroidUtil.closeKeyboard(activity, view); action.invoke() }


/**
 * Always reports the event as handled.
 */
fun TextView.setKeyboardEnterActionHandled(action: () -> Unit)
    = setKeyboardEnterOrNextActionWithView { action.invoke(); true }


fun TextView.setKeyboardEnterAction(includeNext: Boolean = false, action: () -> Boolean) {
        setKeyboardEnterOrNextActionWithView(includeNext) { _ ->  action.invoke() }
}

fun TextView.setKeyboardEnterOrNextActionWithView(includeNext: Boolean = false, action: (TextView?) -> Boolean) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Triggers on an Enter key-down event or IME_ACTION_DONE. With includeNext, it also
            // triggers on any editor action without a key event, such as Next. The Enter key-up,
            // which comes only after a handled key-down, is consumed without running the action.
            // Otherwise false is returned so default handling continues.
            return if ((event == null && includeNext) || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                val result = action.invoke(view)
                // Focus is cleared whatever the action returned.
                view?.clearFocus()
                result
            }
            else event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
    })
}


/**
 * The delay comes first so the action can be passed as a trailing lambda.
 */
fun View.postDelayed(delay: Long, action: () -> Unit) = postDelayed(action, delay)
