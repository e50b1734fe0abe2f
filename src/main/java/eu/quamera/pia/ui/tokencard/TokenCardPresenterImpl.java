/*
 * Drives a TokenCardView: it checks the CVC length against the card scheme's valid lengths, builds
 * the CVC field's drawables from PiaInterfaceConfiguration with built-in defaults, and classifies
 * the card's expiry date. setCardInfo must run before any validation or expiry check, because it
 * stores the card and loads the scheme's lengths into the validator. detachView clears the view
 * reference, and only setButtonEnabled checks for that.
 */
package eu.quamera.pia.ui.tokencard;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;
import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.BaseView;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.input.CvcInputListener;
import eu.quamera.pia.utils.validation.CardLengthChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TokenCardPresenterImpl implements TokenCardPresenter, CvcInputListener {

    protected TokenCardInfo cardInfo;
    protected TokenCardView view;
    protected CardLengthChecker validator;

    /**
     * Result of the last length check, updated on each CVC change and on a pay click, and shown
     * again by refreshValidation.
     */
    protected boolean cvcValid = false;

    /**
     * Holds the value last passed to storeCvc.
     */
    protected String pendingCvc;

    public TokenCardPresenterImpl(TokenCardView view) {
        this.view = view;
        validator = new CardLengthChecker();
    }

    @Override
    public GradientDrawable createBackground(boolean isFocus) {

        GradientDrawable gradient = new GradientDrawable();

        // The corner radius falls back to 3 and the fill to white when the configuration leaves
        // them null.
        gradient.setCornerRadius(
                PiaInterfaceConfiguration.getInstance().getFieldRoundCorner() == null ? 3 : PiaInterfaceConfiguration.getInstance().getFieldRoundCorner());



        gradient.setColor(
                PiaInterfaceConfiguration.getInstance().getFieldBackgroundColor() == null ?
                        Color.WHITE : PiaInterfaceConfiguration.getInstance().getFieldBackgroundColor());

        // Only a focused field gets the 3px border; an unfocused one has no stroke.
        if (isFocus) {
            gradient.setStroke(3, PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() != null ? PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() : ContextCompat.getColor(view.getHostContext(), R.color.pia_gray_tint_color));
        }

        return gradient;
    }

    @Override
    public GradientDrawable createFieldBackground(boolean isValid, int height) {

        GradientDrawable background = new GradientDrawable();

        background.setCornerRadius(3);

        background.setColor(
                PiaInterfaceConfiguration.getInstance().getFieldBackgroundColor() == null ?
                        Color.WHITE : PiaInterfaceConfiguration.getInstance().getFieldBackgroundColor());

        // A valid field gets the configured valid color or dark green; an invalid one gets the
        // configured error color or red.
        int borderColor = isValid ? (PiaInterfaceConfiguration.getInstance().getValidFieldBorderColor() == null ?
                ContextCompat.getColor(view.getHostContext(), R.color.pia_green_dark_color) : PiaInterfaceConfiguration.getInstance().getValidFieldBorderColor()) :
                (PiaInterfaceConfiguration.getInstance().getErrorFieldBorderColor() == null ?
                        ContextCompat.getColor(view.getHostContext(), R.color.pia_red_color) : PiaInterfaceConfiguration.getInstance().getErrorFieldBorderColor());

        background.setStroke(3, borderColor);

        // With a configured corner radius, PaymentSettings.withCornerRadius also receives the
        // field height; otherwise the fixed radius of 3 set above stays.
        return PiaInterfaceConfiguration.getInstance().getFieldRoundCorner() != null ? PaymentSettings.withCornerRadius(background, height, PiaInterfaceConfiguration.getInstance().getFieldRoundCorner()) :
                background;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void setupView(Bundle savedInstanceState, View rootView) {
        // Order matters: readArguments gives this presenter its card through setCardInfo,
        // initViews then needs it for getExpiryState, and submitPayment runs last.
        view.readArguments(savedInstanceState);
        view.initViews(rootView);
        view.submitPayment();
    }

    @Override
    public void setButtonEnabled(Button button, boolean enabled) {
        // A detached presenter or a null button changes nothing; a disabled button is drawn at
        // half opacity.
        if (view == null) return;
        if (button != null) {
            button.setAlpha(enabled ? 1.0f : 0.5f);
            button.setEnabled(enabled);
        }

    }

    @Override
    public void setCardInfo(TokenCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        // The scheme's valid CVC lengths become the validator's rule.
        CardType cardType = CardType.forSchemeId(cardInfo.getSchemeId());
        validator.setValidLengths(cardType.validLengths);
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view = (TokenCardView) baseView;
    }

    @Override
    public void onCvcChanged(String cvc) {
        // Each edit re-checks the length, clears any earlier error styling and enables paying only
        // for a valid length.
        cvcValid = validator.isValidLength(cvc);
        view.resetFieldState();
        view.setPayButtonEnabled(cvcValid);
    }

    @Override
    public String storeCvc(String cvc) {
        this.pendingCvc = cvc;
        return cvc;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onPayClicked() {
        // Reads the field again instead of trusting cvcValid, and hides the keyboard only when the
        // CVC is valid.
        cvcValid = validator.isValidLength(view.getCvc());

        if (cvcValid) {
            view.hideKeyboard();
        }

        view.showValidation(cvcValid);
        view.setPayButtonEnabled(cvcValid);
    }

    @Override
    public void refreshValidation() {
        // Shows the stored result without checking the text again.
        view.showValidation(this.cvcValid);
    }

    @Override
    public int getExpiryState() {

        // A missing card, a missing date or a date that fails to parse is treated as expired.
        if (this.cardInfo == null || this.cardInfo.getExpiryDate() == null) {
            return TokenCardFragment.ExpiryState.EXPIRED;
        }

        Date parsed = null;
        // MM/yy parses to the first day of that month at midnight; for example, 02/xx becomes the
        // 1st of February.
        SimpleDateFormat format = new SimpleDateFormat("MM/yy", Locale.getDefault());
        try {
            parsed = format.parse(this.cardInfo.getExpiryDate());
        } catch (ParseException e) {
            e.printStackTrace();
            return TokenCardFragment.ExpiryState.EXPIRED;
        }

        // The card stays valid until the last hour of the last day of its expiry month
        Calendar expiryDate = Calendar.getInstance();
        expiryDate.setTime(parsed);
        // For example, February moves to day 28 or 29 and then to hour 23, with minutes left at
        // zero from parsing.
        expiryDate.set(Calendar.DAY_OF_MONTH, expiryDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        expiryDate.set(Calendar.HOUR_OF_DAY, expiryDate.getActualMaximum(Calendar.HOUR_OF_DAY));

        Calendar currentDate = Calendar.getInstance();
        // Dividing milliseconds by 86,400,000 gives fractional days; for example, 36 hours left
        // gives 1.5.
        double difInDays = (expiryDate.getTimeInMillis() - currentDate.getTimeInMillis()) / (1000 * 60 * 60 * 24.0);

        // Zero days or less means expired. Up to 60 days inclusive, such as 45.5, means expiring
        // soon, and anything beyond, such as 61, means valid.
        if (difInDays <= 0) {
            return TokenCardFragment.ExpiryState.EXPIRED;
        }
        if (difInDays <= 60) {
            return TokenCardFragment.ExpiryState.EXPIRING_SOON;
        }

        return TokenCardFragment.ExpiryState.VALID;
    }
}
