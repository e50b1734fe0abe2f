/*
 * Checks that SmsMatcher takes the four-digit code from an SMS, and that it returns null when the
 * only digits in the message sit inside the trailing app hash.
 */
package dk.pelvezo.androidbooking.managers.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SmsMatcherTest {

    @Test
    fun readsTheKeyButNotDigitsInsideTheAppHash() {
        val matcher = SmsMatcher()
        assertEquals("0427", matcher.match("Your code: 0427 K5VN1234PTT"))
        assertNull(matcher.match("Your taxi K5VN1234PTT is on its way"))
    }
}
