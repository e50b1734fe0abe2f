/*
 * Holds the colors, dot drawables and level state for the order progress bar. update must be
 * called to fill these in; until then, every observable keeps its default. Each call rereads the
 * central colors, so a theme change takes effect on the next update. It derives a half-transparent
 * unselected color from the navigation foreground. It then builds an outlined empty dot and a
 * solid filled dot, and sets the level, the arrival state and visibility from the given
 * ProgressBarLevel.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToDimens
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel
import dk.pelvezo.androidbooking.util.ShapeBuilder

class MainOrderProgressBarViewModel(private val app: ViewModelComponent, private val displayMetricsCache: DisplayMetricsCache = app.displayMetrics) : ColorViewModel(app.centralColors().navigation) {
    val showFlightProgress = ObservableBoolean()
    val isVisible = ObservableBoolean()
    val level = ObservableInt()
    val isArrival = ObservableBoolean()

    val unSelectedForegroundColor = ObservableInt()
    val dotColor = ObservableInt()
    val emptyDot = ObservableField<Drawable>()
    val filledDot = ObservableField<Drawable>()

    fun update(progressBarLevel: ProgressBarLevel) {
        val colors = app.centralColors()
        val navigationColor = colors.navigation

        updateColor(navigationColor)

        dotColor.set(colors.progressBar.foreground)
        unSelectedForegroundColor.set(halfAlpha(navigationColor.foreground))

        // This must run after unSelectedForegroundColor is set, because it reads that value back
        // as the stroke color.
        emptyDot.set(filledCircleShape(navigationColor.background, unSelectedForegroundColor.get()))
        filledDot.set(filledCircleShape(dotColor.get()))

        // Flight progress is shown whenever the level carries an arrival value, whether true or
        // false.
        showFlightProgress.set(progressBarLevel.isArrival != null)
        // The bar is hidden for ProgressBarLevel.None and on screens 640 dp tall or less.
        isVisible.set((progressBarLevel != ProgressBarLevel.None) && (displayMetricsCache.screenHeightDp > 640))
        level.set(progressBarLevel.level)
        isArrival.set(progressBarLevel.isArrival ?: false)
    }

    /**
     * Integer division halves the alpha, so 255 becomes 127 while the RGB channels stay the same.
     */
    private fun halfAlpha(pColor: Int) = Color.argb(
            Color.alpha(pColor) / 2,
            Color.red(pColor),
            Color.green(pColor),
            Color.blue(pColor))

    /**
     * A stroke of 0 means no outline is drawn, so a fully transparent stroke color also produces
     * an unstroked circle.
     */
    private fun filledCircleShape(color: Int, stroke: Int = 0): Drawable {
        val shapeBuilder = ShapeBuilder(app.appContext).circle()
                .sizeRes(R.dimen.main_progress_bar_circle_size)
                .color(color)
        return (if (stroke == 0) shapeBuilder
        else shapeBuilder.stroke(R.dimen.main_progress_bar_circle_stroke_size.resToDimens().toInt(), stroke)).build()
    }
}
