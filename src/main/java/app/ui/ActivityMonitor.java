package app.ui;

import androidx.core.util.Consumer;

/**
 * The clocks that the app's timer tasks count down once a tick: the idle session (counter and
 * remaining, SessionTimerTask, with the flag that defers the session's end) and the retry countdown
 * (retryCount, CountdownTask). The helper runs a task off the main thread.
 */
final class ActivityMonitor {
    private static int counter;
    private static int remaining;
    private static int retryCount;
    private static boolean deferred;
    private static final Helper helper = new Helper();

    private ActivityMonitor() {
    }

    static int getCounter() {
        return counter;
    }

    static void setCounter(int value) {
        counter = value;
    }

    static int getRemaining() {
        return remaining;
    }

    static void setRemaining(int value) {
        remaining = value;
    }

    static int getRetryCount() {
        return retryCount;
    }

    static void setRetryCount(int value) {
        retryCount = value;
    }

    static void setDeferred(boolean value) {
        deferred = value;
    }

    static Helper getHelper() {
        return helper;
    }

    // The end of each tick: the run-out task leases are dropped, as the app's listeners do.
    static void runHiddenTask() {
        TaskLeaseRegistry.runExpiredTasks();
    }

    /** Runs tasks on TaskExecutor's pool; each task is handed the helper. */
    static final class Helper {
        void runOnBackground(Consumer<Helper> task) {
            TaskExecutor.execute(() -> task.accept(this));
        }
    }
}
