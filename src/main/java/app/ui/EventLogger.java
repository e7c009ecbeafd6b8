package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Local usage log of a few features (favourite changes, speech input, contact-us taps): each event
 * is counted in the app's preferences and written to the log. Nothing is sent anywhere.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";
    private static final String PREFS = "event_log";
    private static EventLogger instance;

    private final SharedPreferences prefs;

    private EventLogger(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized EventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new EventLogger(context);
        }
        return instance;
    }

    /** How many times an event was logged. */
    public int count(String event) {
        return prefs.getInt(event, 0);
    }

    private void log(String event, String detail) {
        prefs.edit().putInt(event, count(event) + 1).apply();
        Log.d(TAG, detail.isEmpty() ? event : event + " " + detail);
    }

    /** A favourite account was changed. */
    public void logCount() {
        log("favorite_changed", "");
    }

    /** A favourite account was added by hand. */
    public void logFlag() {
        log("favorite_added", "");
    }

    /** The contact-us page was opened from the forgot-password screen. */
    public void logTally() {
        log("contact_us_opened", "");
    }

    /** A speech-input result: the length heard, the length kept and the error, if any. */
    public void logResult(int heardLength, int keptLength, String error) {
        log("speech_result", heardLength + "/" + keptLength + (error == null || error.isEmpty() ? "" : " " + error));
    }

    /** The input modes of the speech editor when a number was entered. */
    public void logInputModes(int first, int second) {
        log("speech_input_modes", first + "," + second);
    }
}
