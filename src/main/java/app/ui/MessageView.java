/*
 * View contract that adds a single text-message display to OnFinishedListener.
 */
package app.ui;

public interface MessageView extends OnFinishedListener {
    void showMessage(String message);
}
