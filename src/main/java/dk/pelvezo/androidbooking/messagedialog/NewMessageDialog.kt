/*
 * Builds and shows a modal message dialog whose body is either plain text or a web page, with up
 * to two buttons labelled from a fixed string table and tinted with trip colors. The Builder
 * gathers the title, body, button ids, listeners, colors and cancellability, then `build` runs the
 * constructor. The `init` block inflates the layout, wires the buttons, back press, cancel and
 * outside taps, and starts the entry animations. A button press or a cancel first notifies the
 * click listeners and then runs `dismissWithAnimation`. That method dismisses the dialog and
 * notifies the closed listeners only when the fade-out ends, and `isDialogClosed` stops the exit
 * from running twice.
 */
package dk.pelvezo.androidbooking.messagedialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidviews.DialogBackgroundView
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.ActRootComponentBase
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.databinding.MessageDialogBinding
import dk.pelvezo.androidbooking.databinding.MessageDialogFullscreenWebviewBinding
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.extensions.toUpperCaseLatin
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.util.AnimationUtil
import dk.pelvezo.util.StringUtil

/**
 * The constructor is private, so instances come only from `Builder.build`. `context` defaults to
 * the activity's base context and is used only to load animations.
 */
class NewMessageDialog private constructor(
        activity: Activity,
        title: String,
        dialogType: DialogType,
        positiveButtonId: Int,
        negativeButtonId: Int,
        private val onClickListeners: List<OnDialogClickListener>,
        private val onClosedListeners: List<OnDialogClosedListener>,
        isCancellable: Boolean,
        private val colors: TripColors,
        private val context: Context = activity.baseContext
) {

    companion object {

        /**
         * Button ids double as indexes into `BUTTON_TEXT_RESOURCES`, so the order of these
         * constants must match the array. An id of -1 means no button.
         */
        const val OK_BUTTON = 0
        const val YES_BUTTON = 1
        const val NO_BUTTON = 2
        const val CANCEL_BUTTON = 3
        const val ASSISTANCE_BUTTON = 4
        const val ENABLE_BUTTON = 5
        const val PLAY_STORE_BUTTON_LINK = 6
        const val APP_SETTINGS_BUTTON_LINK = 7
        const val CLOSE_BUTTON = 8
        const val SIGN_IN_BUTTON = 9
        const val TRY_AGAIN_BUTTON = 10
        const val BETA_APP_BUTTON_LINK = 11
        const val ACCEPT = 12

        /**
         * These continue the same index sequence, so 13 picks `button_close_app` and 14 picks
         * `book_done` from the table.
         */
        const val CLOSE_APP = 13
        const val STOP_TRACKING = 14

        const val BOOK_NOW_WARN_DISTANCE = 15

        const val EMAIL_CLIENT_BUTTON_LINK = 16

        const val RESET_PASSWORD_BUTTON_LINK = 17
        const val DELETE_BUTTON_LINK = 18
        const val RESTART_BUTTON_LINK = 19

        // Indexed by the button ids above
        val BUTTON_TEXT_RESOURCES = intArrayOf(
                R.string.button_ok,
                R.string.button_yes,
                R.string.button_no,
                R.string.cancel,
                R.string.button_callcenter,
                R.string.button_enable,
                R.string.button_play_store,
                R.string.dialog_button_app_settings,
                R.string.dialog_close,
                R.string.signIn,
                R.string.buttonTryAgain,
                R.string.button_crashlytics_beta,
                R.string.button_accept,
                R.string.button_close_app,
                R.string.book_done,
                R.string.OrderStart_dialogOkButton,
                R.string.MenuProfileLogin_navigateToEmail_dialogButton,
                R.string.MenuProfileLogin_dialogButtonResetPassword,
                R.string.delete_dialogButton,
                R.string.dialog_button_restart
        )
    }

    /**
     * The sealed type makes the `when` in `init` exhaustive, so every branch must assign the
     * binding, button panel and dialog root.
     */
    private sealed class DialogType {
        data class Text(val text: String) : DialogType()
        data class WebView(val url: Uri) : DialogType()
    }

    /**
     * `buttonPositive` and `buttonNegative` are button ids or -1. `title` and `dialogType` are
     * lateinit, so building without a title and without calling `text` or `webView` throws
     * `UninitializedPropertyAccessException`.
     */
    class Builder(
            val activity: Activity,
            var buttonPositive: Int,
            var buttonNegative: Int
    ) {

        companion object {
            /**
             * Passing -1 as the negative id hides the left button, so only OK is shown.
             */
            fun createOk(activity: Activity) = Builder(activity, OK_BUTTON, -1)

            /**
             * This variant replaces the default menu colors with the component's central colors.
             */
            fun createOk(app: ActRootComponent) = Builder(app.activity, OK_BUTTON, -1).apply { colors = app.centralColors() }

            fun createOkCancel(activity: Activity) = Builder(activity, OK_BUTTON, CANCEL_BUTTON)
            /**
             * Create a [NewMessageDialog] with no buttons. The dialog is closed by clicking outside
             * the dialog or by pressing the back-button.
             */
            fun createButtonLess(activity: Activity) = Builder(activity, -1, -1)
            fun createYesNo(activity: Activity) = Builder(activity, YES_BUTTON, NO_BUTTON)

            /**
             * Same as the Activity overload, but it takes central colors from the component.
             */
            fun createYesNo(component: ActRootComponentBase) = Builder(component.activity, YES_BUTTON, NO_BUTTON).setColors(component.centralColors())

            /**
             * Only the title is preset; a body still has to be set through `text` or `webView`
             * before `build`.
             */
            fun createOkWithErrorTitle(activity: Activity) =
                    Builder(activity, OK_BUTTON, -1).title(R.string.dialog_error_title)

            /**
             * Each id must be -1 or a valid index 0..19 into `BUTTON_TEXT_RESOURCES`, otherwise
             * `init` throws `ArrayIndexOutOfBoundsException`.
             */
            fun create(activity: Activity, positiveButton: Int, negativeButton: Int) = Builder(activity, positiveButton, negativeButton)
            fun create(activity: Activity, positiveButton: Int) = Builder(activity, positiveButton, -1)
        }

        /**
         * Supplies the default `menuColors` and the toast manager used by `showAsToast`.
         */
        private val app: AppComponent = activity.appFromContext()
        private val onClickListeners = mutableListOf<OnDialogClickListener>()
        private val onClosedListeners = mutableListOf<OnDialogClosedListener>()
        private var isCancellable = true
        private lateinit var title: String
        private lateinit var dialogType: DialogType
        private var toast: String? = null
        /**
         * Defaults to menu colors until one of the `setColors` overloads or `createOk(app)`
         * replaces them.
         */
        private var colors = app.menuColors()

        /**
         * The string is resolved right away through the activity, so the builder stores plain
         * text.
         */
        fun title(@StringRes stringRes: Int) = title(activity.getString(stringRes))
        fun titleUppercase(@StringRes stringRes: Int) = title(activity.getString(stringRes).toUpperCaseLatin())
        fun posBtn(buttonPositive: Int) = apply { this.buttonPositive = buttonPositive }
        fun negBtn(buttonNegative: Int) = apply { this.buttonNegative = buttonNegative }
        fun title(value: String) = apply { title = value }

        fun text(@StringRes stringRes: Int) = text(activity.getString(stringRes))
        fun text(value: String) = apply { dialogType = DialogType.Text(value) }
        /**
         * This needs a text body set first. Without one the lateinit access throws, and after
         * `webView` the cast throws `ClassCastException`. Example: `text("World")` then
         * `textPrefix("Hello ")` yields "Hello World".
         */
        fun textPrefix(prefix: String) = text(prefix + (dialogType as DialogType.Text).text)

        fun toast(@StringRes stringRes: Int) = toast(activity.getString(stringRes))
        /**
         * The toast string is read only by `showAsToast`; a normal dialog never shows it.
         */
        fun toast(value: String) = apply { toast = value }

        /**
         * Click listeners run in the order they were added.
         */
        fun listener(onDialogClickListener: OnDialogClickListener) =
                apply { onClickListeners.add(onDialogClickListener) }

        /**
         * Fires only when the positive flag is set, which the dialog sets when the pressed id
         * equals the positive id.
         */
        fun listenerPositive(onPositiveClickListener: () -> Unit) = apply {
            onClickListeners.add(object : OnDialogClickListener {
                override fun onClick(dialog: Dialog?, button: Int, positive: Boolean, negative: Boolean, canceled: Boolean) {
                    if (positive) onPositiveClickListener()
                }
            })
        }

        fun listenerPositive(onPositiveClickListener: Runnable) = apply {
            onClickListeners.add(object : OnDialogClickListener {
                override fun onClick(dialog: Dialog?, button: Int, positive: Boolean, negative: Boolean, canceled: Boolean) {
                    if (positive) onPositiveClickListener.run()
                }
            })
        }

        /**
         * The runnable runs on the negative button and also on any cancel, that is a back press,
         * an outside tap or a dialog cancel.
         */
        fun listenerNegative(onPositiveClickListener: Runnable) = apply {
            onClickListeners.add(object : OnDialogClickListener {
                override fun onClick(dialog: Dialog?, button: Int, positive: Boolean, negative: Boolean, canceled: Boolean) {
                    if (negative || canceled) onPositiveClickListener.run()
                }
            })
        }

        /**
         * Unlike `listenerNegative`, cancels are ignored here and only the negative button
         * triggers the runnable.
         */
        fun listenerNegativeBtnOnly(onPositiveClickListener: Runnable) = apply {
            onClickListeners.add(object : OnDialogClickListener {
                override fun onClick(dialog: Dialog?, button: Int, positive: Boolean, negative: Boolean, canceled: Boolean) {
                    if (negative) onPositiveClickListener.run()
                }
            })
        }

        /**
         * Closed listeners run after the exit animation ends. This lambda form drops the
         * `positiveButtonPressed` flag.
         */
        fun listenerDismissed(onDialogClosedListener: () -> Unit) =
                apply {
                    onClosedListeners.add(object : OnDialogClosedListener {
                        override fun onClose(positiveButtonPressed: Boolean) {
                            onDialogClosedListener()
                        }
                    })
                }

        fun listenerDismissed(onDialogClosedListener: OnDialogClosedListener) = apply { onClosedListeners.add(onDialogClosedListener) }

        /**
         * Turns off dialog cancel and touch-outside cancel. The back handler and the outside view
         * also check this flag, so neither one cancels.
         */
        fun nonCancellable() =
                apply { isCancellable = false }

        /**
         * This overwrites any earlier `text`, and whichever of `text` and `webView` is called last
         * decides the body.
         */
        fun webView(termsAndConditionsUrl: Uri) = apply { dialogType = DialogType.WebView(termsAndConditionsUrl) }

        fun setColors(app: ActRootComponent) = apply { colors = app.centralColors() }
        fun setColors(colors: TripColors) = apply { this.colors = colors }
        fun setMenuColors() = apply { colors = app.menuColors() }

        /**
         * The listener lists are passed without copying, so listeners added to this Builder after
         * `build` still reach the built dialog.
         */
        fun build() = NewMessageDialog(
                activity = activity,
                title = title,
                dialogType = dialogType,
                positiveButtonId = buttonPositive,
                negativeButtonId = buttonNegative,
                onClickListeners = onClickListeners,
                onClosedListeners = onClosedListeners,
                isCancellable = isCancellable,
                colors = colors
        )

        /**
         * When the activity is finishing, the message is shown as a long toast and null is
         * returned, so callers must handle a null result.
         */
        fun show(): NewMessageDialog? {
            if (activity.isFinishing) {
                showAsToast(Toast.LENGTH_LONG)
                return null
            }

            return build().also {
                it.show()
            }
        }

        /**
         * A web-view dialog has no text, so only the toast string is used then.
         * The toast string wins over the dialog text when StringUtil.or picks it.
         */
        fun showAsToast(toastLength: Int) {
            // The safe cast gives null for a web-view body, and the elvis operator guarantees that
            // a non-null string reaches the toast manager.
            app.toastManager.toast(StringUtil.or( toast, (dialogType as? DialogType.Text)?.text ) ?: "", toastLength)
        }
    }

    /**
     * This is set only by a button click and stays false on cancel. It is the value handed to the
     * closed listeners.
     */
    private var positiveButtonPressed = false
    /**
     * Becomes true as soon as the exit starts, before the animation ends, so later clicks or
     * cancels cannot start a second exit.
     */
    var isDialogClosed = false
    val dialog = DialogWithBackHandler(activity, R.style.FullscreenDialog)
    /**
     * Holds the id of the last pressed button and stays -1 until a button is pressed; cancels
     * leave it unchanged.
     */
    var buttonPressed = -1

    init {
        // Android requires `requestWindowFeature` before `setContentView`, which is why this runs
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCancellable)
        dialog.setCanceledOnTouchOutside(isCancellable)

        val dialogWindow = dialog.window!!
        // The transparent window background lets the inflated layout supply the visible
        // background, and the dim set below darkens what lies behind it.
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWindow.setWindowAnimations(R.style.DialogNoAnimation)

        COLORS.applyTheme(dialogWindow)

        // The title is uppercased only when `AppVersionInfo.isOldApp` is true.
        val actualTitle = if (AppVersionInfo.isOldApp) title.toUpperCaseLatin() else title

        val binding : View
        val buttonPanel : LinearLayout
        val dialogRoot : DialogBackgroundView
        val inflater = LayoutInflater.from(activity.applicationContext)

        // Both layouts expose the same `Title`, button panel and `messageDialog` root, so the code
        // after the `when` works for either body type.
        when (dialogType) {
            is DialogType.Text -> {
                val bindingItem = MessageDialogBinding.inflate(inflater)
                buttonPanel = bindingItem.messageDialogButtonPanel
                dialogRoot = bindingItem.messageDialog
                bindingItem.Title.text = actualTitle
                bindingItem.Text.text = dialogType.text
                binding = bindingItem.root
            }
            is DialogType.WebView -> {
                val bindingItem = MessageDialogFullscreenWebviewBinding.inflate(inflater)
                buttonPanel = bindingItem.messageDialogButtonPanel
                dialogRoot = bindingItem.messageDialog
                bindingItem.Title.text = actualTitle
                // The `Text` view in this layout is a web view. The URL is loaded, and its client
                // is built with the activity.
                bindingItem.Text.loadUrl(dialogType.url.toString())
                bindingItem.Text.webViewClient = WebViewClientWithExternalAppLinks(activity)
                binding = bindingItem.root
            }
        }

        dialog.setContentView(binding)

        // The whole panel is hidden only when both ids are -1; with one id set, the panel stays
        // and the missing button is hidden below.
        val noButtons = negativeButtonId == -1 && positiveButtonId == -1
        buttonPanel.visibility = if (noButtons) View.GONE else View.VISIBLE
        dialogRoot.setCrossColor( colors.buttons.background)

        // Sets a light dim of 0.2, centres the window with zero offsets, and writes the attributes
        // back so they take effect.
        val params = dialogWindow.attributes
        params.apply {
            dimAmount = 0.2f
            gravity = Gravity.CENTER
            x = 0
            y = 0
        }
        dialogWindow.attributes = params

        // One listener serves both buttons and tells them apart by view id.
        val onClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (view == null) {
                    appLog()?.error("null view in dialog.onClickListener, Google rooted/non-rooted test after app-release?") { it.logCrashlytics() }
                }
                // While ClickEnable reports clicks disabled, the click is dropped and no listener
                // is told.
                if (!ClickEnable.isClickEnabled()) {
                    return
                }
                ClickEnable.register_short_click()

                // A right-button click maps to the positive id and any other click to the negative
                // id. Example: with `createYesNo`, a right click gives `buttonPressed=1`, positive
                // true and negative false. If both ids were equal, both flags would be true.
                buttonPressed = if (view?.id == R.id.message_dialog_button_right) positiveButtonId
                else negativeButtonId
                positiveButtonPressed = buttonPressed == positiveButtonId
                onClickListeners.forEach { onClickListener ->
                    onClickListener.onClick(dialog, buttonPressed, positiveButtonPressed, buttonPressed == negativeButtonId, false)
                }
                // Listeners are told before the exit animation starts, so they run while the
                // dialog is still showing.
                dismissWithAnimation()
            }
        }

        // The right button carries the positive id and the left button the negative id.
        val buttonRight = dialog.findViewById<TextView>(R.id.message_dialog_button_right)
        val buttonLeft = dialog.findViewById<TextView>(R.id.message_dialog_button_left)
        val buttonTextColor = colors.buttons.foreground
        if (positiveButtonId != -1) {
            buttonRight.setText(BUTTON_TEXT_RESOURCES[positiveButtonId])
            buttonRight.setTextColor(buttonTextColor)
            buttonRight.setOnClickListener(onClickListener)
            // Each button gets its own drawable built from the button background color.
            buttonRight.background = getShapeButtonBackground()
        }
        else
            buttonRight.visibility = View.GONE

        if (negativeButtonId != -1) {
            buttonLeft.setText(BUTTON_TEXT_RESOURCES[negativeButtonId])
            buttonLeft.setTextColor(buttonTextColor)
            buttonLeft.setOnClickListener(onClickListener)
            buttonLeft.background = getShapeButtonBackground()
        }
        else
            buttonLeft.visibility = View.GONE

        // With a listener set, back never reaches the default Dialog handling. It always goes
        // through onCancelClicked, and only when the dialog is cancellable.
        dialog.onBackListener = {
            if (isCancellable) {
                onCancelClicked()
            }
        }
        // Any cancel of the dialog, including the built-in touch-outside cancel, goes through the
        // same ClickEnable gate and listener path as a back press.
        dialog.setOnCancelListener {
            onCancelClicked()
        }

        // The outside view fills the area around the dialog body, and a tap there counts as a
        // cancel only when the dialog is cancellable.
        dialog.findViewById<View>(R.id.message_dialog_outside).setOnClickListener {
            if (isCancellable) {
                onCancelClicked()
            }
        }

        // Clicks are re-enabled once the dialog has faded in
        val animInChild = AnimationUtil.onAnimationEnd(loadAnimation(R.anim.dialog_fade_in), ClickEnable::reenable)
        val animInOuter = loadAnimation(R.anim.dialog_slide_in_bottom)
        assertEqualDurations(animInChild, animInOuter)
        dialog.findViewById<View>(R.id.message_dialog_outside).startAnimation(animInChild)
        dialog.findViewById<View>(R.id.message_dialog).startAnimation(animInOuter)
    }

    /**
     * Listeners receive button -1 with positive false, negative false and canceled true.
     * `positiveButtonPressed` is left as it was.
     */
    private fun onCancelClicked() {
        if (!ClickEnable.isClickEnabled()) {
            return
        }
        ClickEnable.register_short_click()

        onClickListeners.forEach { onClickListener ->
            onClickListener.onClick(dialog, -1, false, false, true)
        }
        dismissWithAnimation()
    }

    private fun dismissWithAnimation() {
        // This guard makes a second call a no-op, so listeners never see two dismiss callbacks.
        if (isDialogClosed) return

        isDialogClosed = true
        val animationFadeOut = loadAnimation(R.anim.dialog_fade_out)
        val animationSlideOut = loadAnimation(R.anim.dialog_slide_out_bottom)
        assertEqualDurations(animationFadeOut, animationSlideOut)
        // Dismissal hangs on the fade-out end alone, so if the slide-out lasted longer it would be
        // cut off when the dialog is dismissed.
        AnimationUtil.onAnimationEnd(animationFadeOut) {
            dialog.dismiss()
            onClosedListeners.forEach { onClosedListener ->
                onClosedListener.onClose(positiveButtonPressed)
            }
        }
        dialog.findViewById<View>(R.id.message_dialog_outside).startAnimation(animationFadeOut)
        dialog.findViewById<View>(R.id.message_dialog).startAnimation(animationSlideOut)
    }

    /**
     * Animations load from the activity's base context given to the constructor.
     */
    private fun loadAnimation(@AnimRes id: Int) = AnimationUtils.loadAnimation(context, id)

    /**
     * The check runs only when `AppVersionInfo.DEBUG` is true; other builds skip it.
     */
    private fun assertEqualDurations(fadeOutAnimation: Animation, slideOutAnimation: Animation) {
        if (AppVersionInfo.DEBUG && fadeOutAnimation.duration != slideOutAnimation.duration)
            throw AssertionError("Different animation durations will break behaviour")
    }

    /**
     * All setup is done in `init`, so this only displays the dialog.
     */
    fun show() {
        dialog.show()
    }

    /**
     * The same background color is passed twice, giving the rounded drawable a single uniform
     * fill.
     */
    private fun getShapeButtonBackground() : GradientDrawable = COLORS.createRoundedDrawable(
                        arrayOf(colors.buttons.background, colors.buttons.background).toIntArray())

    /**
     * This Dialog subclass sends back presses to an optional listener instead of the default
     * handling.
     */
    class DialogWithBackHandler(context: Context, theme: Int) : Dialog(context, theme) {

        var onBackListener: (() -> Unit)? = null

        @Suppress("DeprecatedCallableAddReplaceWith") // Required to override
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // `invoke` returns Unit, which is non-null, so `super.onBackPressed()` runs only when
            // no listener is set.
            onBackListener?.invoke()
                    ?: super.onBackPressed()
        }
    }
}
