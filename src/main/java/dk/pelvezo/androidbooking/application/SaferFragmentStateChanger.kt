/*
 * Applies simple-stack navigation changes by building one fragment transaction per change: it
 * removes fragments whose keys left the history, adds or shows the top key's fragment, and hides
 * or detaches the others. Before committing, it polls every 125 ms until no fragment of the new
 * history is still being removed. After the commit it reports completion to simple-stack. It then
 * polls the previous history's fragments the same way before calling onNavigationComplete on the
 * top fragment. Only one poll is tracked at a time, in pendingCallback on a main-looper Handler.
 * Uptime stamps for start, commit and navigation-complete are exposed as durations.
 */
package dk.pelvezo.androidbooking.application

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

/**
 * Applies simple-stack state changes as fragment transactions, waiting while fragments are still being removed.
 */
class SaferFragmentStateChanger(private val activity: AndroidBooking, private val activityComponent: ActComponent, private val fragmentManager: FragmentManager, private val containerId: Int) {
    /**
     * Tag used both for logcat and for the Crashlytics breadcrumbs.
     */
    private val TAG = "StateChanger"
    /**
     * Read once at construction and attached to every Crashlytics breadcrumb this class writes.
     */
    private val activityId = activity.activityId

    private val DO_LOG = true

    @SuppressLint("LongLogTag")
    fun handleStateChange(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        lastStateChangeStarted = SystemClock.uptimeMillis()
        lastStateChangeCompleted = 0
        lastStateChangeOnNavigationCompleted = 0
        val prevKey: String? = prevKeys(stateChange).lastOrNull()?.fragmentTag
        val newKey: String = newKeys(stateChange).last().fragmentTag
        CrashlyticsWrapper.logDActivity(TAG, activityId, "Starting stateChange direction=${directionName(stateChange.direction)} from=$prevKey to=$newKey")

        tryExecutingFragmentTransaction(stateChange, completionCallback)
    }

    private fun prevKeys(stateChange: StateChange) = stateChange.getPreviousKeys<BaseKey<ViewModel, BaseFragment<ViewModel>>>()

    private fun newKeys(stateChange: StateChange) = stateChange.getNewKeys<BaseKey<ViewModel, BaseFragment<ViewModel>>>()

    /**
     * Bound to the main looper, so every retry and poll runs on the UI thread, where the
     * FragmentManager is used.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A value of 0 means the change that started most recently has not yet reached runOnCommit.
     */
    private var lastStateChangeCompleted: Long = 0

    /** set to cancel old operations when new state gets commited */
    private var pendingCallback: Runnable? = null

    @Suppress("unused")
    fun isLastStateChangeCompleted() = lastStateChangeCompleted != 0L

    /**
     * Uses uptimeMillis, so wall-clock changes don't affect it. If the stamp is still 0, the
     * result is the full uptime.
     */
    fun durationSinceLastStateChangeStarted(): Long = SystemClock.uptimeMillis() - lastStateChangeStarted

    fun durationSinceLastStateChangeCompleted(): Long = SystemClock.uptimeMillis() - lastStateChangeCompleted

    fun durationSinceLastStateChangeOnNavigationCompleted(): Long = SystemClock.uptimeMillis() - lastStateChangeOnNavigationCompleted

    private var lastStateChangeStarted: Long = 0
    private var lastStateChangeOnNavigationCompleted: Long = 0

    /**
     * Never reassigned in this class, so fragments are always hidden and shown rather than
     * detached and attached.
     */
    private var useDetach = false

    /**
     * Used only for log text. Any direction other than the three constants throws.
     */
    private fun directionName(direction: Int): String =
            when (direction) {
                StateChange.FORWARD -> "FORWARD"
                StateChange.BACKWARD -> "BACKWARD"
                StateChange.REPLACE -> "REPLACE"
                else -> throw IllegalStateException("Unknown Direction=$direction")
            }

    /**
     * Removes the queued retry or poll from the handler and clears the reference, so neither runs
     * later.
     */
    fun stopPendingCallback() {
        pendingCallback?.let {
            handler.removeCallbacks(it)
        }
        pendingCallback = null
    }

    /**
     * Looks up each key's fragment by tag. Keys with no fragment count as not removing. Returns
     * true at the first fragment found still removing.
     */
    private fun isAnyFragmentRemoving(state: History<BaseKey<ViewModel, BaseFragment<ViewModel>>>): Boolean {
        state.forEach { key: BaseKey<ViewModel, BaseFragment<ViewModel>> ->
            val fragment = fragmentManager.findFragmentByTag(key.fragmentTag)
            if (fragment != null && fragment.isRemoving) {
                if (DO_LOG) Log.d(TAG, "fragment.isRemoving=true: ${fragment.javaClass.simpleName}")
                return true
            }

        }
        return false
    }


    /**
     * Has no time limit: it keeps reposting itself with the same stateChange and callback until
     * nothing in the new history is removing. Only then is the transaction built.
     */
    private fun tryExecutingFragmentTransaction(stateChange : StateChange, completionCallback: StateChanger.Callback) {
        // retry later while a fragment of the new state is still being removed
        val newState: History<BaseKey<ViewModel, BaseFragment<ViewModel>>> = stateChange.getNewKeys()
        if (isAnyFragmentRemoving(newState)) {
            pendingCallback =
                    Runnable {
                        tryExecutingFragmentTransaction(stateChange, completionCallback)
                    }
            handler.postDelayed(pendingCallback!!, 125L)

        }
        else {
            executeFragmentTransaction(stateChange, completionCallback)
        }
    }

    /**
     * Starts the 10 s timeout clock now, with no error reported yet.
     */
    private fun scheduleOnNavigationComplete(
            stateChange: StateChange,
            previousState: History<BaseKey<ViewModel, BaseFragment<ViewModel>>>,
            topFragment: BaseFragment<ViewModel>
    ) {
        scheduleOnNavigationComplete(stateChange, previousState, topFragment, SystemClock.uptimeMillis(), false)
    }

    /**
     * Re-posts itself every 125 ms while any fragment of the previous history is still removing.
     * The original timestamp is carried through every repost, so the timeout measures the total
     * wait.
     */
    private fun scheduleOnNavigationComplete(
            stateChange: StateChange,
            previousState: History<BaseKey<ViewModel, BaseFragment<ViewModel>>>,
            topFragment: BaseFragment<ViewModel>,
            timestamp: Long, reportedError: Boolean
    ) {
        if (isAnyFragmentRemoving(previousState)) {
            if (DO_LOG) Log.d(TAG, "fragment still removing, postponing onNavigationComplete")

            // if removal takes more than 10s, report it and restart the activity
            val tooLong = SystemClock.uptimeMillis() - timestamp > 10_000
            // Example: timestamp 5000 and now 15200 gives 10200 > 10000, so the wait is too long.
            if (tooLong) {
                // In this debug flavour, every poll past 10 s toasts and restarts. Other builds
                // log and restart only once, because tooLong is folded into reportedError for the
                // following polls.
                if (AppVersionInfo.isFlavorBnr && DEBUG.ENABLED) {
                    DEBUG.toast("Fragment not finished after ${(SystemClock.uptimeMillis() - timestamp) / 1000}s - force restarting...")
                    activity.finishAndRestartActivityAndLogError(false, false)
                }
                else {
                    if (!reportedError) {
                        AppLogger.debug("Fragment not finished after 10s: ${topFragment.javaClass.simpleName}, Are you doing map update stuff in fragment.onStart/.onResume?")
                                .logCrashlytics()
                                .addToLogCache()
                        activity.finishAndRestartActivityAndLogError(false, false)
                    }
                }
            }
            // The runnable expects pendingCallback to still be set when it runs.
            // stopPendingCallback removes and nulls it together, so nulling it without removal
            // makes this throw.
            pendingCallback =
                    Runnable {
                        if (pendingCallback == null) {
                            throw IllegalStateException("pendingCallback was null, should be this object, something is wrong with removing callback and cancelling operation")
                        }
                        scheduleOnNavigationComplete(stateChange, previousState, topFragment, timestamp, tooLong || reportedError)
                    }

            handler.postDelayed(pendingCallback!!, 125L)
        }
        else {
            // All previous fragments are gone, so the navigation-complete stamp is recorded. If
            // the debug flag is set, the call is skipped here, because executeFragmentTransaction
            // already made it right after commit.
            val newKey: String = newKeys(stateChange).last().fragmentTag
            CrashlyticsWrapper.logDActivity(TAG, activityId, "onNavigationComplete stateChange to=$newKey")
            lastStateChangeOnNavigationCompleted = SystemClock.uptimeMillis()
            if (!DEBUG.FRAGMENT_ERROR_DISABLE_ON_NAVIGATION_COMPLETE) {
                topFragment.onNavigationComplete()
            }
        }

    }

    /**
     * Cancels any pending poll, including an earlier change's onNavigationComplete poll, so a
     * stale top fragment is never notified. It then builds and commits one transaction.
     */
    private fun executeFragmentTransaction(stateChange: StateChange, completionCallback: StateChanger.Callback) {
        stopPendingCallback()
        val prevState = prevKeys(stateChange)
        val newState = newKeys(stateChange)

        val newKey: String = newState.last().fragmentTag
        // History lives in simple-stack, so nothing goes on the fragment back stack.
        val fragmentTransaction = fragmentManager.beginTransaction().disallowAddToBackStack()

        // FORWARD slides the entering fragment in from the right with no exit animation. BACKWARD
        // slides the leaving fragment out to the right. REPLACE gets no custom animation.
        when (stateChange.direction) {
            StateChange.FORWARD -> {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.none)
            }
            StateChange.BACKWARD -> {
                fragmentTransaction.setCustomAnimations(R.anim.none, R.anim.slide_out_to_right)
            }
        }


        // Keys dropped from the history have their fragment notified, then removed. Membership
        // relies on key equality. A key with no fragment is skipped.
        prevState.forEach { key: BaseKey<ViewModel, BaseFragment<ViewModel>> ->
            if (!newState.contains(key)) {
                val fragment: BaseFragment<ViewModel>? = fragmentManager.findFragmentByTag(key.fragmentTag) as BaseFragment<ViewModel>?
                if (fragment != null) {
                    fragment.onNavigationFragmentRemoved()
                    fragmentTransaction.remove(fragment)
                }
            }
        }

        var topFragment: BaseFragment<ViewModel>? = null

        val top = newKeys(stateChange).last()
        // The top key's fragment is reused and shown, or created if absent. Every other key's
        // fragment is hidden, or skipped when it has none.
        newState.forEach { key: BaseKey<ViewModel, BaseFragment<ViewModel>> ->
            val fragment: BaseFragment<ViewModel>? = fragmentManager.findFragmentByTag(key.fragmentTag) as? BaseFragment<ViewModel>
            if (key == top) {
                if (fragment != null) {
                    topFragment = fragment
                    attachOrShow(fragment, fragmentTransaction, useDetach)
                }
                else {
                    // The view model is fetched from the key's scoped services by viewModelTag. It
                    // is bound before add, so the fragment has it before the transaction runs.
                    topFragment = key.newFragment()
                    val vm = activity.backstackDelegate.getService<ViewModel>(key, key.viewModelTag)
                    topFragment!!.bindViewModel(vm)
                    fragmentTransaction.add(containerId, topFragment!!, key.fragmentTag)
                }
            }
            else {
                detachOrHide(fragment, fragmentTransaction, useDetach)
            }
        }
        if (topFragment == null) {
            throw IllegalStateException("No top fragment")
        }

        // Runs once the asynchronously committed transaction executes. It stamps completion,
        // releases simple-stack's callback, and only then starts waiting for the previous
        // fragments to finish removing.
        fragmentTransaction.runOnCommit {
            CrashlyticsWrapper.logDActivity(TAG, activityId, "stateChange runOnCommit completionCallback to=$newKey")
            lastStateChangeCompleted = SystemClock.uptimeMillis()
            completionCallback.stateChangeComplete()
            scheduleOnNavigationComplete(stateChange, prevState, topFragment!!)
        }
        fragmentTransaction.commit()
        // With this debug flag, onNavigationComplete fires right after commit() returns, before
        // the transaction has executed.
        if (DEBUG.FRAGMENT_ERROR_DISABLE_ON_NAVIGATION_COMPLETE) {
            topFragment!!.onNavigationComplete()
        }
    }

    /**
     * Acts only when the fragment is currently detached or hidden. An already visible fragment
     * adds nothing to the transaction.
     */
    private fun attachOrShow(fragment: Fragment?, fragmentTransaction: FragmentTransaction, useDetach: Boolean) {
        if (fragment != null) {
            if (useDetach) {
                if (fragment.isDetached) {
                    if (DO_LOG) Log.d(TAG, "${fragment.javaClass.simpleName} Attaching")
                    fragmentTransaction.attach(fragment)
                }
            }
            else {
                if (fragment.isHidden) {
                    if (DO_LOG) Log.d(TAG, "${fragment.javaClass.simpleName} Showing")
                    fragmentTransaction.show(fragment)
                }
            }
        }
    }


    /**
     * onNavigationToSubFragmentStart is called only when the fragment is actually hidden or
     * detached. Repeated changes therefore don't notify a fragment that is already hidden.
     */
    private fun detachOrHide(fragment: BaseFragment<ViewModel>?, fragmentTransaction: FragmentTransaction, useDetach: Boolean) {
        if (fragment != null) {
            if (useDetach) {
                if (!fragment.isDetached) {
                    fragment.onNavigationToSubFragmentStart()
                    if (DO_LOG) Log.d(TAG, "${fragment.javaClass.simpleName} Detaching")
                    fragmentTransaction.detach(fragment)
                }
            }
            else {
                if (!fragment.isHidden) {
                    fragment.onNavigationToSubFragmentStart()
                    if (DO_LOG) Log.d(TAG, "${fragment.javaClass.simpleName} Hiding")
                    fragmentTransaction.hide(fragment)
                }
            }
        }
    }

}
