package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.os.Build
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * This is a simple class which automatically inserts spaces in a given phone number
 * such that it may be displayed better as the user types it...
 *
 * Takes care of formatting the phone no in the view.
 */
class PhoneEditText : AppCompatEditText {
    constructor(context: Context): super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        val sdk = Build.VERSION.SDK_INT
        // The constructor that takes a country code exists only from API 21, so earlier devices
        // get no automatic formatting.
        if (sdk >= 21) {
            // The argument is the ISO country code whose grouping rules decide where spaces go.
            addTextChangedListener(PhoneNumberFormattingTextWatcher("NO")) // Automatic spaces !!.
        }
    }
}
