/*
 * Wraps one order row: an icon, a text line that shrinks its font to fit, and an arrow. It keeps
 * what the row currently shows. `setContent` is the main entry. It records the content, shows
 * either the content in dark grey or the empty placeholder in faded grey, and then rebuilds the
 * row's accessibility description. Call `setWhenEmpty` before the first empty content, since until
 * then the placeholder text and empty description are null.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.databinding.OrderItemBinding
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.util.ViewUtil
import dk.pelvezo.util.StringUtil

/**
 * A displayable line of the Order.
 * Example: "Customer Name" "Pickup Address" etc.
 * Each line has an icon (ItemImage), a text (Line1), and an optional arrow ( > ) that is shown
 * when the line has a click listener.
 */
class OrderItemLine(androidBookingBinding: AndroidBookingOldBinding,
                         val root: ViewGroup, id: Int,
                         private val contentDescriptionPrefix: String,
                         clickListener: View.OnClickListener?,
                         @DrawableRes itemImageRes: Int) {

    /**
     * Bound straight onto `root`, so `root` must be the inflated order item layout itself.
     */
    private val binding: OrderItemBinding
    val vText: FontFitTextView
    val vArrowNext: ImageView
    val vItemImage: ImageView
    /**
     * Both of these stay null until setWhenEmpty is called. An empty content then shows no
     * placeholder and clears the description.
     */
    private var textWhenEmpty: String? = null
    private var contentDescriptionWhenEmpty: String? = null
    /**
     * The last value passed to setContent, which setContentWithVisibleEmpty checks for emptiness.
     */
    private var currentContent: String? = null
    /**
     * Decides which description updateContentDescription builds. Only setContent changes it, not
     * setText.
     */
    private var hasTextContent: Boolean = false

    init {
        binding = OrderItemBinding.bind(root)
        vText = binding.Line1
        with(binding) {
            vArrowNext = arrow
            vArrowNext.setImageDrawable(COLORS.right_arrow)
            // The arrow shows only when a click listener was given, and it can be changed later
            // with setArrowEnabled.
            vArrowNext.visibility = ViewUtil.visible(clickListener != null)
            vItemImage = ItemImage
        }
        // Must come after vItemImage is assigned in the block above.
        setImage(itemImageRes)
        with(root) {
            // Gives the row root the caller's id, replacing any id from the layout.
            setId(id)
            clickListener?.let { setOnClickListener(it) }
        }
    }

    fun setImage(@DrawableRes itemImageRes: Int) {
        vItemImage.setImageResource(itemImageRes)
    }

    fun setWhenEmpty(textResId: Int, contentDescriptionResId: Int) {
        textWhenEmpty = root.resources.getString(textResId)
        contentDescriptionWhenEmpty = root.resources.getString(contentDescriptionResId)
    }

    fun setText(resId: Int) {
        vText.setText(resId)
    }

    /**
     * Sets the text directly, without changing color, hasTextContent or the content description.
     */
    fun setText(text: String?) {
        vText.text = text
    }

    fun setVisible(visible: Boolean) {
        root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    val resources: Resources
        get() = vText.resources

    fun getString(stringRes: Int): String {
        return resources.getString(stringRes)
    }

    /**
     * Reads the text as currently displayed, so it must run after the text is set. For example,
     * prefix "P" and text "T" give "P. T". When there is no content, the empty description is
     * used, even if setText put text there.
     */
    fun updateContentDescription() {
        if (hasTextContent) {
            root.contentDescription = "$contentDescriptionPrefix. ${vText.text}"
        } else {
            root.contentDescription = contentDescriptionWhenEmpty
        }
    }

    /**
     * After setContent, the row is hidden (GONE) only when the content is empty and visibleIfEmpty
     * is false. Otherwise it is shown.
     */
    fun setContentWithVisibleEmpty(content: String?, visibleIfEmpty: Boolean) {
        setContent(content)
        setVisible(visibleIfEmpty || !StringUtil.isEmpty(currentContent))
    }

    fun setContent(content: String?) {
        currentContent = content
        hasTextContent = !StringUtil.isEmpty(content)
        if (hasTextContent) {
            //TODO: Get correct color from COLORS
            vText.setTextColor(0xFF555555.toInt())
            vText.setTextFitFont(content)
        } else {
            vText.setTextColor(0x70555555)
            vText.setTextFitFont(textWhenEmpty)
        }
        // Runs last so the description matches the text just set.
        updateContentDescription()
    }

    /**
     * Changes only the root's clickability. The arrow must be updated separately through
     * setArrowEnabled.
     */
    fun setClickable(enableClick: Boolean) {
        root.setClickable(enableClick)
    }

    fun setArrowEnabled(visible: Boolean) {
        vArrowNext.visibility = ViewUtil.visible(visible)
    }
}
