/*
 * Takes Message objects from the platform pool and sets what; three constants name the codes 1 to
 * 3.
 */
package app.ui;

import android.os.Message;

class MessageFactory {
    public static final int WHAT_ONE = 1;
    public static final int WHAT_THREE = 3;
    public static final int WHAT_TWO = 2;

    static Message obtainMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }
}
