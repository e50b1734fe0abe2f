/*
 * Holds appearance and behaviour settings in one shared object: a logo, fonts, toolbar,
 * form-field, switch and button values, cardIO styling, a language, save-card text and four
 * boolean flags. getInstance returns the single instance created when the class loads, so whatever
 * any setter stores is what every later getter call sees, from any caller. Object-typed settings
 * start as null and stay null until set, and the boolean flags start false. Nothing is validated
 * or copied. Setters store the value or reference given, and getters return it unchanged.
 */
package eu.quamera.pia;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import eu.quamera.pia.data.model.PiaLanguage;

@SuppressWarnings("unused")
public class PiaInterfaceConfiguration {

    // Logo
    private Drawable logoDrawable;


    // Fonts
    private Typeface buttonFont;
    /**
     * Fonts are Typeface references that start as null. Until a setter runs, each getter returns
     * null rather than any built-in typeface.
     */
    private Typeface fieldFont;
    private Typeface labelFont;
    private Typeface  cardIOTextFont;
    private Typeface  cardIOButtonTextFont;

    // App-bar
    private Integer toolbarBackgroundColor;
    /**
     * Like every Integer setting here, these are boxed, so null rather than 0 marks the unset
     * state. Storing 0 is a real value, distinct from not set.
     */
    private Integer toolbarTitleColor;
    private Integer toolbarActionButtonTextColor;

    //
    // Card form
    //

    // Form label
    private Integer labelTextColor;

    // Form fields
    private Integer fieldBackgroundColor;
    private Integer fieldTextColor;
    /**
     * Holds a number of the same boxed Integer type as its neighbours, with no range check, so a
     * negative or very large value is kept as given.
     */
    private Integer fieldRoundCorner;
    private Integer inputTextHintColor;
    private Integer inputTextBorderColor;
    /**
     * Valid and error border values are independent slots. Setting one leaves the other null until
     * its own setter is called.
     */
    private Integer validFieldBorderColor;
    private Integer errorFieldBorderColor; // To color field border on error

    // Save card option
    private Integer switchThumbColor;
    private Integer switchOnTrackColor;
    private Integer switchTurnOffColor;
    /**
     * Unlike the nullable settings, this flag has a definite starting value, false, until
     * setSaveCardSwitchDefault changes it.
     */
    private boolean saveCardSwitchDefault = false;

    // Action button on form
    private Integer actionButtonLeftMargin;
    /**
     * Margins are stored as plain numbers with no unit conversion, so the getters return exactly
     * the Integer that was passed in.
     */
    private Integer actionButtonRightMargin;
    private Integer actionButtonBottomMargin;

    private Integer buttonRoundCorner;
    private Integer buttonTextColor;
    private Integer buttonBackgroundColor;


    // Token CVC layout
    private Integer tokenCardCVCLayoutBackgroundColor;

    /**
     * Sits apart from the form groups but follows the same rule: null until setBodyBackgroundColor
     * is called.
     */
    private Integer bodyBackgroundColor;


    //
    // Card.IO colors
    //
    private Drawable cardIOButtonBackgroundSelector;
    /**
     * The cardIO values are independent of disableCardIO. Turning that flag on leaves any colours,
     * fonts and selector already stored here unchanged.
     */
    private Integer cardIOButtonTextColor;
    private Integer cardIOBackgroundColor;
    private Integer cardIOTextColor;
    private Integer cardIOPreviewFrameColor;


    // Other config
    private PiaLanguage piaLanguage;
    /**
     * The SpannableString reference is kept as given. Spans later added to that same object
     * through setSpan therefore also appear in what the getter returns.
     */
    private SpannableString spannableSaveCardText;

    /**
     * These flags are primitive booleans, so they can never be null and read false until their
     * setters store true.
     */
    private boolean disableCardIO = false;
    private boolean disableSaveCardOption = false;
    private boolean skipConfirmationSelected = false;

    /**
     * Created once when the class is initialised. No code here reassigns it, so getInstance
     * returns this same object on every call.
     */
    private static PiaInterfaceConfiguration instance = new PiaInterfaceConfiguration();

    /**
     * Protected rather than private, so subclasses and classes in the same package can still
     * create instances separate from the shared one.
     */
    protected PiaInterfaceConfiguration() {

    }

    /**
     * Returns the shared object itself, not a copy. A setter called through one caller's reference
     * changes what every other caller reads.
     */
    public static PiaInterfaceConfiguration getInstance() {
        return instance;
    }

    /**
     * Integer getters return null for a setting that was never set. Unboxing that result straight
     * into an int throws NullPointerException, so check for null first.
     */
    public Integer getActionButtonBottomMargin() {
        return actionButtonBottomMargin;
    }

    public Integer getActionButtonLeftMargin() {
        return actionButtonLeftMargin;
    }

    public Integer getActionButtonRightMargin() {
        return actionButtonRightMargin;
    }

    public Integer getBodyBackgroundColor() {
        return bodyBackgroundColor;
    }

    public Integer getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public Typeface getButtonFont() {
        return buttonFont;
    }

    public Integer getButtonRoundCorner() {
        return buttonRoundCorner;
    }

    public Integer getButtonTextColor() {
        return buttonTextColor;
    }

    public Integer getCardIOBackgroundColor() {
        return cardIOBackgroundColor;
    }

    /**
     * Returns the stored Drawable object itself, so every caller that reads it shares one instance
     * and its state.
     */
    public Drawable getCardIOButtonBackgroundSelector() {
        return cardIOButtonBackgroundSelector;
    }

    public Integer getCardIOButtonTextColor() {
        return cardIOButtonTextColor;
    }

    public Typeface getCardIOButtonTextFont() {
    return cardIOButtonTextFont;
}

    public Integer getCardIOPreviewFrameColor() {
        return cardIOPreviewFrameColor;
    }

    public Integer getCardIOTextColor() {
        return cardIOTextColor;
    }

public Typeface getCardIOTextFont() {
    return cardIOTextFont;
}

    public Integer getErrorFieldBorderColor() {
        return errorFieldBorderColor;
    }

    public Integer getFieldBackgroundColor() {
        return fieldBackgroundColor;
    }

    public Typeface getFieldFont() {
        return fieldFont;
    }

    public Integer getFieldRoundCorner() {
        return fieldRoundCorner;
    }

    public Integer getFieldTextColor() {
        return fieldTextColor;
    }

    public Integer getInputTextBorderColor() {
        return inputTextBorderColor;
    }

    public Integer getInputTextHintColor() {
        return inputTextHintColor;
    }

    public Typeface getLabelFont() {
        return labelFont;
    }

    public Integer getLabelTextColor() {
        return labelTextColor;
    }

    public Drawable getLogoDrawable() {
        return logoDrawable;
    }

    /**
     * Returns null until setPiaLanguage is called, because this class supplies no default
     * language.
     */
    public PiaLanguage getPiaLanguage() {
        return piaLanguage;
    }

    public SpannableString getSpannableSaveCardText() {
        return spannableSaveCardText;
    }

    public Integer getSwitchOnTrackColor() {
        return switchOnTrackColor;
    }

    public Integer getSwitchThumbColor() {
        return switchThumbColor;
    }

    public Integer getSwitchTurnOffColor() {
        return switchTurnOffColor;
    }

    public Integer getTokenCardCVCLayoutBackgroundColor() {
        return tokenCardCVCLayoutBackgroundColor;
    }

    public Integer getToolbarActionButtonTextColor() {
        return toolbarActionButtonTextColor;
    }

    public Integer getToolbarBackgroundColor() {
        return toolbarBackgroundColor;
    }

    public Integer getToolbarTitleColor() {
        return toolbarTitleColor;
    }

    public Integer getValidFieldBorderColor() {
        return validFieldBorderColor;
    }

    /**
     * Boolean getters use the is prefix and cannot return null. Each reads false until its setter
     * stores true.
     */
    public boolean isDisableCardIO() {
        return disableCardIO;
    }

    public boolean isDisableSaveCardOption() {
        return disableSaveCardOption;
    }

    public boolean isSaveCardSwitchDefault() {
        return saveCardSwitchDefault;
    }

    public boolean isSkipConfirmationSelected() {
        return skipConfirmationSelected;
    }

    /**
     * Integer setters accept null, which puts the setting back into its unset state. Non-null
     * values get no range or format check.
     */
    public void setActionButtonBottomMargin(Integer actionButtonBottomMargin) {
        this.actionButtonBottomMargin = actionButtonBottomMargin;
    }

    public void setActionButtonLeftMargin(Integer actionButtonLeftMargin) {
        this.actionButtonLeftMargin = actionButtonLeftMargin;
    }

    public void setActionButtonRightMargin(Integer actionButtonRightMargin) {
        this.actionButtonRightMargin = actionButtonRightMargin;
    }

    public void setBodyBackgroundColor(Integer bodyBackgroundColor) {
        this.bodyBackgroundColor = bodyBackgroundColor;
    }

    public void setButtonBackgroundColor(Integer buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonFont(Typeface buttonFont) {
        this.buttonFont = buttonFont;
    }

    public void setButtonRoundCorner(Integer buttonRoundCorner) {
        this.buttonRoundCorner = buttonRoundCorner;
    }

    public void setButtonTextColor(Integer buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setCardIOBackgroundColor(Integer cardIOBackgroundColor) {
        this.cardIOBackgroundColor = cardIOBackgroundColor;
    }

    /**
     * Stores the Drawable reference as given. That same object is returned to every later caller
     * of the getter.
     */
    public void setCardIOButtonBackgroundSelector(Drawable cardIOButtonBackgroundSelector) {
        this.cardIOButtonBackgroundSelector = cardIOButtonBackgroundSelector;
    }

    public void setCardIOButtonTextColor(Integer cardIOButtonTextColor) {
        this.cardIOButtonTextColor = cardIOButtonTextColor;
    }

    public void setCardIOButtonTextFont(Typeface cardIOButtonTextFont) {
        this.cardIOButtonTextFont = cardIOButtonTextFont;
    }

    public void setCardIOPreviewFrameColor(Integer cardIOPreviewFrameColor) {
        this.cardIOPreviewFrameColor = cardIOPreviewFrameColor;
    }

    public void setCardIOTextColor(Integer cardIOTextColor) {
        this.cardIOTextColor = cardIOTextColor;
    }

public void setCardIOTextFont(Typeface cardIOTextFont) {
    this.cardIOTextFont = cardIOTextFont;
}

    /**
     * Changes only this flag. The cardIO appearance settings keep their values whichever way it is
     * set.
     */
    public void setDisableCardIO(boolean disableCardIO) {
        this.disableCardIO = disableCardIO;
    }

    public void setDisableSaveCardOption(boolean disableSaveCardOption) {
        this.disableSaveCardOption = disableSaveCardOption;
    }

    public void setErrorFieldBorderColor(Integer errorFieldBorderColor) {
        this.errorFieldBorderColor = errorFieldBorderColor;
    }

    public void setFieldBackgroundColor(Integer fieldBackgroundColor) {
        this.fieldBackgroundColor = fieldBackgroundColor;
    }

    public void setFieldFont(Typeface fieldFont) {
        this.fieldFont = fieldFont;
    }

    public void setFieldRoundCorner(Integer fieldRoundCorner) {
        this.fieldRoundCorner = fieldRoundCorner;
    }

    public void setFieldTextColor(Integer fieldTextColor) {
        this.fieldTextColor = fieldTextColor;
    }

    public void setInputTextBorderColor(Integer inputTextBorderColor) {
        this.inputTextBorderColor = inputTextBorderColor;
    }

    public void setInputTextHintColor(Integer inputTextHintColor) {
        this.inputTextHintColor = inputTextHintColor;
    }

    public void setLabelFont(Typeface labelFont) {
        this.labelFont = labelFont;
    }

    public void setLabelTextColor(Integer labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setLogoDrawable(Drawable logoDrawable) {
        this.logoDrawable = logoDrawable;
    }

    /**
     * Passing null puts the language back into its initial unset state.
     */
    public void setPiaLanguage(PiaLanguage piaLanguage) {
        this.piaLanguage = piaLanguage;
    }

    /**
     * Changes only this flag. disableSaveCardOption is stored separately, so both can be true at
     * the same time.
     */
    public void setSaveCardSwitchDefault(boolean saveCardSwitchDefault) {
        this.saveCardSwitchDefault = saveCardSwitchDefault;
    }

    public void setSkipConfirmationSelected(boolean skipConfirmationSelected) {
        this.skipConfirmationSelected = skipConfirmationSelected;
    }

    public void setSpannableSaveCardText(SpannableString spannableSaveCardText) {
        this.spannableSaveCardText = spannableSaveCardText;
    }

    public void setSwitchOnTrackColor(Integer switchOnTrackColor) {
        this.switchOnTrackColor = switchOnTrackColor;
    }

    public void setSwitchThumbColor(Integer switchThumbColor) {
        this.switchThumbColor = switchThumbColor;
    }

    public void setSwitchTurnOffColor(Integer switchTurnOffColor) {
        this.switchTurnOffColor = switchTurnOffColor;
    }

    public void setTokenCardCVCLayoutBackgroundColor(Integer tokenCardCVCLayoutBackgroundColor) {
        this.tokenCardCVCLayoutBackgroundColor = tokenCardCVCLayoutBackgroundColor;
    }

    public void setToolbarActionButtonTextColor(Integer toolbarActionButtonTextColor) {
        this.toolbarActionButtonTextColor = toolbarActionButtonTextColor;
    }

    public void setToolbarBackgroundColor(Integer toolbarBackgroundColor) {
        this.toolbarBackgroundColor = toolbarBackgroundColor;
    }

    public void setToolbarTitleColor(Integer toolbarTitleColor) {
        this.toolbarTitleColor = toolbarTitleColor;
    }

    /**
     * Like every setter here it returns void, so settings are applied one statement at a time on
     * the instance rather than chained.
     */
    public void setValidFieldBorderColor(Integer validFieldBorderColor) {
        this.validFieldBorderColor = validFieldBorderColor;
    }
}
