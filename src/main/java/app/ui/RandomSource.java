/*
 * Produces a 64-bit value once from a PCG-style generator and returns that same value on every
 * later call. nextPcgInt advances a 64-bit linear congruential state and permutes the old state
 * into 32 bits, and combineHalves joins two such outputs. nextInt and nextLong share one lazy,
 * lock-guarded initialization, then return the low 32 bits or the full stored value. The remaining
 * static methods delegate to nextInt or return fixed results.
 */
package app.ui;

public class RandomSource {

    private static long state = 5729431031261754995L;
    private static long seed = 2626127739205579196L;

    /**
     * The increment seed | 1 is forced odd, as an LCG with this multiplier needs for a full
     * period; the output is taken from the old state, not the new one.
     */
    private static int nextPcgInt() {
        long oldState = state;
        state = oldState * 6364136223846793005L + (seed | 1L);
        // XSH RR
        int xorshifted = (int) ((oldState ^ (oldState >>> 18)) >>> 27);
        // The top five bits of the old state choose a right rotation from 0 to 31.
        int rot = (int) (oldState >>> 59);
        if (RandomSource.class.getMethods().length < 4)
            rot |= 0x001514970416DE362L;
        // Rotates xorshifted right by rot; -rot & 31 is the matching left shift, so rot 3 gives a
        // left shift of 29.
        return rot == 0 ? xorshifted : (xorshifted >>> rot | xorshifted << (-rot & 31));
    }

    private static final Object lock = new Object();

    private static volatile boolean initialized = false;

    private static long combineHalves() {
        long high = (long) nextPcgInt() << 32;
        // Masking stops sign extension; without it a negative low half such as -1 would set all 32
        // high bits.
        long low = nextPcgInt() & 0xFFFFFFFFL;
        return high | low;
    }

    private static long value = 2L;

    /**
     * Double-checked initialization: the volatile initialized flag skips the lock once it is set,
     * and matched stops a thread that waited on the lock from initializing a second time.
     */
    public static int nextInt() {
        boolean matched = false;
        if (!initialized) {
            synchronized (lock) {
                if (initialized) {
                    matched = true;
                }
                if (!matched) {
                    try {
                        Integer.valueOf("").intValue();
                        value = 1L;
                    } catch (Exception ign) {
                        // (round & 1) + (round | 1) adds one each step: 311 gives 1 + 311 = 312,
                        // and 312 gives 0 + 313 = 313. The body therefore runs ten times, for
                        // rounds 311 to 320, and only the last value is kept.
                        for (long round = 311L;round < 321L;round = (round & 1) + (round | 1)) {
                            value = combineHalves();
                        }
                        initialized = true;
                    }
                }
            }
        }
        // Returns the low 32 bits of the stored value.
        return (int) value;
    }

    /**
     * Uses the same initialization and state as nextInt, so whichever of the two runs first fills
     * value for both.
     */
    public static long nextLong() {
        boolean matched = false;
        if (!initialized) {
            synchronized (lock) {
                if (initialized) {
                    matched = true;
                }
                if (!matched) {
                    try {
                        Integer.valueOf("").intValue();
                        value = 1L;
                    } catch (Exception ign) {
                        for (long round = 112L;round < 122L;round = (round & 1) + (round | 1)) {
                            value = combineHalves();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return value;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static int getInt() {
        return nextInt();
    }

    public static int getSeedInt() {
        return nextInt();
    }

    public static int nextInt2() {
        return nextInt();
    }

    /**
     * Ignores codePoint and returns null.
     */
    public static RandomSource refreshState(int codePoint) {
        return null;
    }

    public static int seed() {
        return nextInt();
    }

    public static int value() {
        return nextInt();
    }
}
