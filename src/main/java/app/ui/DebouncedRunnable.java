/*
 * Wraps one Runnable that is posted on a FadeImageView and records when the wrapper was created.
 * run() posts the task while the wrapper is at most one second old. Once it is older, run() writes
 * a verbose log entry and cancels instead. flush() posts the task whatever its age. cancel()
 * removes the task from the view's queue and clears both fields, so later run and flush calls post
 * nothing.
 */
package app.ui;

/**
 * Helper class to manage debounced runnables.
 */
class DebouncedRunnable {
    /**
     * Age limit for run(). A wrapper older than 1000 ms is no longer posted.
     */
    private static final long EXPIRY_MS = 1000;
    Runnable task;
    long delayMs;
    /**
     * Set once at construction and never reset, so age counts from creation, not from the first
     * post, and cancel() does not restart it.
     */
    final long postedAtMs = System.currentTimeMillis();
    final FadeImageView handler;

    DebouncedRunnable(FadeImageView handler, Runnable task, long delayMs) {
        this.handler = handler;
        this.task = task;
        this.delayMs = delayMs;
    }

    boolean isExpired() {
        return System.currentTimeMillis() - postedAtMs > EXPIRY_MS;
    }

    /**
     * Cancels the pending task.
     */
    void cancel() {
        // The task is removed from the view's queue only when one is still held. A second cancel()
        // then only clears the fields again.
        if(task != null) {
            handler.removeCallbacks(task);
        }
        task = null;
        delayMs = 0;
    }

    /**
     * Checks if the given runnable is the currently pending task.
     *
     * @param task The task to check if pending.
     * @return true if this runnable is currently pending, false otherwise.
     */
    public boolean isPendingFor(Runnable task) {
        // Null matches only when nothing is pending, so isPendingFor(null) is true after cancel().
        // Otherwise the stored task's equals decides.
        return (task == null && this.task == null) || (this.task != null && this.task.equals(task));
    }

    void run() {
        // The age test is strictly greater, so at exactly 1000 ms after creation the task is still
        // posted.
        if (isExpired()) {
            // Builds the log argument one code point at a time from the source string. key is
            // nextInt2 XOR 0x6eb0. step is (seed | 0x2a62) & (~seed | ~0x2a62), which equals seed
            // XOR 0x2a62 cut to a short.
            short key = (short) (SecureRandomSource.nextInt2() ^ 0x6eb0);
            int seed = SecureRandomSource.nextInt2();
            short step = (short) ((seed | 0x2a62) & (~seed | ~10850));
            // One slot per char of the source. Code points never outnumber chars, so index stays
            // inside the array.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                int offset = index * step;
                // mask is key XOR offset, where offset = index * step. For example, key 3 and
                // offset 5 give 6.
                int mask = ~key & offset | ~offset & key;
                // (a & b) + (a | b) equals a + b, so each output is value + mask. For example, 5
                // and 3 give 1 + 7 = 8.
                codes[index] = codec.encode((mask & value) + (mask | value));
                index++;
            }
            Object[] args = {new String(codes, 0, index)};
            // A second pass builds the log message itself, keyed from nextInt2 XOR 0x6363.
            short tagKey = (short) (SecureRandomSource.nextInt2() ^ 0x6363);
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagIndex = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // The carry loop adds value to sum without using +, leaving tagKey + tagIndex +
                // value.
                int sum = tagKey + tagIndex;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                tagCodes[tagIndex] = codec.encode(sum);
                tagIndex++;
            }
            // Logs before cancel(), so the stale task is reported and then dropped instead of run.
            DebugLog2.verbose(new String(tagCodes, 0, tagIndex), args);
            cancel();
        } else {
            // After cancel() the task is null, so a later run() neither posts nor throws.
            if (task != null) {
                handler.post(task);
            }
        }
    }

    void flush() {
        if (task != null) {
            handler.post(task);
        }
    }
}
