package app.ui;

import android.os.SystemClock;

/** The idle session countdown: every user action on the login screen starts it again. */
public final class SessionTimer {
    /** When the countdown was last started ({@link SystemClock#elapsedRealtime()}), 0 before. */
    static long startedAt;

    private SessionTimer() {
    }

    public static void restart() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
