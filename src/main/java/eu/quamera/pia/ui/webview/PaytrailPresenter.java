/*
 * Contract for the activity: initialize reads arguments, loadTransaction shows the page, and
 * release detaches the view.
 */
package eu.quamera.pia.ui.webview;

import android.os.Bundle;

import eu.quamera.pia.data.model.TransactionInfo;

/**
 * Defines contract for PaytrailPresenter class
 */

public interface PaytrailPresenter {

    void initialize(Bundle savedInstanceState);

    void loadTransaction(TransactionInfo transactionInfo);

    void release();
}
