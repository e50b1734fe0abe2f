package dk.pelvezo.util

object StringUtilOtt {

    private const val NEGATIVE_FILTER_OTT_TYPE_AN = "[^\\u000A-\\u00FF]|[~^|\"\\u0060]|[\\u000B-\\u000C]|[\\u000E-\\u001F]"
    /**
     * Must match the pattern in the constant above; change both together. Line feed (0x0A) and
     * carriage return (0x0D) are kept, so multi-line input keeps its line breaks.
     */
    private val NEGATIVE_FILTER_OTT_TYPE_AN_REGEX = Regex("[^\\u000A-\\u00FF]|[~^|\"\\u0060]|[\\u000B-\\u000C]|[\\u000E-\\u001F]")

    /**
     * Removes characters outside 0x0A – 0xFF, the characters ~ ^ | " `
     * and the control characters 0x0B – 0x0C and 0x0E – 0x1F.
     */
    fun filterTypeAN(input: CharSequence): CharSequence {
        return NEGATIVE_FILTER_OTT_TYPE_AN_REGEX.replace(input, "")
    }

    /**
     * A separate String overload lets String callers get a String back instead of a CharSequence.
     */
    fun filterTypeAN(input: String): String {
        return NEGATIVE_FILTER_OTT_TYPE_AN_REGEX.replace(input, "")
    }
}
