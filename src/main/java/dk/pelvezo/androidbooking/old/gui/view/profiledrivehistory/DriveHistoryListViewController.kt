/*
 * Shows the user's finished trips as a RecyclerView of foldable cards. updateData turns the trip
 * manager's receipts into DriveDataBean rows in reverse order, and DriveContentAdapter binds each
 * row to a DriveViewHolder whose FoldableLayout shows a cover page when folded and a details page
 * when unfolded. Each bean formats its trip's texts and colors once, lazily, and the cover,
 * back-cover and details holders then read from it. The controller-wide lastExtendedIndex and
 * isAnimating keep at most one card open and block taps while a card folds, and a details map is
 * built only after unfolding ends, with its snapshot cached for later binds. Delete, rating and
 * email-receipt actions go through the trip manager's Rx calls and update the list or the rating
 * bar when they finish.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.databinding.DriveListBinding
import dk.pelvezo.androidbooking.databinding.DriveListEntryBackcoverFoldedBinding
import dk.pelvezo.androidbooking.databinding.DriveListEntryCoverBinding
import dk.pelvezo.androidbooking.databinding.DriveListEntryDetailsExtendedBinding
import dk.pelvezo.androidbooking.glide.clearBitmapGlide
import dk.pelvezo.androidbooking.gui.viewmodel.loadCentralLogo
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.mapfixed.FixedMapFragment
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.activity.MenuSettingsActivity
import dk.pelvezo.androidbooking.old.activity.StandaloneAppBarController
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.colorscheme.ColorSchemeFactory
import dk.pelvezo.androidbooking.server.error.ErrorPresentation
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.androidbooking.storage.prefs.PreferenceDef
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.LogUtil
import dk.pelvezo.androidbooking.util.ViewUtil
import dk.pelvezo.util.MathUtil
import dk.pelvezo.util.StringUtil
import dk.pelvezo.util.TimeUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.NumberFormat
import java.util.Locale

import uk.co.senab.bitmapcache.BitmapLruCache
import uk.co.senab.bitmapcache.CacheableBitmapDrawable
import uk.co.senab.bitmapcache.CacheableImageView

import worldline.com.foldablelayout.FoldableLayout

/**
 * Each manager and the bitmap cache default to the instance held by app; only app, the fragment
 * and its binding have to be passed in.
 */
class DriveHistoryListViewController(
        val app: AppLegacyComponent,
        driveHistoryListFragment: DriveHistoryListFragment,
        binding: DriveListBinding,
        private val userManager: UserManager = app.userManager,
        private val centralLogoManager: CentralLogoManager = app.centralLogoManager,
        private val finishedTripManager: FinishedTripManager = app.finishedTripManager,
        private val profileTripManager: ProfileTripManager = app.profileTripManager,
        private val bitmapCache: BitmapLruCache = app.googleMapBitmapCache,
        private val centralLegacyDataManager: CentralLegacyDataManager = app.centralLegacyDataManager
) {

    private val appLog = app.appLog
    /**
     * The fragment must already be attached to a MenuSettingsActivity, or this cast throws while
     * the controller is being built.
     */
    private val activity: MenuSettingsActivity = driveHistoryListFragment.activity as MenuSettingsActivity
    val vEmptyListView: TextView
    val vRecyclerView: RecyclerViewWithClickPropagationAndEmptyView
    /**
     * Adapter position of the one unfolded card, or -1 when none is open; DriveViewHolder.onClick
     * sets it, and foldLastExtendedCard or folding that same card resets it.
     */
    private var lastExtendedIndex: Int
    /**
     * Created only when DO_LOG_MEMORY is true, and every use checks the same flag first, so the !!
     * on it is reached only when it exists.
     */
    private val debugLog: DebugLog? = if (DO_LOG_MEMORY) DebugLog() else null
    private val appBarController: StandaloneAppBarController
    private val fragment: DriveHistoryListFragment
    /**
     * Locale-aware formatters shared by all beans: one fixed decimal for distances and two for
     * prices, e.g. 7.5 becomes "7.5" and "7.50" in an English locale.
     */
    private val numberFormatOneDigit: NumberFormat
    private val numberFormatTwoDigit: NumberFormat
    private val mAdapter: DriveContentAdapter
    /**
     * Shared by all cards: set when any card starts to fold or unfold and cleared by that card's
     * fold listener, so taps on every card are ignored meanwhile.
     */
    private var isAnimating = false
    /**
     * True while startScrollAnimator's animator runs; setForcedScrollToTop reports true for that
     * whole time.
     */
    private var isAnimatingScrolling = false
    /**
     * Set by runRequestEmailReceipt and cleared in its doFinally, so another receipt tap is
     * ignored until the request ends.
     */
    private var isRequestingReceipt = false

    init {
        vEmptyListView = binding.driveListEmptyView
        vRecyclerView = binding.settingDriveList
        lastExtendedIndex = -1
        appBarController = activity.appBarController
        fragment = driveHistoryListFragment
        val res = activity.resources
        // The formatters keep the locale in effect at construction; updateData reads it again for
        // each rebuild of the beans.
        val locale = getLocale(res)
        this.numberFormatOneDigit = NumberFormat.getNumberInstance(locale)
        this.numberFormatOneDigit.minimumFractionDigits = 1
        this.numberFormatOneDigit.maximumFractionDigits = 1
        this.numberFormatTwoDigit = NumberFormat.getNumberInstance(locale)
        this.numberFormatTwoDigit.minimumFractionDigits = 2
        this.numberFormatTwoDigit.maximumFractionDigits = 2
        this.vRecyclerView.setHasFixedSize(true)
        // With no view cache, rows that leave the screen go straight to the recycled pool, so
        // onViewRecycled runs at once and frees their map fragment, images and animations.
        this.vRecyclerView.setItemViewCacheSize(0)
        this.vRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The listener returns false for every event and does nothing with it, so touches pass on
        // to the rows and to normal scrolling.
        this.vRecyclerView.addOnItemTouchListener(NonScrollingItemTouchListener())
        // The list starts empty; updateData fills it later through loadData.
        val emptyData = ArrayList<DriveDataBean>()
        mAdapter = DriveContentAdapter(emptyData)
        this.vRecyclerView.adapter = mAdapter
        this.vRecyclerView.setTheEmptyView(vEmptyListView)
        // With no item animator, RecyclerView adds no change animations of its own on top of the
        // fold animations and the height animation used when a trip is removed.
        this.vRecyclerView.itemAnimator = null
    }

    private fun getLocale(res: Resources): Locale {
        return res.configuration.locale
    }

    /**
     * States recorded only by DebugLog: IN_USE once a holder's details are bound, CLEARED once
     * they are cleared.
     */
    private enum class DetailsState {
        IN_USE,
        CLEARED
    }

    /**
     * Rebuilds every bean from app().finishedTripManager's receipts and formatting resources, then
     * replaces the adapter's data in one step.
     */
    fun updateData() {
        val res = activity.resources
        val locale = getLocale(res)
        val receipts = app().finishedTripManager.receipts
        val beans = arrayOfNulls<DriveDataBean>(receipts.size)
        for (i in receipts.indices) {
            // Example: with three receipts, receipts[0] goes to beans[2] with index 2 and
            // receipts[2] goes to beans[0] with index 0, so each bean's index matches its position
            // in the adapter list.
            val receiptIndex = receipts.size - 1 - i // filled in reverse order
            val receipt = receipts[i]
            beans[receiptIndex] = DriveDataBean(
                    receipt,
                    receiptIndex,
                    res,
                    locale,
                    numberFormatOneDigit,
                    numberFormatTwoDigit
            )
        }
        // Every slot of beans is filled by the loop, so filterNotNull in loadData drops nothing on
        // this path.
        loadData(beans)
    }

    /**
     * @see DriveContentAdapter
     */
    internal fun loadData(data: Array<DriveDataBean?>) {
        // Replaces the whole data set and refreshes every row; beans keep their own index, so
        // callers must pass them in index order, as updateData does.
        mAdapter.mDataSet.clear()
        mAdapter.mDataSet.addAll(data.filterNotNull())
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Actions raised by the buttons and the map area on a card's details page.
     */
    enum class ClickType {
        DELETE, MAP, SEND_RECEIPT
    }

    /**
     * All three actions share the ClickEnable gate and register a short click before acting, so
     * quick repeated taps are dropped.
     */
    internal fun onClick(type: ClickType, data: DriveDataBean) {
        if (ClickEnable.isClickEnabled()) {
            ClickEnable.register_short_click()
            when (type) {
                ClickType.SEND_RECEIPT -> if (!isRequestingReceipt) {
                    val userInfo = userManager.userInfo
                    val email = userInfo?.email
                    val isInternetAvail = AndroidUtil.isInternetAvailable(activity)
                    // A receipt needs both a non-empty email in the user info and an internet
                    // connection; otherwise the dialog names the missing email first and the
                    // missing connection only when the email is present.
                    if (!TextUtils.isEmpty(email) && isInternetAvail) {
                        runRequestEmailReceipt(activity, data, email!!)
                    } else {
                        val messageRes = if (TextUtils.isEmpty(email)) R.string.email_receipt_send_failed_missing_email_dialog_text else R.string.email_receipt_send_failed_no_internet
                        NewMessageDialog.Builder.createOk(activity)
                                .title(R.string.dialog_error_title)
                                .text(messageRes)
                                .show()
                    }

                }
                // Deletion runs only after the user confirms in the yes/no dialog; hideTrip then
                // asks the trip manager to delete before the card is touched.
                ClickType.DELETE -> NewMessageDialog.Builder.createYesNo(activity)
                        .title(R.string.drive_delete_drive_dialog_header)
                        .text(R.string.drive_delete_drive_dialog_text)
                        .listenerPositive(Runnable { hideTrip(data) }).show()
                // Opens the full-screen map for this trip's receipt through the activity's app bar
                // controller.
                ClickType.MAP -> appBarController.showDriveDetailsFullscreenMap(data.finishedTripReceipt)
                else -> throw IllegalArgumentException("$type")
            }
        }
    }

    /**
     * The card disappears only after finishedTripManager.delete succeeds; errors go to
     * ErrorService, which shows them as a dialog.
     */
    private fun hideTrip(dataBean: DriveDataBean) {
        val tripId = dataBean.profileTrip.id
        finishedTripManager.delete(dataBean.finishedTripReceipt)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { if (DEBUG.LOG) Log.d(TAG, "Trip $tripId hidden successfully") }
                .doOnError { Log.d(TAG, "Trip $tripId not hidden successfully") }
                .subscribe({
                    if (DEBUG.LOG_METHODS) Log.d(TAG, "deleteTrip success: Trip={tripId=" + tripId + ", startTime=" + dataBean.timeStart + "}")
                    // The removal animation changes views, so this success branch must run on the
                    // main thread, which observeOn above ensures.
                    AssertThread.ui()
                    removeTripFromGuiAfterServerDeleteAnimated(dataBean)
                },
                        ErrorService.createForJava(app, activity)
                                .errorConsumer(ErrorPresentation.Dialog))
    }

    private fun removeTripFromGuiAfterServerDeleteAnimated(dataBean: DriveDataBean) {
        // Precondition: the row must still be attached at the bean's index, because
        // findViewByPosition gives null for an off-screen row and the !! then throws.
        val cardToRemove = findTripRecyclerViewEntry(dataBean)!!
        // Shrinks the row from its current height to 0 over 350 ms, requesting a layout each
        // frame; a 300 px card is at 150 px halfway through, since the accelerate-decelerate curve
        // is symmetric.
        val animator = ValueAnimator.ofFloat(cardToRemove.height.toFloat(), 0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 350
        animator.addUpdateListener { animation ->
            cardToRemove.layoutParams.height = (animation.animatedValue as Float).toInt()
            cardToRemove.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The height goes back to WRAP_CONTENT before removal, so the view that gets
                // reused for another trip does not keep a height of 0.
                cardToRemove.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Data removal and renumbering wait until the animation ends, so the bean indices
                // stay valid while it runs.
                mAdapter.removeAtPosition(dataBean)
                checkExpandAppBarAfterChangingContent()
            }
        })
        animator.start()
    }

    /**
     * Returns null when no view is attached at the bean's index; the cast holds because
     * onCreateViewHolder makes every row a FoldableLayout.
     */
    private fun findTripRecyclerViewEntry(dataBean: DriveDataBean): FoldableLayout? {
        val recyclerViewLayoutManager = vRecyclerView.layoutManager
        return recyclerViewLayoutManager!!.findViewByPosition(dataBean.index) as FoldableLayout?
    }

    /**
     * Same lookup by a plain position, used when no bean is at hand; null when that row is off
     * screen.
     */
    private fun findTripRecyclerViewEntry(position: Int): FoldableLayout? {
        val recyclerViewLayoutManager = vRecyclerView.layoutManager
        return recyclerViewLayoutManager!!.findViewByPosition(position) as FoldableLayout?
    }

    /**
     * Registered on the list to observe touches without claiming any of them.
     */
    private class NonScrollingItemTouchListener : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {}
    }

    /**
     * Expands the app bar when the rows no longer reach below the list's bottom edge, e.g. after a
     * delete.
     */
    private fun checkExpandAppBarAfterChangingContent() {
        val layoutManager = vRecyclerView.layoutManager
        // After the last trip is deleted itemCount is 0, so position -1 has no view and the app
        // bar expands.
        val lastVisibleView = layoutManager!!.findViewByPosition(layoutManager.itemCount - 1)
        // Expand when the last entry is missing or fully inside the list
        if (lastVisibleView == null
                || lastVisibleView.bottom <= vRecyclerView.bottom) {
            activity.appBarController.expandAppBar()
        }
    }

    /**
     * Holds the beans in display order; each bean's index must equal its position in mDataSet,
     * which removeAtPosition checks and then restores.
     */
    internal inner class DriveContentAdapter(val mDataSet: ArrayList<DriveDataBean>) :
            RecyclerView.Adapter<DriveViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriveViewHolder {
            val res = parent.resources
            // Every row is a FoldableLayout built in code; DriveViewHolder's init inflates the
            // three page layouts into it.
            val rowFoldableLayout = FoldableLayout(parent.context)
            val params: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // The same top and bottom margin comes from one dimension resource, with no side
            // margins.
            params.setMargins(0, res.getDimension(R.dimen.drive_details_list_card_margin_topbottom).toInt(), 0, res.getDimension(R.dimen.drive_details_list_card_margin_topbottom).toInt())
            rowFoldableLayout.layoutParams = params
            return DriveViewHolder(rowFoldableLayout)
        }

        override fun onViewRecycled(holder: DriveViewHolder) {
            super.onViewRecycled(holder)
            // Frees the details map fragment, the logo images and any fade animation of a row that
            // leaves use.
            holder.onRecycle()
        }

        override fun onBindViewHolder(holder: DriveViewHolder, position: Int) {
            val data = mDataSet[position]
            // The holder itself restores the fold state from the bean, so a scrolled-back open
            // card reappears unfolded.
            holder.updateContent(data)
        }

        override fun getItemCount(): Int {
            return mDataSet.size
        }

        /**
         * Gives null for any index outside the list, including -1 for no open card.
         */
        fun getDriveDataBeanAtIndex(index: Int): DriveDataBean? {
            return if (index in 0 until mDataSet.size) {
                mDataSet[index]
            } else {
                null
            }
        }

        /**
         * The bean is located by its own index, and identity is checked so a stale index throws
         * instead of deleting a different trip.
         */
        fun removeAtPosition(data: DriveDataBean) {
            val index = data.index
            if (mDataSet[index] !== data) {
                throw IllegalStateException("incorrect data at pos " + index + ", expected " + data + ", was " + mDataSet[index])
            }
            mDataSet.removeAt(index)
            // Only the removed row is notified; the rows below move up without rebinding.
            notifyItemRemoved(index)
            val newSize = mDataSet.size
            // Re-number the remaining entries
            for (i in 0 until newSize) {
                // Example: removing index 1 of four beans leaves the former indices 0, 2 and 3
                // renumbered 0, 1 and 2; rows already bound see the change because they hold the
                // same bean objects.
                mDataSet[i].index = i
            }
        }

    }

    /**
     * @see DriveContentAdapter
     */
    inner class DriveViewHolder(rowFoldableLayout: FoldableLayout) : RecyclerView.ViewHolder(rowFoldableLayout), View.OnClickListener {
        /**
         * Number from MathUtil.nextId(), used in log lines, as the DebugLog key and to make each
         * details map fragment tag unique.
         */
        val id: Int
        val mOuterFoldableLayout: FoldableLayout
        val coverViewHolder: CardDriveOverviewHolder
        val detailsViewHolder: CardDriveDetailsHolder
        val backgroundCoverHolder: CardDriveInnerBackCoverHolder
        /**
         * Work to run once this card's next unfold ends; the details holder queues map creation
         * here, and onUnFoldEnd runs and empties it.
         */
        private val pendingUnFoldEndListeners: MutableList<Runnable>
        /**
         * Bean last bound to this holder; null until updateContent first runs.
         */
        private var driveData: DriveDataBean? = null

        init {
            id = MathUtil.nextId()
            pendingUnFoldEndListeners = ArrayList(1)
            // Inflates the cover, the extended details and the folded back cover into this row's
            // layout.
            rowFoldableLayout.setupViews(
                    LAYOUT_OUTER_COVER,
                    LAYOUT_DRIVE_DETAILS_EXTENDED,
                    LAYOUT_FOLDING_BACK_COVER,
                    5,
                    itemView.context)
            rowFoldableLayout.enableShadow(true)
            mOuterFoldableLayout = rowFoldableLayout
            // Each page gets its own holder bound to the view FoldableLayout created for it; the
            // details holder also gets this holder's id.
            coverViewHolder = CardDriveOverviewHolder(DriveListEntryCoverBinding.bind(rowFoldableLayout.coverView))
            detailsViewHolder = CardDriveDetailsHolder(DriveListEntryDetailsExtendedBinding.bind(rowFoldableLayout.detailView), id)
            backgroundCoverHolder = CardDriveInnerBackCoverHolder(DriveListEntryBackcoverFoldedBinding.bind(rowFoldableLayout.innerBackCoverView))
        }

        /**
         * Binds a bean to this row and sets the fold state without animation, based on the bean's
         * isExtended flag and lastExtendedIndex.
         */
        fun updateContent(driveData: DriveDataBean) {
            mOuterFoldableLayout.stopAnimation()
            // The bean formats its texts here on first use; the back cover relies on this, because
            // its updateContent does not call initialize.
            driveData.initialize()
            if (DO_LOG_MEMORY) debugLog!!.updateContentOnViewHolder(id)
            // If the layout still reports an animation for the same bean, binding stops here and
            // the rest is not redone.
            if (mOuterFoldableLayout.isAnimating) {
                if (this.driveData === driveData) {
                    return
                }
                mOuterFoldableLayout.stopAnimation()
            }
            this.driveData = driveData

            if (DO_LOG) Log.d(TAG, "DriveViewHolder{$id}.updateContent() called with: $driveData")

            backgroundCoverHolder.updateContent(driveData)

            // A bean marked extended whose index is not lastExtendedIndex is not the open card, so
            // its flag is reset and it is shown folded with the details freed.
            if (driveData.isExtended && driveData.index != lastExtendedIndex) {
                driveData.isExtended = false
                updateCover(driveData)
                clearDetails()
                mOuterFoldableLayout.foldWithoutAnimation()
            } else if (driveData.isExtended) {
                updateDetails(driveData, pendingUnFoldEndListeners)
                mOuterFoldableLayout.unfoldWithoutAnimation()
            } else {
                updateCover(driveData)
                clearDetails()
                mOuterFoldableLayout.foldWithoutAnimation()
            }
            // The whole row is the tap target; onClick below decides whether to fold or unfold.
            mOuterFoldableLayout.setOnClickListener(this)

            // The listener is set again on every bind; both end callbacks clear the shared
            // isAnimating flag that onClick sets.
            mOuterFoldableLayout.setFoldListener(object : FoldableLayout.FoldListener {
                override fun onUnFoldStart() {}

                override fun onUnFoldEnd() {
                    isAnimating = false
                    for (listener in pendingUnFoldEndListeners) {
                        listener.run()
                    }
                    pendingUnFoldEndListeners.clear()
                }

                override fun onFoldStart() {}

                override fun onFoldEnd() {
                    isAnimating = false
                    // A folded card only shows its cover, so the details page's map fragment and
                    // images are released when the fold ends.
                    clearDetails()
                }
            })
        }

        override fun onClick(v: View) {
            // A tap is ignored while the click gate is closed, while this card animates, or while
            // any card animates.
            if (ClickEnable.isClickEnabled()
                    && !mOuterFoldableLayout.isAnimating
                    && !isAnimating) {
                // Keeps the click gate closed for the fold's duration.
                ClickEnable.register_click(mOuterFoldableLayout.animationDuration)
                isAnimating = true
                if (mOuterFoldableLayout.isFolded) {
                    if (DO_LOG) Log.d(TAG, "DriveViewHolder{$id}.updateContent -> unfoldWithAnimation: driveData = [$driveData]")
                    // The card that was open folds first, so at most one card stays extended.
                    foldLastExtendedCard()
                    lastExtendedIndex = driveData!!.index
                    // Details are bound before unfolding so the page is filled as it opens; the
                    // map follows from the queued listener once unfolding ends.
                    updateDetails(driveData!!, pendingUnFoldEndListeners)
                    driveData!!.isExtended = true
                    mOuterFoldableLayout.unfoldWithAnimation()
                } else {
                    if (DO_LOG) Log.d(TAG, "DriveViewHolder{$id}.updateContent -> foldWithAnimation: driveData = [$driveData]")
                    // Folding the tracked card clears lastExtendedIndex; the cover is refreshed
                    // before the fold brings it into view.
                    if (lastExtendedIndex == driveData!!.index) {
                        lastExtendedIndex = -1
                    }
                    updateCover(driveData!!)
                    driveData!!.isExtended = false
                    mOuterFoldableLayout.foldWithAnimation()
                }
            }
        }

        /**
         * The detail view is added to the layout before its holder fills it.
         */
        fun updateDetails(driveId: DriveDataBean, pendingUnFoldEndListeners: MutableList<Runnable>) {
            if (DO_LOG) Log.d(TAG, "DriveViewHolder{$id}.updateDetails() called with: driveId = [$driveId]")
            mOuterFoldableLayout.addDetailView()
            detailsViewHolder.updateContent(driveId, pendingUnFoldEndListeners)
        }

        fun updateCover(driveId: DriveDataBean) {
            coverViewHolder.updateContent(driveId)
        }

        fun clearDetails() {
            detailsViewHolder.clear()
        }

        /**
         * Frees all three pages; the next updateContent binds everything again.
         */
        fun onRecycle() {
            if (DO_LOG) Log.d(TAG, "DriveViewHolder{$id}.onRecycle")
            detailsViewHolder.clear()
            coverViewHolder.clear()
            backgroundCoverHolder.clear()
        }
    }

    inner class DriveDataBean(
            val finishedTripReceipt: FinishedTripReceipt,
            // Position in the list
            var index: Int,
            val res: Resources, val locale: Locale,
            val numberFormatOneDigit: NumberFormat,
            val numberFormatTwoDigit: NumberFormat
    ) {
        /**
         * Derived when the bean is built; the other trip texts wait for initialize.
         */
        val profileTrip: ProfileTrip = finishedTripReceipt.profileTrip
        val tripId: Long = profileTrip.id
        /**
         * True while this trip's card is unfolded; DriveViewHolder.updateContent reads it to
         * restore the fold state when a row is rebound.
         */
        var isExtended = false

        /**
         * These text fields start empty or null and are filled only by initialize.
         */
        var bookingNumber: String? = ""
        var addressA: String = ""
        var addressB: String = ""
        var timeStart: String? = null
        var timeEnd: String? = null
        var currency: String = ""
        var priceTotalWithoutFraction: String? = null
        var dateDay: String? = null
        var dateMonth: String? = null
        var hasDeparturePoint: Boolean = false
        var hasDestinationPoint: Boolean = false
        var date: String? = null
        var duration: String? = null
        var cabId: String? = null
        var driverId: String? = null
        var priceVat: Float = 0.toFloat()
        var priceTips: Float = 0.toFloat()
        var priceExtra: Float = 0.toFloat()
        var priceMeterAmount: Float = 0.toFloat()
        var priceTotalWithFraction: String? = null
        var distanceOneDigit: String? = null
        var centralData: Central? = null
        var colorScheme: ColorScheme? = null
            private set
        /**
         * Guards initialize so the formatting runs once per bean, however many holders bind it.
         */
        var isInitialized: Boolean = false
        var priceDiscount: Float = 0.toFloat()
        var rating: Float = 0.toFloat()
        var ratingLocked: Boolean = false

        /**
         * Formats every text the three pages show from the profile trip, its booking, payment
         * details and rating, and looks up the central and its color scheme.
         */
        fun initialize() {
            if (!isInitialized) {
                val timeBeginMS = profileTrip.taximeterBeginTime
                val timeEndMS = profileTrip.taximeterEndTime
                val booking = profileTrip.booking
                // Without a booking the addresses stay empty and the point flags stay false;
                // setAddress then shows the missing-destination text.
                if (booking != null) {
                    hasDeparturePoint = true
                    bookingNumber = booking.bookingNumber
                    addressA = addressWithCity(booking.pickupAddress)
                    val deliveryAddress = booking.deliveryAddress
                    hasDestinationPoint = deliveryAddress != null
                    addressB = addressWithCity(deliveryAddress)
                }
                // The day number uses TimeUtil.dateFormat with only a pattern, while the month,
                // full date and times also pass the locale and the TimeUtil.CET() zone.
                dateDay = TimeUtil.dateFormat("d").format(timeBeginMS)
                val zone = TimeUtil.CET()
                dateMonth = TimeUtil.dateFormat("MMMM", locale, zone).format(timeBeginMS)
                date = TimeUtil.dateFormat("d. MMMM yyyy", locale, zone).format(timeBeginMS)
                timeStart = TimeUtil.timeFormat(zone).format(timeBeginMS)
                timeEnd = TimeUtil.timeFormat(zone).format(timeEndMS)
                // Minutes are taken modulo 60 after whole minutes are counted: a 2 h 5 min trip
                // gives 125 minutes, so minutes is 5 and hours is 2, each passed to
                // StringUtil.toDigitString with width 2.
                val durationMS = timeEndMS - timeBeginMS
                val minutes = (durationMS / TimeUtil.MILLI_PR_MIN).toInt() % 60
                val hours = (durationMS / TimeUtil.MILLI_PR_HOUR).toInt()
                duration = StringUtil.toDigitString(hours, 2) + ":" + StringUtil.toDigitString(minutes, 2)
                val distanceInKm = profileTrip.distance
                // The distance gets one decimal plus the km unit string, e.g. 12.25 km gives
                // "12.3" or "12.2" depending on the formatter's rounding, then the unit.
                distanceOneDigit = numberFormatOneDigit.format(distanceInKm.toDouble()) + " " + res.getString(R.string.drive_total_distance_unit_km)
                val paymentDetails = profileTrip.paymentDetails
                currency = paymentDetails.currency.name
                val priceTotal = paymentDetails.priceTotal
                // The cover shows the total rounded to a whole number, e.g. 149.5 gives "150",
                // while the details page uses the two-decimal form "149.50" in an English-style
                // locale.
                priceTotalWithoutFraction = "" + Math.round(priceTotal)
                priceTotalWithFraction = numberFormatTwoDigit.format(priceTotal)

                priceMeterAmount = paymentDetails.meterAmount
                priceExtra = paymentDetails.extra
                priceTips = paymentDetails.tips
                priceDiscount = paymentDetails.discount
                priceVat = paymentDetails.vatAmount

                cabId = profileTrip.vehicleId
                driverId = profileTrip.driverId
                // An existing rating is shown and locks the bar; a trip with no rating shows 0
                // stars and leaves the bar editable.
                val rating = profileTrip.rating
                this.rating = rating?.rating ?: 0f
                this.ratingLocked = rating != null
                // The central is looked up by the trip's server and central identifiers;
                // getCentralLogoUrl handles a null result.
                centralData = centralLegacyDataManager.get(profileTrip.serverIdentifier, profileTrip.centralIdentifier)

                // colorScheme is set only here, so the color getters below require initialize to
                // have run first.
                colorScheme = ColorSchemeFactory.getForCentralOrDefault(centralData)
                isInitialized = true
                if (DEBUG.LOG_DEBUG) Log.d(TAG, "Initialized driveDatabean for tripId " + profileTrip.id)
            }
        }

        private fun addressWithCity(adr: LegacyBookingAddress?): String {
            return if (adr != null) StringUtil.concatWithSeparator(adr.streetLine, ", ", adr.city) else ""
        }

        /**
         * The first color of the central's button gradient; it tints the cover corners and the
         * rating stars.
         */
        val primaryColor: Int
            @ColorInt
            get() = buttonGradient[0]

        /**
         * Dereferences colorScheme with !!, so it throws for a bean that has not been initialized.
         */
        val buttonGradient: IntArray
            @ColorInt
            get() = colorScheme!!.centralColor.button_gradient

        val buttonTextColor: Int
            @ColorInt
            get() = colorScheme!!.buttonTextColor

        /**
         * Returns the logo URL for the trip's central, or logs the trip and central identifiers
         * through appLog and returns null when the central or its URL is missing.
         */
        fun getCentralLogoUrl(centralLogoManager: CentralLogoManager): String? {
            if (this.centralData != null) {
                val url = centralLogoManager.getUrl(centralData!!.serverInfo, centralData!!.id)
                if (url != null) {
                    return url
                }
            }
            appLog.error("Missing central: uid=" + tripId
                    + ", turNr=" + bookingNumber
                    + ", server=" + profileTrip.serverIdentifier
                    + ", central=" + profileTrip.centralIdentifier, { })
            return null
        }

        override fun toString(): String {
            return "DriveDataBean{" +
                    "driveId=" + profileTrip.id +
                    ", idx=" + index +
                    ", isExtended=" + isExtended +
                    '}'
        }

        /**
         * Formats a price with the formatter passed in; callers pass the controller's two-decimal
         * one, e.g. 12.5 gives "12.50".
         */
        fun getPriceValueByType(price: Float, numberFormatTwoDigit: NumberFormat): String {
            return numberFormatTwoDigit.format(price.toDouble())
        }

        /**
         * The cache key comes from BookingPrefs per trip ID, so each trip has at most one stored
         * map image.
         */
        val bitmapCacheKey: String
            get() = BookingPrefs.getBitmapCacheDriveMapName(tripId)

        /**
         * Per-trip preference holding the time the map image was last stored.
         */
        private val bitmapCacheAgePref: PreferenceDef<Long>
            get() = BookingPrefs.driveBitmapCacheAge.sub(tripId)

        /**
         * Milliseconds since the map image was stored; the details holder reuses the cached image
         * only while this age is within its limit.
         */
        val bitmapCacheAge: Long
            get() {
                val now = System.currentTimeMillis()
                val before = bitmapCacheAgePref.get()!!
                return now - before
            }

        /**
         * Called from the background save after the bitmap is put in the cache; records the
         * current time and adds the trip ID to driveBitmapCacheIds only once.
         */
        fun updateBitmapCacheAge() {
            bitmapCacheAgePref.set(System.currentTimeMillis())
            BookingPrefs.driveBitmapCacheIds.appendUnique(tripId)
        }
    }

    /**
     * Binds one row's details page: addresses, times, price rows, rating, the central logo and a
     * map, either from the bitmap cache or from a lite-mode map fragment built after unfolding.
     */
    inner class CardDriveDetailsHolder(binding: DriveListEntryDetailsExtendedBinding, val idHolder: Int) {
        val vDepAdr: TextView
        val vDestAdr: TextView
        val vPayment1LeftPriceValue: TextView
        val vPayment1LeftPriceCurrency: TextView
        val vPayment1RightName: TextView
        val vPayment1RightValue: TextView
        val vPayment1RightCurrency: TextView
        val vPayment2LeftName: TextView
        val vPayment2LeftValue: TextView
        val vPayment2LeftCurrency: TextView
        val vPayment2RightName: TextView
        val vPayment2RightValue: TextView
        val vPayment2RightCurrency: TextView
        val vPayment3LeftName: TextView
        val vPayment3LeftValue: TextView
        val vPayment3LeftCurrency: TextView
        val vPayment3RightName: TextView
        val vPayment3RightValue: TextView
        val vPayment3RightCurrency: TextView
        val vServiceTitle: TextView
        val vTaxiCabId: TextView
        val vTaxiDriverId: TextView
        val vDriveDuration: TextView
        val vDriveStart: TextView
        val vDriveEnd: TextView
        val vDriveDate: TextView
        val vDriveDistance: TextView
        val vMapHolder: FrameLayout
        val vMapClick: View
        val vMapImageView: CacheableImageView
        val vNoDataMapOverlay: View
        val vImgCentralLogo: ImageView
        val vBtnTrash: ImageButton
        val vBtnReceipt: Button
        val vTextReceipt: TextView
        val vSeparatorReceipt: View
        val vMarkerA: ImageView
        val vMarkerB: ImageView
        val vNoInternetText: TextView
        val vLeftColoredBorderLine: ImageView
        val vRatingBar: RatingBar
        val vRatingBarClickStealer: View
        /**
         * The map fragment this holder has added, or null when none is attached.
         */
        private var mCurrentHolderFragment: FixedMapFragment? = null
        /**
         * True from updateContent until clear; clear does nothing while it is false.
         */
        var isBound = false
        /**
         * Trip ID of what is shown, or -1 after clear, so updateContent rebinds only for a
         * different trip or after a clear.
         */
        var mCurrentDriveIdOfViewHolder: Long
        var mAnimatorNoInternet: ViewPropertyAnimator? = null
        /**
         * "Map" plus the holder number, so each holder's fragment has its own tag.
         */
        private val mapFragmentTag: String

        init {
            vDepAdr = binding.abAddress.driveDetailsDepartureAdr
            vDestAdr = binding.abAddress.driveDetailsDestAdr
            vPayment1LeftPriceValue = binding.driveDetailsPayment1leftPriceValue
            vPayment1LeftPriceCurrency = binding.driveDetailsPayment1leftPriceCurrency
            vPayment1RightName = binding.driveDetailsPayment1rightName
            vPayment1RightValue = binding.driveDetailsPayment1rightValue
            vPayment1RightCurrency = binding.driveDetailsPayment1rightCurrency
            vPayment2LeftName = binding.driveDetailsPayment2leftName
            vPayment2LeftValue = binding.driveDetailsPayment2leftValue
            vPayment2LeftCurrency = binding.driveDetailsPayment2leftCurrency
            vPayment2RightName = binding.driveDetailsPayment2rightName
            vPayment2RightValue = binding.driveDetailsPayment2rightValue
            vPayment2RightCurrency = binding.driveDetailsPayment2rightCurrency
            vPayment3LeftName = binding.driveDetailsPayment3leftName
            vPayment3LeftValue = binding.driveDetailsPayment3leftValue
            vPayment3LeftCurrency = binding.driveDetailsPayment3leftCurrency
            vPayment3RightName = binding.driveDetailsPayment3rightName
            vPayment3RightValue = binding.driveDetailsPayment3rightValue
            vPayment3RightCurrency = binding.driveDetailsPayment3rightCurrency
            vServiceTitle = binding.driveDetailsTitleService
            vTaxiCabId = binding.driveDetailsCabidValue
            vTaxiDriverId = binding.driveDetailsDriveridValue
            vDriveDuration = binding.driveDetailsDurationValue
            vDriveStart = binding.driveDetailsStartValue
            vDriveEnd = binding.driveDetailsEndValue
            vDriveDate = binding.driveDetailsDate
            vDriveDistance = binding.driveDetailsDistanceValue
            vMapHolder = binding.driveDetailsMapContainer
            vMapClick = binding.driveDetailsMapClick
            vMapImageView = binding.driveDetailsMapImage
            vNoDataMapOverlay = binding.driveDetailsMapNoData
            vImgCentralLogo = binding.driveDetailsCentralLogo
            vBtnTrash = binding.driveDetailsTrash
            vBtnReceipt = binding.driveDetailsBtnReceipt
            vTextReceipt = binding.driveDetailsReceiptNote
            vSeparatorReceipt = binding.driveDetailsSeparatorTitleReceipt
            vMarkerA = binding.abAddress.driveDetailsA
            vMarkerB = binding.abAddress.driveDetailsB
            vNoInternetText = binding.driveDetailsMapInternetNotAvailable
            vLeftColoredBorderLine = binding.leftColoredBorderLine
            vRatingBar = binding.driveDetailsRating
            vRatingBarClickStealer = binding.driveDetailsRatingContainerClickCatcher
            mCurrentDriveIdOfViewHolder = -1
            mapFragmentTag = "Map" + idHolder

        }

        /**
         * Frees the map fragment and images and cancels the no-internet fade; -1 in
         * mCurrentDriveIdOfViewHolder forces a full rebind next time.
         */
        fun clear() {
            if (isBound) {
                removeCurrentMapFragment()
                vMapImageView.setImageDrawable(null)
                vImgCentralLogo.setImageDrawable(null)
                mCurrentDriveIdOfViewHolder = -1
                isBound = false
                if (mAnimatorNoInternet != null) {
                    mAnimatorNoInternet!!.cancel()
                    mAnimatorNoInternet = null
                }

                if (DO_LOG_MEMORY) debugLog!!.onClearDetails(idHolder)
            }
        }

        /**
         * Removes the map views first, then the fragment with commitAllowingStateLoss, which does
         * not throw when called after the activity's state has been saved.
         */
        fun removeCurrentMapFragment() {
            vMapHolder.removeAllViews()

            if (mCurrentHolderFragment != null) {
                val fm = activity.supportFragmentManager
                val t = fm.beginTransaction()
                t.remove(mCurrentHolderFragment!!).commitAllowingStateLoss()
                mCurrentHolderFragment = null
                if (DO_LOG) LogUtil.d(TAG, "HolderId $idHolder: removed fragment")
            }
        }

        /**
         * Does all binding only when the trip differs from the one shown; binding the same trip
         * again only marks the holder bound.
         */
        fun updateContent(driveData: DriveDataBean, pendingUnFoldEndListeners: MutableList<Runnable>) {
            driveData.initialize()
            if (DO_LOG_MEMORY) debugLog!!.onDetailsUpdateContent(idHolder)
            isBound = true

            if (mCurrentDriveIdOfViewHolder != driveData.tripId) {
                mCurrentDriveIdOfViewHolder = driveData.tripId

                // The listeners capture this bean, so they are replaced whenever a new trip is
                // bound.
                vMapClick.setOnClickListener { onClick(ClickType.MAP, driveData) }
                vBtnTrash.setOnClickListener { onClick(ClickType.DELETE, driveData) }
                vBtnReceipt.setOnClickListener { onClick(ClickType.SEND_RECEIPT, driveData) }
                vBtnReceipt.background = COLORS.createGradientDrawable(driveData.buttonGradient)
                vBtnReceipt.setTextColor(driveData.buttonTextColor)
                val lineOuterLeft = COLORS.createGradientDrawable(driveData.buttonGradient)
                vLeftColoredBorderLine.setImageDrawable(lineOuterLeft)

                vBtnReceipt.visibility = View.VISIBLE
                vSeparatorReceipt.visibility = View.VISIBLE
                // The receipt note is INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                vTextReceipt.visibility = View.INVISIBLE
                loadCentralLogo(vImgCentralLogo, driveData.getCentralLogoUrl(centralLogoManager))
                vImgCentralLogo.visibility = View.VISIBLE
                setAddress(vDepAdr, vMarkerA, driveData.addressA)
                setAddress(vDestAdr, vMarkerB, driveData.addressB)
                vDriveDistance.text = driveData.distanceOneDigit
                vDriveDate.text = String.format(activity.getString(R.string.date_and_booking),
                        driveData.date,
                        driveData.bookingNumber)
                vDriveStart.text = driveData.timeStart
                vDriveEnd.text = driveData.timeEnd
                vDriveDuration.text = driveData.duration
                vTaxiCabId.text = driveData.cabId
                vTaxiDriverId.text = driveData.driverId
                vPayment1LeftPriceValue.text = driveData.getPriceValueByType(driveData.priceMeterAmount, numberFormatTwoDigit)
                vPayment1LeftPriceCurrency.text = driveData.currency

                val paymentNameViews = arrayOf<TextView?>(null, // index 0 is the meter price, which has no name view
                        vPayment1RightName, vPayment2LeftName, vPayment2RightName, vPayment3LeftName, vPayment3RightName)
                val paymentCurrencyViews = arrayOf(vPayment1LeftPriceCurrency, vPayment1RightCurrency, vPayment2LeftCurrency, vPayment2RightCurrency, vPayment3LeftCurrency, vPayment3RightCurrency)
                val paymentValueViews = arrayOf(vPayment1LeftPriceValue, vPayment1RightValue, vPayment2LeftValue, vPayment2RightValue, vPayment3LeftValue, vPayment3RightValue)

                // Slot 0 is the meter price; the non-zero surcharges fill slots 1 onward in the
                // order extra, tips, discount, VAT.
                var currentIdx = 1
                // Set the surcharges, only not-zero values
                currentIdx = setPriceValueType(driveData.priceExtra, R.string.drive_details_payment_extra, driveData, paymentNameViews, paymentValueViews, paymentCurrencyViews, currentIdx)
                currentIdx = setPriceValueType(driveData.priceTips, R.string.drive_details_payment_tips, driveData, paymentNameViews, paymentValueViews, paymentCurrencyViews, currentIdx)
                currentIdx = setPriceValueType(driveData.priceDiscount, R.string.discount, driveData, paymentNameViews, paymentValueViews, paymentCurrencyViews, currentIdx)
                currentIdx = setPriceValueType(driveData.priceVat, R.string.drive_details_payment_vat, driveData, paymentNameViews, paymentValueViews, paymentCurrencyViews, currentIdx)

                // The rest of the views in list hide
                for (i in currentIdx until paymentNameViews.size) {
                    // Unused slots are GONE, so the price rows collapse; one of them may be shown
                    // again below for the total.
                    paymentCurrencyViews[i].visibility = View.GONE
                    paymentValueViews[i].visibility = View.GONE
                    paymentNameViews[i]!!.visibility = View.GONE
                }

                // The total price
                val lastIdx: Int
                val totalIdx: Int
                // Example: no surcharges leave currentIdx 1, so there is no total row; one or two
                // surcharges give currentIdx 2 or 3 and the total in slot 3; three or four give 4
                // or 5 and the total in slot 5.
                if (currentIdx == 1) {
                    totalIdx = 0
                    lastIdx = -1
                } else if (currentIdx <= 3) {
                    totalIdx = 3
                    lastIdx = 3
                } else {
                    totalIdx = 5
                    lastIdx = 5
                }
                // lastIdx is -1 only when there are no surcharges, in which case the meter price
                // alone stands for the total.
                if (lastIdx >= 0) {
                    paymentNameViews[lastIdx]!!.visibility = View.VISIBLE
                    paymentValueViews[lastIdx].visibility = View.VISIBLE
                    paymentCurrencyViews[lastIdx].visibility = View.VISIBLE
                    paymentNameViews[lastIdx]!!.setText(R.string.drive_details_payment_price_total)
                    paymentValueViews[lastIdx].text = driveData.priceTotalWithFraction
                    paymentCurrencyViews[lastIdx].text = driveData.currency
                }

                // The service title goes below the total's value view, or below the meter price
                // when no total row is shown.
                val lp = vServiceTitle.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.BELOW, paymentValueViews[totalIdx].id)

                // Rating
                val enableRatingBar = !driveData.ratingLocked
                // A locked rating makes the bar a display-only indicator.
                vRatingBar.setIsIndicator(!enableRatingBar)
                // An empty listener makes the catcher view clickable, so taps landing on it are
                // consumed there.
                vRatingBarClickStealer.setOnClickListener { }
                vRatingBar.rating = driveData.rating
                val stars = vRatingBar.progressDrawable as LayerDrawable
                // The filled stars always take the central's primary color.
                setStarTint(stars.findDrawableByLayerId(android.R.id.progress), driveData.primaryColor)
                // Before Android M the background and secondary layers also take the central's
                // color; from M on they get two fixed colors.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    setStarTint(stars.findDrawableByLayerId(android.R.id.background), driveData.primaryColor)
                    setStarTint(stars.findDrawableByLayerId(android.R.id.secondaryProgress), driveData.primaryColor)
                } else {
                    setStarTint(stars.findDrawableByLayerId(android.R.id.background), -0x333334)
                    setStarTint(stars.findDrawableByLayerId(android.R.id.secondaryProgress), -0x1)
                }
                // Only user changes are submitted; the rating set in code above, and later by
                // submitUserRating, arrives with fromUser false.
                vRatingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                    if (fromUser) submitUserRating(driveData, rating, vRatingBar)
                }

                // Handle bitmap
                if (mAnimatorNoInternet != null) {
                    // A fade left over from an earlier bind is cancelled before the text is
                    // hidden.
                    mAnimatorNoInternet!!.cancel()
                    mAnimatorNoInternet = null
                }
                vNoInternetText.visibility = View.GONE
                val fm = activity.supportFragmentManager
                var cachedBitmap: CacheableBitmapDrawable? = null
                val bitmapCacheAge = driveData.bitmapCacheAge
                // Outside that age limit the cache is not read, so the map is rebuilt and stored
                // again.
                if (bitmapCacheAge <= 2592000000L || DEBUG.DELETE_CACHE_ON_STARTUP) { // 30 days
                    cachedBitmap = bitmapCache[driveData.bitmapCacheKey] //to show existing image
                }
                vMapImageView.visibility = View.VISIBLE
                // Any older map fragment is removed before showing a cached image or queueing a
                // new map.
                removeCurrentMapFragment()
                if (cachedBitmap != null) {
                    vMapImageView.setImageDrawable(cachedBitmap)
                    // A cached image is shown at once, with the no-data overlay only when the trip
                    // has no location info.
                    vNoDataMapOverlay.visibility = ViewUtil.visible(!driveData.profileTrip.isLocationInfoAvailable)
                } else {
                    vMapImageView.setImageDrawable(null)
                    vNoDataMapOverlay.visibility = View.GONE
                    if (DO_LOG) LogUtil.d(TAG, "BitmapCache: age " + bitmapCacheAge / 1000)
                    // Without internet the no-internet text appears at full opacity and, after a
                    // 5000 ms delay, runs a 1000 ms alpha animation; the map holder stays visible
                    // behind it.
                    if (!AndroidUtil.isInternetAvailable(activity)) {
                        vNoInternetText.visibility = View.VISIBLE
                        vNoInternetText.alpha = 1f
                        mAnimatorNoInternet = vNoInternetText.animate()
                                .setStartDelay(NO_INTERNET_ANIMATOR_START_DELAY.toLong())
                                .setDuration(NO_INTERNET_ANIMATION_DURATION.toLong())
                                .alpha(1f)
                                .alphaBy(-1f)
                        mAnimatorNoInternet!!.start()
                        vMapHolder.visibility = View.VISIBLE
                    } else {
                        vMapHolder.visibility = View.INVISIBLE
                    }
                    // The map is built only after the unfold ends, through the queue that
                    // onUnFoldEnd runs.
                    pendingUnFoldEndListeners.add(Runnable { createGoogleMap(driveData, bitmapCache, fm) })
                }
            } else {
                if (DO_LOG) Log.d(TAG, "detailsView: Update for same drive")
            }
        }

        /**
         * Fills slot currentIdx for a non-zero price and returns the next slot; a zero price
         * returns the index unchanged, e.g. tips of 0 at slot 2 leave it at 2.
         */
        private fun setPriceValueType(extraPrice: Float, extraTitleStringId: Int, driveData: DriveDataBean, paymentNameViews: Array<TextView?>, paymentValueViews: Array<TextView>, paymentCurrencyViews: Array<TextView>, currentIdxParam: Int): Int {
            var currentIdx = currentIdxParam
            if (extraPrice != 0f) {
                paymentNameViews[currentIdx]!!.setText(extraTitleStringId)
                paymentNameViews[currentIdx]!!.visibility = View.VISIBLE
                paymentValueViews[currentIdx].text = driveData.getPriceValueByType(extraPrice, numberFormatTwoDigit)
                paymentValueViews[currentIdx].visibility = View.VISIBLE
                paymentCurrencyViews[currentIdx].text = driveData.currency
                paymentCurrencyViews[currentIdx].visibility = View.VISIBLE
                currentIdx++
            }
            return currentIdx
        }

        /**
         * Adds a lite-mode map fragment under this holder's tag; once created, its view goes into
         * vMapHolder, and after the map loads its snapshot goes to the bitmap cache.
         */
        fun createGoogleMap(driveData: DriveDataBean, bitmapCache: BitmapLruCache, fm: FragmentManager) {
            val mapOptions = GoogleMapOptions().liteMode(true).mapType(GoogleMap.MAP_TYPE_NORMAL)
            val fragment = FixedMapFragment.newInstance(mapOptions, "DriveViewHolder.map{$idHolder}, $driveData ")
            mCurrentHolderFragment = fragment
            fragment.setOnCreateListener({ _, _ ->
                if (mCurrentHolderFragment === fragment) {
                    val mapView = fragment.view
                    // The map view is added only if it has no parent, since adding a view that
                    // already has a parent throws.
                    if (mapView != null && mapView.parent == null) {
                        vMapHolder.addView(mapView)
                    }
                    vMapHolder.visibility = View.VISIBLE
                    fragment.getMapAsync { googleMap ->
                        googleMap.setOnMapLoadedCallback {
                            googleMap.snapshot { bitmap ->
                                if (bitmap != null) {
                                    asyncSaveToBitmapCache(bitmap, driveData, bitmapCache)
                                }
                            }
                        }
                    }
                }
            })

            val transaction = fm.beginTransaction()
            transaction.add(fragment, mapFragmentTag).commit()
        }

        /**
         * The cache write and the preference update run in an AsyncTask's background thread, off
         * the main thread.
         */
        internal fun asyncSaveToBitmapCache(bitmap: Bitmap, driveData: DriveDataBean, bitmapCache: BitmapLruCache) {
            object : AsyncTask<Void, Void, Void?>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    bitmapCache.put(driveData.bitmapCacheKey, bitmap)
                    driveData.updateBitmapCacheAge()
                    return null
                }
            }.execute()
        }
    }

    /**
     * Binds the folded cover page: colored strip, date, times, rounded total price, addresses and
     * the central logo.
     */
    inner class CardDriveOverviewHolder(binding: DriveListEntryCoverBinding) {
        private val vColoredLeftLayout: LinearLayout
        val vImgCentralLogo: ImageView
        val vTvAddressA: TextView
        val vTvAddressB: TextView
        val vTvDateDay: TextView
        val vTvDateMonth: TextView
        val vDateDivider: View
        val vTvTimeStart: TextView
        val vTvTimeEnd: TextView
        val vTvPrice: TextView
        val vTvCurrency: TextView
        val vMarkerA: ImageView
        val vMarkerB: ImageView
        val vCorner: ImageView

        init {
            vColoredLeftLayout = binding.driveListEntryColoredLeft
            vImgCentralLogo = binding.inner.driveListCentralLogo
            vTvAddressA = binding.inner.abAddress.driveDetailsCoverDepartureAdr
            vTvAddressB = binding.inner.abAddress.driveDetailsCoverDestAdr
            vTvDateDay = binding.driveListEntryDateDay
            vTvDateMonth = binding.driveListEntryDateMonth
            vDateDivider = binding.driveListEntryDateDivider
            vTvTimeStart = binding.inner.driveListEntryStarttime
            vTvTimeEnd = binding.inner.driveListEntryEndtime
            vTvPrice = binding.driveListEntryPrice
            vTvCurrency = binding.driveListEntryPriceCurrency
            vMarkerA = binding.inner.abAddress.driveDetailsA
            vMarkerB = binding.inner.abAddress.driveDetailsB
            vCorner = binding.inner.driveListCoverCorner
        }

        /**
         * Colors come from the central's scheme, so every card shows its own central's colors.
         */
        fun updateContent(driveData: DriveDataBean) {
            driveData.initialize()
            // Set color on stuff belonging to the Central of the cell
            vColoredLeftLayout.setBackground(COLORS.createGradientDrawable(driveData.buttonGradient))
            vCorner.setColorFilter(driveData.primaryColor)
            vTvDateDay.text = driveData.dateDay
            vTvDateDay.setTextColor(driveData.buttonTextColor)
            vTvDateMonth.text = driveData.dateMonth
            vTvDateMonth.setTextColor(driveData.buttonTextColor)
            vDateDivider.setBackgroundColor(driveData.buttonTextColor)
            vTvTimeStart.text = driveData.timeStart
            vTvTimeEnd.text = driveData.timeEnd
            vTvPrice.text = driveData.priceTotalWithoutFraction
            vTvPrice.setTextColor(driveData.buttonTextColor)
            vTvCurrency.text = driveData.currency
            vTvCurrency.setTextColor(driveData.buttonTextColor)

            setAddress(vTvAddressA, vMarkerA, driveData.addressA)
            setAddress(vTvAddressB, vMarkerB, driveData.addressB)

            loadCentralLogo(vImgCentralLogo, driveData.getCentralLogoUrl(centralLogoManager))
            vImgCentralLogo.visibility = View.VISIBLE

            if (DEBUG.LOG) Log.d(TAG, "Card overview update for drive " + driveData.tripId)
        }

        /**
         * Only the logo image is released; the texts are overwritten on the next bind.
         */
        fun clear() {
            vImgCentralLogo.clearBitmapGlide()
        }
    }

    /**
     * Binds the back cover shown while a card folds: a tinted corner and the central logo.
     */
    inner class CardDriveInnerBackCoverHolder(binding: DriveListEntryBackcoverFoldedBinding) {
        val vImgCentralLogo: ImageView
        val vCorner: ImageView

        init {
            vImgCentralLogo = binding.driveListBackcoverCentralLogo
            vCorner = binding.driveListBackcoverCorner
        }

        /**
         * Does not call driveData.initialize, so it relies on DriveViewHolder.updateContent having
         * done so just before, which it does.
         */
        fun updateContent(driveData: DriveDataBean) {
            val primaryColorId = driveData.primaryColor
            vCorner.setColorFilter(primaryColorId)

            loadCentralLogo(vImgCentralLogo, driveData.getCentralLogoUrl(centralLogoManager))
            vImgCentralLogo.visibility = View.VISIBLE
        }

        fun clear() {
            vImgCentralLogo.clearBitmapGlide()
        }
    }

    /**
     * Reports whether the row's top is not 50 px, e.g. top 250 gives 200 and true, top 50 gives 0
     * and false; while a scroll animation runs it always returns true.
     */
    internal fun setForcedScrollToTop(row: View): Boolean {
        if (!isAnimatingScrolling) {
            val scrollBy = row.top - 50
            if (DO_LOG_SCROLL) LogUtil.v(TAG, "Forced Scroll $scrollBy")
            return scrollBy != 0
        }
        return true
    }

    /**
     * Works out how far the list would need to move to keep the row in view and returns whether
     * that is non-zero.
     */
    private fun setForcedScroll_keepDetailsViewInScreen(row: View): Boolean {
        val screenHeight = DisplayMetricsCache(app, activity).screenHeightPx
        val top = row.top
        val bottom = row.bottom
        val height = row.height
        val scrollUpFromTop = top - 50
        val scrollDownPastBottom = bottom + 50 + Math.max(screenHeight - height, 0)
        // Example: top 200 gives 150; with top -100, bottom 400, height 500 on a 1000 px screen,
        // 400 + 50 + 500 = 950 < 1000 gives -50; otherwise 0.
        val scrollBy = if (scrollUpFromTop > 0) scrollUpFromTop else if (scrollDownPastBottom < screenHeight) scrollDownPastBottom - screenHeight else 0

        if (DO_LOG_SCROLL) LogUtil.v(TAG, "Forced Scroll to keep view in sight top=" + top
                + ", bottom=" + bottom +
                ": scrolled=" + scrollBy +
                " (" + screenHeight + ")")

        return scrollBy != 0
    }

    /**
     * Scales the logo to fit both the width dimension and the logo height dimension without
     * changing its aspect ratio.
     */
    private fun setLogoMatrix(centralLogo: Bitmap, logoView: ImageView, widthResId: Int) {
        val res = logoView.resources
        val matrix = logoView.imageMatrix
        val logoWidth = centralLogo.width
        val logoHeight = centralLogo.height
        val maxWidth = res.getDimension(widthResId)
        val maxHeight = res.getDimension(R.dimen.drive_history_logo_height)
        // Example: 200 px by 50 px box; a 100 by 100 logo scales by min(2, 0.5) = 0.5 to 50 px
        // wide and moves right by 150 px; a 400 by 100 logo scales by 0.5 and fills the width,
        // moving by 0.
        val scale = Math.min(maxWidth / logoWidth, maxHeight / logoHeight)
        matrix.reset()
        matrix.postScale(scale, scale)
        // right-align the scaled logo
        matrix.postTranslate(maxWidth - logoWidth * scale, 0f)
        logoView.imageMatrix = matrix
    }

    /**
     * A missing address shows the missing-destination text in light grey with a dimmed marker;
     * otherwise the address is shown in dark grey with a fully opaque marker.
     */
    private fun setAddress(vAdr: TextView, marker: ImageView, address: String?) {
        if (!StringUtil.isEmpty(address)) {
            vAdr.text = address
            vAdr.setTextColor(ContextCompat.getColor(activity, R.color.bnr_drivelist_darkgrey_text))
            marker.imageAlpha = 255
        } else {
            vAdr.setText(R.string.drive_destination_missing)
            vAdr.setTextColor(ContextCompat.getColor(activity, R.color.bnr_drivelist_lightgrey_text))
            marker.imageAlpha = COLORS.ALPHA_DIM_MARKER_B
        }
    }

    /**
     * SRC_IN replaces the drawable's colors with the given color where it has pixels, keeping its
     * alpha shape.
     */
    private fun setStarTint(drawable: Drawable, @ColorInt color: Int) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Starts an eased animator from 0 to the amount needed to bring an expanding row's new bottom
     * into view, capped so the row's top stays at least 50 px below the list top.
     */
    internal fun startScrollAnimator(row: View, height: Int, maxDuration: Int) {
        if (DO_LOG_SCROLL) {
            Log.d(TAG, "startScrollAnimator() called with: row = [$row], expandedRowHeight = [$height], duration = [$maxDuration]")
        }
        val res = row.resources
        val density = res.displayMetrics.density
        // Speed in dp per ms converted to px per ms for this screen's density.
        val scrollSpeedPxPerMs = BookingConstants.GUI_DRIVE_LIST_ANIMATION_SPEED_DP_PR_MS * density

        val bottom = row.bottom
        // Example: a row from 300 to 400 px expanding to 500 px ends at 800; in a 600 px list with
        // no bottom padding, min(200, 300 - 50) = 200 px.
        val expandedViewBottom = bottom + height - row.height
        val recyclerViewHeight = vRecyclerView.height
        if (expandedViewBottom > recyclerViewHeight) {
            val scrollUpBeforeTop = row.top - 50
            val scrollWithoutOvershootingTop = Math.min(expandedViewBottom - recyclerViewHeight + vRecyclerView.paddingBottom, scrollUpBeforeTop)
            isAnimatingScrolling = true
            val animator = ValueAnimator.ofFloat(0f, scrollWithoutOvershootingTop.toFloat())
            animator.interpolator = AccelerateDecelerateInterpolator()
            // The duration follows the distance at the set speed, but never exceeds maxDuration.
            animator.setDuration(Math.min(maxDuration, (Math.abs(scrollWithoutOvershootingTop) / scrollSpeedPxPerMs).toInt()).toLong())
            animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Whole-pixel steps are taken from the float values, and lastScroll keeps their
                // sum, so fractions carry over: values 0.6, 1.4 and 2.2 give steps 0, 1 and 1.
                var lastScroll = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val targetScroll = animation.animatedValue as Float
                    val scrollAmount = (targetScroll - lastScroll).toInt()
                    lastScroll += scrollAmount
                    if (DO_LOG_SCROLL) LogUtil.v(TAG, "Scrolling $scrollAmount, new location $targetScroll")
                }
            })

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing this lets setForcedScrollToTop compute its result again.
                    isAnimatingScrolling = false
                }
            })
            animator.start()
        }
    }

    /**
     * Logs how view holders are reused and whether their details are bound; exists only when
     * DO_LOG_MEMORY is true.
     */
    private inner class DebugLog {
        internal var usageCounter: Int = 0
        internal val coverLastUsedMap: MutableMap<Int, Int>
        internal val detailsStateMap: MutableMap<Int, DetailsState>

        init {
            usageCounter = 0
            coverLastUsedMap = HashMap()
            detailsStateMap = HashMap()
        }

        internal fun updateContentOnViewHolder(id: Int) {
            // Stores each holder's latest update number; every tenth update logs the whole map.
            debugLog!!.coverLastUsedMap[id] = debugLog.usageCounter++
            if (debugLog.usageCounter % 10 == 0) {
                for ((key1, value) in debugLog.coverLastUsedMap) {
                    Log.v(TAG, "" + value + ": ViewHolder{" + key1 + "} + " + value)
                }
            }
        }

        internal fun onClearDetails(idHolder: Int) {
            // Each change logs the state of every holder seen so far.
            detailsStateMap[idHolder] = DetailsState.CLEARED
            printUsage()
        }

        private fun printUsage() {
            for ((id, key1) in detailsStateMap) {
                Log.v(TAG, "DetailsState{$id} + $key1")
            }
        }

        internal fun onDetailsUpdateContent(idHolder: Int) {
            detailsStateMap[idHolder] = DetailsState.IN_USE
            printUsage()
        }
    }

    /**
     * Folds the tracked open card and forgets it; does nothing when no card is open.
     */
    fun foldLastExtendedCard() {
        if (lastExtendedIndex > -1) {
            //Update data bean
            val lastHolderBean = mAdapter.getDriveDataBeanAtIndex(lastExtendedIndex)
            if (lastHolderBean != null) {
                lastHolderBean.isExtended = false
            }

            val driveView = findTripRecyclerViewEntry(lastExtendedIndex)
            // The view folds only if it is on screen; the bean was reset either way, so a later
            // bind shows that card folded.
            driveView?.foldWithAnimation()
            lastExtendedIndex = -1
        }
    }

    /**
     * Syncs the app bar to the top when every row fits fully on screen, since the list cannot be
     * scrolled then.
     */
    internal fun checkAndResetAppBarIfListIsNonScrollable() {
        val linearLayoutManager = vRecyclerView.layoutManager as LinearLayoutManager?
        val firstItemIndex = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        val lastItemIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        // Example: with 4 rows where positions 0 and 3 are fully visible this holds; an empty list
        // gives -1 positions, so it does not.
        val listFitsInOneScreen = firstItemIndex == 0 && lastItemIndex + 1 == linearLayoutManager.itemCount
        if (listFitsInOneScreen) {
            appBarController.syncAppBarToTop()
        }
    }

    /**
     * Sends the rating, then shows a toast and keeps it in the bean on success, or an error dialog
     * on failure.
     */
    internal fun submitUserRating(dataBean: DriveDataBean, rating: Float, vRatingBar: RatingBar) {
        app.finishedTripManager.rateTrip(dataBean.finishedTripReceipt, rating)
                .subscribe { receipt, error ->
                    AssertThread.ui()
                    if (receipt != null) {
                        Toast.makeText(activity, R.string.toast_rating_submitted, Toast.LENGTH_SHORT).show()
                        dataBean.rating = rating
                    } else {
                        ErrorService.createForJava(app, activity).errorConsumer(ErrorPresentation.Dialog).accept(error)
                    }
                    // The bar is reset to the bean's rating, the new one on success or the
                    // previous one after an error, unless the fragment is being removed.
                    if (!fragment.isRemoving) {
                        vRatingBar.rating = dataBean.rating
                        appBarController.updateValues()
                    }
                }
    }

    private fun runRequestEmailReceipt(activity: MenuSettingsActivity, data: DriveDataBean, email: String) {
        // Set before the request starts so onClick ignores further receipt taps until doFinally
        // clears it.
        isRequestingReceipt = true
        val finishedTripReceipt = data.finishedTripReceipt
        app.finishedTripManager.requestEmailReceipt(finishedTripReceipt, email)
                .doFinally { isRequestingReceipt = false }
                .filter { !activity.isFinishing }
                .subscribe({ this.onEmailResult() }, ErrorService.createForJava(app, activity).errorConsumer(ErrorPresentation.Dialog))
    }

    /**
     * On success it only asserts it is on the main thread; no message is shown.
     */
    private fun onEmailResult() {
        AssertThread.ui()
    }

    companion object {

        private const val TAG = "DriveListManager"
        private const val POSTPONE_POPULATE_TILL_AFTER_MEASURE = false
        private const val PREVENT_USER_SCROLL_DURING_ANIMATION = false
        /**
         * 5000 ms before the no-internet text starts its 1000 ms alpha animation.
         */
        private const val NO_INTERNET_ANIMATOR_START_DELAY = 1000 * 5
        private const val NO_INTERNET_ANIMATION_DURATION = 1000
        private val DO_LOG_SCROLL = false
        private val DO_LOG_MEMORY = false
        private const val DISABLE_AUTO_SCROLL_TO_OPENED_CARD = true
        /**
         * The three layouts each row's FoldableLayout inflates: cover, extended details and folded
         * back cover.
         */
        private val LAYOUT_OUTER_COVER = R.layout.drive_list_entry_cover
        private val LAYOUT_DRIVE_DETAILS_EXTENDED = R.layout.drive_list_entry_details_extended
        private val LAYOUT_FOLDING_BACK_COVER = R.layout.drive_list_entry_backcover_folded
        internal val DO_LOG = false
    }

}
