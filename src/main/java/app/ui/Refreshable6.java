/*
 * Callback with one method, onRefresh, which takes no arguments and returns nothing.
 */
package app.ui;

public interface Refreshable6 {
    void onRefresh();
}
