/*
 * Shows a saved tokenized card so the user can pay with it: the scheme logo, masked number and
 * expiry state, an optional CVC field, and a pay button labelled with the host's amount and
 * currency. The fragment creates its presenter in onCreate, and onCreateView hands control to
 * presenter.setupView, which calls back readArguments, initViews and submitPayment in that order.
 * CVC edits go through a CvcTextWatcher to the presenter, which enables the button and styles the
 * field through this view. When the card needs system authentication and no CVC, paying first
 * passes through the device lock screen, and flags carry the outcome into onResume.
 */
package eu.quamera.pia.ui.tokencard;

import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.R;
import eu.quamera.pia.data.model.TokenCardInfo;
import eu.quamera.pia.ui.base.AlertDialogHelper.AlertListener;
import eu.quamera.pia.ui.base.BaseFragment;
import eu.quamera.pia.ui.base.BasePresenter;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.ui.custom.PiaButton;
import eu.quamera.pia.ui.custom.PiaTextView;
import eu.quamera.pia.ui.main.PaymentHost;
import eu.quamera.pia.utils.KeyboardUtils;
import eu.quamera.pia.utils.input.CvcInputListener;
import eu.quamera.pia.utils.input.CvcTextWatcher;

public final class TokenCardFragment extends BaseFragment implements TokenCardView {

    /**
     * Set in onAttach only when the activity implements PaymentHost; initViews, confirmPayment and
     * onResume use it without a null check, so it must be set before the view is built.
     */
    private PaymentHost host;
    private PiaTextView cvcInfoText;
    private EditText cvcEditText;
    private PiaButton payButton;
    /**
     * Filled by readArguments from saved state or arguments, and written back in
     * onSaveInstanceState under the same key.
     */
    public TokenCardInfo cardInfo;
    public TokenCardPresenter presenter;
    /**
     * Holds the CVC field; hidden when no CVC is needed, otherwise revealed with an animated
     * height after a delay.
     */
    LinearLayout secCodeLayout;

    /**
     * Outcome of the last device credential screen, written in onActivityResult and read in
     * onResume.
     */
    private boolean authSucceeded = false;
    /**
     * True from launching the device credential screen until the next onResume, so onResume acts
     * on that result only once.
     */
    private boolean awaitingAuth = false;
    /**
     * Set when the user is sent to the lock screen settings; onResume clears it and re-enables
     * paying if a secure lock screen now exists.
     */
    private boolean settingsOpened = false;


    /**
     * Integer codes returned by TokenCardPresenter.getExpiryState and switched on in initViews.
     */
    public static final class ExpiryState {
        public static final int EXPIRED = 1;
        public static final int EXPIRING_SOON = 2;
        public static final int VALID = 3;

        protected ExpiryState() {
        }
    }

    /**
     * Stores the card under the key that readArguments and onSaveInstanceState also use, so the
     * card survives re-creation of the fragment.
     */
    public static TokenCardFragment newInstance(TokenCardInfo tokenCardInfo) {
        TokenCardFragment tokenizedCardFragment = new TokenCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_TOKENIZED_CARD_INFO", tokenCardInfo);
        tokenizedCardFragment.setArguments(bundle);
        return tokenizedCardFragment;
    }

    @Override
    public void readArguments(Bundle savedInstanceState) {
        // Saved state wins over the original arguments because onSaveInstanceState writes the same
        // key; if neither source yields a card, the method throws.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
        if (arguments != null) {
            cardInfo = arguments.getParcelable("BUNDLE_TOKENIZED_CARD_INFO");
            // Handing the card over lets the presenter load the scheme's valid CVC lengths before
            // initViews asks it for the expiry state.
            this.presenter.setCardInfo(this.cardInfo);
        }
        if (cardInfo == null) {
            throw new IllegalArgumentException(getString(R.string.pia_error_msg_missing_tokenized_card_param));
        }
    }

    @Override
    public void initViews(View view) {
        cvcInfoText = view.findViewById(R.id.cvc_information_tv);
        secCodeLayout = view.findViewById(R.id.sec_code_layout);
        cvcEditText = view.findViewById(R.id.token_cvc_et);
        payButton = view.findViewById(R.id.pay_button);
        // The pay button starts disabled; the expiry, CVC and skip-confirmation branches below
        // decide whether it becomes enabled.
        presenter.setButtonEnabled(payButton, false);

        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each configured margin that is null falls back to zero, and the top margin is always
        // zero.
        marginLayoutParams.setMargins(
                PiaInterfaceConfiguration.getInstance().getActionButtonLeftMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonLeftMargin() : 0,
                0,
                PiaInterfaceConfiguration.getInstance().getActionButtonRightMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonRightMargin() : 0,
                PiaInterfaceConfiguration.getInstance().getActionButtonBottomMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonBottomMargin() : 0);
        payButton.setLayoutParams(marginLayoutParams);

        // The CVC container is tinted with the configured color, or with white when none is set; a
        // layout without a background is left untouched.
        if (PiaInterfaceConfiguration.getInstance().getTokenCardCVCLayoutBackgroundColor() != null && secCodeLayout.getBackground() != null) {
            secCodeLayout.getBackground().setTint(PiaInterfaceConfiguration.getInstance().getTokenCardCVCLayoutBackgroundColor());
        } else if (secCodeLayout.getBackground() != null) {
            secCodeLayout.getBackground().setTint(getResources().getColor(R.color.pia_white_color));
        }

        PiaTextView expiresLabelView = view.findViewById(R.id.label_expires);
        ImageView imageSchemeLogoImg = view.findViewById(R.id.scheme_logo_img);
        PiaTextView expiryDateTv = view.findViewById(R.id.expiry_date_tv);
        PiaTextView lastFourTv = view.findViewById(R.id.masked_card_tv);
        ImageView expiredErrorImageView = view.findViewById(R.id.expired_error_icon);

        // The scheme decides the logo, the CVC length and the CVC label used further down.
        CardType forSchemeId = CardType.forSchemeId(this.cardInfo.getSchemeId());

        imageSchemeLogoImg.setImageResource(forSchemeId.logoResId);

        lastFourTv.setText(this.cardInfo.getDisplayTokenCard());
        // Done, search or an Enter key press re-shows the last computed CVC validity and consumes
        // the event; any other action falls through to default handling.
        cvcEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                presenter.refreshValidation();
                return true;
            }
            return false;
        });

        // Needs host to have been set in onAttach.
        payButton.setText(String.format(getString(R.string.pia_pay_btn_amount_and_currency), this.host.getPaymentData().getAmount(), this.host.getPaymentData().getCurrency()));
        int expiryState = presenter.getExpiryState();

        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = view.findViewById(R.id.contentPanel);
        constraintSet.clone(constraintLayout);

        // An expired card returns early, so no click listener, CVC watcher or focus listener is
        // installed and the button stays disabled. EXPIRING_SOON keeps the layout's own
        // constraints, with the error icon visible.
        switch (expiryState) {
            case ExpiryState.EXPIRED:
                expiresLabelView.setText(getString(R.string.pia_expired));
                expiredErrorImageView.setVisibility(View.VISIBLE);
                presenter.setButtonEnabled(payButton,false);
                return;
            case ExpiryState.EXPIRING_SOON:
                expiresLabelView.setText(getString(R.string.pia_expires_soon));
                expiredErrorImageView.setVisibility(View.VISIBLE);
                expiryDateTv.setText(this.cardInfo.getExpiryDate());
                break;
            case ExpiryState.VALID:
                expiresLabelView.setText(getString(R.string.pia_expires));
                expiredErrorImageView.setVisibility(View.GONE);
                expiryDateTv.setText(this.cardInfo.getExpiryDate());
                // Re-anchor the label to the scheme logo since no error icon is shown
                constraintSet.clear(R.id.label_expires, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.label_expires, ConstraintSet.START);
                constraintSet.clear(R.id.label_expires, ConstraintSet.TOP);
                // 20dp and 30dp are converted to pixels for the screen density; for example, 20dp
                // is 60px at density 3.
                constraintSet.connect(R.id.label_expires, ConstraintSet.BOTTOM, R.id.scheme_logo_img, ConstraintSet.BOTTOM, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getActivity().getResources().getDisplayMetrics()));
                constraintSet.connect(R.id.label_expires, ConstraintSet.START, R.id.scheme_logo_img, ConstraintSet.START, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getActivity().getResources().getDisplayMetrics()));
                constraintSet.applyTo(constraintLayout);
                break;
        }

        // Only non-expired cards get here, because the expired branch returned above.
        payButton.setOnClickListener(view2 -> confirmPayment());

        if (cardInfo.getCVCRequired()) {
            int cvcLength = forSchemeId.getCvcLength();

            // The cast holds because the presenter created in onCreate, TokenCardPresenterImpl,
            // implements CvcInputListener; the watcher gets the presenter as its listener.
            CvcTextWatcher cvcTextWatcher = new CvcTextWatcher((CvcInputListener) presenter);
            cvcTextWatcher.setCvcLength(cvcLength);
            cvcEditText.addTextChangedListener(cvcTextWatcher);
            // Any length other than 3, such as 4, gets the four-digit hint.
            if (cvcLength == 3) {
                cvcEditText.setHint(getString(R.string.pia_hint_cvc_length_3));
            } else {
                cvcEditText.setHint(getString(R.string.pia_hint_cvc_length_4));
            }
            cvcInfoText.setText(String.format(getString(R.string.pia_security_code), CardType.getLabel(forSchemeId)));
            // Matches the CVC container's width to the scheme logo's measured width.
            ViewGroup.LayoutParams layoutParams = secCodeLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = imageSchemeLogoImg.getMeasuredWidth();
            }

            // Reveal the security code layout with a height animation after a short delay
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper so the view changes run on the UI thread, one second after
            // initViews.
            handler.postDelayed(() -> {
                secCodeLayout.setVisibility(View.VISIBLE);
                // Measuring with UNSPECIFIED specs gives the container's natural height, which
                // becomes the animation's end value.
                secCodeLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // Starting from 1, each frame writes the animated value into the layout height, so
                // the container grows to its full size.
                ValueAnimator animator = ValueAnimator.ofInt(1, secCodeLayout.getMeasuredHeight());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int val = (Integer) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = secCodeLayout.getLayoutParams();
                        layoutParams.height = val;
                        secCodeLayout.setLayoutParams(layoutParams);
                    }
                });
                animator.start();
            }, 1000);
        } else {
            // Without a CVC and with skip-confirmation, payment starts at once and the button is
            // hidden; otherwise the CVC field is removed and the button enabled straight away.
            if (PiaInterfaceConfiguration.getInstance().isSkipConfirmationSelected()) {
                    payButton.setVisibility(View.INVISIBLE);
                    confirmPayment();
            }else {
                secCodeLayout.setVisibility(View.GONE);
                presenter.setButtonEnabled(payButton, true);
            }
        }
        // Gives the CVC field its focused border from the start; the focus listener then refreshes
        // it on each focus change.
        updateFieldBorder(cvcEditText, true);

        cvcEditText.setOnFocusChangeListener((v, hasFocus) -> updateFieldBorder(((EditText) v.findViewById(R.id.token_cvc_et)), hasFocus));
    }

    /**
     * Casts the field's background to GradientDrawable, so the layout must supply one. Only focus
     * adds a 3px stroke in the configured or gray border color; losing focus leaves the current
     * stroke as it is.
     */
    public void updateFieldBorder(EditText cvcEditText, boolean isFocus) {
        if (cvcEditText != null) {
            GradientDrawable myGrad1 = (GradientDrawable) cvcEditText.getBackground();
            if (isFocus) {
                myGrad1.setStroke(3, PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() != null ? PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() : ContextCompat.getColor(getActivity(), R.color.pia_gray_tint_color));
            }
            cvcEditText.setBackground(myGrad1);
        }
    }

    /**
     * Called by the presenter after a pay click or an IME action. A valid CVC clears the error and
     * any compound drawables, while an invalid one shows the unsupported-CVC message. In both
     * cases the field gets a new green or red bordered background sized from its current height.
     */
    @Override
    public void showValidation(boolean isValid) {
        if (isValid) {
            cvcEditText.setError(null);
            cvcEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            String string = getString(R.string.pia_validation_msg_invalid_cvc_not_supported_type);
            cvcEditText.setError(string);
        }
        EditText editText = cvcEditText;
        editText.setBackground(
                presenter.createFieldBackground(isValid, editText.getHeight()));
    }

    @Override
    public void setPayButtonEnabled(boolean enable) {
        presenter.setButtonEnabled(payButton, enable);
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Device credential confirmation applies only to cards that demand system auth and have no
     * CVC; every other card goes straight to host.proceed.
     */
    private void confirmPayment() {
        if (cardInfo.isSystemAuthRequired() && !cardInfo.getCVCRequired()) {
            requestDeviceCredential();
            return;
        }
        host.proceed();
    }

    /**
     * With a secure lock screen, the confirm-credential screen starts under request code 201 and
     * awaitingAuth is set so that onResume handles the result; without one, the user is asked to
     * set up a lock.
     */
    private void requestDeviceCredential() {
        KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);

        if (km != null && km.isKeyguardSecure()) {
            Intent authIntent = km.createConfirmDeviceCredentialIntent(null, null);
            awaitingAuth = true;
            startActivityForResult(authIntent, 201);
        } else {
            showNoLockScreenAlert();
        }
    }

    /**
     * Both buttons disable paying. The positive one also opens the system screen for setting a new
     * lock and sets settingsOpened, so onResume can re-enable the button once a secure lock
     * exists.
     */
    private void showNoLockScreenAlert() {
        showAlert(getString(R.string.pia_protect_your_card), getString(R.string.pia_no_lock_screen_error),
                getString(R.string.pia_alert_settings_action), getString(R.string.pia_alert_ok_action), new AlertListener() {
                    @Override
                    public void onPositiveClick() {
                        TokenCardFragment.this.presenter.setButtonEnabled(payButton, false);
                        settingsOpened = true;
                        Intent settingsIntent = new Intent("android.app.action.SET_NEW_PASSWORD");
                        startActivity(settingsIntent);
                    }

                    @Override
                    public void onNegativeClick() {
                        TokenCardFragment.this.presenter.setButtonEnabled(payButton, false);
                    }
                });
    }

    /**
     * Runs right after initViews through presenter.setupView. With skip-confirmation on, it passes
     * the card's CVC-required flag to the host; otherwise it always passes true. Without a host,
     * nothing happens.
     */
    @Override
    public void submitPayment() {
        if (host != null) {
            if (this.cardInfo != null && PiaInterfaceConfiguration.getInstance().isSkipConfirmationSelected()) {
                host.requestPayment(this.cardInfo.getCVCRequired());
                return;
            }
            host.requestPayment(true);
        }
    }

    /**
     * Clears the error and replaces the red or green validation border with the neutral
     * background, which has a stroke only while the field has focus.
     */
    @Override
    public void resetFieldState() {
        cvcEditText.setError(null);
        cvcEditText.setBackground(null);
        EditText editText = cvcEditText;
        editText.setBackground(
                presenter.createBackground(editText.hasFocus()));
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public String getCvc() {
        return cvcEditText.getText().toString();
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the device credential confirmation screen
        if (requestCode == 201) {
            // -1 is Activity.RESULT_OK; cancelling or any other result counts as failure. Other
            // request codes go to the superclass.
            authSucceeded = resultCode == -1;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity that is not a PaymentHost leaves host null.
        if (getActivity() instanceof PaymentHost) {
            this.host = (PaymentHost) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must exist before onCreateView, which hands the inflated view to this presenter.
        presenter = new TokenCardPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.pia_fragment_tokenized_card, viewGroup, false);
        // setupView calls back readArguments, initViews and submitPayment, so the arguments are
        // read and the views bound before the view is returned.
        presenter.setupView(bundle, inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the credential screen closes, because onActivityResult is delivered before
        // onResume. Clearing awaitingAuth first makes later resumes ignore this result. Success
        // enables the button and proceeds; failure disables it and shows an alert with only an OK
        // button and empty listeners.
        if (cardInfo.isSystemAuthRequired() && awaitingAuth) {
            awaitingAuth = false;
            if (authSucceeded) {
                presenter.setButtonEnabled(payButton, true);
                host.proceed();
                return;
            }
            presenter.setButtonEnabled(payButton, false);
            showAlert(
                    getString(R.string.pia_sec_verification_not_complete),
                    getString(R.string.pia_failed_attempt_lock_screen),
                    getString(R.string.pia_alert_ok_action), null, new AlertListener() {
                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onPositiveClick() {
                        }
                    });
        } else if (settingsOpened) {
            settingsOpened = false;
            // Re-checks the lock screen because the user may have come back from settings without
            // setting one; in that case the button stays disabled.
            KeyguardManager km = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if (km != null && km.isKeyguardSecure())
                presenter.setButtonEnabled(payButton, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Uses the same key as readArguments, which prefers this saved copy when the fragment is
        // re-created.
        bundle.putParcelable("BUNDLE_TOKENIZED_CARD_INFO", this.cardInfo);
        super.onSaveInstanceState(bundle);
    }

}
