/*
 * Every navigation method runs its change to the content inside applyBackstackOperation. That
 * method snapshots the stack before and after the change, logs the move and broadcasts the new top
 * on screenChangeInitiatedUpdates. It then gives both snapshots, the direction and the other three
 * subjects to the ScreenStateChanger. The methods here call onCreate on added views, and
 * DefaultBackStackContent calls onDestroy on removed ones. onDestroy clears the stack, which
 * destroys every remaining view.
 */
package dk.pelvezo.androidbooking.coordinators.backstack

import android.util.Log
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.coordinators.backstack.stateChanger.ScreenStateChanger
import dk.pelvezo.androidbooking.coordinators.backstack.stateChanger.StateChangeDirection
import dk.pelvezo.androidbooking.coordinators.main.BackStackView
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenKey
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject

/**
 * Used to control the back stack and the states and life cycles of existing coordinators.
 * Will create a new backstack and destroy it when [onDestroy] is called.
 * @param K The key that used to identify a given coordinator. Same as [BackStackView.screenKey]
 * @param T The type of coordinator that it controls
 * @param stateChanger The [ScreenStateChanger] to use when the state changes
 */
class DefaultScreenBackStack<K : ScreenKey, T: BackStackView<K>>(
    app: AppComponent,
    private val stateChanger : ScreenStateChanger<K, T>,
    private val appLog : AppLog = app.appLog
) : ScreenBackStack<K, T> {
    companion object{
        /**
         * Controls only the Log.i calls; appLog.info in applyBackstackOperation runs whatever this
         * value is.
         */
        val DO_LOG = DEBUG.ENABLED
    }

    override val screenChangeInitiatedUpdates = DefaultSimpleSubject<T>()
    override val screenChangeStartUpdates = DefaultSimpleSubject<T>()
    override val screenChangeLayoutReadyUpdates = DefaultSimpleSubject<T>()
    override val screenChangeAnimationFinishedUpdates = DefaultSimpleSubject<T>()
    /**
     * screenChangeInitiatedUpdates is left out because this class broadcasts it itself, before the
     * state changer runs.
     */
    private val stateChangeUpdates = StateChangeUpdates(screenChangeStartUpdates, screenChangeLayoutReadyUpdates, screenChangeAnimationFinishedUpdates)

    private val backstackContent  = DefaultBackStackContent<K, T>()

    override fun top() = backstackContent.top()
    override fun contains(key: K) = backstackContent.contains(key)

    override fun push(coordinator: T) {
        applyBackstackOperation( StateChangeDirection.Forward) {
            backstackContent.add(coordinator)
            coordinator.onCreate()
        }
        // Unlike the other methods, push logs after applyBackstackOperation returns, so the
        // message comes after the state change has been handed off.
        if (DO_LOG){
            Log.i(getTAG(), "backstack.goTo(${coordinator.screenKey}): $this")
        }
    }

    override fun goBackAndPush(coordinator: T) {
        applyBackstackOperation( StateChangeDirection.Forward) {

            // On an empty stack this throws before the new view is added. Otherwise the old top is
            // destroyed before the new view is created.
            backstackContent.removeLast()
            backstackContent.add(coordinator)
            coordinator.onCreate()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.goBackAndPush: ${coordinator.screenKey}: $this")
            }
        }
    }

    override fun goBackToAndPush(key: K, coordinator: T) {
        applyBackstackOperation( StateChangeDirection.Forward) {
            // For example, with [A,B,C] and goBackToAndPush(A, D), C and B are destroyed and the
            // result is [A,D]. The direction is still Forward even though views are removed.
            innerGoBackToKey(key)

            backstackContent.add(coordinator)
            coordinator.onCreate()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.goBackToAndPush: $key, ${coordinator.screenKey}: $this")
            }
        }
    }

    override fun popToIncluding(key: K) {
        applyBackstackOperation(StateChangeDirection.Backward) {
            // For example, with [A,B,C] and popToIncluding(B), C is popped by the loop and B by
            // removeLast, leaving [A].
            innerGoBackToKey(key)
            backstackContent.removeLast()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.popToIncluding: $key: $this")
            }
        }
    }

    override fun popToIncludingAndPush(key: K, coordinator: T) {
        applyBackstackOperation( StateChangeDirection.Backward) {
            innerGoBackToKey(key)
            backstackContent.removeLast()

            backstackContent.add(coordinator)
            coordinator.onCreate()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.popToIncludingAndPush: $key, ${coordinator.screenKey}: $this")
            }
        }
    }

    override fun popAllAndPush(coordinator: T) {
        applyBackstackOperation( StateChangeDirection.Backward) {
            // Every old view is destroyed before the new one gets onCreate.
            backstackContent.clear()

            backstackContent.add(coordinator)
            coordinator.onCreate()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.popAllAndPush: ${coordinator.screenKey}: $this")
            }
        }
    }

    override fun popAll() {
        applyBackstackOperation( StateChangeDirection.Backward) {
            backstackContent.clear()
            if (DO_LOG){
                Log.i(getTAG(), "backstack.popAll: $this")
            }
        }
    }

    override fun goBack() {
        applyBackstackOperation(StateChangeDirection.Backward) {
            // Throws on an empty stack, and in that case no state change is reported.
            backstackContent.removeLast()
        }
    }

    override fun goBackTo(key: K) {
        applyBackstackOperation(StateChangeDirection.Backward) {
            // If the key is missing, checkHasKey throws before anything is removed. Otherwise the
            // newest entry with the key ends up on top.
            innerGoBackToKey(key)
            if (backstackContent.last().screenKey != key) {
                throw IllegalStateException("Unable to find key: $key")
            }
        }
    }

    /**
     * Pops elements off the top of the stack until [key] is on top
     */
    private fun innerGoBackToKey(key: K) {
        // Without this check, a missing key would pop and destroy every view and then fail in
        // last() on the empty list.
        backstackContent.checkHasKey(key)
        // The loop stops at the newest matching entry. For example, [A,B,A,C] with key A becomes
        // [A,B,A].
        while(backstackContent.last().screenKey != key){
            backstackContent.removeLast()
        }
    }

    /**
     * Calls [stateChanger.handleStateChange] with the previous and new stack el. state and notifies [screenChangeInitiatedUpdates]
     * @param backstackChangeOperation The operation that'll modify [backstackContent]
     */
    private fun applyBackstackOperation(direction : StateChangeDirection, backstackChangeOperation : ()-> Unit){
        // The clone copies the list but shares the views, so this snapshot can hold views that the
        // operation then destroys.
        val previousBackstack = backstackContent.clone()
        // If the operation throws, no log, broadcast or state change follows, but any views
        // already removed stay destroyed.
        backstackChangeOperation()
        val currentBackstack  = backstackContent.clone()
        // After popAll the top is null: the log line is still written, but the broadcast is
        // skipped.
        backstackContent.top().apply {
            appLog.info(LogTag.Navigation, "BackStack: Navigating\nfrom ${previousBackstack}\n ->  $currentBackstack")
            this?.let { screenChangeInitiatedUpdates.broadcast(it) }
        }

        // The changer receives snapshots, so later changes to backstackContent do not alter what
        // it compares.
        stateChanger.handleStateChange(previousBackstack, currentBackstack, direction, stateChangeUpdates)
    }

    override fun toString() ="Backstack($backstackContent)"
    override fun onDestroy(){
        backstackContent.clear()
    }




}
