/*
 * Listener contract that adds refresh() to what OnFinishedListener requires.
 */
package app.ui;

public interface Refreshable extends OnFinishedListener {
    void refresh();
}
