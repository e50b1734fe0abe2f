package eu.quamera.pia.utils.watcher;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Writes the expiry date as "MM/YY": at most four digits, with the slash after the month once the
 * year is begun, so that deleting back over it is not undone.
 */
public class ExpiryDateTextWatcher implements TextWatcher {

    private final CardFormListener listener;

    public ExpiryDateTextWatcher(CardFormListener listener) {
        this.listener = listener;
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
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted = digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
        if (!formatted.contentEquals(s)) {
            // The field's digits-only key listener filters its text, so the separators go in
            // with its filters off. The replace calls this watcher again, which then reports the
            // date.
            InputFilter[] filters = s.getFilters();
            s.setFilters(new InputFilter[0]);
            s.replace(0, s.length(), formatted);
            s.setFilters(filters);
            return;
        }
        listener.onExpiryDateChanged(formatted);
    }
}
