/*
 * Backs a pickup-comment field: the text lives in an observable string, and input goes through a
 * custom character filter plus a length cap of maxCommentLength. Visibility flags for the add
 * button, the field, the edit icon and a length counter are derived from the text and the focus
 * state. Each text change, whether typed or set through updateComment, fires the listener
 * registered in init, which reruns update and then reports the text to commentChanged. Focus
 * changes rerun update too, and the focus view model is triggered to start editing and untriggered
 * on the keyboard's done action.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.gui.viewmodel.common.FocusTriggerViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.inputFilter.AsciiFilterOttTypeAnInputFilter

class PickupCommentViewModel(
        private val editable: Boolean,                                              // Whether or not the components are editable
        commentContents: String?,
        private val commentChanged: (String) -> Unit
) {

    /**
     * One value feeds both the length filter and the counter, so they agree. A full comment shows
     * "42 / 42" and sets commentOverflowed.
     */
    private val maxCommentLength = 42

    // View

    val focusViewModel = FocusTriggerViewModel()
    val textFilters: Array<InputFilter> = arrayOf(AsciiFilterOttTypeAnInputFilter(), InputFilter.LengthFilter(maxCommentLength))

    // Comment

    val commentContents = ObservableString(commentContents ?: "")
    /**
     * Reading or assigning this property goes through the observable, so assignments notify its
     * listeners.
     */
    private var commentContentsProperty by this.commentContents

    // Elements

    val commentCurrentlyEditing = ObservableBoolean(false)
    /**
     * These initial values read commentCurrentlyEditing and commentContents, so both must stay
     * declared above them.
     */
    val showCommentButton = ObservableBoolean(isCommentButtonVisible())
    val commentFieldVisible = ObservableBoolean(isCommentFieldVisible())
    val commentOverflowTextVisible = ObservableBoolean(isCurrentlyEditing())
    val commentFieldEditIconVisible = ObservableBoolean(isCommentFieldEditVisible())
    /**
     * Stays empty until the first text or focus change runs update.
     */
    val commentOverflowText = ObservableString("")
    val commentOverflowed = ObservableBoolean(false)

    // --- Callbacks

    init {
        // Registered only after every flag exists, since update writes all of them.
        this.commentContents.addOnChangeListener {
            onCommentChanged()
        }
    }

    fun onEditCommentClicked() {
        focusViewModel.trigger()
    }

    private fun onCommentChanged() {
        update()
        // Flags are refreshed before the outside callback sees the new text.
        commentChanged(commentContentsProperty)
    }

    fun onCommentFocusChange(v: View, hasFocus: Boolean) {
        commentCurrentlyEditing.set(hasFocus)
        update()
    }

    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Unfocus the edit text
            focusViewModel.unTrigger()
        }
        // Returning false leaves the editor's own handling of the action in place.
        return false
    }

    // --- Helpers

    private fun update() {
        showCommentButton.set(isCommentButtonVisible())
        commentFieldVisible.set(isCommentFieldVisible())
        commentFieldEditIconVisible.set(isCommentFieldEditVisible())
        commentOverflowText.set("${commentContentsProperty.length} / $maxCommentLength")
        // Example: while editing, "" hides the counter and "a" shows "1 / 42".
        commentOverflowTextVisible.set(isCurrentlyEditing() && commentContentsProperty.isNotEmpty())
        commentOverflowed.set(commentContentsProperty.length >= maxCommentLength)
    }

    /**
     * Example: editable, not focused and blank shows the button; typing or focusing hides it.
     */
    private fun isCommentButtonVisible() = editable && !isCurrentlyEditing() && commentContentsProperty.isBlank()
    private fun isCommentFieldVisible() = isCurrentlyEditing() || commentContentsProperty.isNotBlank()
    /**
     * Not editing shows the icon; while editing, it shows only until any non-blank text exists.
     */
    private fun isCommentFieldEditVisible() = if (isCurrentlyEditing()) commentContentsProperty.isBlank() else true
    private fun isCurrentlyEditing() = commentCurrentlyEditing.get()

    // --- Public API

    fun updateComment(comment: String?) {
        // Null becomes empty text. The assignment goes through the observable, so the change
        // listener runs and commentChanged is called for programmatic updates as well.
        commentContentsProperty = comment ?: ""
    }
}
