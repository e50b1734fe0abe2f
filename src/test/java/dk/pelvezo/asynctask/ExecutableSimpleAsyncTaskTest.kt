/*
 * Checks that results of ExecutableSimpleAsyncTask reach onSuccess through the main looper, and
 * only when the result is not null and the task was not cancelled.
 */
package dk.pelvezo.asynctask

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExecutableSimpleAsyncTaskTest {

    private val delivered = mutableListOf<String>()

    private fun task(result: String?) = object : ExecutableSimpleAsyncTask<String>() {
        override fun doInBackground(): String? = result
        override fun onSuccess(result: String) { delivered += result }
    }

    @Test
    fun deliversOnTheMainThreadButNotANullOrCancelledResult() {
        // Runs each task inline, so doInBackground has finished by the time execute returns.
        val executor = GenericAsyncTaskExecutor(Executor { it.run() })
        task("found").execute(executor)
        task(null).execute(executor)
        task("stale").apply { cancelInterrupt() }.execute(executor)
        // Nothing has been delivered yet, because onSuccess waits for the main looper to run.
        assertEquals(emptyList<String>(), delivered)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("found"), delivered)
    }
}
