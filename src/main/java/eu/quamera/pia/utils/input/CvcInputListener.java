package eu.quamera.pia.utils.input;

/**
 * Told of each edit of a security code field, with the digits it now holds.
 */
public interface CvcInputListener {
    void onCvcChanged(String cvc);
}
