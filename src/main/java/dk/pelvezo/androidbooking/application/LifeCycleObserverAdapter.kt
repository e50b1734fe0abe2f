/*
 * Observes the given activity's lifecycle from construction onward, so subclasses react to ON_STOP
 * by overriding onActivityStop; the ON_DESTROY handler is empty and cannot be overridden.
 */
package dk.pelvezo.androidbooking.application

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import dk.pelvezo.androidbooking.application.injection.ActRootComponent

/** Subclass can override functions. */
open class LifeCycleObserverAdapter(val activity: AppCompatActivity) : LifecycleObserver {

  /**
   * The cast throws ClassCastException if the component's activity is not an AppCompatActivity.
   */
  constructor(actRootComponent: ActRootComponent) : this(actRootComponent.activity as AppCompatActivity)

  init {
    activity.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onActivityDestroy() { }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  open fun onActivityStop() {}
}
