package eu.quamera.pia.utils.watcher;

import eu.quamera.pia.utils.input.CvcInputListener;

/**
 * Told of each edit of the card form's fields.
 */
public interface CardFormListener extends CvcInputListener {

    /** @param number the digits of the card number */
    void onCardNumberChanged(String number);

    /** @param expiryDate the field's text, e.g. "12/25" */
    void onExpiryDateChanged(String expiryDate);
}
