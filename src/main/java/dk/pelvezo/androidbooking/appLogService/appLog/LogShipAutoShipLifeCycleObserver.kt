/*
 * Ties a repeating log-shipping check to an activity's lifecycle. Constructing the observer
 * registers it with the activity. ON_START starts a three-second task that enqueues shipping work
 * when logs are waiting, and ON_STOP disposes that task.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dk.pelvezo.androidbooking.androidservice.AppLogShipAndroidService
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.util.task.RepeatableTask
import java.util.concurrent.TimeUnit

/**
 * logService defaults to the extended service taken from the same AppComponent.
 */
internal class LogShipAutoShipLifeCycleObserver(app : AppComponent ,activity: AppCompatActivity, logService: AppLogServiceExtended = app.appLogServiceExtended) : LifecycleObserver {

    // Every 3 seconds, ship logs if any are waiting
    private val repeatedTask =
        RepeatableTask(3, TimeUnit.SECONDS, action = {
            if (logService.isLogsToBeShipped(app)) {
                // On each tick this enqueues work only if isLogsToBeShipped reports pending logs.
                AppLogShipAndroidService.enqueueWork()
            }
        })

    init {
        // Add myself to activity lifecycle
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        repeatedTask.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityDestroy() {
        // Despite its name, this handler runs on ON_STOP, so polling halts whenever the activity
        // leaves the foreground. The next ON_START calls start() again.
        repeatedTask.dispose()
    }

}
