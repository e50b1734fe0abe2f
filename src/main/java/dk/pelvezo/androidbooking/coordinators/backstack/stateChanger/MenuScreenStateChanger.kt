/*
 * Animates menu screens from one back-stack state to the next. handleStateChange posts each change
 * to a SerializingQueue as a block that returns a Single; the block gives innerHandleStateChange a
 * callback that emits into a BehaviorSubject, so the Single succeeds once that callback runs.
 * innerHandleStateChange compares the old and new top coordinators and broadcasts the start event.
 * It then sends modal windows to transitionWindow and ordinary menu screens to a slide or fade on
 * the menu container. In both paths the layout-ready, animation-finished and completion callbacks
 * run together when the transition ends.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStackContent
import dk.pelvezo.androidbooking.coordinators.backstack.StateChangeUpdates
import dk.pelvezo.androidbooking.coordinators.backstack.TransitionOnEndListener
import dk.pelvezo.androidbooking.coordinators.main.MenuScreenCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.util.rxjava.SerializingQueue

import io.reactivex.subjects.BehaviorSubject

/**
 * menuViewContainer holds ordinary menu screens inside an inflated card wrapper, and
 * modelWindowViewContainer holds modal-window screens. layoutInflater defaults to the one from
 * app.
 */
class MenuScreenStateChanger(app: CoordinatorComponent,
                             private val menuViewContainer: ViewGroup,
                             private val modelWindowViewContainer: ViewGroup,
                             private val layoutInflater: LayoutInflater = app.layoutInflater): ScreenStateChanger<MenuScreenKey, MenuScreenCoordinator> {

    /**
     * Every handleStateChange call shares this queue, and each posted block's Single succeeds only
     * when its change reports completion.
     */
    private val serializingQueue = SerializingQueue()

    override fun handleStateChange(oldBackStack: ScreenBackStackContent<MenuScreenKey, MenuScreenCoordinator>,
                                   newBackStack: ScreenBackStackContent<MenuScreenKey, MenuScreenCoordinator>,
                                   direction: StateChangeDirection,
                                   stateChangeUpdates: StateChangeUpdates<MenuScreenCoordinator>) {

        serializingQueue.post {
            // A BehaviorSubject keeps its last value, so firstOrError still succeeds when the
            // callback runs synchronously, before anyone subscribes, as it does in the same-top
            // case.
            val subject = BehaviorSubject.create<AppInvoke>()
            innerHandleStateChange({subject.onNext(AppInvoke)}, oldBackStack, newBackStack, direction, stateChangeUpdates)
            subject.firstOrError()
        }
    }

    private fun innerHandleStateChange(onCompleteAction: () -> Unit,
                                       oldBackStack: ScreenBackStackContent<MenuScreenKey, MenuScreenCoordinator>,
                                       newBackStack: ScreenBackStackContent<MenuScreenKey, MenuScreenCoordinator>,
                                       direction: StateChangeDirection,
                                       stateChangeUpdates: StateChangeUpdates<MenuScreenCoordinator>) {

        val oldTop = oldBackStack.top()
        val newTop = newBackStack.top()

        // Equal tops, both null included, need no animation, so completion is signalled at once
        // and the queued Single can finish.
        if (oldTop == newTop) {
            // Still same screen
            onCompleteAction()
            return
        }

        // Notify screens we are in the process of changing state
        oldTop?.let {
            stateChangeUpdates.screenChangeStartUpdates.broadcast(it)
        }

        // These are closures because both branches below must run them only after their transition
        // ends.
        val onLayoutCompleteAction: () -> Unit = {
            newTop?.let {
                stateChangeUpdates.screenChangeLayoutReadyUpdates.broadcast(it)
            }
        }
        val onAnimationFinishedAction: () -> Unit = {
            newTop?.let {
                stateChangeUpdates.screenChangeAnimationFinishedUpdates.broadcast(it)
            }
        }

        // If either side is a modal window, the whole change goes through the modal container,
        // even when the other side is an ordinary menu screen.
        if (oldTop?.screenType == ScreenType.ModalWindow || newTop?.screenType == ScreenType.ModalWindow) {
            transitionWindow(oldTop, newTop) {
                onLayoutCompleteAction()
                onAnimationFinishedAction()
                onCompleteAction()
            }
        } else {
            // Showing the first screen or clearing the last one slides everything from the bottom,
            // while a switch between two screens animates their header and content separately.
            val transition = if (newTop == null || oldTop == null) {
                Slide(Gravity.BOTTOM).apply {
                    duration = 250
                    interpolator = DecelerateInterpolator()
                }
            } else {
                // Backward slides the old content out toward the end and brings the new in from
                // the start, and Replace and Forward do the mirror image.
                val slideOutGravity = if (direction == StateChangeDirection.Backward) Gravity.END else Gravity.START
                val slideInGravity = if (direction == StateChangeDirection.Backward) Gravity.START else Gravity.END
                TransitionSet().apply {
                    // Each menuView must contain both menu_content_container and
                    // menu_header_container, or the !! throws.
                    addTransition(Slide(slideOutGravity).addTarget(oldTop.menuView.findViewById<View>(R.id.menu_content_container)!!))
                    addTransition(Fade(Fade.OUT).addTarget(oldTop.menuView.findViewById<View>(R.id.menu_header_container)!!))
                    addTransition(Fade(Fade.IN).addTarget(newTop.menuView.findViewById<View>(R.id.menu_header_container)!!))
                    addTransition(Slide(slideInGravity).addTarget(newTop.menuView.findViewById<View>(R.id.menu_content_container)!!))
                    ordering = TransitionSet.ORDERING_TOGETHER
                    duration = 250
                    interpolator = DecelerateInterpolator()
                }
            }.apply {
                // Completion is reported only from the transition's end, so the Single from
                // handleStateChange succeeds only once this animation ends.
                addListener(TransitionOnEndListener{
                    onLayoutCompleteAction()
                    onAnimationFinishedAction()
                    onCompleteAction()
                })
            }

            // This must come before the view changes below so that the transition records the
            // starting state and animates the difference.
            TransitionManager.beginDelayedTransition(menuViewContainer, transition)

            if (newTop == null) {
                menuViewContainer.removeAllViews()
            } else {
                // The wrapper is inflated only when no screen was shown before, and otherwise the
                // one from an earlier change is reused.
                if (oldTop == null) {
                    layoutInflater.inflate(R.layout.menu_card_wrapper, menuViewContainer, true)
                }
                val cardWrapperContainer = menuViewContainer.findViewById<View>(R.id.menu_card_wrapper_container)
                val containerViewGroup = cardWrapperContainer as ViewGroup
                // Clearing first leaves exactly one screen view in the wrapper.
                containerViewGroup.removeAllViews()
                containerViewGroup.addView(newTop.menuView)
            }
        }
    }

    /**
     * Modal changes always slide from the bottom with the default duration, and the layout-ready,
     * animation-finished and completion signals all wait for onCompleteAction at the transition's
     * end.
     */
    private fun transitionWindow(oldTop: MenuScreenCoordinator?, newTop: MenuScreenCoordinator?, onCompleteAction: () -> Unit) {
        val transition = Slide(Gravity.BOTTOM).apply {
            addListener(TransitionOnEndListener(onCompleteAction))
        }

        TransitionManager.beginDelayedTransition(modelWindowViewContainer, transition)

        if (newTop == null) {
            modelWindowViewContainer.removeAllViews()
        } else {
            // Here the wrapper is looked up by id rather than inferred from oldTop.
            // main_card_wrapper must contain a view with id menu_card_wrapper_container, or the
            // cast below fails.
            if (modelWindowViewContainer.findViewById<View>(R.id.menu_card_wrapper_container) == null) {
                layoutInflater.inflate(R.layout.main_card_wrapper, modelWindowViewContainer, true)
            }
            val cardWrapperContainer = modelWindowViewContainer.findViewById<View>(R.id.menu_card_wrapper_container)
            val containerViewGroup = cardWrapperContainer as ViewGroup
            containerViewGroup.removeAllViews()
            containerViewGroup.addView(newTop.menuView)
        }
    }
}
