/*
 * Caches the usable screen size and a set of app dimension resources as pixel values in global
 * mutable fields, so other code can read them without a Context. Every field starts at zero and
 * keeps that value until init runs with a Context. init reads the display metrics, subtracts the
 * platform status bar height when the platform defines it, and then resolves each dimension
 * resource. The values change only when init is called again.
 */
package dk.pelvezo.androidbooking.old.application

import android.content.Context
import android.content.res.Resources
import dk.pelvezo.androidbooking.R

@Deprecated("")
object DIMENSION {
    var rootView_Width: Int = 0

    /**
     * Height without the status bar once init has run, so it can be smaller than the raw display
     * height.
     */
    var rootView_Height: Int = 0


    /**
     * Fields prefixed f_ hold Float pixel sizes and those prefixed i_ hold Int pixel sizes, all
     * resolved by init.
     */
    var f_1_dp: Float = 0f
    var i_5_dp: Int = 0
    var f_50_dp: Float = 0f
    var f_51_dp: Float = 0f
    var f_60_dp: Float = 0f
    var f_61_dp: Float = 0f
    var f_65_dp: Float = 0f
    var f_71_dp: Float = 0f
    var f_75_dp: Float = 0f
    var f_100_dp: Float = 0f
    var f_101_dp: Float = 0f
    var f_121_dp: Float = 0f
    var f_152_dp: Float = 0f
    var f_161_dp: Float = 0f
    var f_171_dp: Float = 0f
    var i_200_dp: Int = 0
    var f_202_dp: Float = 0f
    var f_355_dp: Float = 0f
    var f_405_dp: Float = 0f

    var map_padding_top: Int = 0
    var map_padding_bottom: Int = 0

    // Caches the usable screen size (minus the status bar) and the dimension resources in pixels
    fun init(context: Context) {
        val res: Resources = context.resources
        rootView_Width = res.displayMetrics.widthPixels
        rootView_Height = res.displayMetrics.heightPixels
        // getIdentifier returns 0 when no such platform resource exists, so the check below skips
        // the subtraction. For example, a 1920 px display with a 63 px status bar leaves 1857.
        val statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightId > 0) {
            rootView_Height -= res.getDimensionPixelSize(statusBarHeightId)
        }
        map_padding_top = res.getDimensionPixelSize(R.dimen.map_padding_top)
        map_padding_bottom = res.getDimensionPixelSize(R.dimen.map_padding_bottom)
        i_5_dp = res.getDimensionPixelSize(R.dimen.five_dp)
        i_200_dp = res.getDimensionPixelSize(R.dimen.two_hundred_dp)
        // getDimensionPixelSize rounds to whole pixels before the Float conversion, so every f_
        // value is a whole number. At a density of 2.625, one_dp gives 3.0 rather than 2.625.
        f_1_dp = res.getDimensionPixelSize(R.dimen.one_dp).toFloat()
        f_50_dp = res.getDimensionPixelSize(R.dimen.fifty_dp).toFloat()
        f_51_dp = res.getDimensionPixelSize(R.dimen.fifty_one_dp).toFloat()
        f_60_dp = res.getDimensionPixelSize(R.dimen.sixty_dp).toFloat()
        f_61_dp = res.getDimensionPixelSize(R.dimen.sixty_one_dp).toFloat()
        f_65_dp = res.getDimensionPixelSize(R.dimen.sixty_five_dp).toFloat()
        f_71_dp = res.getDimensionPixelSize(R.dimen.seventy_one_dp).toFloat()
        f_75_dp = res.getDimensionPixelSize(R.dimen.seventy_five_dp).toFloat()
        f_100_dp = res.getDimensionPixelSize(R.dimen.hundred_dp).toFloat()
        f_101_dp = res.getDimensionPixelSize(R.dimen.hundred_and_one_dp).toFloat()
        f_121_dp = res.getDimensionPixelSize(R.dimen.hundred_and_twenty_one_dp).toFloat()
        f_152_dp = res.getDimensionPixelSize(R.dimen.hundred_and_fifty_two_dp).toFloat()
        f_161_dp = res.getDimensionPixelSize(R.dimen.hundred_and_sixty_one_dp).toFloat()
        f_171_dp = res.getDimensionPixelSize(R.dimen.hundred_and_seventy_one_dp).toFloat()
        f_202_dp = res.getDimensionPixelSize(R.dimen.two_hundred_and_two_dp).toFloat()
        f_355_dp = res.getDimensionPixelSize(R.dimen.three_hundred_and_fifty_five_dp).toFloat()
        f_405_dp = res.getDimensionPixelSize(R.dimen.four_hundred_and_five_dp).toFloat()
    }
}
