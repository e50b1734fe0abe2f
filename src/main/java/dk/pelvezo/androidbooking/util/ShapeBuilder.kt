/*
 * Fluent builder for a GradientDrawable: each call sets one property on a single shape and returns
 * the builder, and build hands out that shape. The context is used only to turn dimension
 * resources into pixels. Since build returns the live instance, calls made after it, or a second
 * build, change the same drawable.
 */
package dk.pelvezo.androidbooking.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class ShapeBuilder(context: Context) {
    private val context: Context
    private val shape: GradientDrawable

    init {
        this.context = context
        this.shape = GradientDrawable()
    }

    // size in pixels
    fun size(size: Int): ShapeBuilder {
        shape.setSize(size, size)
        return this
    }

    // set width and height in pixels
    fun size(width: Int, height: Int): ShapeBuilder {
        shape.setSize(width, height)
        return this
    }

    // set width and height in pixels corresponding a resource size
    fun sizeRes(widthResId: Int, heightResId: Int): ShapeBuilder {
        shape.setSize(getDimInt(widthResId), getDimInt(heightResId))
        return this
    }

    // set width and height in pixels corresponding a resource size
    fun sizeRes(sizeResId: Int): ShapeBuilder {
        val size = getDimInt(sizeResId)
        shape.setSize(size, size)
        return this
    }

    fun rectangle(): ShapeBuilder {
        shape.shape = GradientDrawable.RECTANGLE
        return this
    }

    fun circle(): ShapeBuilder {
        shape.shape = GradientDrawable.OVAL
        return this
    }

    fun cornerRadiusResource(dimensionId: Int): ShapeBuilder {
        val radius = context.resources.getDimension(dimensionId)
        // The radius rounds the corners of the rectangle shape; an oval shape does not use it.
        shape.cornerRadius = radius
        return this
    }

    fun cornerRadius(size: Int): ShapeBuilder {
        shape.cornerRadius = size.toFloat()
        return this
    }

    fun color(@ColorInt color: Int): ShapeBuilder {
        // GradientDrawable lets a solid color and a colors array replace each other, so whichever
        // of color and colors is called last sets the fill.
        shape.setColor(color)
        return this
    }

    fun colors(colors: IntArray?): ShapeBuilder {
        shape.colors = colors
        return this
    }

    fun getDimInt(dimensionId: Int): Int {
        // Resources resolve to pixels and the fraction is dropped, so 12.7 px becomes 12.
        val size = context.resources.getDimension(dimensionId)
        return size.toInt()
    }

    fun stroke(thickness: Int, strokeColor: Int): ShapeBuilder {
        // Thickness is in pixels, and the stroke is drawn around the fill set by color or colors.
        shape.setStroke(thickness, strokeColor)
        return this
    }

    fun build(): GradientDrawable {
        return shape
    }
}
