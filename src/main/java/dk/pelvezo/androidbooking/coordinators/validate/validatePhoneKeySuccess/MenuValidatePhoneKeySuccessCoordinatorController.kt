/*
 * Waits, then calls onNavigateBack and emits userInfo on the subject, in that order.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.util.task.TimerDelayedTask

import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class MenuValidatePhoneKeySuccessCoordinatorController(
  app: MapComponent,
  phoneValidatedAction: BehaviorSubject<UserInfo>,
  userInfo: UserInfo,
  automaticSmsRead: Boolean,
  private val onNavigateBack: () -> Unit) {
  init {
    // Automatic SMS reading waits 4 seconds; otherwise 2.
    val delay: Long = if (automaticSmsRead) 4 else 2
    TimerDelayedTask(delay, TimeUnit.SECONDS) {
      onNavigateBack()
      // BehaviorSubject also replays this user to later subscribers.
      phoneValidatedAction.onNext(userInfo)
    }.start()
  }
}
