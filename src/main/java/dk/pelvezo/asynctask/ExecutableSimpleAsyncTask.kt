/*
 * SimpleAsyncTask counterpart of ExceptionalAsyncTask, with a chainable execute and debug logging
 * of interruptions.
 */
package dk.pelvezo.asynctask

import android.util.Log
import com.solrorex.asynctask.AsyncTaskExecutor
import com.solrorex.asynctask.AsyncTaskHelper
import com.solrorex.asynctask.SimpleAsyncTask

abstract class ExecutableSimpleAsyncTask<T> : SimpleAsyncTask<T>() {

    fun execute(executor: AsyncTaskExecutor) : ExecutableSimpleAsyncTask<T> {
        return executor.execute(this) as ExecutableSimpleAsyncTask<T>
    }

    override fun onInterrupted(e: InterruptedException) {
        val launchLocation = AsyncTaskHelper.getLaunchLocation(this)
        // This runs before Log.d, whose message points readers to the launch location in the stack
        // trace.
        AsyncTaskHelper.fixStackTrace(launchLocation, e)
        Log.d(TAG, "Thread was interrupted. Override onInterrupted(InterruptedException) to manage behavior. See async task launch location in stacktrace", e)
    }

    companion object {
        /**
         * Cut to 23 characters, the longest log tag older Android versions accept.
         */
        private const val TAG = "ExecutableSimpleAsyncTa"
    }
}
