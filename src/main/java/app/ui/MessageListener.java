/*
 * Callback contract that hands one android.os.Message to onMessageReceived.
 */
package app.ui;

import android.os.Message;

public interface MessageListener {
    void onMessageReceived(Message message);
}
