/*
 * Routes Handler messages to AutoFocusManager: only a message whose what equals autoFocusMessage
 * starts auto-focus and counts as handled.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

class MessageHandlerCallback implements Handler.Callback {
    final AutoFocusManager owner;

    MessageHandlerCallback(AutoFocusManager autoFocusManager) {
        this.owner = autoFocusManager;
    }

    public boolean handleMessage(Message message) {
        if (message.what == owner.autoFocusMessage) {
            owner.startAutoFocus();
            return true;
        }
        return false;
    }
}
