package eu.quamera.pia.ui.main;

import eu.quamera.pia.data.model.OrderInfo;

/**
 * The activity hosting the card form.
 */
public interface PiaActivityListener {

    void onActionButtonClicked();

    OrderInfo getOrderDetails();

    /** @param valid whether every field of the form holds a valid value */
    void onCardSubmitted(boolean valid);
}
