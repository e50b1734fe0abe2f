package dk.pelvezo.util

object StringValidatorUtil {
    const val NUMERIC = "^[0-9]*$"
    const val NUMERIC_WITH_SPACE_AND_PLUS_PATTERN = "^[\\s0-9+]*$"
    const val NUMERIC_WITH_SPACE_PATTERN = "^[\\s0-9]*$"
    const val ALPHA_PATTERN = "^[\\w\\s]*$"
    const val ALPHA_NUMERIC_PATTERN = "^[\\w\\s0-9]*$"

    // NOTE: This is not 100% RFC correct, but an OK match
    const val EMAIL_PATTERN = "^(.+)@([^@]+[^.])$"

    /**
     * Compiles the pattern anew on each call and requires the whole text to match. Every pattern
     * above except EMAIL_PATTERN accepts an empty string.
     */
    fun matches(text: String, pattern: String): Boolean = pattern.toRegex().matches(text)
}
