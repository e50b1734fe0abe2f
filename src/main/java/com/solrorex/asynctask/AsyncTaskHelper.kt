package com.solrorex.asynctask

import android.util.Log

object AsyncTaskHelper {

    @JvmStatic
    fun getLaunchLocation(asyncTask: AsyncTask<*, *>): Array<StackTraceElement>? {
        return asyncTask.launchLocation
    }

    /**
     * Appends the launch stack trace [stackTraceElements] onto the given [e] so that the throwable has more details about where
     * this asynctask was started.
     */
    @JvmStatic
    fun fixStackTrace(stackTraceElements: Array<StackTraceElement>?, e: Throwable) {
        if (stackTraceElements != null) {
            val divider = StackTraceElement(
                "AsyncTaskHelper",
                "fixStackTrace ========== below is the async task create location ==================> ",
                "AsyncTaskHelper",
                15
            )

            // The launch frames go after the throwable's own frames, with the divider between
            // them, so the original trace stays on top.
            e.stackTrace = e.stackTrace
                .toList()
                .plus(divider)
                .plus(stackTraceElements.toList())
                .toTypedArray()
        }

        // Logged even when no launch location is given, in which case the trace is left unchanged.
        Log.i("TAG","hello", e)
    }
}
