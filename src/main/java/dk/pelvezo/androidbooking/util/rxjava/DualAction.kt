/*
 * The Single succeeds once both completion calls have happened, in either order. Each
 * BehaviorSubject replays its latest value, so a call made before subscribing still counts.
 */
package dk.pelvezo.androidbooking.util.rxjava

import dk.pelvezo.androidbooking.managers.model.AppInvoke

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class DualAction {
  private val subject1 = BehaviorSubject.create<AppInvoke>()
  private val subject2 = BehaviorSubject.create<AppInvoke>()
  private val allCompleted = Single.just(AppInvoke) .flatMap { subject1.firstOrError() } .flatMap { subject2.firstOrError() }

  fun onCompleteFirst() = subject1.onNext(AppInvoke)
  fun onCompleteSecond() = subject2.onNext(AppInvoke)
  fun toObservableOnComplete(): Single<AppInvoke> = allCompleted
}
