package dk.pelvezo.androidbooking.util.rxjava

import dk.pelvezo.asynctask.ThreadPools

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BnrSchedulers {

  // Scheduler for disk i/o work, backed by the DISK_IO thread pool
  fun diskIo(): Scheduler      = Schedulers.from (ThreadPools.DISK_IO)

  // Scheduler for i/o work, backed by the IO thread pool
  fun io(): Scheduler          = Schedulers.from (ThreadPools.IO)

  /**
   * Each call wraps the pool in a new Scheduler. Work still shares the IO2 pool's threads.
   */
  fun io2(): Scheduler         = Schedulers.from (ThreadPools.IO2)

  // main thread executor, running on UI and used by the main thread of Android apps. Typically used for UI updates only.
  fun mainThread(): Scheduler  = AndroidSchedulers.mainThread()
}
