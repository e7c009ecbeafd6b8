/*
 * Single-method callback that passes one result of type T to its receiver.
 */
package app.ui;

public interface ResultCallback20<T> {
   void onResult(T result);
}
