package eu.quamera.pia.utils.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a security code field to digits, at most the card type's code length, and reports each
 * edit.
 */
public class CvcTextWatcher implements TextWatcher {

    private final CvcInputListener listener;
    private int cvcLength = 4;

    public CvcTextWatcher(CvcInputListener listener) {
        this.listener = listener;
    }

    public void setCvcLength(int cvcLength) {
        this.cvcLength = cvcLength;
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
        if (digits.length() > cvcLength) {
            digits = digits.substring(0, cvcLength);
        }
        if (!digits.contentEquals(s)) {
            // The replace calls this watcher again, which then reports the trimmed code.
            s.replace(0, s.length(), digits);
            return;
        }
        listener.onCvcChanged(digits);
    }
}
