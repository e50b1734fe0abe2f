// Stand-in for simple-stack's StateChanger, written for this project: applies a state change and
// reports its end through the callback.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

public interface StateChanger {
    interface Callback {
        void stateChangeComplete();
    }

    void handleStateChange(@NonNull StateChange stateChange, @NonNull Callback completionCallback);
}
