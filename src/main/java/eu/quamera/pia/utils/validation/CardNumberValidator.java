package eu.quamera.pia.utils.validation;

import android.util.Log;

import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.StringUtils;

/**
 * Validates a card number against Luhn Check.
 */
public class CardNumberValidator {

    private static String logTag = "b";

    /**
     *
     * This method checks the card type and length and performs a Luhn Check,
     * and returns true when all the criteria are met.
     *
     */
    public static boolean isValid(final String value) {
        final String input = StringUtils.cleanPatternFromContent(value);

        if (input.isEmpty()) {
            return false;
        }

        final CardType type = CardType.detect(input);

        // An unsupported type is rejected without checking length or the Luhn sum.
        if (type != CardType.NOT_SUPPORTED_CREDIT_CARD) {
            // condition for validity
            final boolean validIfLengthIsOk = type.lengthList.contains(input.length());
            // return true (card numbers are valid) only if:
            // a) the length is an accepted length for the card type
            // b) the number passes the Luhn Check algorithm
            return validIfLengthIsOk && luhnCheck(input);
        } else {
            // invalid when the card is not among the supported ones
            return false;
        }
    }

    /**
     * This method performs a Luhn Check on the passed string
     */
    private static boolean luhnCheck(final String s) {
        try {
            int sum = 0;
            boolean alternate = false;
            for (int i = s.length() - 1; i >= 0; i--) {
                // A non-digit character throws NumberFormatException, which makes the check return
                // false.
                final int n = Integer.parseInt(StringUtils.safeSubString(s, i, i + 1));
                int curr = n;
                // Every second digit, counted from the rightmost, is doubled.
                if (alternate) {
                    final int temp = n * 2;
                    if (temp > 9) {
                        // A doubled digit lies between 10 and 18 here, so this gives its digit
                        // sum: 7*2=14 becomes 4+1=5.
                        curr = temp % 10 + 1;
                    } else {
                        curr = temp;
                    }
                }
                sum += curr;
                alternate = !alternate;
            }
            // For example, "79927398713" sums to 70 and passes.
            return sum % 10 == 0;
        } catch (final NumberFormatException e) {
            Log.e(logTag, "validate: ", e);
        }
        return false;
    }

}
