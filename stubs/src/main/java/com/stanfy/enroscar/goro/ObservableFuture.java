// Stand-in for Goro's ObservableFuture, written for this project: the future of a task scheduled
// on a Goro queue.
package com.stanfy.enroscar.goro;

import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
}
