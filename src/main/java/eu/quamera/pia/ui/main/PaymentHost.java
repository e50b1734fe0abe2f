package eu.quamera.pia.ui.main;

import eu.quamera.pia.data.model.OrderInfo;

/**
 * The activity hosting the stored card screen.
 */
public interface PaymentHost {

    OrderInfo getPaymentData();

    /**
     * Registers the payment's transaction.
     *
     * @param withCvc whether the form's security code goes with the payment
     */
    void requestPayment(boolean withCvc);

    /** The user confirmed the payment: it is sent once its transaction is registered. */
    void proceed();
}
