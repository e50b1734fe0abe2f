/*
 * Builds a ColorScheme from a central's colors and scheme type. The Goteborg type gets a fixed
 * black, yellow and grey palette with its own drawables and ignores the central's colors. Every
 * other type derives all values from the central's icon color and button gradient. Each call
 * returns a new object, and ColorSchemeFactory keeps only the last one.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import android.graphics.Color
import android.graphics.Typeface

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.old.colorscheme.ShapeColorDef.Companion.NO_BACKGROUND
import dk.pelvezo.androidbooking.util.ColorUtil

object ColorSchemes {

    /**
     * These are opaque ARGB values. The hex literals exceed Int.MAX_VALUE and so are Long, and
     * toInt() folds them back into the signed Int that Android color APIs take.
     */
    private const val GOTEBORG_YELLOW = 0xFFFFF200.toInt()
    private const val GOTEBORG_BLACK = 0xFF000000.toInt()
    private const val GOTEBORG_DARK_GREY = 0xFF313133.toInt()
    private const val GOTEBORG_GREY = 0xFF808080.toInt()

    /**
     * Outside Goteborg, the central's button_gradient needs at least two entries: index 1 becomes
     * the status bar color, and index 0 the button background and several payment strokes. A
     * buttonTextColor of -1 is opaque white as an ARGB Int, and 0xE5FFFFFF is white at alpha 0xE5,
     * about 90 percent opaque. The swipeable circle background mixes white with gradient[0]
     * through ColorUtil at 0.60. Color.WHITE and -1 equal the NO_TINT value of both definition
     * classes, so white content colors and a white icon_color leave drawables untinted.
     */
    fun getColorScheme(centralColor: CentralColorLegacy, colorSchemeType: ColorSchemeType) = when (colorSchemeType) {
        // Stores its own CentralColorLegacy, built from black and two yellows, in place of the
        // central's, so the central's configured colors have no effect here. The arrow and check
        // mark use dedicated drawables created without tint. NO_BACKGROUND, being 0, gives a fully
        // transparent unselected-line background and swipeable-text stroke.
        ColorSchemeType.GOTEBORG -> {
            // Sets dark status bar text against the yellow status bar. The unselected check mark
            // keeps the ColorScheme default gray asset.
            ColorScheme(
                colorSchemeType = colorSchemeType,
                isStatusBarLightText =  false,
                statusBarColor = GOTEBORG_YELLOW,
                centralColor = CentralColorLegacy(GOTEBORG_BLACK, intArrayOf(GOTEBORG_YELLOW, GOTEBORG_YELLOW)),
                gpsNavigationArrowAsset = DrawableAssetDef.create(R.drawable.location_arrow_goteborg),
                checkmarkCircleSelected = DrawableAssetDef.create(R.drawable.checkmark_ellipse_goteborg),
                buttonTextColor = GOTEBORG_BLACK,
                buttonBackgroundColor = GOTEBORG_YELLOW,
                taxiSelectorBackgroundColor = GOTEBORG_DARK_GREY,
                taxiSelectorSelectedTextColor = GOTEBORG_YELLOW,
                taxiSelectorUnselectedTextColor = GOTEBORG_GREY,
                circleButtons = ShapeColorDef (
                    strokeColor = GOTEBORG_BLACK,
                    backgroundColor = GOTEBORG_YELLOW,
                    contentColor = GOTEBORG_BLACK),
                choosePaymentPrice = ShapeColorDef (
                    strokeColor = GOTEBORG_BLACK,
                    backgroundColor = GOTEBORG_YELLOW,
                    contentColor = GOTEBORG_BLACK),
                choosePaymentSelectedLine = ShapeColorDef (
                    strokeColor = GOTEBORG_BLACK,
                    backgroundColor = GOTEBORG_YELLOW,
                    contentColor = GOTEBORG_BLACK),
                choosePaymentUnselectedLine = ShapeColorDef (
                    strokeColor = GOTEBORG_BLACK,
                    backgroundColor = NO_BACKGROUND,
                    contentColor = Color.WHITE),
                choosePaymentSwipeableCircle = ShapeColorDef (
                    strokeColor = GOTEBORG_BLACK,
                    backgroundColor = GOTEBORG_YELLOW,
                    contentColor = GOTEBORG_BLACK),
                choosePaymentSwipeableText = ShapeColorDef (
                    strokeColor = NO_BACKGROUND,
                    backgroundColor = GOTEBORG_DARK_GREY,
                    contentColor = Color.WHITE),
                placesButton = ShapeTextColorDef (
                    strokeColor = NO_BACKGROUND,
                    backgroundColor = GOTEBORG_YELLOW,
                    contentColor = GOTEBORG_BLACK,
                    textTypeface = Typeface.DEFAULT_BOLD
                )
            )
        }
        else -> ColorScheme(
            colorSchemeType = colorSchemeType,
            isStatusBarLightText = true,
            centralColor = centralColor,
            statusBarColor = centralColor.button_gradient[1],
            gpsNavigationArrowAsset = DrawableAssetDef.create(R.drawable.location_arrow, centralColor.icon_color),
            checkmarkCircleSelected = DrawableAssetDef.createRedChannelTint(R.drawable.checkmark_ellipse_colorable, centralColor.icon_color),
            buttonTextColor = -1,
            buttonBackgroundColor = centralColor.button_gradient[0],
            taxiSelectorBackgroundColor = Color.WHITE,
            taxiSelectorSelectedTextColor = centralColor.icon_color,
            taxiSelectorUnselectedTextColor = -0x555555,
            circleButtons = ShapeColorDef (
                strokeColor =  NO_BACKGROUND,
                backgroundColor =  centralColor.icon_color,
                contentColor = Color.WHITE),
            choosePaymentPrice = ShapeColorDef (
                strokeColor =  centralColor.button_gradient[0],
                backgroundColor =  Color.WHITE,
                contentColor = centralColor.icon_color),
            choosePaymentSelectedLine = ShapeColorDef (
                strokeColor = centralColor.icon_color,
                backgroundColor = Color.WHITE,
                contentColor = centralColor.icon_color),
            choosePaymentUnselectedLine = ShapeColorDef (
                strokeColor = centralColor.icon_color,
                backgroundColor = Color.WHITE,
                contentColor = centralColor.icon_color),
            choosePaymentSwipeableCircle = ShapeColorDef(
                strokeColor = centralColor.button_gradient[0],
                backgroundColor = ColorUtil.getBlendedColor(0.60f, Color.WHITE, centralColor.button_gradient[0]),
                contentColor = centralColor.button_gradient[0]),
            choosePaymentSwipeableText = ShapeColorDef(
                strokeColor = NO_BACKGROUND,
                backgroundColor = 0xE5FFFFFF.toInt(),
                contentColor = centralColor.icon_color),
            placesButton = ShapeTextColorDef (
                strokeColor = NO_BACKGROUND,
                backgroundColor = centralColor.icon_color,
                contentColor = Color.WHITE,
                textTypeface = Typeface.SANS_SERIF
            )
        )
    }
}
