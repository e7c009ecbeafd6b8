/*
 * A code strategy for code points from 127 up to 2047. computeShift subtracts the offset 127.
 * transform folds any value into the 1921 values above that offset, sending multiples of 1921 to
 * 0. Zero passes through both unchanged.
 */
package app.ui;

public final class SymbolCodec extends CodeStrategy {

    private static final int OFFSET  = 127;
    private static final int LIMIT   = 2048;
    private static final int MODULUS = LIMIT - OFFSET;

    // Called by the string loops; decodes nothing (see README, obf-runtime).
    public static String decode(String s, short key, short key2) {
        return s;
    }

    @Override
    public boolean isValid(int code) {
        if (code >= 0) {
            if (code > 0) {
                int seed = BoundSource.nextInt();
                int mask = 0x63ecec55 ^ 0x1fc33028;
                if (code < (seed ^ mask)) {
                    return false;
                }
            }
            if (code < LIMIT) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getId() {
        return KeySource.nextInt() ^ 0x5e8f90c9;
    }

    @Override
    public int computeShift(int code) {
        if (code == 0) return 0;
        return code - OFFSET;
    }

    @Override
    public int transform(int shifted) {
        // Java's % keeps the sign of the dividend, so negatives are raised by MODULUS. For
        // example, transform(-1) gives m = -1, raised to 1920, and returns 2047.
        int m = shifted % MODULUS;
        if (m == 0) return 0;
        if (m <  0) m += MODULUS;
        return m + OFFSET;
    }
}
