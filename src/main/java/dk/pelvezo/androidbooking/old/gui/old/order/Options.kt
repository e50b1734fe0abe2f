/*
 * Shows a slide-in panel of checkable option rows built from a list of capabilities. The rows
 * already exist as children of the options container; the constructor wraps each in a holder once,
 * and initOptions reuses them by hiding all, then filling and showing one per capability up to the
 * row count. Tapping a row flips its selected state and checkmark, and the index-based getters let
 * the caller read each row back. Closing slides the panel out and calls order.itemEditDone.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.ActRootLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.databinding.AndroidBookingOldBinding
import dk.pelvezo.androidbooking.databinding.OptionItemBinding
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Capability
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.server.legacy.central.ResourceLanguageCache

/**
 * Options
 *
 * @param app Application backing this Booking
 * @param androidBookingBinding UI Elements binding
 */
class Options(
    private val app: ActRootLegacyComponent,
    activity: Activity,
    androidBookingBinding: AndroidBookingOldBinding,
    private val order: Order,
    private var colorScheme: ColorScheme
) {
    private val context: Context
    /**
     * One holder per child of optionsContainer, in child order, so index i here matches index i in
     * the getters.
     */
    private val optionLines: MutableList<OptionLineViewHolder> = ArrayList()
    private val vRoot: ViewGroup

    var nameCache: ResourceLanguageCache = app.nameCache

    val vBackArrowImage: ImageView
    val optionsCloseButtonGroup: RelativeLayout
    val optionsList: ViewGroup
    private val maxOptions: Int
    private var capabilityCount = 0
    var isVisible = false
        private set

    init {
        context = app.appContext
        vRoot = androidBookingBinding.options.optionsInfo!!
        vBackArrowImage = androidBookingBinding.options.optionsBackArrowImage
        optionsCloseButtonGroup = androidBookingBinding.options.optionsClose
        optionsList = androidBookingBinding.options.optionsContainer
        // The row count is fixed by the layout and caps how many capabilities can be shown.
        maxOptions = optionsList.childCount
        var i = 0
        while (i < maxOptions) {
            optionLines.add(OptionLineViewHolder(OptionItemBinding.bind(optionsList.getChildAt(i))))
            i++
        }
        optionsCloseButtonGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onClickHide()
            }
        })
    }

    private fun onClickHide() {
        if (!ClickEnable.isClickEnabled()) return
        ClickEnable.register_click()
        hideOptions()
    }

    private fun do_showOptions() {
        vBackArrowImage.requestLayout()
        vRoot.visibility = View.VISIBLE
        val animation = ObjectAnimator.ofFloat(
            vRoot,
            View.TRANSLATION_X,
            DIMENSION.rootView_Width.toFloat(),
            0f
        )
        animation.setDuration(250)
        animation.addListener(ClickEnable.ENABLE_CLICK_ON_END_LISTENER)
        animation.start()
        isVisible = true
    }

    fun showOptions() {
        // Only showing is guarded by isVisible; hideOptions animates and notifies the order on
        // every call.
        if (isVisible) return
        do_showOptions()
    }

    fun initOptions(capabilities: List<Capability>?, colorScheme: ColorScheme) {
        this.colorScheme = colorScheme
        // The back arrow uses the application's current color scheme, while the colorScheme passed
        // in is stored and used only for checkmarks.
        vBackArrowImage.setImageDrawable( app.colorScheme().circleButtons.createCircleButtonWithBack(appLegacy().appContext))

        for (i in 0 until maxOptions) {
            optionLines[i].reset()
        }
        // Extra capabilities are dropped: with 5 rows and 7 capabilities only the first 5 show;
        // with 3, rows 3 and 4 stay hidden; null gives 0 and every row stays hidden.
        capabilityCount = if (capabilities != null) Math.min(capabilities.size, maxOptions) else 0
        for (i in 0 until capabilityCount) {
            val viewHolder = optionLines[i]
            viewHolder.initText(capabilities!![i])
        }
    }

    private fun do_hideOptions() {
        val animation = ObjectAnimator.ofFloat(
            vRoot,
            View.TRANSLATION_X, 0f,
            DIMENSION.rootView_Width.toFloat()
        )
        animation.setDuration(250)
        animation.addListener(ClickEnable.ENABLE_CLICK_ON_END_LISTENER)
        animation.start()
        // The order is told editing is done as the slide-out starts, not when it ends.
        order.itemEditDone()
        isVisible = false
    }

    fun hideOptions() {
        do_hideOptions()
    }

    /**
     * Reflects only the last initOptions call and counts shown rows, not the capabilities passed
     * in.
     */
    fun hasCapabilities(): Boolean {
        return capabilityCount > 0
    }

    fun getCheckMarkDrawable(selected: Boolean): Drawable {
        return colorScheme.getCheckmarkCircleAsset(selected).createDrawable(context)
    }

    /**
     * i must be below the row count or the list lookup throws; rows at or past capabilityCount
     * keep any capability and label an earlier fill gave them, since reset does not clear those.
     */
    fun isOptionSelected(i: Int): Boolean {
        return optionLines[i].selected
    }

    fun getOptionCapability(i: Int): Capability? {
        return optionLines[i].capability
    }

    fun getOptionLabel(i: Int): String? {
        return optionLines[i].label
    }

    inner class OptionLineViewHolder(binding: OptionItemBinding) {
        val vRoot: View
        var label: String? = null
        var selected: Boolean = false
        val vCheckmark: ImageView
        val vLabel: TextView
        var capability: Capability? = null

        fun onClickOptionItem(v: View) {
            toggle()
        }

        fun toggle() {
            updateState(!selected)
        }

        fun updateState(selected: Boolean) {
            vCheckmark.setImageDrawable(getCheckMarkDrawable(selected))
            this.selected = selected
        }

        /**
         * Hides the row and unchecks it, redrawing the checkmark with the stored color scheme.
         */
        fun reset() {
            vRoot.visibility = View.GONE
            updateState(false)
        }

        fun initText(capability: Capability) {
            this.capability = capability
            // The shown label is the capability's name looked up in nameCache, not the raw name.
            label = nameCache[capability.name]
            vRoot.visibility = View.VISIBLE
            vLabel.text = label
        }

        init {
            vRoot = binding.root
            vCheckmark = binding.optionSelectedCheckmark
            vLabel = binding.name

            // The whole row is the touch target; each tap toggles the selection and its checkmark.
            vRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onClickOptionItem(vRoot)
                }
            })
        }
    } //END class OptionLineViewHolder

    //END class Options
}
