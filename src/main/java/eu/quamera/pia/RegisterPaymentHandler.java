package eu.quamera.pia;

import eu.quamera.pia.data.model.TransactionInfo;

/**
 * Callback through which the payment screens ask the app to register a transaction with its
 * merchant. It is called off the UI thread, so it may block on a server call.
 */
public interface RegisterPaymentHandler {

    /**
     * @param saveCard whether the user asked to keep the card for later payments
     * @return the registered transaction, or null when it could not be registered
     */
    TransactionInfo doRegisterPaymentRequest(boolean saveCard);
}
