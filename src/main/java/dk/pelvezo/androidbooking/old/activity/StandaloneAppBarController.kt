/*
 * Runs a collapsing app bar for a host activity. It wires the toolbar's navigation button, tints
 * the icons and the cover image, fades the header statistics as the bar collapses, and swaps
 * fragments in the app bar's fragment container. showScreen clears the back stack, installs the
 * fragment for a Screen and refreshes the km and trip counters, which are shown only for
 * DRIVE_LIST. addFragmentWithPushToBackStack pushes a detail fragment and switches the icon to
 * BACK. popFragment pops that fragment and restores the root navigation type when the last entry
 * leaves; with nothing to pop it defers to onPopFragmentHandler and then onBackListener.
 */
package dk.pelvezo.androidbooking.old.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.appbar.AppBarLayout

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.TripMapFullscreenActivity
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.databinding.AppbarBinding
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.extensions.resToDrawable
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.old.gui.view.appbar.AppFragment
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfilePaymentCardsFragment
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfileUserFragment
import dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory.DriveHistoryListFragment
import dk.pelvezo.androidbooking.util.AndroidUtil

class StandaloneAppBarController(
    activity: AppCompatActivity,
    binding: AppbarBinding,
    onBackListener: Runnable,
    menuNavigationButtonHandler: Runnable,
    navigationType: NavigationType,
    onPopFragmentHandler: () -> Boolean = { false }
) {
    // updateValues turns an int back into a Screen by ordinal, so reordering these constants
    // changes which index means which screen.
    enum class Screen {
        BOOKING,
        DRIVE_LIST,
        CARDS,
        USER_PROFILE
    }

    // Control if the navigation button shows the menu icon or the back icon,
    // where back icon means go to the previous fragment, like after
    // selecting a drive from the drive list

    enum class NavigationType {
        MENU,
        BACK
    }

    private val activity: AppCompatActivity
    private val onPopFragmentHandler: () -> Boolean
    private val app: AppComponent
    private val finishedTripManager: FinishedTripManager
    private val vSmoothAppBarLayout: AppBarLayout
    private val vCoordinatorLayout: CoordinatorLayout
    private val vToolbar: Toolbar
    private val vKmTitle: TextView
    private val vKmValue: TextView
    private val vTripsTitle: TextView
    private val vTripsValue: TextView
    private val vImageCover: ImageView
    // Starts at BOOKING and is changed only by showScreen; updateValues() with no arguments reads
    // it to refresh the header.
    var activeScreen: Screen

    private val fragmentManager: FragmentManager
    var centralColor: Int
    private var currentMainVisibleFragment: Fragment? = null

    // Public so the owner can replace it; popFragment runs it only when the back stack is empty
    // and onPopFragmentHandler returns false.
    var onBackListener: Runnable
    private val menuNavigationButtonHandler: Runnable

    // Control the component, if the back or the menu navigation icon should be used
    private val rootNavigationType: NavigationType

    private val application: BookingApplication
    // Null until init calls updateNavigationType; the toolbar click listener compares against it
    // to choose between the menu handler and back handling.
    private var currentNavigationType: NavigationType? = null

    private var dBackIcon: Drawable?
    private var dMenuIcon: Drawable

    fun syncAppBarToTop() {
        resetAppBarScrollToTop()
    }

    // Sets the icon and the field together so the click branch always matches the icon the user
    // sees.
    private fun updateNavigationType(navigationType: NavigationType) {
        val drawable = if (navigationType == NavigationType.BACK)
            dBackIcon
        else
            dMenuIcon
        vToolbar.setNavigationIcon(drawable)
        currentNavigationType = navigationType
    }

    init {
        this.activity = activity
        this.onPopFragmentHandler = onPopFragmentHandler
        this.app = activity.appFromContext()
        this.finishedTripManager = this.app.finishedTripManager
        vSmoothAppBarLayout = binding.smoothAppBarLayout
        vCoordinatorLayout = binding.appbar
        vToolbar = binding.toolbar
        vKmTitle = binding.listHeaderTextKmTitle
        vKmValue = binding.listHeaderTextKmValue
        vTripsTitle = binding.listHeaderTextTripsTitle
        vTripsValue = binding.listHeaderTextTripsValue
        vImageCover = binding.cover
        activeScreen = Screen.BOOKING

        fragmentManager = activity.supportFragmentManager

        centralColor = COLORS.icon_color

        this.onBackListener = onBackListener
        this.menuNavigationButtonHandler = menuNavigationButtonHandler
        this.rootNavigationType = navigationType

        centralColor = COLORS.icon_color
        COLORS.applyTheme(activity)

        application = BookingApplication.getApplication(activity)

        val backIcon = AndroidUtil.getDrawable(activity, R.drawable.back_light)
        dBackIcon = backIcon

        dMenuIcon = createWhiteMenuIcon()

        val cover = resToDrawable(R.drawable.appbar_cover)
        // The filter is ARGB black with alpha 0xAA, and DARKEN keeps the darker of the image and
        // the filter, so the cover is darkened whatever the theme colours are.
        cover.setColorFilter(0xAA000000.toInt(), PorterDuff.Mode.DARKEN) // Always black
        vImageCover.setImageDrawable(cover)

        activity.setSupportActionBar(vToolbar)
        // The listener reads currentNavigationType at click time, so later switches between MENU
        // and BACK take effect without registering it again.
        vToolbar.setNavigationOnClickListener {
            if (currentNavigationType === NavigationType.MENU) {
                menuNavigationButtonHandler.run()
            } else {
                // Routing through onBackPressed means toolbar back clicks are also dropped while
                // ClickEnable reports clicks disabled.
                onBackPressed()
            }
        }
        updateNavigationType(navigationType)

        if (ViewCompat.getFitsSystemWindows(vSmoothAppBarLayout) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }

        // supportActionBar is now the toolbar set above; its title is hidden because the header
        // draws its own texts.
        if (activity.supportActionBar != null) {
            activity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        // Fade out the header texts while the app bar collapses
        vSmoothAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val percent = Math.min(1f, Math.abs(offset.toFloat()) / appBarLayout.totalScrollRange)
            // offset is zero or negative. With totalScrollRange 400, offset -100 gives percent
            // 0.25 and opacity 0.5; offset -200 gives percent 0.5 and opacity 0, and the texts
            // stay invisible for the rest of the collapse.
            setTextOpacity(if (percent > .5f) 0f else 1 - percent * 2)
        })
    }

    // mutate() gives this drawable its own state, so the white SRC_IN filter does not tint other
    // uses of the same resource; the !! throws if the resource cannot be loaded.
    private fun createWhiteMenuIcon(): Drawable {
        val s = AndroidUtil.getDrawable(activity, R.drawable.button_menu)
        val d = s!!.mutate()
        d.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        return d
    }

    // popBackStackImmediate runs synchronously, so the static flag is raised only while the pop
    // happens. A null name with POP_BACK_STACK_INCLUSIVE removes every entry.
    private fun clearBackStackWithoutAnimations() {
        if (fragmentManager.backStackEntryCount > 0) {
            AppFragment.sDisableFragmentAnimations = true
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            AppFragment.sDisableFragmentAnimations = false
        }
    }

    // BOOKING installs an empty Fragment, which leaves the container blank. Every screen uses the
    // tag "fragment", and each call replaces whatever the container held.
    fun showScreen(screen: Screen) {
        clearBackStackWithoutAnimations()

        val f = when (screen) {
            Screen.USER_PROFILE  -> OldProfileUserFragment()
            Screen.CARDS         -> OldProfilePaymentCardsFragment()
            Screen.DRIVE_LIST    -> DriveHistoryListFragment()
            Screen.BOOKING       -> Fragment()
        }

        fragmentManager.beginTransaction().replace(R.id.appbar_fragment_container, f, "fragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()

        activeScreen = screen

        // The header is refreshed right after the asynchronous commit; this does not depend on the
        // new fragment, because the counters come from finishedTripManager.
        updateValues(screen.ordinal)

        resetAppBarScrollToTop()
    }

    private fun resetAppBarScrollToTop() {
        vSmoothAppBarLayout.setExpanded(true)
    }

    // When clicks are disabled the press is dropped; otherwise it pops and then re-expands the
    // bar.
    fun onBackPressed() {
        if (ClickEnable.isClickEnabled()) {
            popFragment()
            syncAppBarToTop()
        }
    }

    fun popFragment() {
        // if fragments can be popped we will do that
        if (fragmentManager.backStackEntryCount > 0) {
            // check if we are popping to the last - then we have to restore the root navigation type
            if (fragmentManager.backStackEntryCount == 1) {
                updateNavigationType(rootNavigationType)
            }
            fragmentManager.popBackStack()
        } else {
            // A handler that returns true consumes the back press, and the owner's listener is
            // then skipped.
            if (!onPopFragmentHandler()) {
                // notify the owner that wants to go back up
                onBackListener.run()
            }
        }
    }

    fun expandAppBar() {
        resetAppBarScrollToTop()
    }

    private fun setTextOpacity(opacity: Float) {
        // Opacity 0.5 gives alpha 127, so the header texts are always white and only their
        // transparency changes.
        val color = Color.argb((opacity * 255).toInt(), 255, 255, 255)
        vKmTitle.setTextColor(color)
        vKmValue.setTextColor(color)
        vTripsTitle.setTextColor(color)
        vTripsValue.setTextColor(color)
    }

    private fun updateAppBarTextVisibility(visible: Boolean) {
        // INVISIBLE keeps the texts' layout space, so hiding them on other screens does not shift
        // the header.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        vKmTitle.visibility = visibility
        vKmValue.visibility = visibility
        vTripsTitle.visibility = visibility
        vTripsValue.visibility = visibility
    }

    fun updateValues() {
        updateValues(activeScreen.ordinal)
    }

    // openItem must be an ordinal from 0 to 3, or values() throws. On other screens the counter
    // texts are hidden and keep whatever values they had.
    fun updateValues(openItem: Int) {
        val isShowDriveListVisible = Screen.values()[openItem] == Screen.DRIVE_LIST

        updateAppBarTextVisibility(isShowDriveListVisible)

        if (isShowDriveListVisible) {
            val receipts = finishedTripManager.receipts
            val distance = computeDistanceOfTrips(receipts)
            // toInt truncates, so a total of 12.9 is shown as "12".
            vKmValue.text = "" + distance.toInt()
            vTripsValue.text = "" + receipts.size
        }
    }

    // Sums each receipt's profileTrip.distance; an empty list gives 0.
    private fun computeDistanceOfTrips(trips: List<FinishedTripReceipt>): Float {
        var result = 0f
        for (receipt in trips) {
            result += receipt.profileTrip.distance
        }
        return result
    }

    // The class name is used as the tag. Because this always pushes onto the back stack, the icon
    // becomes BACK until popFragment empties the stack.
    fun addFragmentWithPushToBackStack(fragment: Fragment) {
        addFragment(fragment, FRAGMENT_CONTAINER_ABOVE_ACTION_BAR, fragment.javaClass.name, true)
        updateNavigationType(NavigationType.BACK)
    }

    private fun addFragment(fragment: Fragment, fragmentContainer: Int, tag: String, addToBackStack: Boolean) {
        val fragmentTransaction = fragmentManager.beginTransaction()

        // enter and exit animate the push; pop_enter and pop_exit animate the reverse when the
        // entry is popped.
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
        if (addToBackStack) {
            fragmentTransaction.replace(fragmentContainer, fragment, tag)
            fragmentTransaction.addToBackStack(null)
        } else {
            // if no backstack we are either showing booking fragment or manually adding a fragment to the container
            // so we have to remember the base fragment
            if (fragment.isAdded) {
                fragmentTransaction.show(fragment)
            } else {
                fragmentTransaction.add(fragmentContainer, fragment, tag)
            }
            currentMainVisibleFragment = fragment
        }
        fragmentTransaction.commit()
    }

    fun showDriveDetailsFullscreenMap(finishedTripReceipt: FinishedTripReceipt) {
        TripMapFullscreenActivity.startActivityForFinishedTripId(activity, finishedTripReceipt)
    }

    companion object {
        /**
         * This is the same container that showScreen fills, so a pushed fragment replaces the
         * screen fragment until it is popped.
         */
        private val FRAGMENT_CONTAINER_ABOVE_ACTION_BAR = R.id.appbar_fragment_container
    }
}
