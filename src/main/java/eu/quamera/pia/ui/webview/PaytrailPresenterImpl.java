/*
 * Relays initialize and loadTransaction to the attached view; release clears the view, so calls
 * made after it are ignored.
 */
package eu.quamera.pia.ui.webview;

import android.os.Bundle;

import eu.quamera.pia.data.model.TransactionInfo;

/**
 * Basic implementation of the {@link PaytrailPresenter}.
 */
public final class PaytrailPresenterImpl implements PaytrailPresenter {

    /**
     * Set in the constructor and set to null by release.
     */
    private PaytrailView view;

    /**
     * Default constructor.
     *
     * @param view the view instance.
     */
    PaytrailPresenterImpl(PaytrailView view) {
        this.view = view;
    }

    @Override
    public final void release() {
        view = null;
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // The null check turns calls made after release into no-ops.
        if (view != null) {
            view.readArguments(savedInstanceState);
        }
    }

    @Override
    public final void loadTransaction(TransactionInfo transactionInfo) {
        if (view != null) {
            view.loadPaymentPage(transactionInfo);
        }
    }
}
