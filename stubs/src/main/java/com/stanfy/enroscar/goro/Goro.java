// Stand-in for Goro, written for this project: runs tasks on named queues, each queue one
// background thread that runs its tasks one after another in the order they were scheduled.
package com.stanfy.enroscar.goro;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class Goro {
    private final Map<String, ExecutorService> queues = new HashMap<>();

    private Goro() {
    }

    @NonNull
    public static Goro create() {
        return new Goro();
    }

    @NonNull
    public <T> ObservableFuture<T> schedule(@NonNull final String queueName, @NonNull Callable<? extends T> task) {
        ExecutorService queue;
        synchronized (queues) {
            queue = queues.get(queueName);
            if (queue == null) {
                queue = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "Goro " + queueName);
                    thread.setDaemon(true);
                    return thread;
                });
                queues.put(queueName, queue);
            }
        }
        QueuedTask<T> future = new QueuedTask<>(task);
        queue.execute(future);
        return future;
    }

    private static final class QueuedTask<T> extends FutureTask<T> implements ObservableFuture<T> {
        QueuedTask(Callable<? extends T> task) {
            super(task::call);
        }
    }
}
