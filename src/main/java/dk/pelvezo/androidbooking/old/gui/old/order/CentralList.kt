/*
 * Shows and hides a slide-up list of centrals over the map, trading places with the TaxiSelector.
 * Showing first asks the taxi selector to hide, and only in that completion callback pads the map
 * and animates the list up. Hiding animates the list back down, then after a short post either
 * hands control to a one-shot ShowHideCallBack or reopens the taxi selector. The visibility and
 * destroyed flags live in the companion object, so every instance shares them and the most
 * recently constructed instance resets them. Tapping a row passes the matching Central to the
 * selection listener.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.databinding.CentralsBinding
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.map.MapBooking
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.old.gui.old.showhidecallback.ShowHideCallBack
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainCentralsViewModel

class CentralList(private val binding: CentralsBinding,
                  taxiSelectorRoot: ViewGroup,
                  taxiSelector: TaxiSelector?,
                  private val onCentralSelectedListener: (Central) -> Unit,
                  private val viewModel: OldMainCentralsViewModel,
                  private val logoStorage: CentralLogoManager,
                  private val map: MapBooking) {

    /**
     * These flags are shared by all instances: the second init block clears them, and Destroy sets
     * destroyed so that every show and hide entry point returns early.
     */
    companion object {
        @JvmField
        var centralListVisible = false
        /**
         * Starts true, so nothing shows or hides until an instance's second init block sets it to
         * false.
         */
        private var destroyed = true
    }
    private val bookingContext   : BookingContext
    private var centrals         : View
    private var listView         : ListView
    private var showCentrals      : View
    private var hideCentrals     : View
    private var vTaxiSelector : TaxiSelector
    private var adapter          : CentralListArrayAdapter? = null
    var hideCallBack          : ShowHideCallBack? = null

    var isVisible: Boolean
        get() = centralListVisible
        set(value) {
            centralListVisible = value
        }

    interface CentralListListener {
        fun onClickCentral(selectedCentral: Central)
    }

    init {
        bookingContext = BookingApplication.get().bookingContext
        centrals     = binding.centrals
        listView     = binding.centralListView
        showCentrals = taxiSelectorRoot.findViewById(R.id.showCentralSelectorButton)
        hideCentrals = binding.hideCentrals
        // A null taxiSelector throws here, so the constructor effectively requires one.
        vTaxiSelector = taxiSelector!!
    }
    /**
     * A second call returns at once; removing a pending HideDone keeps the post-animation step
     * from running after teardown.
     */
    fun Destroy() {
        if (destroyed) return
        destroyed = true
        showCentrals.removeCallbacks(HideDone)
    }
    // I PRESSED THE HIDE BUTTON
    var HideCentralsClick: View.OnClickListener = View.OnClickListener { v ->
        if (ClickEnable.isClickEnabled()) {
            close()
        }
    }

    // somebody else forces this list to be closed
    fun close() {
        // Acts only when the list is open, so closing an already closed list neither registers a
        // click nor starts an animation.
        if (isVisible) {
            ClickEnable.register_click()
            hideCentralList()
        }
    }
    private fun doShowCentralList() {
        if (destroyed) return
        // Pads the map bottom by the list's 202dp height and recenters, so the map centre stays
        // above the raised list.
        val real_height = DIMENSION.f_202_dp
        map.setPaddingBottom(real_height.toInt(),true,true)
        map.adjustMapCenter()
        listView.setSelection(0)
        isVisible = true
        // The hide button appears only once a central has been selected.
        hideCentrals.visibility = if (bookingContext.getSelectedCentral() != null)
            VISIBLE
        else
            GONE
        centrals.visibility = VISIBLE
        // Slides from the resting offset 0 up to -101dp; hideCentralList animates back from that
        // same -101dp.
        val f_up = -DIMENSION.f_101_dp
        val animation = ObjectAnimator.ofFloat(centrals, View.TRANSLATION_Y, 0.0f, f_up)
        animation.setDuration(BookingConstants.ANIMATION_DURATION_MAIN)
        animation.start()
    }
    // SOMEBODY SHOWS THE DATA WITH THIS BOTTOM BAR
    fun  showCentralList() {
        if (destroyed) return
        // Visibility is set before the selector hides, so taxiSelectorClosed can detect a close
        // that arrives while the selector is still animating away.
        isVisible = true
        vTaxiSelector.hideTaxiSelector(true,taxiSelectorClosed)
    }
    private val taxiSelectorClosed = object : ShowHideCallBack {
        override fun operationDone() {
            // If a close cleared visibility during the selector's hide, or the instance was
            // destroyed, the show is abandoned instead of raising the list.
            if (!isVisible || destroyed)
                isVisible = false
            else
                doShowCentralList()
        }
    }



    // USER SHOWS THE DATA (BUTTON CLICK HANDLER)
    fun  ShowCentralList() {
        ClickEnable.register_click()
        this.showCentralList()
    }

    private fun hideCentralList() {
        if (destroyed) return
        isVisible = false
        // Without a callback, the bottom bar returns at once and the list slides from -101dp to 0.
        // With a callback, it slides on to +101dp, a 202dp travel that takes it below its resting
        // position.
        if (hideCallBack == null) vTaxiSelector.showBottomBar()
        val f_down = if (hideCallBack == null) 0.0f else DIMENSION.f_101_dp
        val f_up   =                                   -DIMENSION.f_101_dp
        val animation = ObjectAnimator.ofFloat(centrals, View.TRANSLATION_Y, f_up, f_down)
        animation.setDuration(BookingConstants.ANIMATION_DURATION_MAIN)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!destroyed)
                    // Posting HideDone through a view, 10 ms later, lets Destroy cancel it with
                    // removeCallbacks.
                    showCentrals.postDelayed(HideDone, 10)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animation.start()
    }
    // The collapse of the data is now done
    private val HideDone = Runnable {
        if (destroyed) return@Runnable
        // The callback is one-shot; clearing it makes a later plain hide fall back to reopening
        // the taxi selector.
        if (hideCallBack != null) {
            hideCallBack!!.operationDone()
            hideCallBack = null
        }
        else
            vTaxiSelector.showTaxiSelector()
        // The list is set to GONE only after the slide finishes, so it stays visible for the whole
        // animation.
        centrals.visibility = GONE
    }


    /**
     * Unlike close, this hides even when the list is not marked visible and registers no click.
     * When destroyed, the callback runs immediately so the caller's sequence still continues.
     */
    fun hideCentralList(hideCallBack: ShowHideCallBack?) {
        if (!destroyed && centrals != null) {
            isVisible = false
            this.hideCallBack = hideCallBack
            hideCentralList()
        } else
            hideCallBack?.operationDone()
    }

    // I PRESS THE SHOW BUTTON
    var ShowCentralsClick: View.OnClickListener = View.OnClickListener {
        if (ClickEnable.isClickEnabled())
            ShowCentralList()
    }

    // Runs after the click handlers above have been created
    init {
        // Constructing an instance resets the shared flags, so a new list works again after an
        // earlier instance was destroyed.
        centralListVisible = false
        destroyed = false

        binding.hideCentralsImage.setImageDrawable(COLORS.close)
        showCentrals.setOnClickListener(ShowCentralsClick)
        hideCentrals.setOnClickListener(HideCentralsClick)

        initListOfCentralsAdapterAndClickListener(listView)
    }

    private fun initListOfCentralsAdapterAndClickListener(list: ListView) {
        val context = list.context
        // Each row is inflated from central_item, with R.id.Name as the text view ArrayAdapter is
        // given.
        adapter = CentralListArrayAdapter(context, R.layout.central_item, R.id.Name, logoStorage)
        list.setAdapter(adapter)

        list.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            // I CLICK ON A SPECIAL CENTRAL
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!ClickEnable.isClickEnabled())
                    return
                ClickEnable.register_click()
                // Clicks are resolved against bookingContext.getCentrals(), not the adapter's rows, so
                // both lists must be in the same order. A position past its end is ignored.
                val list = bookingContext.getCentrals()
                if (position < list.size)
                    onCentralSelectedListener.invoke(list[position])
            }
        })
    }

    /**
     * Replaces all rows; the adapter is created in the second init block, so it is non-null once
     * construction finishes.
     */
    fun setCentrals(centrals: List<Central>) {
        adapter!!.setItems(centrals)
    }
}
