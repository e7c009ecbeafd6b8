/*
 * Single-method contract for objects that can be put back into a reset state by calling reset.
 */
package app.ui;

public interface Resettable {
    void reset();
}
