package eu.quamera.pia.ui.webview;

/**
 * Defines contract for PayPalPresenter class
 */
public interface PayPalPresenter {

    /** Reads the merchant from the view's intent. */
    void initialize();

    /** Registers the transaction and opens its PayPal page. */
    void start();

    /** Detaches the view, so a registration that ends later is dropped. */
    void stop();
}
