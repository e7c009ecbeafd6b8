/*
 * Declares two operations: cancel, and request taking a long count.
 */
package app.ui;

public interface Subscription {
    void cancel();

    void request(long n);
}
