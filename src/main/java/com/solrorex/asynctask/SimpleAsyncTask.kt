package com.solrorex.asynctask

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * An AsyncTask whose doInBackground throws only unchecked exceptions. execute() runs it on a
 * shared background pool and delivers on the main thread.
 */
abstract class SimpleAsyncTask<T> : AsyncTask<T, RuntimeException>() {

    fun execute(): SimpleAsyncTask<T> {
        execute(DEFAULT_EXECUTOR, Handler(Looper.getMainLooper()))
        return this
    }

    companion object {
        private val DEFAULT_EXECUTOR = Executors.newCachedThreadPool()
    }
}
