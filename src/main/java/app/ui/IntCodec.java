/*
 * CodeStrategy for code points from 2048 up to a seed-derived bound. computeShift subtracts 2048,
 * and transform wraps its input into 0..63487 and adds 2048, so the two undo each other within
 * that range.
 */
package app.ui;

public final class IntCodec extends CodeStrategy {

    private static final int BIT_11 = 1 << 11; // 2048
    private static final int BIT_16 = 1 << 16; // 65536
    private static final int MASK_HIGH = ~0b11111111111;

    /**
     * Java's % keeps the dividend's sign, so -5 % 63488 is -5; adding the modulus gives 63483.
     */
    private static int modPositive(int value, int modulus) {
        int result = value % modulus;
        return result < 0 ? result + modulus : result;
    }

    @Override
    public boolean isValid(int code) {
        return code >= BIT_11 && code < (SeedGenerator.getSeedInt() ^ 0xbd6c2826);
    }

    @Override
    public int getId() {
        return PrimarySeed.getSeedInt() ^ 0xdb3844c8;
    }

    @Override
    public int computeShift(int ch) {
        int mask = MASK_HIGH;
        // Adds mask to ch without +: XOR sums bits, and the AND-shift carries until none remain.
        // With mask -2048 this subtracts 2048, so 2053 becomes 5.
        while (mask != 0) {
            int keep = ch ^ mask;
            mask = (ch & mask) << 1;
            ch = keep;
        }
        return ch;
    }

    @Override
    public int transform(int shifted) {
        int offset = BIT_11;
        // Wrapping into 0..63487 keeps the result in 2048..65535 after adding 2048; shifted 63490
        // wraps to 2, giving 2050.
        int result = modPositive(shifted, BIT_16 - BIT_11);
        while (offset != 0) {
            int keep = result ^ offset;
            offset = (result & offset) << 1;
            result = keep;
        }
        return result;
    }
}
