/*
 * Shared base for main and menu screens. It tracks the alive and on-screen state through lifecycle
 * callbacks, collects Rx disposables and disposes them on destroy, and routes back presses to the
 * back stack it was given.
 */
package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStack
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey
import dk.pelvezo.androidbooking.messagedialog.DialogCreator

import io.reactivex.disposables.Disposable

abstract class DefaultScreenCoordinator<K: ScreenKey, T: ScreenCoordinatorBackStackView<K>>(
    app: MapComponent,
    val backStack: ScreenBackStack<K, T>,
    override val isBackAllowed: Boolean = true,
    protected val isAndroidBackDisabled: Boolean = false,
    val activityHelper: ActivityHelper = app.activityHelper,
    val dialogCreator: DialogCreator = app.dialogCreator,
    protected val appLog: AppLog = app.appLog,
    protected val debug: DebugConfig = app.debugConfig,
) : ScreenCoordinatorBackStackView<K>
{
    /**
     * Private setters make onCreate and onDestroy the only writers. onPresentOnScreen and
     * onLeaveScreen likewise own isOnScreen.
     */
    final override var isAlive: Boolean = false
        private set
    final override var isOnScreen: Boolean = false
        private set

    private val disposablesToAutoCleanup: MutableList<Disposable> = mutableListOf()
    /**
     * Registers a subscription for disposal in onDestroy. One registered after onDestroy is
     * disposed only if onDestroy runs again.
     */
    protected fun Disposable.autoCleanupDisposableOnDestroy(){
        disposablesToAutoCleanup.add(this)
    }

    override fun onCreate() {
        isAlive = true
    }
    override fun onDestroy() {
        isAlive = false
        // The list is not cleared, so every registered disposable receives dispose on each
        // onDestroy call.
        disposablesToAutoCleanup.forEach { it.dispose() }
    }

    override fun onPresentOnScreen() {
        isOnScreen = true
    }
    override fun onLeaveScreen() {
        isOnScreen = false
    }

    override fun onPresentOnScreenAnimationComplete() {}
    override fun onBackPressed(): Boolean {
        if(isBackAllowed) navigateBack()
        // Returns true when consumed. With back allowed it navigates and returns true. With back
        // not allowed but Android back disabled it returns true and does nothing. With both false
        // it returns false and leaves the press to the caller.
        return isBackAllowed || isAndroidBackDisabled
    }

    override fun navigateBack(){
        // Compares keys with equals. A back request from a screen that is no longer on top is
        // ignored instead of popping another screen.
        if(backStack.top()?.screenKey == this.screenKey){
            backStack.goBack()
        }
    }

    override fun toString(): String = screenKey.toString()
}
