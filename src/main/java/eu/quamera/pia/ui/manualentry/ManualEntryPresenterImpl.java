/*
 * Checks the card form's three fields and drives their borders and the pay button through
 * ManualEntryView. Edits arrive through the CardFormListener callbacks; each clears the field's
 * error and recomputes the button from all fields. Focus loss and the pay button show whether
 * fields are valid. The card type detected from the number sets the security code's valid lengths,
 * so a type change makes the view recheck the code. Every callback returns early once detachView
 * has cleared the view.
 */
package eu.quamera.pia.ui.manualentry;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;
import eu.quamera.pia.ui.base.BaseView;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.StringUtils;
import eu.quamera.pia.utils.validation.CardLengthChecker;
import eu.quamera.pia.utils.validation.CardNumberValidator;
import eu.quamera.pia.utils.validation.ExpiryDateValidator;
import eu.quamera.pia.utils.watcher.CardFormListener;

/**
 * Validates the card form. An edit clears its field's error; leaving a field, or pressing the
 * button, shows whether it is valid. The button is enabled while every field is valid.
 */
public final class ManualEntryPresenterImpl implements ManualEntryPresenter, CardFormListener, View.OnFocusChangeListener {

    /**
     * Their order sets which invalid field gets focus on pay: number, then expiry date, then
     * security code.
     */
    private static final int[] FIELDS = {R.id.card_number_et, R.id.expiry_date_et, R.id.cvc_et};

    private ManualEntryView view;
    /**
     * Reused for each check; isValid sets its lengths afresh from the current card number before
     * every use.
     */
    private final CardLengthChecker cvcChecker = new CardLengthChecker();
    /**
     * Starts at the unsupported type, so the first supported number detected counts as a change
     * and updates the view.
     */
    private CardType cardType = CardType.NOT_SUPPORTED_CREDIT_CARD;

    public ManualEntryPresenterImpl(ManualEntryView view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle savedInstanceState, View rootView) {
        view.restoreState(savedInstanceState);
        view.initViews(rootView);
        view.fillFromCard();
    }

    @Override
    public void setButtonEnabled(Button button, boolean enabled) {
        // Changes nothing once detached or when there is no button.
        if (view == null || button == null) return;
        // Disabled buttons are drawn at half opacity.
        button.setAlpha(enabled ? 1.0f : 0.5f);
        button.setEnabled(enabled);
    }

    @Override
    public GradientDrawable getValidationBackground(boolean isValid, int height) {
        PiaInterfaceConfiguration config = PiaInterfaceConfiguration.getInstance();
        // Starts from the unfocused background, so the border added here is its only stroke.
        GradientDrawable background = getFocusBackground(false);
        Integer configured = isValid ? config.getValidFieldBorderColor() : config.getErrorFieldBorderColor();
        int fallback = isValid ? R.color.pia_green_dark_color : R.color.pia_red_color;
        // A configured color wins; otherwise the green or red resource color is used. The stroke
        // is 3 pixels wide.
        background.setStroke(3, configured != null ? configured : ContextCompat.getColor(view.getViewContext(), fallback));
        // With a configured corner, PaymentSettings reshapes the background using the field
        // height; otherwise it keeps the radius set in getFocusBackground.
        return config.getFieldRoundCorner() != null ? PaymentSettings.withCornerRadius(background, height, config.getFieldRoundCorner()) : background;
    }

    @Override
    public GradientDrawable getFocusBackground(boolean hasFocus) {
        PiaInterfaceConfiguration config = PiaInterfaceConfiguration.getInstance();
        GradientDrawable background = new GradientDrawable();
        // Without configuration the corners are 3 pixels and the fill white; a border is drawn
        // only with focus.
        background.setCornerRadius(config.getFieldRoundCorner() == null ? 3 : config.getFieldRoundCorner());
        background.setColor(config.getFieldBackgroundColor() == null ? Color.WHITE : config.getFieldBackgroundColor());
        if (hasFocus) {
            background.setStroke(3, config.getInputTextBorderColor() != null ? config.getInputTextBorderColor()
                    : ContextCompat.getColor(view.getViewContext(), R.color.pia_gray_tint_color));
        }
        return background;
    }

    @Override
    public void onCardNumberChanged(String number) {
        if (view == null) return;
        CardType detected = CardType.detect(number);
        // Only a change of type updates the view and rechecks the code, whose valid lengths depend
        // on the type.
        if (detected != cardType) {
            cardType = detected;
            view.updateCardType(cardType);
            view.revalidateCvc();
        }
        onFieldEdited(R.id.card_number_et);
    }

    @Override
    public void onExpiryDateChanged(String expiryDate) {
        if (view == null) return;
        onFieldEdited(R.id.expiry_date_et);
    }

    @Override
    public void onCvcChanged(String cvc) {
        if (view == null) return;
        onFieldEdited(R.id.cvc_et);
    }

    private void onFieldEdited(int viewId) {
        view.refreshFieldState(viewId);
        // The button turns on only when all three fields pass, not just the edited one.
        view.setActionButtonEnabled(firstInvalidField() == 0);
    }

    @Override
    public void onFocusChange(View field, boolean hasFocus) {
        // Validity shows when a field loses focus, so no error appears while the user is still
        // typing in it.
        if (view != null && !hasFocus) {
            view.showFieldValidity(field.getId(), isValid(field.getId()));
        }
    }

    @Override
    public void onPayClicked() {
        if (view == null) return;
        int firstInvalid = firstInvalidField();
        // Focuses the first invalid field and shows every field's state, valid ones included, so
        // all problems show at once.
        if (firstInvalid != 0) {
            view.focusField(firstInvalid);
            for (int field : FIELDS) {
                view.showFieldValidity(field, isValid(field));
            }
            return;
        }
        // All fields are valid: the keyboard closes before the card goes to the host.
        view.hideKeyboard();
        view.submitCard();
    }

    /** The id of the first invalid field, 0 when all are valid. */
    private int firstInvalidField() {
        for (int field : FIELDS) {
            if (!isValid(field)) {
                return field;
            }
        }
        // 0 can mean none because generated view ids are never 0.
        return 0;
    }

    private boolean isValid(int viewId) {
        String text = view.getFieldText(viewId);
        if (viewId == R.id.card_number_et) {
            return CardNumberValidator.isValid(text);
        } else if (viewId == R.id.expiry_date_et) {
            return ExpiryDateValidator.isValidExpiryDate(text);
        } else if (viewId == R.id.cvc_et) {
            // When the code is not required, any text passes, empty included.
            if (!PaymentSettings.isCvcRequired()) {
                return true;
            }
            // The lengths follow the number currently typed: if the detected type's validLengths
            // held only 3, a 4-digit code would fail.
            cvcChecker.setValidLengths(CardType.detect(StringUtils.cleanPatternFromContent(view.getFieldText(R.id.card_number_et))).validLengths);
            return cvcChecker.isValidLength(text);
        }
        // Ids outside FIELDS count as valid.
        return true;
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view = (ManualEntryView) baseView;
    }

    @Override
    public void detachView() {
        // From here on the callbacks return early, so events after the screen is gone touch no
        // view.
        this.view = null;
    }

    @Override
    public void onPause() {
    }
}
