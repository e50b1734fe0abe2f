/*
 * Drives the map's debug, back, collapse and expand buttons from an integer order state. Every
 * visibility change is a horizontal slide. The constructor binds the views, sets their drawables
 * and starts the container and three buttons INVISIBLE. The debug button is shown only when the
 * debug flag is on. `updateViews` maps state 0 to everything hidden. States below 4 show back, and
 * states of 4 or more show one zoom button, chosen by `isCollapsed`. `hideSlides` tracks hide
 * slides still running, so `setVisibleAnimated` treats those views as already hidden and cancels
 * the slide when a show arrives.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.OrderMapButtonsBinding
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ShapeColorDef

class OrderMapButtons(binding: OrderMapButtonsBinding, bookingRoot: View,
                      colorScheme: ColorScheme, onDebugClicked: View.OnClickListener) {
    val vMapButtonContainer: ViewGroup
    val vMapButtonDebug: ImageView
    val vMapButtonBack: ImageView
    val vMapButtonCollapse: ImageView
    val vMapButtonExpand: ImageView
    private val context: Context
    /**
     * Compared with != against the scheme's circle buttons, so drawables are rebuilt only when
     * that value changes.
     */
    var lastShapeDef: ShapeColorDef? = null
    /**
     * False shows expand and true shows collapse. Only toggleZoomState and state 0 change it.
     */
    var isCollapsed: Boolean = false
    // The hide slide running on a view, which stays VISIBLE until the slide ends.
    private val hideSlides = HashMap<View, Animator>()
    init {
        context = bookingRoot.context
        with(binding){
            vMapButtonContainer = orderMapButtonsRoot
            vMapButtonDebug= orderMapButtonDebug
            vMapButtonBack= orderMapButtonBack
            vMapButtonCollapse= orderMapButtonCollapse
            vMapButtonExpand= orderMapButtonExpand
        }

        updateButtonDrawables(colorScheme)
        // The container stays INVISIBLE until updateViews gets a non-zero state. State 0 does not
        // hide it again.
        vMapButtonContainer.visibility = View.INVISIBLE
        vMapButtonExpand.visibility = View.INVISIBLE
        vMapButtonCollapse.visibility = View.INVISIBLE
        vMapButtonBack.visibility = View.INVISIBLE
        // With the flag off, the debug button gets no listener and keeps its layout visibility.
        if (DEBUG.ENABLE_MAP_DEBUG_BUTTON) {
            vMapButtonDebug.visibility = View.VISIBLE
            vMapButtonDebug.setOnClickListener(onDebugClicked)
        }
    }

    private fun updateButtonDrawables(colorScheme: ColorScheme) {
        val circleButtons = colorScheme.circleButtons
        if (circleButtons != lastShapeDef) {
            lastShapeDef = circleButtons
            vMapButtonDebug.setImageDrawable(circleButtons.createCircleButtonWithBack(context))
            vMapButtonBack.setImageDrawable(circleButtons.createCircleButtonWithBack(context))
            vMapButtonCollapse.setImageDrawable(circleButtons.createCircleButtonWithTopImage(context, R.drawable.map_btn_arrow_collapse))
            vMapButtonExpand.setImageDrawable(circleButtons.createCircleButtonWithTopImage(context, R.drawable.map_btn_arrow_expand))
        }
    }

    fun updateViews(orderState: Int, colorScheme: ColorScheme) {
        updateButtonDrawables(colorScheme)
        if (orderState == 0) {
            setVisibleAnimated(vMapButtonBack, false)
            setVisibleAnimated(vMapButtonCollapse, false)
            setVisibleAnimated(vMapButtonExpand, false)
            // Be sure buttons start as ">>" when next ride beginnes
            isCollapsed = false
        } else {
            // Set Map Buttons visibility to VISIBLE
            vMapButtonContainer.visibility = View.VISIBLE
            // Back shows for any non-zero state below 4, negative ones included. From 4 up it
            // hides and a zoom button takes its place.
            setVisibleAnimated(vMapButtonBack, orderState < 4)
            if (orderState >= 4) {
                showZoom()
            } else {
                hideZoom()
            }
        }
    }

    private fun hideZoom() {
        setVisibleAnimated(vMapButtonExpand, false)
        setVisibleAnimated(vMapButtonCollapse, false)

    }

    private fun showZoom() {
        setVisibleAnimated(vMapButtonExpand, !isCollapsed)
        setVisibleAnimated(vMapButtonCollapse, isCollapsed)

    }

    /**
     * Slides the given view horizontally in or out, towards the nearer side of the root view.
     *
     * @param view
     * @param visible
     */
    private fun setVisibleAnimated(view: View, visible: Boolean) {
        // Nothing happens when the view is already in the requested state, so repeated calls don't
        // restart the slide. INVISIBLE and a running hide slide count as hidden.
        val hideSlide = hideSlides[view]
        // For example, a VISIBLE view with a running hide slide counts as hidden. So a show
        // request goes ahead, while a second hide request does nothing.
        if (visible != (view.getVisibility() == View.VISIBLE && hideSlide == null)) {
            // A show cancels the hide slide, so its end sets GONE before the line below.
            hideSlide?.cancel()
            // Set for hides too, so the view stays on screen while it slides out.
            view.setVisibility(View.VISIBLE)
            // Uses the declared layout width, not the measured width.
            val width = view.getLayoutParams().width
            // The sign picks the nearer side. For example, width 100 on the left half gives -200,
            // and on the right half gives 200.
            val offset = width * (if (view.getX() + view.getTranslationX() < DIMENSION.rootView_Width / 2) -2 else 2)

            // A show slides from the offset to 0, and a hide slides from 0 to the offset. So a
            // hide always starts from translation 0.
            val offsetVisible = if (visible) offset else 0
            val offsetInvisible = if (visible) 0 else offset

            val slideInOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offsetVisible.toFloat(), offsetInvisible.toFloat())
            slideInOut.duration = BookingConstants.ANIMATION_DURATION_MAIN.toLong()

            slideInOut.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(arg0: Animator) {
                    // Only hide slides set GONE and drop their map entry when they end. A show
                    // ends VISIBLE at translation 0.
                    if (!visible) {
                        hideSlides.remove(view)
                        view.setVisibility(View.GONE)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            // Registered before start, so a show issued while the slide runs finds it and cancels
            // it.
            if (!visible) hideSlides[view] = slideInOut
            slideInOut.start()
        }
    }

    /**
     * Calls showZoom whatever the order state is, so one zoom button appears even in states below
     * 4.
     */
    fun toggleZoomState() {
        isCollapsed = !isCollapsed
        showZoom()
    }


    /**
     * The bottom padding is y cut toward zero, for example 12.7 becomes 12. The top, left and
     * right padding are set to 0.
     */
    fun onOrderViewSizeChange(y: Float) {
        vMapButtonContainer.setPadding(0,0,  0,  y.toInt())
        vMapButtonContainer.requestLayout()

    }
}
