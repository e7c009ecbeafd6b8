/*
 * Extends OnFinishedListener with a single onResult callback that takes an untyped Object.
 */
package app.ui;

public interface ResultCallback3 extends OnFinishedListener {
    void onResult(Object result);
}
