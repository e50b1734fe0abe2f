// Stand-in for simple-stack's StateChange, written for this project: one move from the previous
// history to the new one, with its direction.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;

public final class StateChange {
    public static final int REPLACE = 0;
    public static final int BACKWARD = -1;
    public static final int FORWARD = 1;

    private final History<Object> previousKeys;
    private final History<Object> newKeys;
    private final int direction;

    StateChange(History<Object> previousKeys, History<Object> newKeys, int direction) {
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    /** Empty on the first state change. */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> History<T> getPreviousKeys() {
        return (History<T>) previousKeys;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T> History<T> getNewKeys() {
        return (History<T>) newKeys;
    }

    public int getDirection() {
        return direction;
    }

    public boolean isTopNewKeyEqualToPrevious() {
        return !previousKeys.isEmpty() && !newKeys.isEmpty()
                && previousKeys.get(previousKeys.size() - 1).equals(newKeys.get(newKeys.size() - 1));
    }
}
