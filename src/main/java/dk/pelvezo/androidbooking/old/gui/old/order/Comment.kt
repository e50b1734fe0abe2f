/*
 * Runs a comment editor panel that slides in from the right over the booking screen and returns
 * control to the order when it slides out. showComment fills the text field, slides the panel in
 * and raises the keyboard after a delay. hideComment lowers the keyboard, then after a short delay
 * slides the panel out and calls order.itemEditDone. Delayed work is posted on the panel's
 * handler; Destroy drops it, and every method returns early once the destroyed flag is set.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme

/**
 * Comment
 *
 * @param app Application backing this Booking
 * @param androidBookingBinding UI Elements binding
 */
class Comment(
    private val app: ActRootLegacyComponent,
    activity: Activity,
    androidBookingBinding: AndroidBookingOldBinding,
    private val order: Order
) {
    private val backArrowImage: ImageView
    val header: TextView
    val commentEdit: EditText
    private val commentClose: View
    private val imm: InputMethodManager
    private val commentInfo: ViewGroup
    private val comment: View

    /**
     * Becomes true when the slide-in starts; hideComment does not clear it, only do_hideComment
     * does, 100 ms later.
     */
    var isVisible = false
        private set

    /**
     * Set to true when we are shutting down in Destroy()
     */
    private var sDestroyed = true

    /**
     * The open flag used below lives in the companion object and is shared by every Comment
     * instance; the destroyed flag belongs to each instance. Constructing one clears its own.
     */
    init {
        backArrowImage = androidBookingBinding.comment.BackArrowImage
        header = androidBookingBinding.comment.text
        commentEdit = androidBookingBinding.comment.commentEdit
        commentClose = androidBookingBinding.comment.commentClose
        imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        commentInfo = androidBookingBinding.comment.commentInfo
        comment = androidBookingBinding.comment.commentText

        // Lets the panel animate its children when their visibility changes, such as the view
        // toggled by the text watcher.
        commentInfo.setLayoutTransition(LayoutTransition())
        commentEdit.addTextChangedListener(CommentTextWatcher())
        commentClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickHide()
            }
        })

        updateColorScheme(app.colorScheme())
        sDestroyed = false
    }

    private inner class CommentTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The view is hidden while there is any text or the order shows a flight number;
            // otherwise it is made visible, and the middle branch only skips the call when it is
            // already on screen.
            if (commentEdit.getText().toString().length > 0 || order != null && order.show_flight_number) {
                comment.visibility = View.GONE
            } else if (comment.isShown()) {
                return // comment shown, all OK
            } else {
                comment.visibility = View.VISIBLE // Make comment visible again
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun onClickHide() {
        // Clicks pass only while ClickEnable allows them, and each slide animation attaches
        // ClickEnable.ENABLE_CLICK_ON_END_LISTENER.
        if (!ClickEnable.isClickEnabled()) return
        ClickEnable.register_click()
        hideComment()
    }

    fun updateColorScheme(colorScheme: ColorScheme) {
        backArrowImage.setImageDrawable(colorScheme.circleButtons.createCircleButtonWithBack(app.appContext))
    }

    fun Destroy() {
        if (sDestroyed) return
        sDestroyed = true
        sCommentOpen = false
        // Drops the pending 800 ms focus and 100 ms slide-out runnables; each of those also checks
        // the destroyed flag before acting.
        commentInfo.getHandler().removeCallbacksAndMessages(null)
    }

    private fun do_showComment() {
        if (sDestroyed) return
        backArrowImage.requestLayout()
        commentInfo.setVisibility(View.VISIBLE)
        // The panel starts one root width to the right, e.g. 1080 px on a 1080-wide root, and
        // moves to translation 0 over 250 ms.
        val animation = ObjectAnimator.ofFloat(
            commentInfo,
            View.TRANSLATION_X,
            DIMENSION.rootView_Width.toFloat(),
            0f
        )
        animation.setDuration(250)
        animation.addListener(ClickEnable.ENABLE_CLICK_ON_END_LISTENER)
        animation.start()
        isVisible = true
    }

    fun showComment(commentText: String?) {
        if (sDestroyed) return
        // The open flag is shared, so no Comment opens while another is open; only hideComment or
        // Destroy clears it.
        if (sCommentOpen) return
        sCommentOpen = true
        commentEdit.setText(commentText)
        // Focus and keyboard wait 800 ms, well after the 250 ms slide has ended.
        commentInfo.postDelayed(object : Runnable {
            override fun run() {
                if (sDestroyed) return
                commentEdit.requestFocus()
                imm.showSoftInput(commentEdit, 1) // show
            }
        }, 800)
        // Puts the cursor after the last character, e.g. at 6 for "Gate 4"; with null text the
        // field is emptied and the selection is left alone.
        if (commentText != null) commentEdit.setSelection(commentText.length)
        do_showComment()
    }

    private fun do_hideComment() {
        if (sDestroyed) return
        val animation = ObjectAnimator.ofFloat(
            commentInfo,
            View.TRANSLATION_X,
            0f,
            DIMENSION.rootView_Width.toFloat()
        )
        animation.setDuration(250)
        animation.addListener(ClickEnable.ENABLE_CLICK_ON_END_LISTENER)
        animation.start()
        order.itemEditDone()
        isVisible = false
    }

    fun hideComment() {
        if (sDestroyed) return
        sCommentOpen = false
        imm.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0) // hide
        // The panel stays VISIBLE after sliding out, only moved one root width off to the right.
        commentInfo.postDelayed(object : Runnable {
            override fun run() {
                if (sDestroyed) return
                do_hideComment()
            }
        }, 100)
    }

    companion object {
        private var sCommentOpen = false
    }
}
