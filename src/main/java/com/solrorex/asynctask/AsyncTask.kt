package com.solrorex.asynctask

import android.os.Handler
import java.util.concurrent.Executor

/**
 * A task that runs doInBackground on an executor and hands its result to onSuccess on the
 * handler's thread (the main thread for the app's executors). A null result, or a task cancelled
 * with cancelInterrupt, delivers nothing. An exception from doInBackground goes to onException on
 * the handler's thread; an interruption goes to onInterrupted.
 */
abstract class AsyncTask<T, E : Exception> {

    /** Where execute was called, for stack traces of failures on the worker thread. */
    var launchLocation: Array<StackTraceElement>? = null
        private set

    @Volatile private var cancelled = false
    @Volatile private var worker: Thread? = null

    val isCancelled: Boolean get() = cancelled

    protected abstract fun doInBackground(): T?

    open fun onSuccess(result: T) {}

    /** Rethrows on the handler's thread, with the launch location appended to the trace. */
    open fun onException(e: E) {
        AsyncTaskHelper.fixStackTrace(launchLocation, e)
        throw RuntimeException(e)
    }

    open fun onInterrupted(e: InterruptedException) {}

    fun execute(executor: Executor, handler: Handler): AsyncTask<T, E> {
        launchLocation = Thread.currentThread().stackTrace
        executor.execute { run(handler) }
        return this
    }

    /** Cancels the task: its result is dropped and a running doInBackground is interrupted. */
    fun cancelInterrupt() {
        cancelled = true
        worker?.interrupt()
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(handler: Handler) {
        if (cancelled) return
        worker = Thread.currentThread()
        try {
            val result = doInBackground()
            if (result != null) handler.post { if (!cancelled) onSuccess(result) }
        } catch (e: InterruptedException) {
            handler.post { onInterrupted(e) }
        } catch (e: Exception) {
            handler.post { if (!cancelled) onException(e as E) }
        } finally {
            worker = null
            Thread.interrupted()
        }
    }
}
