/*
 * Keeps the app-wide colour scheme, the status-bar colour and a set of icon drawables tinted with
 * the scheme's icon colour, and saves the scheme's colours to colors.txt so they survive restarts.
 * initColors builds a default scheme from resources and the app flavour, then loadColors may
 * replace it with the saved colours. initDrawables loads and tints the drawables for one activity,
 * and destroy releases them for that same activity. update switches the scheme at runtime: it
 * saves changed colours, re-themes the activity, re-tints the drawables and posts
 * ColorSchemeUpdatedEvent. The drawables are only valid between initDrawables and destroy; the
 * destroyed flag stops re-tinting outside that window.
 */
package dk.pelvezo.androidbooking.old.application

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ColorSchemes
import dk.pelvezo.androidbooking.old.events.ColorSchemeUpdatedEvent
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.util.AndroidUtil
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream

object COLORS {

    const val ALPHA_DIM_MARKER_B = 0x70
    const val ALPHA_DIM_MARKER_B_DRIVE_DETAILS = 0xa0

    /**
     * Id of the activity that last called initDrawables. destroy clears the drawables only when
     * its id matches, so a late destroy from an older activity does not wipe drawables loaded for
     * a newer one.
     */
    private var activityId: Int = 0

    var theme: Int = R.style.AppTheme
    private var themePrimaryColor: Int = 0
    /**
     * Starts true so updateResources does nothing until initDrawables has loaded the drawables.
     * Without it, the !! calls in updateResources would throw.
     */
    private var destroyed = true

    /**
     * Refilled in place by updateResources with the blend for the current icon colour; the
     * one-argument setColorFilterMultiplyImageRedChannelWithIconColor reads it.
     */
    private val colorMatrixRedChannelBlender = ColorMatrix()

    /**
     * Read from resources in initDrawables. Until then it is 0, so rounded drawables built earlier
     * have square corners.
     */
    private var dimCornerRadius: Float = 0f

    /**
     * Set by initDrawables and reset to null by destroy. In updateResources, most are tinted with
     * icon_color and price_buttons_background with the gradient's second colour.
     */
    var menu: Drawable? = null
    var plus: Drawable? = null
    var trash: Drawable? = null
    var price_buttons_background: Drawable? = null
    var right_arrow: Drawable? = null
    var down_arrow: Drawable? = null
    var close: Drawable? = null
    var checkmark: Drawable? = null
    var left_arrow: Drawable? = null
    var logo: Drawable? = null
    var passenger: Drawable? = null
    var passenger_colored: Drawable? = null
    var centrals: Drawable? = null

    //colors
    var colorSchemeDefault: ColorScheme = BookingConstants.Colors.defaultColorScheme
    /**
     * Replaced by every updateColors call; colorSchemeDefault keeps the scheme built in
     * initColors.
     */
    var colorScheme: ColorScheme = colorSchemeDefault

    // separate processed colors
    var icon_color: Int = 0
    /**
     * Holds two colours, top then bottom. Index 1 tints price_buttons_background, and both indices
     * are saved by saveColors.
     */
    var button_gradient: IntArray = IntArray(2)
    var textColorDarkGrey: Int = 0
    var textColorLightGrey: Int = 0

    /**
     * Compared in updateColors to decide whether the colours changed and must be saved.
     */
    var centralColor: CentralColorLegacy = colorScheme.centralColor

    @Suppress("DEPRECATION")
    fun applyTheme(activity: Activity) {
        if (AppVersionInfo.isOldApp) {
            // setTheme only affects views inflated after it, so this must run before the activity
            // sets its content view.
            activity.setTheme(theme)
            applyTheme(activity.window)
        }
    }

    @Suppress("DEPRECATION")
    fun applyTheme(window: Window) {
        if (AppVersionInfo.isOldApp) {
            // status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Clears translucency so the status bar shows the solid colour set below, not the
                // content behind it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // statusBarColor only takes effect while the window draws its own system bar
                // backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = themePrimaryColor
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val isStatusBarLightText = colorScheme.isStatusBarLightText
                val decorView = window.decorView
                var flags = decorView.systemUiVisibility
                // When the flag is set, the status bar uses dark icons. A scheme asking for light
                // text clears the flag; any other scheme sets it.
                flags = if (isStatusBarLightText) {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                decorView.systemUiVisibility = flags
            }
        }
    }

    //--------------------------------------------------------------------------------
    /**
     * Initializes default color scheme.
     */
    fun initColors(resources: Resources) {
        val iconColor: Int = resources.getColor(R.color.central_color_icon_default)
        val button_gradient: IntArray = intArrayOf(
            resources.getColor(R.color.central_color_gradient0_default),
            resources.getColor(R.color.central_color_gradient1_default)
        )
        theme = R.style.AppTheme_TransparentBackground
        val colorSchemeType: ColorSchemeType =
            if (AppVersionInfo.isFlavorAarhus || AppVersionInfo.isFlavorHorsens || AppVersionInfo.isFlavorBnr) {
                themePrimaryColor = -0xff769d
                ColorSchemeType.DEFAULT
            } else if (AppVersionInfo.isFlavorGoteborg) {
                themePrimaryColor = -0x3589f4
                ColorSchemeType.GOTEBORG
            } else if (AppVersionInfo.isFlavorTromso) {
                themePrimaryColor = -0xfa7d44
                ColorSchemeType.DEFAULT
            } else {
                themePrimaryColor = -0xffb980
                ColorSchemeType.DEFAULT
            }
        // Builds the resource-based scheme without saving it. updateColors also replaces
        // themePrimaryColor with the scheme's statusBarColor.
        updateColors(
            ColorSchemes.getColorScheme(
                CentralColorLegacy(iconColor, button_gradient),
                colorSchemeType
            )
        )
        // Records the default before loadColors, so colorSchemeDefault stays resource-based even
        // when saved colours are loaded.
        colorSchemeDefault = colorScheme
        loadColors()
    }

    /**
     * Loads drawables using the passed context
     */
    @Suppress("DEPRECATION")
    fun initDrawables(context: Context, activityId: Int): ColorScheme {
        check(this.colorScheme != null)
        this.activityId = activityId
        destroyed = false
        close = AndroidUtil.getDrawable(context, R.drawable.close)
        right_arrow = AndroidUtil.getDrawable(context, R.drawable.old_right_arrow)
        passenger = AndroidUtil.getDrawable(context, R.drawable.passenger)
        // mutate gives this copy its own state, so tinting it does not recolour the plain
        // passenger drawable loaded from the same resource. The same applies to menu.
        passenger_colored = AndroidUtil.getDrawable(context, R.drawable.passenger)!!.mutate()
        centrals = AndroidUtil.getDrawable(context, R.drawable.central)
        left_arrow = AndroidUtil.getDrawable(context, R.drawable.left_arrow)
        down_arrow = AndroidUtil.getDrawable(context, R.drawable.down_arrow)
        checkmark = AndroidUtil.getDrawable(context, R.drawable.checkmark)
        menu = AndroidUtil.getDrawable(context, R.drawable.button_menu)!!.mutate()
        price_buttons_background =
            AndroidUtil.getDrawable(context, R.drawable.price_buttons_background)
        trash = AndroidUtil.getDrawable(context, R.drawable.trash2)
        plus = AndroidUtil.getDrawable(context, R.drawable.plus)
        textColorLightGrey = AndroidUtil.getColor(context, R.color.bnr_drivelist_lightgrey_text)
        textColorDarkGrey = AndroidUtil.getColor(context, R.color.bnr_drivelist_darkgrey_text)
        dimCornerRadius = context.resources.getDimension(R.dimen.corner_radius)
        // Runs after destroyed is cleared and all drawables are loaded, so the tinting reaches
        // every drawable.
        updateResources()
        return colorScheme
    }

    @Suppress("DEPRECATION")
    fun getLocationArrow(context: Context): Drawable? {
        val asset = colorScheme.gpsNavigationArrowAsset
        val drawable = AndroidUtil.getDrawable(context, asset.resId)
        // A tintColor of -1 keeps the asset's own colours. Any other value recolours every visible
        // pixel with SRC_IN. The !! throws if the resource gives no drawable.
        if (asset.tintColor != -1) {
            drawable!!.setColorFilter(asset.tintColor, PorterDuff.Mode.SRC_IN)
        }
        return drawable
    }

    //--------------------------------------------------------------------------------
    /**
     * Loads colors from storage file
     */
    private fun loadColors() {
        try {
            // Reads four UTF strings in the order saveColors writes them: icon colour, the two
            // gradient colours, then the scheme-type ordinal. Any failure leaves the current
            // scheme untouched, such as a missing file, a non-numeric string or an ordinal outside
            // ColorSchemeType.values().
            DataInputStream(FileInputStream(FileContext.getFilesPath("colors.txt"))).use { inStream ->
                val iconColor = inStream.readUTF().toInt()
                val the_button_gradient =
                    intArrayOf(inStream.readUTF().toInt(), inStream.readUTF().toInt())
                val colorSchemeType =
                    ColorSchemeType.values()[inStream.readUTF().toInt()]
                updateColors(
                    ColorSchemes.getColorScheme(
                        CentralColorLegacy(iconColor, the_button_gradient),
                        colorSchemeType
                    )
                )
            }
        } catch (ignored: Exception) {
        }

    }

    @Suppress("DEPRECATION")
    private fun updateResources() {
        // do NOT update colors on destroyed activity - messes up color for all central app activities
        // - only update resources when the activity is alive
        if (destroyed) return
        val iconFilter = PorterDuff.Mode.SRC_IN
        close!!.setColorFilter(icon_color, iconFilter)
        right_arrow!!.setColorFilter(icon_color, iconFilter)
        passenger_colored!!.setColorFilter(icon_color, iconFilter)
        centrals!!.setColorFilter(icon_color, iconFilter)
        left_arrow!!.setColorFilter(icon_color, iconFilter)
        down_arrow!!.setColorFilter(icon_color, iconFilter)
        checkmark!!.setColorFilter(icon_color, iconFilter)
        menu!!.setColorFilter(icon_color, iconFilter)
        price_buttons_background!!.setColorFilter(button_gradient[1], iconFilter)
        trash!!.setColorFilter(icon_color, iconFilter)
        plus!!.setColorFilter(icon_color, iconFilter)
        // Keeps the shared blend matrix in step with the new icon colour.
        colorMatrixRedChannelBlender.set(createRedChannelScaledColorBlender(icon_color))
    }

    /**
     * Color matrix driven by the source red channel only: full red maps to target_color,
     * no red maps to white; alpha is kept.
     */
    private fun createRedChannelScaledColorBlender(target_color: Int): FloatArray {
        val colorBlender = floatArrayOf(
            0f,
            0f,
            0f,
            0f,
            255f,
            0f,
            0f,
            0f,
            0f,
            255f,
            0f,
            0f,
            0f,
            0f,
            255f,
            0f,
            0f,
            0f,
            1f,
            0f
        )
        // Only column 0 (source red) drives each output channel, so source green and blue are
        // ignored. With target red 51, the factor is 51/255 - 1 = -0.8. A source red of 255 gives
        // -0.8*255 + 255 = 51; a source red of 128 gives about 152.6; a source red of 0 gives 255.
        colorBlender[0] = Color.red(target_color) / 255f - 1
        colorBlender[5] = Color.green(target_color) / 255f - 1
        colorBlender[10] = Color.blue(target_color) / 255f - 1
        return colorBlender
    }

    fun createMainButtonGradientDrawable(colorScheme: ColorScheme): GradientDrawable {
        // The gradient runs from button_gradient[0] at the top to [1] at the bottom.
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colorScheme.centralColor.button_gradient
        )
    }

    fun createGradientDrawable(the_button_gradient: IntArray?): GradientDrawable {
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, the_button_gradient)
    }

    fun createGradientDrawable(centralColor: CentralColorLegacy): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            centralColor.button_gradient
        )
    }

    fun createRoundedDrawable(gradient: IntArray?): GradientDrawable {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // Uses the radius read in initDrawables.
        gd.cornerRadius = dimCornerRadius
        gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gd.colors = gradient
        return gd
    }

    fun createRoundedDrawable(centralColor: CentralColorLegacy): GradientDrawable {
        return createRoundedDrawable(centralColor.button_gradient)
    }

    fun createGradientButtonWithEnabledSelector(centralColor: CentralColorLegacy): Drawable {
        val stateListDrawable = StateListDrawable()
        val enabledDrawable = createRoundedDrawable(centralColor)
        val disabledDrawable = createRoundedDrawable(
            intArrayOf(
                Color.GRAY,
                Color.GRAY
            )
        )
        // StateListDrawable uses the first matching entry, so the enabled look wins when enabled
        // and the grey pair is shown otherwise.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        return stateListDrawable
    }

    /**
     * Remove references to context from this class
     */
    fun destroy(activityId: Int) {
        // A destroy for any other id is ignored and leaves the current drawables in place.
        if (this.activityId == activityId) {
            destroyed = true
            close = null
            right_arrow = null
            passenger_colored = null
            passenger = null
            centrals = null
            left_arrow = null
            down_arrow = null
            checkmark = null
            menu = null
            price_buttons_background = null
            trash = null
            plus = null
            logo = null
        }
    }

    private fun updateColors(colorScheme: ColorScheme): Boolean {
        // Compared before the field is overwritten. The local below shadows the field, so the
        // field is written through this.
        val identicalCentralColor = colorScheme.centralColor == centralColor
        val centralColor = colorScheme.centralColor
        this.colorScheme = colorScheme
        this.centralColor = centralColor
        icon_color = centralColor.icon_color
        button_gradient = centralColor.button_gradient
        // The status-bar colour always comes from the scheme, so applyTheme uses the colour of the
        // last scheme set.
        themePrimaryColor = colorScheme.statusBarColor
        return identicalCentralColor
    }

    fun update(activity: Activity?, colorScheme: ColorScheme) {
        // Saves only when the central colour differs, so a new scheme type with an equal central
        // colour is not written to the file.
        if (!updateColors(colorScheme)) {
            // only save colors if different colors
            saveColors()
        }
        activity?.let {
            applyTheme(it)
        }
        // Does nothing when no activity currently holds the drawables.
        updateResources()
        // Posted after the drawables and blend matrix are updated, so subscribers already see the
        // new colours.
        appLegacy().eventBus.post(ColorSchemeUpdatedEvent(colorScheme))
    }

    private fun saveColors() {
        try {
            // Writes the same four-string layout loadColors reads.
            DataOutputStream(FileOutputStream(FileContext.getFilesPath("colors.txt"))).use { out ->
                out.writeUTF(icon_color.toString())
                out.writeUTF(button_gradient[0].toString())
                out.writeUTF(button_gradient[1].toString())
                out.writeUTF(colorScheme.colorSchemeType.ordinal.toString())
                out.flush()
                out.close()
            }
        } catch (e: Exception) {
            // Deletes a possibly half-written file so a later loadColors does not read partial
            // colours.
            val file = FileContext.getFilesPath("colors.txt")
            if (file.exists()) file.delete()
        }
    }

    @Suppress("DEPRECATION")
    fun setColorFilterOnDrawableReplaceColor(drawable: Drawable) {
        // SRC_IN keeps each pixel's alpha and replaces its colour with icon_color.
        drawable.setColorFilter(icon_color, PorterDuff.Mode.SRC_IN)
    }

    @Suppress("DEPRECATION")
    fun setColorFilterOnDrawableReplaceColor(drawable: Drawable, colorScheme: ColorScheme): Drawable {
        drawable.setColorFilter(colorScheme.centralColor.icon_color, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    @Suppress("DEPRECATION")
    fun setColorFilterOnDrawableReplaceColor(drawable: Drawable, color: Int) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    @Suppress("DEPRECATION")
    fun setColorFilterOnDrawableDarken(drawable: Drawable, color: Int) {
        // DARKEN keeps the darker of the image and the filter colour in each channel.
        drawable.setColorFilter(color, PorterDuff.Mode.DARKEN)
    }

    fun setColorFilterMultiplyImageRedChannelWithIconColor(drawable: Drawable) {
        // Builds a new filter from the shared matrix tuned to icon_color.
        drawable.colorFilter = ColorMatrixColorFilter(colorMatrixRedChannelBlender)
    }

    fun setColorFilterMultiplyImageRedChannelWithIconColor(drawable: Drawable, targetColor: Int) {
        // Builds a fresh matrix for this colour and leaves the shared one unchanged.
        drawable.colorFilter = ColorMatrixColorFilter(
            createRedChannelScaledColorBlender(
                targetColor
            )
        )
    }
}
