/*
 * Callbacks that the presenter invokes: read launch arguments from a bundle, then load the payment
 * page.
 */
package eu.quamera.pia.ui.webview;

import android.os.Bundle;

import eu.quamera.pia.data.model.TransactionInfo;

/**
 * Defines contract for PaytrailActivity class
 */

public interface PaytrailView {

    void readArguments(Bundle bundle);

    void loadPaymentPage(TransactionInfo details);
}
