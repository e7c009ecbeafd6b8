/*
 * Callback that receives one text message.
 */
package app.ui;

public interface MessageCallback {
    void onMessage(String message);
}
