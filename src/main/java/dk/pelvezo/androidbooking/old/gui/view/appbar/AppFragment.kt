/*
 * Base fragment that tracks whether it is started and ties EventBus registration to either the
 * start/stop or the resume/pause lifecycle pair. It also exposes the hosting activity under
 * several casts. Services are taken from app once, when the fragment is constructed, while the
 * activity-based properties resolve on every access and throw when the fragment is not attached. A
 * shared companion flag can replace every fragment transition with a zero-length animation.
 */
package dk.pelvezo.androidbooking.old.gui.view.appbar

import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.EventActivity
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.BaseFragment
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.util.Assert

import org.greenrobot.eventbus.EventBus

open class AppFragment<VM> : BaseFragment<VM>() {

    /**
     * Set in onStart and cleared in onStop; isFragmentStarted() also requires a live,
     * non-finishing activity.
     */
    private var isFragmentStarted = false
    /**
     * The bind methods assert that only one of these two flags is set, so the fragment is
     * registered through just one lifecycle pair.
     */
    private var bindEventBusResumePause = false
    private var bindEventBusStartStop = false

    val appLog: AppLog = app.appLog
    val profileManager: ProfileManager = app.profileManager
    val userManager: UserManager = app.userManager
    val application: BookingApplication = app.application
    val eventBus: EventBus = app.eventBus

    val fragmentManagerOrFail: FragmentManager
        get() {
            return parentFragmentManager
        }

    open val androidBooking: AndroidBooking
        get() {
            // Throws if the fragment is not attached or if its activity is not an AndroidBooking.
            return requireActivity() as AndroidBooking
        }

    val activityOrFail: FragmentActivity
        get() {
            return requireActivity()
        }

    val lifeCycleActivity: EventActivity
        get() {
            return requireActivity() as EventActivity
        }

    val errorService: ErrorService
        get() {
            // A new ErrorService is built on every access.
            return  ErrorService(
                    app,
                    lifeCycleActivity, app.dialogCreator
            )
        }

    protected fun popBackStack() {
        fragmentManagerOrFail.popBackStack()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Replace the transition with an empty zero-length animation when disabled
        if (sDisableFragmentAnimations) {
            val animation = object : Animation() {}
            animation.duration = 0
            return animation
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onResume() {
        super.onResume()
        if (bindEventBusResumePause) eventBus.register(this)
    }

    override fun onPause() {
        super.onPause()
        if (bindEventBusResumePause) eventBus.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        isFragmentStarted = true
        if (bindEventBusStartStop) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        isFragmentStarted = false
        if (bindEventBusStartStop) eventBus.unregister(this)
    }

    /**
     * The flag is read only in onStart and onStop, so calling this before onStart makes the first
     * registration happen.
     */
    fun bindEventBusStartStop() {
        bindEventBusStartStop = true
        Assert.assertTrue(!bindEventBusResumePause)
    }

    fun bindEventBusResumePause() {
        bindEventBusResumePause = true
        Assert.assertTrue(!bindEventBusStartStop)
    }

    /**
     * Example: after onStop the flag is false, so this returns false even when the activity is
     * live.
     */
    fun isFragmentStarted(): Boolean {
        val activity = activity
        return activity != null && !activity.isFinishing && isFragmentStarted
    }

    override fun bindViewModel(viewModel: VM) {
    }

    companion object {

        var sDisableFragmentAnimations = false
    }

}
