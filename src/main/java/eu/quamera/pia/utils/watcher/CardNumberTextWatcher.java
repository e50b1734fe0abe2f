package eu.quamera.pia.utils.watcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import eu.quamera.pia.ui.card.CardType;

/**
 * Groups the card number as it is typed ("4925 0000 0000 0004"; American Express and Diners Club
 * as 4-6-5 and 4-6-4), stops it at the type's longest length and reports the digits.
 */
public class CardNumberTextWatcher implements TextWatcher {

    private final CardFormListener listener;
    private final EditText editText;

    public CardNumberTextWatcher(CardFormListener listener, EditText editText) {
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("\\D", "");
        CardType type = CardType.detect(digits);
        if (digits.length() > type.getMaxLength()) {
            digits = digits.substring(0, type.getMaxLength());
        }
        String formatted = format(digits, type);
        if (!formatted.contentEquals(s)) {
            // The field's digits-only key listener filters its text, so the separators go in
            // with its filters off. The replace calls this watcher again, which then reports the
            // number.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), formatted);
            s.setFilters(filters);
            editText.setSelection(editText.length());
            return;
        }
        listener.onCardNumberChanged(digits);
    }

    static String format(String digits, CardType type) {
        boolean wide = type == CardType.AMEX || type == CardType.DINERS_CLUB_INTERNATIONAL;
        int[] breaks = wide ? new int[]{4, 10} : new int[]{4, 8, 12, 16};
        StringBuilder out = new StringBuilder(digits);
        for (int i = breaks.length - 1; i >= 0; i--) {
            if (digits.length() > breaks[i]) {
                out.insert(breaks[i], ' ');
            }
        }
        return out.toString();
    }
}
