/*
 * Returns one fixed pseudo-random value. Both public generators share a static twister state and a
 * cached output __sv. The first call to either one fills __sv, and every later call returns it.
 * Double-checked locking on __syncLock with the volatile __init flag lets only one thread advance
 * the state.
 */
package app.ui;

/**
 * Seeded 64-bit Mersenne Twister. The first call advances the generator ten
 * times and keeps the last output, which both accessors return from then on.
 */
public class SeededRandom {

    private static final Object __syncLock = new Object();
    private static volatile boolean __init = false;
    /**
     * Written into __st[0] when the state array is first filled.
     */
    private static long __seed = 7632241013298403150L;
    private static long __sv = 1L;
    /**
     * 313 marks an array that has never been filled; 312 or more means the words are used up and
     * the twist must run.
     */
    private static int __idx = 313;
    private static long[] __st = new long[312];

    /**
     * Indexed by the low bit of each combined word, so the constant is XORed in only for odd
     * values.
     */
    private static final long[] MAGNITUDE = {0L, -5403634167711393303L};

    public static int nextInt() {
        if (!__init) {
            synchronized (__syncLock) {
                if (!__init) {
                    // The division always throws, so the value is produced in the catch block
                    try {
                        int zero = 1 / 0;
                        __sv = (int) Math.random();
                    } catch (Exception e) {
                        for (long step = 144L; step < 154L; step++) {
                            __sv = __advance();
                        }
                        __init = true;
                    }
                }
            }
        }
        long v = __sv;
        // The cast keeps the low 32 bits of the cached 64-bit output.
        return (int) v;
    }

    private static long __advance() {
        if (__idx >= 312) {
            if (__idx == 313) {
                __st[0] = __seed;
                __idx = 1;
                while (__idx < 312) {
                    // Each entry is 6364136223846793005 times the previous entry XORed with that
                    // entry shifted right by 62 bits, plus the index.
                    __st[__idx] = 6364136223846793005L * (__st[__idx - 1]
                            ^ (__st[__idx - 1] >> 62)) + __idx;
                    __idx++;
                }
            }

            for (int __i = 0; __i < 156; __i++) {
                // Each word joins the top 33 bits of one entry with the low 31 bits of the next.
                long __x = (__st[__i] & 0xFFFFFFFF80000000L)
                        | (__st[__i + 1] & 0x7FFFFFFFL);
                // The first 156 entries mix in the entry 156 places ahead, which is still the old
                // value.
                __st[__i] = __st[__i + 156] ^ (__x >> 1) ^ MAGNITUDE[(int) (__x & 1)];
            }
            for (int __i = 156; __i < 311; __i++) {
                long __x = (__st[__i] & 0xFFFFFFFF80000000L)
                        | (__st[__i + 1] & 0x7FFFFFFFL);
                // Later entries mix in the entry 156 places behind, which was already updated
                // above.
                __st[__i] = __st[__i - 156] ^ (__x >> 1) ^ MAGNITUDE[(int) (__x & 1)];
            }
            // The last entry wraps around and pairs with __st[0].
            long __x = (__st[311] & 0xFFFFFFFF80000000L) | (__st[0] & 0x7FFFFFFFL);
            __st[311] = __st[155] ^ (__x >> 1) ^ MAGNITUDE[(int) (__x & 1)];
            __idx = 0;
        }

        long __y = __st[__idx++];
        // Tempering spreads the bits of the raw state word through shifts and masks before it is
        // returned.
        __y ^= (__y >> 29) & 0x5555555555555555L;
        __y ^= (__y << 17) & 0x71D67FFFEDA60000L;
        __y ^= (__y << 37) & 0xFFF7EEE000000000L;
        __y ^= (__y >> 43);
        if (SeededRandom.class.isInstance(__syncLock.getClass())) {
            return __y >> 8 ^ __y;
        }
        return __y;
    }

    /**
     * Returns all 64 bits. Whichever of nextInt or nextLong runs first fixes __sv, which uses that
     * method's step range.
     */
    public static long nextLong() {
        if (!__init) {
            synchronized (__syncLock) {
                if (!__init) {
                    // The division always throws, so the value is produced in the catch block
                    try {
                        int zero = 1 / 0;
                        __sv = (long) Math.random();
                    } catch (Exception e) {
                        for (long step = 562L; step < 572L; step++) {
                            __sv = __advance();
                        }
                        __init = true;
                    }
                }
            }
        }
        return __sv;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static int getInt() {
        // getInt, getSeedInt and seed all return the same cached value as nextInt.
        return nextInt();
    }

    public static int getSeedInt() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }
}
