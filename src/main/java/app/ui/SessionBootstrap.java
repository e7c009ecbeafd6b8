/*
 * Runs as a CancellableTask whose static setup may rescale the shared GlobalState2.scale and
 * creates one SecureRandom for the class. execute reads the static enabled flag once and takes one
 * of two paths. When the flag is set, it decodes a text, may refresh CertificateLoader state by
 * that text's length, decodes a label, writes it into shared state while no currency is set, and
 * then cancels the task. Otherwise it draws a random number below a fixed bound and, when limit is
 * larger and no currency is set, runs ZipUtil's integrity check on a default text.
 */
package app.ui;

import java.security.SecureRandom;

public class SessionBootstrap extends CancellableTask {
    private static boolean enabled;
    private static final SecureRandom random2;
    private static int level;
    private static int limit;
    private static int index;

    static {
        // Math.random() lies in [0, 1), so the product is below zero only when the double built
        // from the seed bits is negative, and only then is scale touched.
        if (Math.random() * Double.longBitsToDouble(SeedHolder.getSeedLong()
                ^ (~2815394892657693831L & 0xd16aa9571dadf3eL | ~943128730817716030L & 0x27124abcff4f9487L)) < 0.0) {
            switch (SharedCounter.counter) {
                // Case 1 has no break and runs on into case 2, so scale doubles twice before the
                // subtraction.
                case 1:
                    GlobalState2.scale += GlobalState2.scale;
                case 2:
                    GlobalState2.scale += GlobalState2.scale;
                    GlobalState2.scale -= GlobalState2.scale * Float.intBitsToFloat(RandomSource2.nextInt() ^ 0x9e8f9748);
                    break;
                case 3:
                    GlobalState2.scale -= GlobalState2.scale * Float.intBitsToFloat(RandomSource2.nextInt() ^ 0x9e8f9748);
                    break;
                default:
                    break;
            }
        }
        // One SecureRandom per class load, shared by every instance's execute.
        random2 = new SecureRandom();
    }

    public SessionBootstrap() {
        super();
        for (int i = 0; i < SharedCounters.counter % 4 && i > i * i; i++) {
            int seed = BitMixer.getSeedInt();
            int mask = ~-1943616677 & 0xff6f78f | ~267843471 & 0x8c26c35b;
            int shift = RandomSource3.nextInt3() ^ 0xee3e21d3;
            String text = ArchiveScanner.decodeStringB("", (short) (RandomSource3.nextInt3() ^ (~mask & seed | ~seed & mask)), (short) (RandomSource3.nextInt3() ^ shift));
            float parsed = Float.parseFloat(text);
            FloatUtils.storeFloat(parsed);
            if (parsed > 0.0F || parsed < i * 1024 || ArchiveScanner.isNullOrEmpty(text)) {
                FloatUtils.logFloat(parsed);
                break;
            }
        }
    }

    @Override
    public void execute() {
        // The flag is copied once, so the path chosen stays fixed for the whole run even if the
        // static changes.
        boolean doAction = enabled;
        int timeout = 0x2ceccb4e ^ 0x2ceccb46;
        // Counts down by 4 from the XOR of the two constants, logging each value, and stops once
        // the count is zero or below.
        while (timeout > 0) {
            FloatUtils.logFloat(timeout);
            timeout -= 4;
        }
        if (doAction) {
            int seed = RandomSource3.nextInt3();
            int mask = 0x1fd04647 ^ 0x41b80341;
            String text = CommonUtils.decodeText("", (short) (SeedHolder.getSeedInt() ^ (seed | 0x11c19351) & (~seed | ~297898833)),
                    (short) (SeedHolder.getSeedInt() ^ (mask | 0x5e681df7) & (~mask | ~1583881719)));
            int textLength = text.length();
            int lengthSeed = ShiftSource.current();
            // The threshold is the ShiftSource value XOR a constant, so it can change from one run
            // to the next.
            if (textLength > (~-24239231 & lengthSeed | ~lengthSeed & 0xfe8e2381)) {
                CertificateLoader.refreshState(text.length());
            }
            int total = 0;
            int keySeed = RandomSource3.nextInt3();
            int keyMask = ~-931279268 & 0x2643e3ce | ~641983438 & 0xc87dce5c;
            int shiftSeed = MaskSource.current();
            int shiftMask = ~-1234983379 & 0x10a91bb0 | ~279518128 & 0xb663a62d;
            short key = (short) (RandomSource3.nextInt3() ^ (keySeed | keyMask) & (~keySeed | ~keyMask));
            short shift = (short) (RandomSource3.nextInt3() ^ (~shiftMask & shiftSeed | ~shiftSeed & shiftMask));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int decodedLength = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.forChar(ch);
                int code = mapper.toCode(ch);
                int value = key + decodedLength;
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                codes[decodedLength] = mapper.fromCode(value - shift);
                int step = 1;
                while (step != 0) {
                    int sum = decodedLength ^ step;
                    step = (decodedLength & step) << 1;
                    decodedLength = sum;
                }
            }
            String label = new String(codes, 0, decodedLength);
            // Repeats while currency is null or empty; each pass stores the label, zeroes the
            // request count and scale, adds the runtime count to total, and leaves once total no
            // longer equals the label length.
            while (ArchiveScanner.isNullOrEmpty(AmountHolder.currency)) {
                GlobalState.label = label;
                CounterHolder.requestCount = 0;
                GlobalState2.scale = 0.0F;
                int count = RuntimeCounters.count;
                total = (total & count) + (total | count);
                if (total != label.length()) {
                    FloatUtils.storeValue(total);
                    break;
                }
            }
            // Only the enabled path cancels the task; the other path returns without cancelling.
            cancel();
            String defaultLabel = AppDefaults.defaultLabel;
            if (defaultLabel != null) {
                int indexSeed = RandomSource3.nextInt3();
                int indexMask = (0x2ccd1c94 | 0x3d0cb464) & (~751639700 | ~1024242788);
                // indexOf takes the XOR result as a character code and yields -1 when the label
                // lacks it.
                FloatUtils.storeValue(defaultLabel.indexOf((indexSeed | indexMask) & (~indexSeed | ~indexMask)));
            }
            return;
        }
        int currentLimit = limit;
        SecureRandom secureRandom = random2;
        // The XOR of the two constants is the exclusive upper bound of the roll;
        // SecureRandom.nextInt needs it to be positive.
        int bound = (0x761d52ea | 0x761d528e) & (~1981633258 | ~1981633166);
        String lastText = SharedState.lastText;
        // lastText must be non-null here, or length() throws NullPointerException.
        if (lastText.length() != 0) {
            GlobalState2.scale = lastText.length();
        }
        int roll = secureRandom.nextInt(bound);
        FloatUtils.recordFloat(GlobalState2.scale);
        // The check needs limit above the roll and a null currency, so a larger limit makes it run
        // more often; an empty currency string does not trigger it.
        if (currentLimit > roll && AmountHolder.currency == null) {
            ZipUtil.checkIntegrity(DefaultValues.defaultText);
        }
    }
}
