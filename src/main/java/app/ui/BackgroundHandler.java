/*
 * Runs posted Runnables on one lazily started background HandlerThread, shared through a static
 * instance. Callers pair acquire, which raises a reference count and posts work, with release,
 * which lowers it and quits the thread when the count reaches zero. ensureHandler builds the
 * thread and Handler only while the count is positive and otherwise throws IllegalStateException,
 * so post or postDelayed before any acquire fails. One lock object guards the thread, the handler
 * and the count.
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

class BackgroundHandler {

    private HandlerThread handlerThread;
    private Handler handler;
    private static BackgroundHandler instance;
    private static final String threadName =  ArchiveScanner.decodeStringB("", (short) (SeededRandom.nextInt() ^ 0xFFFFC932), (short) (SeededRandom.nextInt() ^ 0xFFFFC97A));
    /**
     * Counts acquire calls not yet matched by release; a new thread is started only while this is
     * above zero.
     */
    private int refCount = 0;
    private final Object lock = new Object();

    private BackgroundHandler() {
    }

    public static BackgroundHandler getInstance() {
        if (instance == null) {
            instance = new BackgroundHandler();
        }
        return instance;
    }

    /**
     * Quits the looper and clears both references, so the next ensureHandler starts a fresh thread
     * instead of posting to a stopped one.
     */
    private void quitThread() {
        synchronized (lock) {
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    private void ensureHandler() {
        synchronized (lock) {
            if (handler == null) {
                if (refCount > 0) {
                    // Decodes the handler thread name
                    short key = (short) (SeededRandom.nextInt() ^ 0xFFFFC506);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Seeds the sum with key XOR position; the inner loop then adds offset by
                        // repeated XOR and shifted carry, which equals ordinary addition, e.g. sum
                        // 6 and offset 3 pass through 5 and 1 and end as 9.
                        int sum = ~index & key | ~key & index;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromOffset(sum);
                        // (i & 1) + (i | 1) equals i + 1, so this moves to the next slot.
                        index = (index & 1) + (index | 1);
                    }
                    handlerThread = new HandlerThread(new String(codePoints, 0, index));
                    // The thread must be started before getLooper, which blocks until the thread
                    // has prepared its Looper.
                    handlerThread.start();

                    Looper looper = handlerThread.getLooper();
                    handler = new Handler(looper);
                } else {
                    int rand = RandomSource.nextInt();
                    short message = (short) ((rand | 0x610D) & (~rand | ~24845));
                    throw new IllegalStateException(TextDecoder.decodeString("", message, (short) (RandomSource.nextInt() ^ 0x000021CD)));
                }
            }
        }
    }

    protected void post(Runnable runnable) {
        synchronized (lock) {
            ensureHandler();
            handler.post(runnable);
        }
    }

    protected void release() {
        synchronized (lock) {
            refCount--;
            if (refCount == 0) {
                quitThread();
            }
        }
    }

    protected void acquire(Runnable runnable) {
        synchronized (lock) {
            refCount++;
            // Counting first lets ensureHandler inside post see a positive count; the nested
            // synchronized blocks do not deadlock because Java monitors are reentrant.
            post(runnable);
        }
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        synchronized (lock) {
            ensureHandler();
            handler.postDelayed(runnable, delayMillis);
        }
    }
}
