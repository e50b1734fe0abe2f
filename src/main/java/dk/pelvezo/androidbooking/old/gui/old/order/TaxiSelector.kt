/*
 * A horizontally scrolling strip that lets the user pick a taxi type, which is either selected
 * directly or fires the Book or Call-cab button in the bottom bar. Its first child ViewGroup holds
 * fixed item views: the first and last are spacers, and the slots between them are filled from the
 * taxi list. Each item is a third of the root width, so a scroll position of (i-1)*child_Width
 * centres slot i, and onScrollChanged turns the aligned scroll position back into the active slot
 * and selectedTaxi. The strip is raised, lowered and hidden by translationY animations that end in
 * MoveDone, which runs queued work such as the hide callback, hiding the bottom bar or a deferred
 * setTaxiTypes. init must run before any other method, because it sets the logger, the bindings,
 * the sub-items and the event bus registration.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.ActivityLogger
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.databinding.TaxiItemBinding
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.TaxiItem
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.old.addresssearch.AddressSearch
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.DrawableAssetDef
import dk.pelvezo.androidbooking.old.events.ColorSchemeUpdatedEvent
import dk.pelvezo.androidbooking.old.gui.old.showhidecallback.ShowHideCallBack
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache
import dk.pelvezo.androidbooking.util.AssertThread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaxiSelector : HorizontalScrollView {
    private var map: MapBooking? = null
    lateinit var parentView: ViewGroup

    lateinit var bottomBar: ViewGroup
    lateinit var Book: Button
    lateinit var CallCab: Button
    private var colorScheme: ColorScheme? = null
    private var vg: ViewGroup? = null // taxi_ListView
    private var selectionChangedListener: Runnable? = null

    private var activityLogger: ActivityLogger? = null

    /**
     * True while the selector is meant to be shown; MoveDone applies it to parentView visibility
     * once an animation ends.
     */
    private var visible: Boolean = false
    /**
     * Current target translationY of the selector; each move starts from it, so it is also the
     * animation start point. Negative means raised above the bottom bar, positive means pushed
     * down.
     */
    private var parentPosition = 0f

    private var isDestroyed: Boolean = false // lets pending runnables stop after Destroy()
    val nameCache: ResourceLanguageCache = appLegacy().nameCache
    val eventBus: EventBus = getApp().eventBus

    /**
     * A pending request to slide the bottom bar away; MoveDone consumes it and resets it to false.
     */
    var hideBottomBar: Boolean = false
    var selectedTaxi: TaxiItem? = null

    /**
     * Tracks whether the bottom bar is slid in, so show and hide only animate when its state
     * actually changes.
     */
    private var bottomBar_visible: Boolean = true

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super (context, attrs, defStyle) {
    }

    fun getApp() : ActRootLegacyComponent = BookingApplication.get().androidBookingActComponent as ActRootLegacyComponent

    companion object {
        private const val LOG = false
        private const val TAG = "TaxiSelector"
        private const val TEXT_COLOR: Int = -0xaaaaab
    }

    /**
     * Must be the last call on this view: it unregisters from the event bus, drops view references
     * and sets isDestroyed so that scrollToFit and MoveDone return early if they are still queued.
     */
    fun Destroy() {
        activityLogger!!.trace(TAG, "Destroy", false)
        eventBus.unregister(this)

        isDestroyed = true
        vg = null
        taxi_ListView_Stroke = null
        menu_image = null
        show_centrals_image = null
        selectedTaxi = null
        // handler is null while the view is detached, so in that case no queued callbacks are
        // cleared.
        handler?.removeCallbacksAndMessages(null)
    }

    private var show_centrals_image: ImageView? = null
    private var menu_image: ImageView? = null
    private var taxi_ListView_Stroke: View? = null

    /**
     * The order matters: child_Width and vg must be set before the TaxiSelectorSubItem instances
     * are built, because their init blocks read both. setColorScheme needs the stroke view and the
     * sub-items, and showBookButton needs activityLogger.
     */
    fun init(
        androidBookingBinding: AndroidBookingOldBinding,
        activityLogger: ActivityLogger,
        bookingRoot: View,
        colorScheme: ColorScheme,
        addressSearch: AddressSearch?,
        onMenuClickListener: Runnable,
        selectionChangedListener: Runnable?,
        map: MapBooking
    ) {
        this.activityLogger = activityLogger
        this.colorScheme = colorScheme
        this.addressSearch = addressSearch
        this.selectionChangedListener = selectionChangedListener
        this.map = map
        activityLogger.trace(TAG, "Init", false)
        this.parentView = androidBookingBinding.taxiSelector.root

        parentView = androidBookingBinding.taxiSelector.root
        bottomBar = androidBookingBinding.bottombar
        Book = androidBookingBinding.Book
        CallCab = androidBookingBinding.CallCab
        showBookButton()

        bookingRoot.findViewById<View>(R.id.menu).setOnClickListener { _ -> onMenuClickListener.run() }

        if (OldMainOrderViewModel.state == 0) {
            // While in state 0, reserves 101dp of map bottom padding when the bottom bar is
            // visible, and none otherwise.
            map.setPaddingBottom(if (bottomBar.visibility == View.VISIBLE) DIMENSION.f_101_dp.toInt() else 0, true, true) // Make sure it has som height until we show/set taxi types.
        }
        map.adjustMapCenter()

        // Item width is one third of the root width, so three slots are visible at once; for
        // example, a 1080 px root gives 360 px items.
        child_Width = (DIMENSION.rootView_Width / 3.0f).toInt()
        scroll_offset = 0
        isSmoothScrollingEnabled = true
        scrollTo(child_Width, 0)

        if (parentView != null) {
            visible = OldMainOrderViewModel.state == 0
            if (!visible)
                parentView.visibility = View.GONE

            taxi_ListView_Stroke = parentView.findViewById(R.id.taxi_ListView_Stroke)
            show_centrals_image = parentView.findViewById(R.id.show_centrals_image)
            menu_image = parentView.findViewById(R.id.menu_image)

            // One TaxiSelectorSubItem is made for every child view, in screen order, so an index
            // into taxiSelectorSubItems equals the slot index and the view id.
            vg = getChildAt(0) as ViewGroup
            val vgChildCount = vg!!.childCount
            taxiSelectorSubItems = arrayOfNulls(vgChildCount)
            for (i in 0 until vgChildCount) {
                val childAt = vg!!.getChildAt(i)
                val binding = TaxiItemBinding.bind(childAt)
                taxiSelectorSubItems[i] = TaxiSelectorSubItem(binding, i)
            }

            show_centrals_image!!.setImageDrawable(COLORS.centrals)
            menu_image!!.setImageDrawable(COLORS.menu)
        }
        setColorScheme(colorScheme)

        // Registered last so that ColorSchemeUpdatedEvent cannot arrive before the sub-items
        // exist.
        eventBus.register(this)
    }

    /**
     * Book is shown, and CallCab hidden, when the routing lookup failed, nothing is selected, or
     * auto-booking is enabled and the selected taxi is auto; in every other case CallCab is shown
     * instead. Outside state 0 nothing changes.
     */
    fun showBookButton() {
        activityLogger!!.trace(TAG, "showBookButton() (selectedTaxi=$selectedTaxi)", false)
        if (OldMainOrderViewModel.state != 0)
            return // not visible
        val showBook = BookingApplication.get().bookingContext.isRoutingServerLookUpError() || selectedTaxi == null || (BOOKINGSERVER.autoBookEnabled and selectedTaxi!!.auto)
        Book.visibility = if (showBook) View.VISIBLE else View.GONE
        CallCab.visibility = if (showBook) View.GONE else View.VISIBLE
    }

    private var TaxiTypes: List<TaxiItem>? = null //contains taxi type entries
    private var taxiSelectorSubItems = arrayOfNulls<TaxiSelectorSubItem>(0) // the views used in the View (order as on screen)

    private var child_Width: Int = 0
    /**
     * Set to 0 in init, so a scroll counts as aligned only when it lands exactly on a multiple of
     * child_Width.
     */
    private var scroll_offset: Int = 0 // used to align list on swipe
    /**
     * Scroll position plus one item width, so dividing it by child_Width gives the centred slot
     * index.
     */
    private var bnrScrollX: Int = 0
    /**
     * Slot index of the highlighted item; 0 is the leading spacer and means no taxi is selected.
     */
    private var activeView: Int = 0

    /**
     * Wraps one slot of the strip. Slot 0 and the last slot are spacers that stay visible but have
     * no seats line and no click listener; the middle slots start hidden until updateContent fills
     * them.
     */
    inner class TaxiSelectorSubItem(binding: TaxiItemBinding, index: Int) {
        private val childRoot: View = binding.root
        val vPassenger: ImageView = binding.ItemImage
        val vTaxiType: FontFitTextView = binding.TaxiType
        val vSeats: FontFitTextView = binding.Seats
        val vSeatsLine: ViewGroup = binding.seatsLine
        private var taxyTypeName: String? = null
        private var seats: Int = 0

        init {
            // width from the taxi selector width; the last item gets 3 extra as margin
            val params = childRoot.layoutParams
            params.width = child_Width
            // Only the two spacer slots stay visible at first; the trailing one gets 3 extra
            // pixels.
            if (index == 0 || index == vg!!.childCount - 1) {
                if (index != 0) // Margin
                    params.width += 3
            } else {
                childRoot.visibility = View.GONE
            }

            childRoot.layoutParams = params
            // The id is set to the slot index so ItemClickListener can compute the scroll target
            // from the clicked view.
            childRoot.id = index
            if (index != 0 && index != vg!!.childCount - 1)
                childRoot.setOnClickListener(ItemClickListener)
            else
                childRoot.findViewById<View>(R.id.seats_line).visibility = View.GONE
            childRoot.alpha = 0.7f
        }

        fun updateColor(colorScheme: ColorScheme, isSelected: Boolean) {
            val taxiSelectorTextColor = if(isSelected) colorScheme.taxiSelectorSelectedTextColor else colorScheme.taxiSelectorUnselectedTextColor
            val passengerStick = DrawableAssetDef.create(R.drawable.passenger, taxiSelectorTextColor).createDrawable(context)
            vPassenger.setImageDrawable(passengerStick)
            vTaxiType.setTextColor(taxiSelectorTextColor)
            vSeats.setTextColor(taxiSelectorTextColor)
            // Unselected items are dimmed to 70% opacity.
            childRoot.alpha = if (isSelected) 1f else 0.7f

            // The accessibility text joins the type name, the seat count and a selected or
            // not-selected phrase.
            childRoot.contentDescription = "$taxyTypeName$seats" +
                    resources.getString(if (isSelected) R.string.accessibility_persons_cab_selected else R.string.accessibility_persons_cab_not_selected_click_to_select)
            // The selected item is not clickable, so tapping it again does not scroll.
            childRoot.isClickable = !isSelected
        }

        fun updateContent(ti: TaxiItem) {
            // The displayed name comes from nameCache keyed by the item type; type must not be
            // null.
            taxyTypeName = nameCache.get(ti.type!!)
            seats = ti.seats
            childRoot.visibility = View.VISIBLE
            vTaxiType.setTextFitFont(taxyTypeName)
            vSeats.setTextFitFont(" X $seats")
            vSeatsLine.requestLayout()
            // Newly filled items start unselected; setActiveView recolours the chosen one
            // afterwards.
            updateColor(colorScheme!!, false)
        }

        fun hide() {
            childRoot.visibility = View.GONE
        }
    }

    /**
     * Scrolls so that the tapped slot is centred; selection then follows from onScrollChanged. For
     * example, tapping slot 3 with 360 px items scrolls to 720.
     */
    var ItemClickListener: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(view: View){
            val id = view.id
            ClickEnable.register_short_click()
            smoothScrollTo((id-1)*child_Width,0)
        }
    }


    /**
     * Once the scroll lands on a slot boundary it selects the centred slot: scrollX 360 with
     * child_Width 360 gives bnrScrollX 720, so slot 2 becomes active. While the scroll is between
     * slots, clicks are briefly locked through ClickEnable.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"onScrollChanged(l=$l, t=$t, oldl=$oldl, oldt=$oldt)", false)
        bnrScrollX = l + child_Width
        if (bnrScrollX % child_Width == scroll_offset) {
            setActiveView(bnrScrollX / child_Width)
        } else if (ClickEnable.isClickEnabled())
            ClickEnable.register_short_click()
    }

    /**
     * Calling this with index 0 clears the selection, and any other index selects
     * TaxiTypes[index-1]. The recolouring is skipped when the index is unchanged and something is
     * already selected, but the buttons are always refreshed.
     */
    private fun setActiveView(index: Int) {
        if (vg == null)
            return
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"setActiveView(index=$index) now activeView=$activeView selectedTaxi=$selectedTaxi", false)
        if (activeView != index || selectedTaxi == null) {
            if (activeView > 0) {
                val previousItem = taxiSelectorSubItems[activeView]
                previousItem!!.updateColor(colorScheme!!, false)
            }
            activeView = index
            if (activeView > 0) {
                val nowItem = taxiSelectorSubItems[activeView]
                nowItem!!.updateColor(colorScheme!!, true)
            }
            selectedTaxi =
                if (activeView > 0 && TaxiTypes != null) TaxiTypes!![activeView - 1] else null
        }
        showBookButton()
    }

    /**
     * When the finger lifts, a snap is scheduled after a short delay; a new touch cancels it so
     * the snap does not fight an ongoing drag.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP)
            postDelayed(scrollToFit, BookingConstants.ANIMATION_DURATION_SCROLL_TO_FIT_DELAY.toLong())
        else if (ev.action == MotionEvent.ACTION_DOWN)
            removeCallbacks(scrollToFit)
        return super.onTouchEvent(ev)
    }

    private val scrollToFit = object : Runnable {

        override fun run() {
            if (isDestroyed) return
            if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"run()", false)
            synchronized(this) {
                // Rounds to the nearest slot boundary. With child_Width 300 and scrollX 170,
                // bnrScrollX is 470; (470-150)/300 is 1 in integer division, so it snaps to 300.
                // With scrollX 140, (440-150)/300 is 0, so it snaps to 0.
                smoothScrollTo((bnrScrollX - child_Width / 2) / child_Width * child_Width, 0)
            }
        }
    }

    /**
     * Slides the bottom bar up from 50dp if it was hidden, and brings a selector that was pushed
     * down back to 0.
     */
    fun showBottomBar() {
        if (parentView == null) return
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"showBottomBar()", false)
        bottomBar.visibility = View.VISIBLE
        if (!bottomBar_visible) {
            val a = ObjectAnimator.ofFloat(bottomBar, View.TRANSLATION_Y, DIMENSION.f_50_dp, 0f)
            a.duration = BookingConstants.ANIMATION_DURATION_MAIN.toLong()
            a.start()
            if (parentPosition > 0)
                moveView(parentPosition, 0f, 500)
            bottomBar_visible = true
        }
    }

    /**
     * Unlike showBottomBar, this starts the selector below its resting place, at 161dp with two or
     * more types and at 100dp otherwise, so showTaxiSelector slides it up from there.
     */
    fun showBottomBarAndSelector() {
        if (parentView == null) return
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"showBottomBarAndSelector()", false)
        if (!bottomBar_visible) {
            bottomBar.visibility = View.VISIBLE

            val a =
                ObjectAnimator.ofFloat(bottomBar, View.TRANSLATION_Y, DIMENSION.f_50_dp, 0f)
            a.duration = BookingConstants.ANIMATION_DURATION_MAIN.toLong()
            a.start()
            bottomBar_visible = true
        }
        parentPosition =
            if (TaxiTypes != null && TaxiTypes!!.size >= 2) DIMENSION.f_161_dp else DIMENSION.f_100_dp
        showTaxiSelector()
    }

    /**
     * Raises the strip 60dp when there are two or more taxi types to choose from; otherwise it
     * rests at 0. Clicks stay locked through ClickEnable while it moves.
     */
    fun showTaxiSelector() {
        activityLogger!!.trace(TAG,"showTaxiSelector() (parentView=$parentView)", false)
        if (parentView == null) return
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"showTaxiSelector()", false)

        visible = true
        ClickEnable.register_click()
        showBookButton()
        bottomBar.visibility = View.VISIBLE
        parentView.visibility = View.VISIBLE
        moveView(
            parentPosition,
            if (TaxiTypes != null && TaxiTypes!!.size >= 2) -DIMENSION.f_60_dp else 0f,
            BookingConstants.ANIMATION_DURATION_MAIN.toLong()
        )
    }

    /**
     * The hide finishes in MoveDone, which calls hideCallBack and, when asked, slides the bottom
     * bar away.
     */
    fun hideTaxiSelector(hideBottomBar: Boolean, hideCallBack: ShowHideCallBack?) {
        activityLogger!!.trace(TAG,"hideTaxiSelector() (parentView=$parentView, hideBottomBar=$hideBottomBar)", false)
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"hideTaxiSelector(hideBottomBar=$hideBottomBar)", false)

        // Takes a copy of the old visibility before it is cleared, so the else branch knows
        // whether the selector was showing.
        val visible = this.visible
        if (parentView == null && !hideBottomBar) {
            hideCallBack?.operationDone()
            return
        }

        this.visible = false
        this.hideCallBack = hideCallBack
        val addressOpen = addressSearch!!.isOpen
        // When the strip is raised or the address search is open, it is animated down: to 0, or to
        // 100dp below the bar when the address search is open.
        if (parentPosition < 0 || addressOpen) {
            moveView(
                parentPosition,
                if (addressOpen) 2 * DIMENSION.f_50_dp
                else 0f,
                500
            )
            // With the address search open, the bottom bar slides away at once instead of waiting
            // for MoveDone.
            if (addressOpen && hideBottomBar) {
                val y = ObjectAnimator.ofFloat(bottomBar, View.TRANSLATION_Y, 0f, DIMENSION.f_50_dp)
                y.duration = BookingConstants.ANIMATION_DURATION_MAIN.toLong()
                y.start()
                bottomBar_visible = false
            } else
                this.hideBottomBar = hideBottomBar
        } else {
            // With nothing to animate, MoveDone is posted directly after 10 ms. The bottom bar
            // request is kept only if the selector was showing.
            if (visible)
                this.hideBottomBar = hideBottomBar
            parentView?.postDelayed(MoveDone, 10)
        }
    }

    /**
     * Runs after each move animation, and after a hide that needed no animation. It must run on
     * the UI thread and does nothing once Destroy has run.
     */
    private val MoveDone = object : Runnable {
        override fun run() {
            if (isDestroyed) return
            if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"MoveDone()", false)
            AssertThread.ui()
            // The callback is cleared after use, so each hide reports back only once.
            if (hideCallBack != null) {
                hideCallBack!!.operationDone()
                hideCallBack = null
            }
            if (hideBottomBar) {
                ClickEnable.register_click(BookingConstants.ANIMATION_DURATION_MAIN.toInt())
                val py = ObjectAnimator.ofFloat(
                    bottomBar,
                    View.TRANSLATION_Y,
                    0f,
                    DIMENSION.f_50_dp
                )
                py.duration = BookingConstants.ANIMATION_DURATION_MAIN.toLong()
                py.addListener(ClickEnable.ENABLE_CLICK_ON_END_LISTENER)
                py.start()
                bottomBar_visible = false
                hideBottomBar = false // Global Mutable state
            }
            // Clearing this lets setTaxiTypes apply new lists right away again.
            animating = false

            parentView.visibility = if(visible) View.VISIBLE else View.GONE

            // Applies a taxi list that arrived mid-animation and tells the listener the selection
            // may have changed. Otherwise it re-centres the active slot, which the move may have
            // disturbed.
            if (do_setTaxiTypes) {
                if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"MoveDone() doing delayed setTaxiTypes()", false)
                do_setTaxiTypes = false
                setTaxiTypes(TaxiTypes)
                selectionChangedListener!!.run()
            } else if (visible) {
                val scrollPos = (activeView - 1) * child_Width
                if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"MoveDone() doing scrollTo($scrollPos,0)", false)
                scrollTo(scrollPos, 0)
            }
        }
    }

    /**
     * True from the start of a move until MoveDone runs; while set and visible, setTaxiTypes
     * defers its work.
     */
    private var animating: Boolean = false
    /**
     * Set when setTaxiTypes is deferred; MoveDone reads it and replays TaxiTypes.
     */
    var do_setTaxiTypes = false
    var hideCallBack: ShowHideCallBack? = null
    private fun moveView(fromY: Float, toY: Float, moveTime: Long) {
        do_moveView(fromY, toY, moveTime)
    }

    /**
     * Records toY as the new resting position before animating, so the next move starts from where
     * this one ends.
     */
    private fun do_moveView(fromY: Float, toY: Float, moveTime: Long) {
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"do_moveView(fromY=$fromY, toY=$toY, moveTime=$moveTime)", false)
        parentPosition = toY
        animating = true
        val a = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_Y, fromY, toY)
        a.duration = moveTime
        a.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Clicks stay blocked briefly and MoveDone is posted 100 ms after the animation ends.
            override fun onAnimationEnd(animation: Animator) {
                if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"do_moveView() onAnimationEnd", false)
                ClickEnable.register_click(100)
                if (parentView != null)
                    parentView.postDelayed(MoveDone, 100)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator){}
        })
        a.start()

        // Make sure to un-hide parts of the Map depending on the number of taxi types.
        val addBottomBarSpace =
            if(TaxiTypes==null || TaxiTypes!!.size <= 1)
                DIMENSION.f_101_dp
            else
                DIMENSION.f_161_dp
        // The map padding tracks the strip height: 101dp with one type or none, and 161dp with two
        // or more.
        val bottomPadding: Int = addBottomBarSpace.toInt()
        map!!.setPaddingBottom(bottomPadding, true, true)
        map!!.adjustMapCenter()
    }

    private var addressSearch: AddressSearch? = null// needed for checking whether the address search is open

    /**
     * Stores the list even before init, but only lays it out after init, and only when no visible
     * animation is running.
     */
    fun setTaxiTypes(taxiItems: List<TaxiItem>?) {

        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"setTaxiTypes(taxiItems.size=${taxiItems?.size})", false)
        TaxiTypes = taxiItems
        if ( vg== null)
            return
        if (visible && animating) {
            do_setTaxiTypes = true
            return
        }
        bottomBar.visibility = View.VISIBLE
        if (visible)
            parentView.visibility = View.VISIBLE

        // Clears the old selection before the slots are refilled.
        setActiveView(0)

        if (taxiItems != null && taxiItems.size >= 2) {    // Show
            if (visible) moveView(parentPosition, -DIMENSION.f_61_dp, 250)// start animation only if visible:

            // The two spacer slots cannot hold taxis, so with 6 slots and 7 items only the first 4
            // items are shown.
            val count = Math.min(taxiItems.size, taxiSelectorSubItems.size - 2)
            // Defaults to slot 2, the second taxi, whenever at least one taxi is shown.
            var selectIndex = Math.min(count, 1) + 1

            var replacementFound = false
            for (i in 0 until count) {
                val ti = taxiItems[i]
                taxiSelectorSubItems[i + 1]!!.updateContent(ti)
                // The first taxi of type "normal" with an empty category overrides the default
                // selection.
                if (!replacementFound && "normal" == ti.type && ti.category.length == 0) {
                    selectIndex = i + 1
                    replacementFound = true
                    if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"setTaxiTypes() - setActiveView($selectIndex)", false)
                }
            }

            for (i in count until taxiSelectorSubItems.size - 2)
                taxiSelectorSubItems[i + 1]!!.hide()

            // Selection is set immediately, but scrolling is posted 10 ms later so it applies
            // after the newly shown slots are laid out.
            setActiveView(selectIndex)
            val scrollPos = (selectIndex - 1) * child_Width
            postDelayed({
                if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"setTaxiTypes() - doing scrollTo($scrollPos,0)", false)
                scrollTo(scrollPos, 0)
            }, 10)
        } else {
            // With fewer than two types the strip moves back to 0 when visible and displaced; if
            // it is visible and already at 0, only the map padding is reset.
            if (visible && parentPosition != 0f) moveView(
                parentPosition,
                0f,
                250
            ) else if (visible) {
                val bottomPadding: Int = DIMENSION.f_101_dp.toInt()
                map!!.setPaddingBottom(bottomPadding, true, true)
                map!!.adjustMapCenter()
            }
            // A single type is selected directly, because it has no slot to scroll to.
            if (taxiItems != null && taxiItems.size == 1) {
                selectedTaxi = taxiItems[0]
                showBookButton()
            }
        }
        activityLogger!!.trace(TAG,"setTaxiTypes() done - selectedTaxi=$selectedTaxi", false)
    }



    /**
     * Hides both actions regardless of state; showBookButton or setActiveView bring one of them
     * back.
     */
    fun hideBookButton() {
        if (DEBUG.LOG_METHODS && LOG) activityLogger!!.trace(TAG,"hideBookButton()", false)
        Book.visibility = View.GONE
        CallCab.visibility = View.GONE
    }

    /**
     * Delivered on the main thread, so the views can be recoloured directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ColorSchemeUpdatedEvent) {
        setColorScheme(event.colorScheme)
    }

    private fun setColorScheme(colorScheme: ColorScheme) {
        this.colorScheme = colorScheme

        setBackgroundColor(colorScheme.taxiSelectorBackgroundColor)
        taxi_ListView_Stroke!!.setBackgroundColor(colorScheme.centralColor.icon_color)
        for (i in taxiSelectorSubItems.indices) {
            val view = taxiSelectorSubItems[i]
            // The slot at activeView gets the selected colours. Before any selection this is slot
            // 0, the leading spacer.
            view!!.updateColor(colorScheme, i == activeView)
        }
    }
}
