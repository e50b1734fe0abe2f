/*
 * Adapters the data binding library calls when a layout binds the named attribute, each applying
 * the bound value to the view. Most are one-step setters, while the tint adapters build
 * single-state ColorStateLists or color filters, and the button variants derive a lighter pressed
 * color. The focus adapters run at once if the view is already laid out and otherwise wait for the
 * next layout change. No state is shared between adapters.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.setKeyboardEnterAction
import dk.pelvezo.androidbooking.extensions.underline
import dk.pelvezo.androidbooking.glide.GlideHelper
import dk.pelvezo.androidbooking.old.gui.view.shakeView
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.ColorUtil

/**
 * The drawable is assigned as is, so null removes the background.
 */
@BindingAdapter("backgroundDrawable")
fun setBackgroundDrawable(view: View, drawable: Drawable?) {
    view.background = drawable
}

/**
 * Color is a packed ARGB value, not a color resource id.
 */
@BindingAdapter("backgroundColor")
fun setBackgroundColor(view: View, color: Int) {
    view.setBackgroundColor(color)
}

/**
 * Two adapters share the imageBitmap attribute, and data binding picks one by the bound value's
 * type, Bitmap or BitmapDrawable.
 */
@BindingAdapter("imageBitmap")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    imageView.setImageBitmap(bitmap)
}

@BindingAdapter("imageBitmap")
fun setImageBitmap(imageView: ImageView, bitmap: BitmapDrawable?) {
    imageView.setImageDrawable(bitmap)
}

@BindingAdapter("imageDrawable")
fun setImageDrawable(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

/**
 * The progress drawable is cast to LayerDrawable, so a RatingBar without a layered drawable throws
 * ClassCastException. SRC_IN keeps each layer's shape and replaces its colors.
 */
@BindingAdapter("ratingStarTint")
fun setRatingStarTint(view: RatingBar, color: Int) {
    fun doIt(drawable: Drawable, color: Int) {
        drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    }
    val stars = view.progressDrawable as LayerDrawable
    doIt(stars.findDrawableByLayerId(android.R.id.progress),     color)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        doIt(stars.findDrawableByLayerId(android.R.id.background),        color)
        doIt(stars.findDrawableByLayerId(android.R.id.secondaryProgress), color)
    } else {
        doIt(stars.findDrawableByLayerId(android.R.id.background),        color)
        doIt(stars.findDrawableByLayerId(android.R.id.secondaryProgress), color)
    }
}

@BindingAdapter("indeterminateTint")
fun setBackgroundTint(view: ProgressBar, color: Int) {
    // One empty state set matches every view state, so the tint applies whether the view is
    // enabled, pressed or focused.
    val states = arrayOf(IntArray(0))
    val colors = intArrayOf(color)
    view.indeterminateTintList = ColorStateList(states, colors)
    view.indeterminateTintMode = PorterDuff.Mode.SRC_IN
}

@BindingAdapter("shake")
fun shakeView(view: View, doIt: Boolean) {
    // False does nothing, so it does not stop a shake already running.
    if (doIt) view.shakeView()
}

@BindingAdapter("requestFocusOpenKeyboard")
fun requestFocus(view: View, trigger: Int) {
    // A trigger of 0 means no request yet, so do nothing
    if (trigger > 0 ) {
        // Opens the keyboard at once when the view is laid out with no layout pending. Otherwise
        // it waits for the next layout change. Any positive trigger acts, and 0 does nothing.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            AndroidUtil.openKeyboard(view)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the keyboard opens once and not on
                    // every later layout.
                    v.removeOnLayoutChangeListener(this)
                    AndroidUtil.openKeyboard(view)
                }
            })
        }
    }
}

@BindingAdapter("clearFocusCloseKeyboard")
fun clearFocus(view: View, unTrigger: Int) {
    // A trigger of 0 means no request yet, so do nothing
    if (unTrigger > 0 ) {
        // Uses the same deferral as requestFocus, but only calls clearFocus on the view.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            view.clearFocus()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    view.clearFocus()
                }
            })
        }
    }
}

@BindingAdapter("textFilters")
fun filter(editText: EditText, inputFilters: Array<InputFilter>) {
    // The array replaces every filter already on the EditText, including one set by
    // android:maxLength.
    editText.filters = inputFilters
}

@BindingAdapter("backgroundTint")
fun setBackgroundTint(view: View, color: Int) {
    val states = arrayOf(IntArray(0))
    val colors = intArrayOf(color)
    view.backgroundTintList = ColorStateList(states, colors)
    view.backgroundTintMode = PorterDuff.Mode.SRC_IN
}

@BindingAdapter("backgroundTintButton")
fun setBackgroundTintButton(view: View, color: Int) {
    // Moves each channel a quarter of the way toward 255, so red 64 becomes (192+255)/4 = 111.
    // Color.rgb makes the pressed color fully opaque.
    val pressed = Color.rgb(
        (Color.red(color)   * 3 + 255) / 4,
        (Color.green(color) * 3 + 255) / 4,
        (Color.blue(color)  * 3 + 255) / 4
    )
    view.backgroundTintList = ColorUtil.createColorStateListButtonPressed(color, pressed)
}

/**
 * Both attributes must be bound. False sets the tint list to null, which drops any tint.
 */
@BindingAdapter("backgroundTintButtonIfEnabled", "backgroundTintButtonEnable")
fun setBackgroundTintButton(view: View, color: Int, enableTint: Boolean) {
    if (enableTint) {
        val pressed = Color.rgb(
            (Color.red(color)   * 3 + 255) / 4,
            (Color.green(color) * 3 + 255) / 4,
            (Color.blue(color)  * 3 + 255) / 4
        )
        view.backgroundTintList = ColorUtil.createColorStateListButtonPressed(color, pressed)
    } else {
        view.backgroundTintList = null
    }
}

@BindingAdapter("backgroundDrawableForTintAdditive", "backgroundTintAdditive")
fun setBackgroundTintAdditive(view: View, drawable: Drawable, color: Int) {
    // -1 is 0xFFFFFFFF, so each channel is multiplied by 255/255 and then has the color's channel
    // added, clamped at 255. For example, 100 plus 80 gives 180. The passed drawable itself is
    // modified.
    drawable.colorFilter = LightingColorFilter(-1, color) // Multiply by white (no change), then add the color
    view.background = drawable
}

@BindingAdapter("backgroundTintIfNonWhite")
fun setBackgroundTintIfNonWhite(view: View, color: Int) {
    // The check uses exact equality with opaque white. White clears both tint list and mode so the
    // drawable shows its own colors.
    if (color != Color.WHITE) {
        val states = arrayOf(IntArray(0))
        val colors = intArrayOf(color)
        view.backgroundTintList = ColorStateList(states, colors)
        view.backgroundTintMode = PorterDuff.Mode.SRC_IN
    } else {
        view.backgroundTintList = null
        view.backgroundTintMode = null
    }
}
@BindingAdapter("tint")
fun setImageTint(imageView: ImageView, color: Int) {
    imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("tintIfNonWhite")
fun setImageTintIfNonWhite(imageView: ImageView, color: Int) {
    // Only opaque white removes the filter, and any other value, translucent white included, tints
    // with SRC_IN.
    if (color != Color.WHITE) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    } else {
        imageView.clearColorFilter()
    }
}

@BindingAdapter("layout_height")
fun setLayoutHeight(view: RelativeLayout, height: Float) {
    // The view must already have layout params or this throws. The float height in pixels is
    // truncated, so 48.9 becomes 48.
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
    view.requestLayout()
}


private const val TAG = "BindingAdapters"
@BindingAdapter("shadowSize", "shadowCornerRadius") fun setRoundedShadow(view: View, shadowSize: Float, shadowCornerRadius: Float) {
    // The shorter form delegates with an elevation factor of 1.
    setRoundedShadow(view, shadowSize, shadowCornerRadius, 1f)
}
@BindingAdapter("shadowSize", "shadowCornerRadius", "shadowElevationFactor") fun setRoundedShadow(view: View, shadowSize: Float, shadowCornerRadius: Float, shadowElevationFactor: Float) {
    val res = view.resources
    val cornerRadius = res.getDimension(R.dimen.card_corner_radius)
    val shadow = res.getDimension(R.dimen.card_shadow)
    if (DEBUG.LOG) Log.d("BindingAdapter", "cornerRadius: $cornerRadius, $shadowCornerRadius")
    if (DEBUG.LOG) Log.d("BindingAdapter", "shadow: $shadow, $shadowSize, factor: $shadowElevationFactor")

    // Elevation is the card_shadow dimension times the factor times 4. A 2px shadow with factor
    // 1.5 gives 12px.
    view.setElevation(shadow * shadowElevationFactor * 4)
}

@BindingAdapter("layout_marginTop")
fun setLayoutMarginTop(view: View, topMargin: Float) {
    val layoutParams = view.layoutParams
    // Only LinearLayout and RelativeLayout params are handled. Other types throw, and the left,
    // right and bottom margins are kept.
    if (layoutParams is LinearLayout.LayoutParams) {
        val ll = layoutParams
        ll.setMargins(ll.leftMargin, topMargin.toInt(), ll.rightMargin, ll.bottomMargin)
    } else if (layoutParams is RelativeLayout.LayoutParams) {
        val rl = layoutParams
        rl.setMargins(rl.leftMargin, topMargin.toInt(), rl.rightMargin, rl.bottomMargin)
    } else {
        throw IllegalArgumentException("LayoutParams type not supported: ${layoutParams.javaClass}")
    }
    // The params are reassigned and a layout requested so the new margin takes effect.
    view.layoutParams = layoutParams
    view.requestLayout()
}

/**
 * listener: Lambda executed on enter events from the soft keyboard
 */
@BindingAdapter("onEnterInSoftKeyboard") fun setOnEnterInSoftKeyboardListener(view: TextView, listener: () -> Boolean) {
    view.setKeyboardEnterAction(includeNext = false) { listener() }
}

/**
 * listener: Lambda executed on enter or next events from the soft keyboard
 */
@BindingAdapter("onEnterOrNextInSoftKeyboard") fun setOnEnterOrNextInSoftKeyboardListener(view: TextView, listener: () -> Boolean) {
    view.setKeyboardEnterAction(includeNext = true) { listener() }
}

@BindingAdapter("underline") fun setUnderlined(view: TextView, enabled: Boolean) {
    // False leaves an underline applied earlier in place.
    if (enabled) {
        view.underline()
    }
}

@BindingAdapter("activateMarqueeScrollingWithSelection") fun setActivateMarqueeScrollingWithSelection(view: TextView, enabled: Boolean) {
    if (enabled) {
        // A TextView's marquee scrolls only while it is selected. False does not deselect it.
        view.isSelected = true
    }
}

@BindingAdapter("recyclerViewDivider") fun setRecyclerDivider(recyclerView: RecyclerView, drawable: Drawable) {
    // A LinearLayoutManager must be set before binding, and the divider follows its orientation.
    // Each call adds one more decoration.
    val orientation = (recyclerView.layoutManager as LinearLayoutManager).orientation
    val dividerItemDecoration = DividerItemDecoration(recyclerView.context, orientation)
    dividerItemDecoration.setDrawable(drawable)
    recyclerView.addItemDecoration(dividerItemDecoration)
    recyclerView.layoutManager as RecyclerView.LayoutManager
}

@BindingAdapter("onLongClick") fun setOnLongClickListener(view: View, listener: Runnable) {
    view.setOnLongClickListener(object : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            listener.run()
            // Returning true consumes the long click, so Android fires no click after it.
            return true
        }
    })
}

@BindingAdapter("centralLogoUrl") fun loadCentralLogo(view: ImageView, url: String?) {
    // Loading, including a null url, is left to GlideHelper.
    GlideHelper.loadCentralLogo(view, url)
}
