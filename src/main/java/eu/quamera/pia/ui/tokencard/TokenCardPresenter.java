/*
 * Declares what the tokenized-card view can ask of its presenter: field drawables, view setup,
 * button state, card and CVC storage, a validation refresh, and an expiry code matching
 * TokenCardFragment.ExpiryState.
 */
package eu.quamera.pia.ui.tokencard;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.BasePresenter;

public interface TokenCardPresenter extends BasePresenter {
    GradientDrawable createBackground(boolean isFocus);

    GradientDrawable createFieldBackground(boolean isValid, int height);

    void setupView(Bundle savedInstanceState, View rootView);

    void setButtonEnabled(Button button, boolean isEnable);

    void setCardInfo(TokenCardInfo cardInfo);

    String storeCvc(String cvc);

    void refreshValidation();

    int getExpiryState();
}
