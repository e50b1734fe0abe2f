/*
 * Stacks drawables into one layered drawable and can inset every layer after the first so that it
 * sits centred on the first layer's intrinsic size. centered changes the layered drawable in
 * place, and build returns that same instance, so changes made after build still show in it.
 */
package dk.pelvezo.androidbooking.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

class LayerBuilder(drawables: Array<Drawable>) {

    private val layerDrawable: LayerDrawable = LayerDrawable(drawables)

    /**
     * First layer is interpreted as the base layer for size  etc.
     */
    fun centered(): LayerBuilder {
        val backgroundDrawable = layerDrawable.getDrawable(0)
        val backgroundWidth = backgroundDrawable.intrinsicWidth
        val backgroundHeight = backgroundDrawable.intrinsicHeight

        // Layer 0 is the base and gets no inset; the loop starts at 1.
        for (layerIndex in 1 until layerDrawable.numberOfLayers) {
            setLayerCenteredInSize(layerIndex, backgroundWidth, backgroundHeight)
        }
        return this
    }

    private fun setLayerCenteredInSize(layerIndex: Int, baseWidth: Int, baseHeight: Int) {
        val checkDrawable = layerDrawable.getDrawable(layerIndex)
        val imageWidth = checkDrawable.intrinsicWidth
        val imageHeight = checkDrawable.intrinsicHeight

        // Equal insets on opposite sides centre the layer: a 100x60 base with a 40x20 layer gives
        // 30 horizontally and 20 vertically. Integer division loses a pixel when the difference is
        // odd.
        val horizontalGap = (baseWidth - imageWidth) / 2
        val verticalGap = (baseHeight - imageHeight) / 2

        layerDrawable.setLayerInset(
            layerIndex,
            horizontalGap,
            verticalGap,
            horizontalGap,
            verticalGap
        )
    }

    fun build(): LayerDrawable {
        return layerDrawable
    }
}
