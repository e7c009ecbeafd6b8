package app.ui;

import android.util.Log;

/** The app's debug log (logcat). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }
}
