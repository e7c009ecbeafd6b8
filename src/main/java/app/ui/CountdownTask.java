/*
 * Runs as a timer task that lowers the shared retry count held in ActivityMonitor by one on every
 * tick. It logs the remaining count on every sixtieth tick and on each of the final ten. Once the
 * count falls below zero it notifies the UI callback and cancels itself.
 * ActivityMonitor.runHiddenTask is called at the end of every tick, including the tick that
 * cancels.
 */
package app.ui;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final UiCallback callback;

    CountdownTask(final UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Adding -1 lowers the count by one. The count is static state in ActivityMonitor, so
        // every later read in this run sees the decremented value.
        ActivityMonitor.setRetryCount(ActivityMonitor.getRetryCount() + -1);
        // Logging happens when the count is a multiple of 60 or at most 10. For example, 120 and
        // 60 are logged, 59 through 11 are skipped, and 10 down to 0 and below are logged.
        if (ActivityMonitor.getRetryCount() % 60 == 0 || ActivityMonitor.getRetryCount() <= 10) {
            int seed = RandomSource3.nextInt3();
            // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed xored with a constant and
            // cut to 16 bits.
            short key = (short) ((seed | 0xffff88d6) & (~seed | ~-30506));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                // (key & count) + (key | count) equals key + count. The carry loop below then adds
                // shift, so each code becomes transform(key + count + shift).
                int sum = (key & count) + (key | count);
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }
                codes[count] = strategy.transform(sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            String prefix = new String(codes, 0, count);
            String message = new StringBuilder(prefix).append(ActivityMonitor.getRetryCount()).toString();
            DebugLog.log(CommonUtils.decodeText("", (short) (SecureRandomSource.nextInt2() ^ 0x1ba1),
                    (short) (SecureRandomSource.nextInt2() ^ 0x211c)), message);
        }
        // Only a count below zero ends the task, so a count of 0 still gets one more tick.
        // cancel() stops future runs, but this run still goes on to runHiddenTask.
        if (ActivityMonitor.getRetryCount() < 0) {
            UiCallback uiCallback = callback;
            if (uiCallback != null) {
                uiCallback.onUiRefresh();
            }
            cancel();
        }
        ActivityMonitor.runHiddenTask();
    }
}
