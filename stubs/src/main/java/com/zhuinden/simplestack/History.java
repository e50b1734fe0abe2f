// Stand-in for simple-stack's History, written for this project: an immutable list of navigation keys.
package com.zhuinden.simplestack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(List<T> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    @NonNull
    public static <T> History<T> single(@NonNull T key) {
        return new History<>(Collections.singletonList(key));
    }

    @SuppressWarnings("unchecked")
    static <T> History<T> of(List<?> keys) {
        return new History<>((List<T>) keys);
    }

    /** The last key, or null when empty. */
    @Nullable
    public T top() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** The key the given number of places below the top (0 is the top). */
    @SuppressWarnings("unchecked")
    public <K> K fromTop(int index) {
        return (K) keys.get(keys.size() - 1 - index);
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}
