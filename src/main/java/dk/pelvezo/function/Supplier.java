/*
 * No-argument source that returns a value of type T when called.
 */
package dk.pelvezo.function;

public interface Supplier<T> {
    T get();
}
