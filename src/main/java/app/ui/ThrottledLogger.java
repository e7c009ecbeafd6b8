/*
 * MessageLogger that routes debug calls to logFailure and warning calls to logException. logError
 * and logException call a decoding helper only while TraceSection.debugEnabled is set. logFailure
 * acts once per distinct tag, recording each tag in a static set shared by every instance.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public class ThrottledLogger implements MessageLogger {
    /**
     * Static and never cleared in this class, so a tag stays recorded for the life of the class.
     */
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void logDebug(String tag) {
        logFailure(tag, null);
    }

    @Override
    public void logWarning(String tag) {
        logException(tag, null);
    }

    @Override
    public void logError(String tag, Throwable t) {
        if (TraceSection.debugEnabled) {
            int seed = SeedGenerator.getSeedInt();
            StorageLocator.decodeMethodName("", (short) (~22064 & seed | ~seed & 0x5630));
        }
    }

    @Override
    public void logException(String tag, Throwable t) {
        if (TraceSection.debugEnabled) {
            int seed = SeedGenerator.getSeedInt();
            int key2 = seed | 0x22ed;
            key2 &= (~seed | ~8941);
            int seed2 = SeedGenerator.getSeedInt();
            int key3 = ~18567 & seed2 | ~seed2 & 0x4887;
            SystemUtils.decodeWithOffset("", (short) key2, (short) key3);
        }
    }

    @Override
    public void logFailure(String tag, Throwable t) {
        // Because the tag is checked before it is added, a repeated tag skips the work below:
        // logDebug("a") twice runs the loop once.
        if (!loggedMessages.contains(tag)) {
            int seed = SecureRandomSource.nextInt2();
            short key = (short) ((seed | 0x3828) & (~seed | ~14376));
            int[] buf = new int[""  .length()];
            int count = 0;
            StringCursor sc = new StringCursor("");
            while (sc.hasNext()) {
                int raw = sc.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(raw);
                int shifted = strat.computeShift(raw);
                int modulo = count % StringDecoder.decodeTable.length;
                // + binds tighter than ^, so the offset is the table entry XOR ((key & count) +
                // (key | count)), which equals key + count.
                int off = StringDecoder.decodeTable[modulo] ^ (key & count) + (key | count);
                buf[count++] = strat.transform(shifted - off);
            }
            new String(buf, 0, count);
            loggedMessages.add(tag);
        }
    }
}
