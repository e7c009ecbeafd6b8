/*
 * Polling loop that calls the poller's execute repeatedly until its cancelled flag is set,
 * sleeping a scaled random delay first and between calls.
 */
package app.ui;

class PeriodicTask implements Runnable {
    private final int initialDelayIndex;
    final CancellableTask poller;
    private final int intervalIndex;

    public PeriodicTask(CancellableTask cancellableTask, int i, int i2) {
        poller = cancellableTask;
        initialDelayIndex = i;
        intervalIndex = i2;
    }

    @Override
    public void run() {
        // Both sleeps scale this one derived unit by the poller's randomScaled result.
        long delayMs = RandomSource3.nextLong3() ^ 0x7223eb911c1ab7bL;
        try {
            Thread.sleep(poller.randomScaled(initialDelayIndex) * delayMs);
        } catch (Throwable ignored) { }

        // Cancellation is checked only after an execute and its sleep, so execute runs at least
        // once even if already cancelled.
        while (true) {
            poller.execute();
            try {
                Thread.sleep(poller.randomScaled(intervalIndex) * delayMs);
            } catch (Throwable ignored) { }

            if (poller.cancelled.get()) {
                return;
            }
        }
    }
}
