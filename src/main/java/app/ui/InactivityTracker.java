package app.ui;

import android.os.SystemClock;

/** Keeps the time of the user's last action ({@link SystemClock#elapsedRealtime()}), 0 before any. */
public final class InactivityTracker {
    static long lastActionAt;

    private InactivityTracker() {
    }

    public static void onUserAction() {
        lastActionAt = SystemClock.elapsedRealtime();
    }
}
