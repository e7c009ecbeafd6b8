/*
 * Combines ProgressView2 and AppNavigator and adds a single refreshView method.
 */
package app.ui;

public interface Refreshable4 extends ProgressView2, AppNavigator {
    void refreshView();
}
