/*
 * Tests card type detection from the number, the card number validator, and expiry validation
 * against the current month.
 */
package eu.quamera.pia.utils.validation

import eu.quamera.pia.ui.card.CardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class CardValidationTest {

    @Test
    fun cardTypeIsDetectedFromTheNumber() {
        assertEquals(CardType.VISA, CardType.detect("4925000000000004"))
        assertEquals(CardType.MASTER_CARD, CardType.detect("2221000000000009"))
        assertEquals(CardType.AMEX, CardType.detect("371449635398431"))
        assertEquals(CardType.DINERS_CLUB_INTERNATIONAL, CardType.detect("30569309025904"))
        assertEquals(CardType.DANKORT, CardType.detect("5019717010103742"))
        assertEquals(CardType.NOT_SUPPORTED_CREDIT_CARD, CardType.detect("6011000990139424"))
    }

    @Test
    fun numberFailingTheLuhnCheckIsRejected() {
        // Luhn worked through: the doubled digits 4 and 2 give 8 and 4, and the others add 9, 5
        // and 4, for a total of 30, which divides by 10. A final 5 makes the total 31.
        assertTrue(CardNumberValidator.isValid("4925 0000 0000 0004"))
        assertFalse(CardNumberValidator.isValid("4925 0000 0000 0005"))
        // This number's Luhn total is 50, yet it must be rejected; it is also the number that
        // detect reports as not supported.
        assertFalse(CardNumberValidator.isValid("6011 0009 9013 9424"))
    }

    @Test
    fun expiryInThePastIsRejected() {
        val month = Calendar.getInstance()
        // Formats as MM/YY; the month gets one added because Calendar months start at 0.
        fun expiry() = "%02d/%02d".format(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR) % 100)
        assertTrue(ExpiryDateValidator.isValidExpiryDate(expiry()))
        // Calendar rolls the year over, so January becomes 12 of the year before.
        month.add(Calendar.MONTH, -1)
        assertFalse(ExpiryDateValidator.isValidExpiryDate(expiry()))
    }
}
