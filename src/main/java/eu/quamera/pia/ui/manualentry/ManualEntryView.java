package eu.quamera.pia.ui.manualentry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import eu.quamera.pia.ui.base.BaseView;
import eu.quamera.pia.ui.card.CardType;

/**
 * The card form as its presenter sees it. Fields are named by their view ids.
 */
public interface ManualEntryView extends BaseView {

    void restoreState(Bundle savedInstanceState);

    void initViews(View rootView);

    /** Fills the fields from a scanned card, if there is one. */
    void fillFromCard();

    void setFieldBorder(EditText editText, boolean isValid);

    void updateCardType(CardType cardType);

    void setActionButtonEnabled(boolean enabled);

    /** Updates a security code error already shown, after the card type changed. */
    void revalidateCvc();

    void focusField(int viewId);

    /** Clears the field's error and draws it for its focus state. */
    void refreshFieldState(int viewId);

    void showFieldValidity(int viewId, boolean isValid);

    Context getViewContext();

    String getFieldText(int viewId);

    void hideKeyboard();

    /** Hands the valid card on to the host. */
    void submitCard();
}
