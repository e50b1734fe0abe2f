// Stand-in for simple-stack's ScopedServices, written for this project: binds the services of a
// scope when its key enters the history.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

public interface ScopedServices {
    void bindServices(@NonNull ServiceBinder serviceBinder);
}
