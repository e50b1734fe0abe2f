package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The header pinned above a sectioned address list. offsetY moves it up (a negative value) while
 * the next section's header pushes it out of view.
 */
class SectionHeader : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    var offsetY: Int = 0
        set(value) {
            field = value
            translationY = value.toFloat()
        }
}
