/*
 * Adapts a plain Executor to AsyncTaskExecutor, giving each task that executor and a shared
 * main-looper Handler.
 */
package dk.pelvezo.asynctask

import android.os.Handler
import android.os.Looper
import com.solrorex.asynctask.AsyncTask
import com.solrorex.asynctask.AsyncTaskExecutor
import java.util.concurrent.Executor

class GenericAsyncTaskExecutor(private val mExecutor: Executor) : AsyncTaskExecutor {
    private val mHandler: Handler

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun <T, E : Exception, A : AsyncTask<T, E>?> execute(task: A): A {
        // A null task throws NullPointerException here despite the nullable bound.
        return task!!.execute(mExecutor, mHandler) as A
    }
}
