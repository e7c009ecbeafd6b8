/*
 * Base for cancellable work: subclasses supply execute(), and cancel() sets the shared cancelled
 * flag and drops the held thread reference.
 */
package app.ui;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

abstract public class CancellableTask {
    final AtomicBoolean cancelled = new AtomicBoolean(false);
    private Thread thread;
    private static final SecureRandom random = new SecureRandom();

    final int randomScaled(int value) {
        int jitter = random.nextInt(RandomSource2.nextInt() ^ 0x5e8f9760) + 80;
        float scale = Float.intBitsToFloat(BitMixer.getSeedInt() ^ 0x3ee7dcfd);
        return (int) ((value * jitter) / scale);
    }

    protected abstract void execute();

    /**
     * Sets the atomic flag before clearing the thread reference, so code reading cancelled needs
     * no lock.
     */
    public synchronized void cancel() {
        cancelled.set(true);
        thread = null;
    }
}
