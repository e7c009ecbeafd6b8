/*
 * CodeStrategy for code points in a range that starts at 1. computeShift subtracts 1, and
 * transform maps any int back into 1 to 127 by reducing it modulo 127 and adding 1.
 */
package app.ui;

public final class RangeCodec extends CodeStrategy {

    private static final int MIN_CODE = 1;

    private static final int MAX_CODE = 128;

    private static final int MODULUS = MAX_CODE - 1;

    @Override
    public int getId() {
        int seed = RandomSource3.nextInt3();
        int mask = 0x5d28793 ^ 0x14132f7f;
        return ~mask & seed | ~seed & mask;
    }

    @Override
    public boolean isValid(int code) {
        return code >= MIN_CODE && code < (RandomSource.nextInt() ^ 0x59355aa0);
    }

    @Override
    public int transform(int code) {
        // Java's % keeps the sign of the dividend, so -5 % 127 is -5. Adding 127 gives 122, and
        // the method returns 123.
        int remainder = code % MODULUS;
        if (remainder < 0) {
            remainder += MODULUS;
        }
        return remainder + MIN_CODE;
    }

    @Override
    public int computeShift(int code) {
        int shift = code - MIN_CODE;
        return shift;
    }
}
