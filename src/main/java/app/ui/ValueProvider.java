/*
 * Generic supplier that returns a single value of type T through get.
 */
package app.ui;

public interface ValueProvider<T> {

    T get();
}
