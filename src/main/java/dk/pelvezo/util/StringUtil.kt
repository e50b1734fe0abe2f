/*
 * Provides null-tolerant string helpers for comparison, fallback choice, joining, padding,
 * cropping, trimming and URL encoding. Many of them accept null and return an empty string or null
 * rather than throwing. The helpers are independent of each other, except that a few delegate to
 * isEmpty, nullToEmpty or toDigitString in this object.
 */
package dk.pelvezo.util

import dk.pelvezo.androidbooking.extensions.toNonNull
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

object StringUtil {

    fun isInList(value: String?, caseSensitive: Boolean, vararg setOfStrings: String): Boolean {
        if (value != null) {
            // Case-insensitive matching lowercases both sides with the default locale; a null
            // value never matches, even if it is given null-free candidates.
            val valueLocal = if (caseSensitive) value else value.lowercase(Locale.getDefault())
            for (i in setOfStrings.indices) {
                val valueSet = if (caseSensitive) setOfStrings[i] else setOfStrings[i].lowercase(Locale.getDefault())

                if (valueLocal == valueSet) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Only allow a-zA-Z0-9()
     */
    fun filterAz(input: String): String {
        val regex = Regex("[^A-Za-z0-9()]")
        return regex.replace(input, "")
    }

    fun equals(s1: String?, s2: String?): Boolean {
        // True when both are null, or when both are non-null and equal.
        return s1 != null && s1 == s2 || s1 == null && s2 == null
    }

    fun concatWithSeparator(input: String?, sep: String, postfix: String?): String {
        var result = input.toNonNull()
        // Null or empty input yields just the postfix, and an empty postfix leaves the input
        // alone; otherwise ("a", "-", "b") gives "a-b", so the separator never dangles.
        if (input.isNullOrEmpty()) {
            result = postfix.toNonNull()
        } else {
            if (!postfix.isNullOrEmpty())
                result = input + sep + postfix
        }
        return result
    }

    /**
     * if (val1.isNullOrEmpty()) val2 else  val1
     */
    fun or(val1: String?, val2: String?): String? {
        return if (val1.isNullOrEmpty()) val2 else val1
    }

    /**
     * if (val1.isNullOrEmpty()) val2 else  val1
     */
    fun or1(val1: String?, val2: String): String {
        return if (val1.isNullOrEmpty()) val2 else val1
    }

    /**
     * if (num == null) other else num as text
     */
    fun or(num: Int?, other: String): String {
        var result = other
        if (num != null)
            result = num.toString()
        return result
    }

    /**
     * Returns the first of val1 and val2 that is neither null nor empty, else val3 as is, even if
     * val3 is empty.
     */
    fun or(val1: String?, val2: String?, val3: String?): String? {
        val result: String?
        if (isEmpty(val1)) {
            result = if (isEmpty(val2)) {
                val3
            } else {
                val2
            }
        } else {
            result = val1
        }
        return result
    }

    fun join(separator: String, list: List<String>): String {
        val b = StringBuilder()
        for (i in 0 until list.size) {
            // The separator goes only between items, so an empty list gives "" and ["a", "b"] with
            // "," gives "a,b".
            if (i == 0) {
                b.append(list[i])
            } else {
                b.append(separator)
                b.append(list[i])
            }
        }
        return b.toString()
    }

    fun join(separator: String, includeEmpty: Boolean, vararg inputs: String?): String {
        val b = StringBuilder()
        var first = true
        for (input in inputs) {
            // With includeEmpty false, null and empty inputs are skipped, and the first flag keeps
            // separators between kept items only: ", " with "a", null, "b" gives "a, b".
            if (!input.isNullOrEmpty() || includeEmpty) {
                if (first) first = false else b.append(separator)
                b.append(input.toNonNull())
            }
        }
        return b.toString()
    }

    fun join(separator: String, includeEmpty: Boolean, inputs: List<String?>): String {
        // Spreads the list into the vararg overload, so both overloads share the same skipping
        // rules.
        return join(separator, includeEmpty, *inputs.toTypedArray())
    }


    fun isNotEmpty(input: CharSequence?): Boolean {
        return !isEmpty(input)
    }

    @Deprecated("isNullOrEmpty", ReplaceWith("input.isNullOrEmpty()"))
    fun isEmpty(input: CharSequence?): Boolean {
        return input == null || input.isEmpty()
    }

    fun isEmptyTrimmed(input: String?): Boolean {
        return input == null || input.isBlank()
    }

    @Deprecated("nullToEmpty", ReplaceWith("input.toNonNull()", "dk.pelvezo.androidbooking.extensions.toNonNull"))
    fun nullToEmpty(input: String?): String {
        return input.toNonNull()
    }


    fun urlEncodeUtf8(input: String): String {
        return try {
            // URLEncoder uses form encoding, so a space becomes "+" rather than "%20"; if the
            // charset is rejected, the input is returned unchanged.
            URLEncoder.encode(input, UTF8)
        } catch (e: UnsupportedEncodingException) {
            input
        }
    }

    fun urlDecodeUtf8(input: String): String {
        return try {
            // Form decoding turns "+" back into a space; if the charset is rejected, the input is
            // returned unchanged.
            URLDecoder.decode(input, UTF8)
        } catch (e: UnsupportedEncodingException) {
            input
        }
    }

    fun twoDigits(value: Int): String {
        return toDigitString(value, 2)
    }

    fun toDigitString(value: Int, minNumberOfCharacters: Int): String {
        var s = value.toString() + ""
        // Left-pads with zeros up to the minimum width, and longer values stay as they are:
        // twoDigits(7) gives "07" and twoDigits(123) gives "123".
        for (i in 0 until Math.max(0, minNumberOfCharacters - s.length)) {
            s = "0$s"
        }
        return s
    }

    fun uppercase(input: String?): String {
        return input?.uppercase(Locale.getDefault()) ?: ""
    }

    fun cropAtLength(maxLength: Int, input: String?): String {
        var inputNonNull = nullToEmpty(input)

        // Keeps at most maxLength characters from the start; shorter input, and null as "", pass
        // through unchanged.
        if (inputNonNull.length > maxLength) {
            inputNonNull = inputNonNull.substring(0, maxLength)
        }
        return inputNonNull
    }

    fun spaceInserter(input: String, groupSize: Int, separator: String): String {
        // Splits off one group and recurses on the rest, so ("12345678", 4, " ") gives "1234
        // 5678", and input of exactly groupSize gets no trailing separator.
        if (input.length > groupSize) {
            val firstPart = input.substring(0, groupSize)
            val remaining = input.substring(groupSize)
            return firstPart + separator + spaceInserter(remaining, groupSize, separator)
        }
        return input
    }

    fun logString(input: String?): String {
        // Wraps non-null input in single quotes so that empty and null strings can be told apart
        // in logs.
        return if (input != null) "\'$input\'" else "null"
    }

    fun emptyToNull(email: String?): String? {
        return if (email.isNullOrEmpty())
            null
        else
            email
    }

    fun trim(value: String?): String? {
        if (value == null) {
            return null
        }
        // Strips every character at or below the space character from both ends. It first advances
        // startIndex to the first kept character, then walks endIndex back. For example, "  ab "
        // gives "ab". An all-blank string leaves startIndex past endIndex and yields "".
        var startIndex = 0
        var endIndex = value.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index2 = if (startFound) endIndex else startIndex
            val match = value[index2] <= ' '
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex += 1
                }
            } else {
                if (!match) {
                    break
                }
                endIndex -= 1
            }
        }
        return value.subSequence(startIndex, endIndex + 1).toString()
    }

    fun substringEnd(value: String?, offsetFromEnd: Int): String {
        val valueNonNull = value.toNonNull()
        val from: Int
        val endIndex: Int = valueNonNull.length
        // Takes the last offsetFromEnd characters, clamped at the start: ("abcdef", 2) gives "ef",
        // and an offset larger than the length gives the whole string.
        from = Math.max(0, endIndex - offsetFromEnd)
        return valueNonNull.substring(from, endIndex)
    }

    fun quoteNonNull(deviceToken: String?): String? {
        return if (deviceToken != null) "\'$deviceToken\'" else null
    }

    fun testNull(obj: Any?): String {
        return if (obj != null) "not null" else "null"
    }

    const val UTF8 = "UTF-8"
    /**
     * Charset named by UTF8, looked up once when the object is initialised.
     */
    val UTF8_CHARSET = Charset.forName(UTF8)
}
