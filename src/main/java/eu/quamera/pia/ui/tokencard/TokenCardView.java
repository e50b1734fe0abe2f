package eu.quamera.pia.ui.tokencard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import eu.quamera.pia.ui.base.BaseView;

/**
 * The stored card screen as its presenter sees it.
 */
public interface TokenCardView extends BaseView {

    /** Reads the card from the saved state or the arguments. */
    void readArguments(Bundle savedInstanceState);

    void initViews(View rootView);

    /** Asks the host to register the payment once the views are set up. */
    void submitPayment();

    void showValidation(boolean isValid);

    void setPayButtonEnabled(boolean enable);

    /** Clears the security code field's error and redraws it for its focus state. */
    void resetFieldState();

    void hideKeyboard();

    String getCvc();

    Context getHostContext();
}
