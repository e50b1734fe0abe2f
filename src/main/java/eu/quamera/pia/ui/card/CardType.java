package eu.quamera.pia.ui.card;

import eu.quamera.pia.R;
import eu.quamera.pia.data.model.SchemeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Card types the form accepts, told apart by the leading digits of the number.
 */
public enum CardType {
    VISA(SchemeType.VISA, "^4", "Visa", "CVV", R.drawable.pia_card_visa, new int[]{13, 16, 19}, new int[]{3}),
    MASTER_CARD(SchemeType.MASTER_CARD, "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)", "Mastercard", "CVC", R.drawable.pia_card_mastercard, new int[]{16}, new int[]{3}),
    AMEX(SchemeType.AMEX, "^3[47]", "American Express", "CID", R.drawable.pia_card_amex, new int[]{15}, new int[]{4}),
    DINERS_CLUB_INTERNATIONAL(SchemeType.DINERS_CLUB_INTERNATIONAL, "^3(0[0-5]|[689])", "Diners Club", "CVV", R.drawable.pia_card_diners, new int[]{14, 16}, new int[]{3}),
    DANKORT(SchemeType.DANKORT, "^5019", "Dankort", "CVC", R.drawable.pia_card_dankort, new int[]{16}, new int[]{3}),
    /** No supported prefix (yet): no number length is valid, a security code may have 3 or 4 digits. */
    NOT_SUPPORTED_CREDIT_CARD(SchemeType.OTHER, null, "Card", "CVC", R.drawable.pia_card_other, new int[]{}, new int[]{3, 4});

    private final SchemeType scheme;
    private final Pattern prefix;
    private final String label;
    private final String securityCodeName;
    /** Icon shown in the card number field. */
    public final int iconResId;
    /** Logo shown beside a stored card. */
    public final int logoResId;
    /** Valid card number lengths. */
    public final int[] lengths;
    public final List<Integer> lengthList;
    /** Valid security code lengths. */
    public final int[] validLengths;

    CardType(SchemeType scheme, String prefix, String label, String securityCodeName, int drawable, int[] lengths, int[] validLengths) {
        this.scheme = scheme;
        this.prefix = prefix == null ? null : Pattern.compile(prefix);
        this.label = label;
        this.securityCodeName = securityCodeName;
        this.iconResId = drawable;
        this.logoResId = drawable;
        this.lengths = lengths;
        List<Integer> list = new ArrayList<>();
        for (int length : lengths) {
            list.add(length);
        }
        this.lengthList = Collections.unmodifiableList(list);
        this.validLengths = validLengths;
    }

    /**
     * The longest security code of this type.
     */
    public int getCvcLength() {
        int max = 0;
        for (int length : validLengths) {
            max = Math.max(max, length);
        }
        return max;
    }

    /**
     * The longest card number of this type, 19 when the type is not known.
     */
    public int getMaxLength() {
        int max = lengths.length == 0 ? 19 : 0;
        for (int length : lengths) {
            max = Math.max(max, length);
        }
        return max;
    }

    /**
     * The type of a (possibly partly typed) card number of digits only, e.g. "4" is VISA, "37"
     * AMEX and "5" not yet known.
     */
    public static CardType detect(String number) {
        if (number != null) {
            for (CardType type : values()) {
                if (type.prefix != null && type.prefix.matcher(number).find()) {
                    return type;
                }
            }
        }
        return NOT_SUPPORTED_CREDIT_CARD;
    }

    public static CardType fromCardNumber(String number) {
        return detect(number);
    }

    public static CardType forSchemeId(SchemeType scheme) {
        for (CardType type : values()) {
            if (type.scheme == scheme) {
                return type;
            }
        }
        return NOT_SUPPORTED_CREDIT_CARD;
    }

    /**
     * What the type calls its security code, e.g. "CID" for AMEX; "CVC" before the type is known.
     */
    public static String getSecurityCodeName(CardType type) {
        return type == null ? NOT_SUPPORTED_CREDIT_CARD.securityCodeName : type.securityCodeName;
    }

    /**
     * The type's name as shown to the user, e.g. "Visa".
     */
    public static String getLabel(CardType type) {
        return type == null ? NOT_SUPPORTED_CREDIT_CARD.label : type.label;
    }
}
