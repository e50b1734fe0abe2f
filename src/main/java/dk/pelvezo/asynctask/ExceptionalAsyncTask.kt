/*
 * Base for AsyncTask subclasses that adds a chainable execute on a chosen executor and logs thread
 * interruptions at debug level.
 */
package dk.pelvezo.asynctask

import android.util.Log
import com.solrorex.asynctask.AsyncTask
import com.solrorex.asynctask.AsyncTaskExecutor
import com.solrorex.asynctask.AsyncTaskHelper

abstract class ExceptionalAsyncTask<T, E : Exception> : AsyncTask<T, E>() {
    fun execute(executor: AsyncTaskExecutor): ExceptionalAsyncTask<T, E> {
        // The cast only holds if the executor returns this same task type, as
        // GenericAsyncTaskExecutor passes back the result of task.execute.
        return executor.execute(this) as ExceptionalAsyncTask<T, E>
    }

    override fun onInterrupted(e: InterruptedException) {
        // The launch location is fetched first so fixStackTrace can attach it to the interruption
        // before logging.
        val launchLocation = AsyncTaskHelper.getLaunchLocation(this)
        AsyncTaskHelper.fixStackTrace(launchLocation, e)
        Log.d(
            TAG,
            "Thread was interrupted. Override onInterrupted(InterruptedException) " +
                    "to manage behavior. See async task launch location in stacktrace",
            e
        )
    }

    companion object {
        private const val TAG: String = "ExceptionalAsyncTask"
    }
}
