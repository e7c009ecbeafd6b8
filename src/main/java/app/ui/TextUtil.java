package app.ui;

import android.util.Log;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextUtil {
    private TextUtil() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeWithSalt(String s, short key, short key2) {
        return s;
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }
}
