/*
 * Runs the manual card-entry form: the three input fields, the save-card switch and the pay or
 * save button. onCreate builds a ManualEntryPresenterImpl around this fragment, and onCreateView
 * hands it the inflated layout and the saved state, so the presenter must exist before the view is
 * created. The presenter is also cast to CardFormListener and View.OnFocusChangeListener and
 * attached to each field. The fragment exposes the ManualEntryView methods that recolour, fill,
 * focus and validate fields by view id. The card passed to newInstance survives recreation through
 * one bundle key, and button clicks go to the hosting activity's listener.
 */
package eu.quamera.pia.ui.manualentry;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import eu.quamera.pia.PiaInterfaceConfiguration;
import eu.quamera.pia.PiaSDK;
import eu.quamera.pia.R;
import eu.quamera.pia.cardio.CreditCard;
import eu.quamera.pia.ui.base.BaseFragment;
import eu.quamera.pia.ui.base.BasePresenter;
import eu.quamera.pia.ui.card.CardType;
import eu.quamera.pia.ui.custom.PiaButton;
import eu.quamera.pia.ui.custom.PiaTextView;
import eu.quamera.pia.ui.main.PiaActivityListener;
import eu.quamera.pia.utils.KeyboardUtils;
import eu.quamera.pia.utils.PaymentSettings;
import eu.quamera.pia.utils.PiaMode;
import eu.quamera.pia.utils.StringUtils;
import eu.quamera.pia.utils.watcher.CardFormListener;
import eu.quamera.pia.utils.watcher.CardNumberTextWatcher;
import eu.quamera.pia.utils.watcher.CvcTextWatcher;
import eu.quamera.pia.utils.watcher.ExpiryDateTextWatcher;

import java.util.Locale;

public final class ManualEntryFragment extends BaseFragment implements ManualEntryView {

    /**
     * Key shared by the arguments bundle and the saved-state bundle, so restoreState reads the
     * card from either source the same way.
     */
    private static final String BUNDLE_DETECTED_CREDIT_CARD = "BUNDLE_DETECTED_CREDIT_CARD";

    public ManualEntryPresenter presenter;
    private CreditCard creditCard;
    /**
     * Set in onAttach only when the activity implements PiaActivityListener; otherwise it stays
     * null.
     */
    private PiaActivityListener listener;

    public EditText cardNumberEditText;
    private PiaButton actionButton;
    public EditText expiryDateEditText;
    public EditText cvcEditText;
    /**
     * Kept so that updateCardType can change the accepted CVC length after the card type changes.
     */
    private CvcTextWatcher cvcWatcher;
    private LinearLayout saveCardLayout;
    private PiaTextView saveCardText;
    public SwitchCompat saveCardSwitch;
    private TextView cvcLabel;

    /**
     * Stores the card, which may be null, as an argument; restoreState reads it back when there is
     * no saved state.
     */
    public static ManualEntryFragment newInstance(CreditCard creditCard) {
        ManualEntryFragment fragment = new ManualEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ManualEntryFragment.BUNDLE_DETECTED_CREDIT_CARD, creditCard);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On attaching fragment to an activity, PiaActivityListener is initialized from
     * getActivity() when the activity implements it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof PiaActivityListener) {
            listener = (PiaActivityListener) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before onCreateView, because initialize and every listener cast in
        // initViews need it.
        presenter = new ManualEntryPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pia_fragment_manual_entry, container, false);
        // Hands the saved state (null on first creation) and the new view to the presenter before
        // the view is returned.
        presenter.initialize(savedInstanceState, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current card, possibly null, so a recreated fragment restores it instead of
        // the original argument.
        outState.putParcelable(BUNDLE_DETECTED_CREDIT_CARD, creditCard);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // Saved state takes precedence; on first creation it is null, so the newInstance arguments
        // are used.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            creditCard = args.getParcelable(BUNDLE_DETECTED_CREDIT_CARD);
        }
    }

    @Override
    public void initViews(View view) {
        cvcLabel = view.findViewById(R.id.cvc_tv);
        // No card type is known yet, so the label uses the name for a null type; updateCardType
        // rewrites it later.
        cvcLabel.setText(String.format(getString(R.string.pia_security_code), CardType.getSecurityCodeName(null)));

        saveCardLayout = view.findViewById(R.id.save_card_check_layout);
        saveCardText = view.findViewById(R.id.save_card_text);
        saveCardSwitch = view.findViewById(R.id.save_card_check_box);

        EditText editText = view.findViewById(R.id.card_number_et);
        cardNumberEditText = editText;
        // Together with the next line, this stops text selection on the card number field and
        // empties the selection menu, so copy and paste actions are not offered there.
        editText.setCustomSelectionActionModeCallback(new SelectionMenuSuppressor(ManualEntryFragment.this));
        editText.setTextIsSelectable(false);
        // Autofill hints exist only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cardNumberEditText.setAutofillHints("creditCardNumber");
        }
        // These casts throw ClassCastException unless the presenter implements both
        // CardFormListener and View.OnFocusChangeListener; the same presenter instance listens to
        // all three fields.
        cardNumberEditText.addTextChangedListener(new CardNumberTextWatcher((CardFormListener) presenter, cardNumberEditText));
        cardNumberEditText.setOnFocusChangeListener((View.OnFocusChangeListener) presenter);

        actionButton = view.findViewById(R.id.action_button);
        // Starts disabled; setActionButtonEnabled turns it on later through the presenter.
        presenter.setButtonEnabled(actionButton, false);

        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A margin that is not configured (null) falls back to 0, the top margin is always 0, and
        // the button is pinned to the bottom of the parent.
        buttonLayoutParams.setMargins(PiaInterfaceConfiguration.getInstance().getActionButtonLeftMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonLeftMargin() : 0,
                0,
                PiaInterfaceConfiguration.getInstance().getActionButtonRightMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonRightMargin() : 0,
                PiaInterfaceConfiguration.getInstance().getActionButtonBottomMargin() != null ? PiaInterfaceConfiguration.getInstance().getActionButtonBottomMargin() : 0);
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        actionButton.setLayoutParams(buttonLayoutParams);

        expiryDateEditText = view.findViewById(R.id.expiry_date_et);
        expiryDateEditText.addTextChangedListener(new ExpiryDateTextWatcher((CardFormListener) presenter));
        expiryDateEditText.setOnFocusChangeListener((View.OnFocusChangeListener) presenter);

        cvcEditText = view.findViewById(R.id.cvc_et);
        cvcWatcher = new CvcTextWatcher((CardFormListener)presenter);
        cvcEditText.addTextChangedListener(cvcWatcher);
        cvcEditText.setOnFocusChangeListener((View.OnFocusChangeListener) presenter);

        // Reads the listener at click time, so it relies on the activity implementing
        // PiaActivityListener.
        actionButton.setOnClickListener(v -> listener.onActionButtonClicked());

        // When CVC is not required, both its label and its field are removed from the layout, not
        // just made invisible.
        if (!PaymentSettings.isCvcRequired()) {
            view.findViewById(R.id.cvc_tv).setVisibility(View.GONE);
            view.findViewById(R.id.cvc_et).setVisibility(View.GONE);
        }

        // Saving a card needs neither a save option nor an amount, so the switch row is hidden and
        // the button gets the save label.
        if (PiaSDK.getInstance().getPiaMode() == PiaMode.SAVE_CARD) {
            saveCardLayout.setVisibility(View.GONE);
            actionButton.setText(getString(R.string.pia_save_card_btn));
        } else {
            if (PiaInterfaceConfiguration.getInstance().isDisableSaveCardOption()) {
                saveCardLayout.setVisibility(View.GONE);
            } else {
                saveCardLayout.setVisibility(View.VISIBLE);
            }

            // Outside SAVE_CARD mode the listener must already be set, because the amount and
            // currency for the pay label come from its order details.
            actionButton.setText(String.format(getString(R.string.pia_pay_btn_amount_and_currency), listener.getOrderDetails().getAmount(), listener.getOrderDetails().getCurrency()));

            saveCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle reapplies the thumb tint, then multiplies the track with the
                    // configured on or off colour, or with light gray when that colour is not set.
                    updateSwitchThumbColor();
                    if (isChecked) {
                        if (PiaInterfaceConfiguration.getInstance().getSwitchOnTrackColor() != null) {
                            saveCardSwitch.getTrackDrawable().setColorFilter(PiaInterfaceConfiguration.getInstance().getSwitchOnTrackColor(), PorterDuff.Mode.MULTIPLY);
                        } else {
                            saveCardSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.pia_gray_light_color), PorterDuff.Mode.MULTIPLY);
                        }
                    } else {
                        if (PiaInterfaceConfiguration.getInstance().getSwitchTurnOffColor() != null) {
                            saveCardSwitch.getTrackDrawable().setColorFilter(PiaInterfaceConfiguration.getInstance().getSwitchTurnOffColor(), PorterDuff.Mode.MULTIPLY);
                        } else {
                            saveCardSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.pia_gray_light_color), PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            });

            // The listener is registered first so that this call recolours the track, but
            // CompoundButton notifies only on a real change, so setting false on an unchecked
            // switch triggers nothing.
            saveCardSwitch.setChecked(PiaInterfaceConfiguration.getInstance().isSaveCardSwitchDefault());

            // Covers that silent case: the switch is unchecked here, so the conditional below
            // always picks the configured off colour.
            if (!saveCardSwitch.isChecked() &&
                    PiaInterfaceConfiguration.getInstance().getSwitchTurnOffColor() != null) {
                saveCardSwitch.getTrackDrawable().setColorFilter(saveCardSwitch.isChecked() ? ContextCompat.getColor(getActivity(), R.color.pia_gray_light_color) :
                        PiaInterfaceConfiguration.getInstance().getSwitchTurnOffColor(), PorterDuff.Mode.MULTIPLY);
            }

            // Applies the thumb tint even when setChecked did not fire the listener.
            updateSwitchThumbColor();
        }

        // A configured spannable text replaces the layout's save-card text in both modes.
        if (PiaInterfaceConfiguration.getInstance().getSpannableSaveCardText() != null) {
            saveCardText.setText(PiaInterfaceConfiguration.getInstance().getSpannableSaveCardText());
        }

        // Draws the initial border on the card number field only.
        setFieldBorder(cardNumberEditText, true);
    }

    /**
     * Tints the thumb with the configured colour, or light gray when none is set; with MULTIPLY
     * the result also depends on the drawable's own colours.
     */
    private void updateSwitchThumbColor() {
        int thumbColor;
        Drawable drawable;

        if (PiaInterfaceConfiguration.getInstance().getSwitchThumbColor() != null) {
            drawable = saveCardSwitch.getThumbDrawable();
            thumbColor = PiaInterfaceConfiguration.getInstance().getSwitchThumbColor();
        } else {
            drawable = saveCardSwitch.getThumbDrawable();
            thumbColor = getResources().getColor(R.color.pia_light_gray_color);
        }

        drawable.setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void setFieldBorder(EditText editText, boolean isValid) {
        if (editText != null) {
            // The background must be a GradientDrawable, or this cast throws; the stroke is
            // changed on that same drawable.
            GradientDrawable fieldBorder = (GradientDrawable) editText.getBackground();

            // A 3-pixel stroke in the configured border colour, or the gray tint, is set only for
            // valid input; for invalid input the existing stroke is kept.
            if (isValid) {
                fieldBorder.setStroke(3, PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() != null ? PiaInterfaceConfiguration.getInstance().getInputTextBorderColor() :
                        ContextCompat.getColor(getActivity(), R.color.pia_gray_tint_color));
            }

            editText.setBackground(fieldBorder);
        }
    }

    @Override
    public void updateCardType(CardType cardType) {
        // A local constant, not state from earlier calls: any type other than
        // NOT_SUPPORTED_CREDIT_CARD gets its icon, and an unsupported type keeps the icon cleared
        // by the next line.
        CardType previousCardType = CardType.NOT_SUPPORTED_CREDIT_CARD;
        setCardNumberIcon(null);

        if (cardType != previousCardType) {
            Drawable front = ContextCompat.getDrawable(getActivity(), cardType.iconResId);
            setCardNumberIcon(front);
        }

        // From now on the CVC watcher accepts the length of the new type.
        cvcWatcher.setCvcLength(cardType.getCvcLength());

        // The 3-digit hint is also used while the number is empty; for example, a type whose
        // getCvcLength() is 4 gets the 4-digit hint only once some number is typed.
        if (cardType.getCvcLength() == 3 || cardNumberEditText.getText().toString().isEmpty()) {
            cvcEditText.setHint(getString(R.string.pia_hint_cvc_length_3));
        } else {
            cvcEditText.setHint(getString(R.string.pia_hint_cvc_length_4));
        }

        // Relabels the CVC field with the security code name of the new type.
        cvcLabel.setText(String.format(getString(R.string.pia_security_code), CardType.getSecurityCodeName(cardType)));
    }

    @Override
    public void setActionButtonEnabled(boolean enabled) {
        presenter.setButtonEnabled(actionButton, enabled);
    }

    private void setCardNumberIcon(Drawable front) {
        cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, front, null);
    }

    /**
     * Maps the three field ids to their EditText and returns null for any other id; focusField,
     * refreshFieldState, showFieldValidity and getFieldText use the result without a null check,
     * so only these ids may be passed.
     */
    private EditText findEditText(int viewId) {
        EditText editText = null;

        if (viewId == R.id.cvc_et) {
            editText = cvcEditText;
        } else if (viewId == R.id.expiry_date_et) {
            editText = expiryDateEditText;
        } else if (viewId == R.id.card_number_et) {
            editText = cardNumberEditText;
        }

        return editText;
    }

    @Override
    public void revalidateCvc() {
        // Only rewrites an error that is already shown, so the message follows the CVC length of
        // the current card type without flagging a CVC that has no error yet.
        if (cvcEditText != null && cvcEditText.getError() != null) {
            String errorMsg = getFieldError(R.id.cvc_et);
            cvcEditText.setError(errorMsg);
            // The invalid background is sized from the field's current height.
            cvcEditText.setBackground(presenter.getValidationBackground(false, cvcEditText.getHeight()));
        }
    }

    @Override
    public void fillFromCard() {
        // Nothing is filled when no card was passed in or restored.
        if (creditCard != null) {
            if (!creditCard.getFormattedCardNumber().isEmpty()) {
                String cardIssuerNumber = StringUtils.safeSubString(creditCard.getFormattedCardNumber(), 0, 3);
                // The number goes in as setText of the first three characters followed by append
                // of the rest, so text listeners see two changes, with the prefix first.
                String trimmedCardNumber = StringUtils.safeSubString(creditCard.getFormattedCardNumber(), 3, creditCard.getFormattedCardNumber().length());
                cardNumberEditText.setText(cardIssuerNumber);
                cardNumberEditText.append(trimmedCardNumber);
            } else {
                cardNumberEditText.setText("");
            }

            // Month and two-digit year are zero-padded; for example, month 7 and year 1234 give
            // 07/34. A zero value, or a month above 99 that pads to three digits, leaves only the
            // hint.
            String expiryMonth = String.format(Locale.ENGLISH, "%02d", creditCard.expiryMonth);
            String expiryYear = String.format(Locale.ENGLISH, "%02d", creditCard.expiryYear % 100);
            if (creditCard.expiryMonth != 0 && creditCard.expiryYear != 0 && expiryMonth.matches("^[0-9]{2}$") && expiryYear.matches("^[0-9]{2}$")) {
                expiryDateEditText.setText(String.format("%s/%s", expiryMonth, expiryYear));
            } else {
                expiryDateEditText.setHint(getString(R.string.pia_hint_expiry_date));
            }

            // The CVC is always cleared, since it is not taken from the card.
            cvcEditText.setText("");
        }
    }

    @Override
    public void focusField(int viewId) {
        findEditText(viewId).requestFocus();
    }

    @Override
    public void refreshFieldState(int viewId) {
        EditText editText = findEditText(viewId);
        editText.setError(null);
        // Drops the old background before the presenter builds a focused or unfocused one, based
        // on whether the field has focus now.
        editText.setBackground(null);

        editText.getHeight();
        editText.setBackground(presenter.getFocusBackground(editText.hasFocus()));
    }

    @Override
    public void showFieldValidity(int viewId, boolean isValid) {
        EditText editText = findEditText(viewId);

        // Same reset as in refreshFieldState; an invalid field gets its message from
        // getFieldError, and both cases get a background sized to the field's height.
        editText.setBackground(null);

        if (isValid) {
            editText.setError(null);
        } else {
            editText.setError(getFieldError(viewId));
        }
        editText.setBackground(presenter.getValidationBackground(isValid, editText.getHeight()));
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public String getFieldText(int viewId) {
        EditText editText = findEditText(viewId);
        return editText.getText().toString();
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void submitCard() {
        // Does nothing when the activity does not implement PiaActivityListener.
        if (listener != null) {
            listener.onCardSubmitted(true);
        }
    }

    /**
     * Builds the error message for a field id; unknown ids give an empty string.
     */
    private String getFieldError(int viewId) {
        String errorMsg;

        if (viewId == R.id.cvc_et) {
            // The CVC message depends on the type detected from the digits with formatting
            // removed; for example, a type whose CVC length is 3 puts 3 into the message, and an
            // unsupported type gets a fixed message.
            CardType cardType = CardType.fromCardNumber(StringUtils.cleanPatternFromContent(cardNumberEditText.getText().toString()));

            if (cardType != CardType.NOT_SUPPORTED_CREDIT_CARD) {
                errorMsg = String.format(Locale.ENGLISH, getString(R.string.pia_validation_msg_invalid_cvc), cardType.getCvcLength());
            } else {
                errorMsg = getString(R.string.pia_validation_msg_invalid_cvc_not_supported_type);
            }
        } else if (viewId == R.id.expiry_date_et) {
            errorMsg = getString(R.string.pia_validation_msg_invalid_expiry_date);
        } else if (viewId == R.id.card_number_et) {
            errorMsg = getString(R.string.pia_validation_msg_invalid_card_number);
        } else {
            errorMsg = "";
        }

        return errorMsg;
    }
}
