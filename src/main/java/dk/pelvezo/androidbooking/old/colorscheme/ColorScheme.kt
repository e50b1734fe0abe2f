/*
 * Holds one fixed theme: status bar, button, taxi selector and payment screen colors plus drawable
 * definitions, all set once through the constructor and read-only afterwards. Instances come from
 * ColorSchemes. Callers turn the DrawableAssetDef and ShapeColorDef members into drawables
 * themselves; the two methods here only pick an asset or build a color list.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import android.content.res.ColorStateList
import android.graphics.Color

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType

/**
 * Delivers the colors used for theming.
 *
 * Also provides a few asset definitions that deliver the asset drawable resource with color tint that
 * fits with the CentralColor.
 */
@Deprecated("Legacy, use TripColors instead")
class ColorScheme (
    val colorSchemeType: ColorSchemeType,
    val isStatusBarLightText: Boolean = false,
    val centralColor: CentralColorLegacy,
    val statusBarColor: Int = Color.TRANSPARENT,
    val gpsNavigationArrowAsset: DrawableAssetDef,
    val checkmarkCircleSelected: DrawableAssetDef,
    val checkmarkCircleUnselected: DrawableAssetDef = DrawableAssetDef.create(R.drawable.checkmark_ellipse_gray),
    val buttonTextColor: Int = Color.TRANSPARENT,
    val buttonBackgroundColor: Int = Color.TRANSPARENT,
    val taxiSelectorBackgroundColor: Int = Color.TRANSPARENT,
    val taxiSelectorSelectedTextColor: Int = Color.TRANSPARENT,
    val taxiSelectorUnselectedTextColor: Int = Color.TRANSPARENT,
    val circleButtons: ShapeColorDef,
    val choosePaymentPrice: ShapeColorDef,
    val choosePaymentSelectedLine: ShapeColorDef,
    val choosePaymentUnselectedLine: ShapeColorDef,
    val choosePaymentSwipeableCircle: ShapeColorDef,
    val choosePaymentSwipeableText: ShapeColorDef,
    val placesButton: ShapeTextColorDef
) {

    /**
     * A selected circle returns the scheme's own check mark. The unselected default is a gray
     * ellipse created with NO_TINT, so it is drawn in its own colors.
     */
    fun getCheckmarkCircleAsset(selected: Boolean): DrawableAssetDef {
        return if (selected) checkmarkCircleSelected else checkmarkCircleUnselected
    }

    fun getButtonTextColorSelector(): ColorStateList {
        // ColorStateList uses the first state set that matches, so the not-enabled entry must come
        // before the empty set, which matches every state.
        val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
        return ColorStateList(
            states, intArrayOf(
                if (BookingConstants.GUI_MAIN_BUTTON_USE_DISABLE_COLOR) Color.GRAY else buttonTextColor,
                buttonTextColor
            )
        )
    }
}
