package com.solrorex.asynctask

/** Starts AsyncTasks on its own threads and hands back the task it was given. */
interface AsyncTaskExecutor {
    fun <T, E : Exception, A : AsyncTask<T, E>?> execute(task: A): A
}
