package dk.pelvezo.asynctask

import com.solrorex.asynctask.AsyncTaskExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadPools {

    /**
     * Unbounded cached pool. Blocking network calls each get a thread, and idle threads are
     * reused.
     */
    private val NETWORK_EXECUTOR: ExecutorService = Executors.newCachedThreadPool()

    val NETWORK: AsyncTaskExecutor = GenericAsyncTaskExecutor(NETWORK_EXECUTOR)

    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    /**
     * One more thread than cores, e.g. 9 threads on an 8-core device.
     */
    val COMPUTATION: AsyncTaskExecutor = GenericAsyncTaskExecutor(Executors.newFixedThreadPool(CPU_COUNT+1))

    /**
     * Used for disk i/o such as writing to disk, executed sequentially
     */
    val DISK_IO: ExecutorService = Executors.newFixedThreadPool(1)

    /**
     * Threadpool for general use that does not schedule AsyncTasks
     */
    val IO: ExecutorService = Executors.newFixedThreadPool(5)
    /**
     * A separate pool of 5, so its tasks never queue behind IO.
     */
    val IO2: ExecutorService = Executors.newFixedThreadPool(5)
}
