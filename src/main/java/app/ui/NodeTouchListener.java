/*
 * Callback that reports which node was touched, by its index.
 */
package app.ui;

public interface NodeTouchListener {
    void onNodeTouched(int nodeIndex);
}
