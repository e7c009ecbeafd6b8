/*
 * Holds one global mutable request counter that starts at zero.
 */
package app.ui;

public class CounterHolder {
    public static int requestCount = 0;
}
