/*
 * Drives the main screen's transitions when its back stack changes, animating a header container
 * and a card container separately. Each change is posted to a serializing queue, and inside it the
 * header and card transitions run side by side, each reporting to one half of a DualAction. A
 * transition compares the top coordinator of the matching key type in the old and new stacks,
 * springs the container out along its Y translation, swaps the views, then springs it back in.
 * Start, layout-ready and finished updates are broadcast along the way, and window touch is
 * blocked from the start of each animation until it ends.
 */
package dk.pelvezo.androidbooking.coordinators.backstack.stateChanger

import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.SpringAnimation
import dk.pelvezo.androidbooking.activity.ActivityHelper
import dk.pelvezo.androidbooking.androidViewAnimations.addEndListenerIfRunningOrRunImmediately
import dk.pelvezo.androidbooking.androidViewAnimations.addEndListenerKt
import dk.pelvezo.androidbooking.androidViewAnimations.spring
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.coordinators.backstack.ScreenBackStackContent
import dk.pelvezo.androidbooking.coordinators.backstack.StateChangeUpdates
import dk.pelvezo.androidbooking.coordinators.main.MainScreenCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.util.rxjava.DualAction
import dk.pelvezo.androidbooking.util.rxjava.SerializingQueue

class MainScreenStateChanger(
	app: CoordinatorComponent,
	val cardViewContainer: ViewGroup,
	val headerViewContainer: ViewGroup,
	val activityHelper: ActivityHelper = app.activityHelper
) : ScreenStateChanger<MainScreenKey, MainScreenCoordinator> {
	companion object {
		const val DO_LOG = false
	}

	override fun handleStateChange(
		oldBackStack: ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>,
		newBackStack: ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>,
		direction: StateChangeDirection,
		stateChangeUpdates: StateChangeUpdates<MainScreenCoordinator>
	) {
		// The block's result is the observable from the DualAction, which both animations below
		// feed: the header through onCompleteFirst and the card through onCompleteSecond.
		serializingQueue.post {
			val action = DualAction()

			doAnimationIfNecessary(
				action::onCompleteFirst,
				oldBackStack,
				newBackStack,
				headerViewContainer,
				AnimationViaSide.ViaTop,
				stateChangeUpdates
			){ it.topHeader() }
			doAnimationIfNecessary(
				action::onCompleteSecond,
				oldBackStack,
				newBackStack,
				cardViewContainer,
				AnimationViaSide.ViaBottom,
				stateChangeUpdates
			){ it.topCard() }
			action.toObservableOnComplete()
		}
	}

	private val serializingQueue = SerializingQueue()

	/**
	 * Returns the top coordinator only when its key is a MainCard. A header on top yields null
	 * here, so the card container is emptied.
	 */
	fun ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>.topCard(): MainScreenCoordinator? =
		top().let { if(it?.screenKey is MainCard) it else null }
	fun ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>.topHeader(): MainScreenCoordinator? =
		top().let { if(it?.screenKey is MainHeaderScreen) it else null }

	fun doAnimationIfNecessary(
		onComplete: () -> Unit,
		oldBackStack: ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>,
		newBackStack: ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>,
		container: ViewGroup,
		viaSide: AnimationViaSide,
		stateChangeUpdates: StateChangeUpdates<MainScreenCoordinator>,
		topCoordinatorFn: (ScreenBackStackContent<MainScreenKey, MainScreenCoordinator>) -> MainScreenCoordinator?
	) {
		val old = topCoordinatorFn(oldBackStack)
		val new = topCoordinatorFn(newBackStack)

		// Equal tops, including both null, need no animation, so this half completes at once.
		if( old == new )
			return onComplete()
		val navigation = Navigation.getNavigation(old, new)

		val onStartAction = { old?.let { stateChangeUpdates.screenChangeStartUpdates.broadcast(it) } }
		val onLayoutCompleteAction = { new?.let { stateChangeUpdates.screenChangeLayoutReadyUpdates.broadcast(it) } }
		val onAnimationFinishedAction = {
			new?.let { stateChangeUpdates.screenChangeAnimationFinishedUpdates.broadcast(it) }
			onComplete()
		}

		val logInfo = "$old -> $new"
		// A missing new screen, or a key not marked fullscreen, gives WRAP_CONTENT height after
		// the swap.
		val isFullScreen = new?.screenKey?.isFullscreen == true
		// The old screen's start update goes out before the animation object is built, and
		// building it blocks window touch.
		onStartAction()
		StateChangeSpringAnimation(
			container,
			navigation,
			viaSide,
			isFullScreen,
			logInfo,
			{ viewGroup ->
				// Swap in the new screen and report once it has been laid out
				viewGroup.removeAllViews()
				// With no new screen nothing is added, and the layout-ready step, which only
				// broadcasts for a new screen, has nothing to report.
				if( new != null) {
					viewGroup.addView(new.screenRootView)
					viewGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
						override fun onLayoutChange(
							v: View,
							left: Int,
							top: Int,
							right: Int,
							bottom: Int,
							oldLeft: Int,
							oldTop: Int,
							oldRight: Int,
							oldBottom: Int
						) {
							// The listener detaches itself, so layout-ready is broadcast once, on
							// the first layout after the new root view is added.
							v.removeOnLayoutChangeListener(this)
							onLayoutCompleteAction()
						}
					})
				}
				else
					onLayoutCompleteAction()
			},
			onAnimationFinishedAction)
			.createInTheOutAnimation()
	}


	inner class StateChangeSpringAnimation(
		val container: ViewGroup,
		val direction: Navigation,
		private val viaSideSign: AnimationViaSide,
		val isFullScreen: Boolean,
		logInfo: String,
		val viewChangeAction: (ViewGroup) -> Unit,
		onAnimationComplete: () -> Unit)
	{
		private val logPrefix = "Main View Animate ${if(container.id==headerViewContainer.id) "Header" else "Card"} $logInfo"
		/**
		 * Each way the transition can end goes through here, releasing the touch block set in
		 * init.
		 */
		val onAnimationCompleteWithTouchUnblock = {
			activityHelper.setWindowTouchBlocked(false)
			onAnimationComplete()
		}

		init {
			activityHelper.setWindowTouchBlocked(true)
		}

		fun createInTheOutAnimation() {
			val outAnimation = container.spring(SpringAnimation.TRANSLATION_Y)
			// An In navigation has no exit slide. Otherwise the container springs to scale times
			// its height; with scale -1 and height 400, the target is -400.
			if (direction != Navigation.In) {
				outAnimation.animateToFinalPosition(viaSideSign.scale * container.height)
			}
			outAnimation.addEndListenerIfRunningOrRunImmediately { _ ->
				viewChangeAction(container)
				container.getLayoutParams().apply {
					height = if (isFullScreen)
						ViewGroup.LayoutParams.MATCH_PARENT
					else
						ViewGroup.LayoutParams.WRAP_CONTENT
				}

				// An Out navigation leaves the container at its exit position and finishes here.
				// Any other direction springs the new content back in.
				if (direction != Navigation.Out) {
					createInSpring()
				} else {
					onAnimationCompleteWithTouchUnblock()
				}
			}
		}

		fun createInSpring() {
			val inAnimation = container.spring(SpringAnimation.TRANSLATION_Y)
			// A zero translation means no exit slide moved the container, so the spring starts
			// from the off-side position. Otherwise it starts from wherever the out spring left
			// it.
			if (container.getTranslationY() == 0f) {
				inAnimation.setStartValue(viaSideSign.scale * container.getHeight())
			}
			// Settling at 0 returns the container to its laid-out position, and completion fires
			// from the end listener.
			inAnimation.animateToFinalPosition(0f)
			inAnimation.addEndListenerKt { _ ->
				onAnimationCompleteWithTouchUnblock()
			}
		}
	}
}
