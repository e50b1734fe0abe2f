package eu.quamera.pia.utils.validation;

import eu.quamera.pia.utils.StringUtils;

import java.util.Calendar;

/**
 * Date expiration check.
 */
public final class ExpiryDateValidator {

    /**
     * Checks the expiry date (month followed by two-digit year).
     *
     * @param expYYMM    Expiration date.
     * @return True if it is considered valid.
     */
    public static boolean isValidExpiryDate(final String expYYMM) {
        final String input = StringUtils.cleanPatternFromContent(expYYMM);
        if (input.isEmpty() || input.length() < 4) {
            return false;
        }
        try {
            // The first two digits are the month, and the rest are the year.
            final int month = Integer.parseInt(StringUtils.safeSubString(input, 0, 2));
            if (month <= 0 || month > 12) {
                return false;
            }
            // "1227" gives December 2027. Extra year digits, as in "122027", give 4027, which is
            // rejected.
            final int year = 2000 + Integer.parseInt(
                    StringUtils.safeSubString(input, 2, input.length()));
            final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so it is compared with month - 1.
            final int currentMonth = Calendar.getInstance().get(Calendar.MONTH);


            // 1a. is current year with the month not yet passed?
            final boolean isTodayOrFuture = (year == currentYear) && (month - 1) >= currentMonth;

            if (!isTodayOrFuture) {
                // 1b. is more than 10 years later?
                final boolean isInFarFuture = year > (currentYear + 10);
                // A later year is accepted up to ten years ahead. Past years are never accepted.
                if (year > currentYear && !isInFarFuture) {
                    // 1c. is at most 10 years later?
                    final boolean isInTenYears = year <= (currentYear + 10);
                    return isInTenYears;
                } else {
                    return false;
                }
            } else {
                // current month or later in the current year, return true
                return true;
            }
        } catch (final NumberFormatException e) {
            return false;
        }
    }
}
