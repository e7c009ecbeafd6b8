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

    // a note of the animation parsers, without a tag of its own
    public static void logInfo(String message) {
        Log.i("DebugLog", message);
    }
}
