package eu.quamera.pia.utils.validation;

import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.StringUtils;

/**
 * Checks for valid card lengths
 */
public final class CardLengthChecker {

    protected int[] validLengths;

    public CardLengthChecker() {
        // Until setValidLengths is called, only the lengths listed for NOT_SUPPORTED_CREDIT_CARD
        // count as valid.
        validLengths = CardType.NOT_SUPPORTED_CREDIT_CARD.lengths;
    }

    public final void setValidLengths(final int validLengths[]) {
        // The caller's array is kept by reference, so later changes to it affect the checks.
        this.validLengths = validLengths;
    }

    /**
     * Checks whether the amount of digits in value corresponds to one of the allowed
     * card lengths
     *
     */
    public final boolean isValidLength(final String value) {
        final String input = StringUtils.cleanPatternFromContent(value);
        // Empty input after cleaning is never valid.
        if (input.isEmpty()) {
            return false;
        }
        for (final int length : validLengths) {
            if (length == input.length()) {
                return true;
            }
        }
        return false;
    }
}
