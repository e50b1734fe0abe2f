/*
 * One-argument action with no result. andThen builds a new action that runs this one, then the
 * next, on the same value.
 */
package dk.pelvezo.function;

import java.util.Objects;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);

    default Consumer<T> andThen(Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return (T t) -> { accept(t); after.accept(t); };
    }
}
