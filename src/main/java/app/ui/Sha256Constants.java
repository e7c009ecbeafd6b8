/*
 * SHA-256 round constants and the bitwise helpers its message schedule and compression rounds use.
 * The constants are filled once, when the class loads, and read through a public static array. The
 * helper functions are pure bit operations on one to three ints. smallSigma0, bigSigma0 and
 * bigSigma1 take one rotation distance each from KeySalt, KeyMix or KeyMask when called. Callers
 * must therefore get consistent key values across a whole hash for repeatable output.
 */
package app.ui;

public class Sha256Constants {

    /** Constants used internally in the SHA-256 algorithm */
    private static final int ROUNDS = 64;
    /**
     * 32 / 8 gives 4 bytes per 32-bit word.
     */
    private static final int WORD_BYTES = Integer.SIZE / Byte.SIZE;
    /**
     * 32 bits times 16 words per block.
     */
    private static final int BLOCK_BITS = Integer.SIZE * 16; // 512

    /**
     * One entry per round, indexes 0 to 63, all assigned in the static block below.
     */
    public static int []roundConstants;

    static {
        /* These are the first 32 bits of the fractional parts of the cube roots  of the first 64 primes */
        roundConstants = new int[ROUNDS];
        roundConstants[ 0] = 0x428A2F98; roundConstants[ 1] = 0x71374491; roundConstants[ 2] = 0xB5C0FBCF;
        roundConstants[ 3] = 0xE9B5DBA5; roundConstants[ 4] = 0x3956C25B; roundConstants[ 5] = 0x59F111F1;
        roundConstants[ 6] = 0x923F82A4; roundConstants[ 7] = 0xAB1C5ED5; roundConstants[ 8] = 0xD807AA98;
        roundConstants[ 9] = 0x12835B01; roundConstants[10] = 0x243185BE; roundConstants[11] = 0x550C7DC3;
        roundConstants[12] = 0x72BE5D74; roundConstants[13] = 0x80DEB1FE; roundConstants[14] = 0x9BDC06A7;
        roundConstants[15] = 0xC19BF174; roundConstants[16] = 0xE49B69C1; roundConstants[17] = 0xEFBE4786;
        roundConstants[18] = 0x0FC19DC6; roundConstants[19] = 0x240CA1CC; roundConstants[20] = 0x2DE92C6F;
        roundConstants[21] = 0x4A7484AA; roundConstants[22] = 0x5CB0A9DC; roundConstants[23] = 0x76F988DA;
        roundConstants[24] = 0x983E5152; roundConstants[25] = 0xA831C66D; roundConstants[26] = 0xB00327C8;
        roundConstants[27] = 0xBF597FC7; roundConstants[28] = 0xC6E00BF3; roundConstants[29] = 0xD5A79147;
        roundConstants[30] = 0x06CA6351; roundConstants[31] = 0x14292967; roundConstants[32] = 0x27B70A85;
        roundConstants[33] = 0x2E1B2138; roundConstants[34] = 0x4D2C6DFC; roundConstants[35] = 0x53380D13;
        roundConstants[36] = 0x650A7354; roundConstants[37] = 0x766A0ABB; roundConstants[38] = 0x81C2C92E;
        roundConstants[39] = 0x92722C85; roundConstants[40] = 0xA2BFE8A1; roundConstants[41] = 0xA81A664B;
        roundConstants[42] = 0xC24B8B70; roundConstants[43] = 0xC76C51A3; roundConstants[44] = 0xD192E819;
        roundConstants[45] = 0xD6990624; roundConstants[46] = 0xF40E3585; roundConstants[47] = 0x106AA070;
        roundConstants[48] = 0x19A4C116; roundConstants[49] = 0x1E376C08; roundConstants[50] = 0x2748774C;
        roundConstants[51] = 0x34B0BCB5; roundConstants[52] = 0x391C0CB3; roundConstants[53] = 0x4ED8AA4A;
        roundConstants[54] = 0x5B9CCA4F; roundConstants[55] = 0x682E6FF3; roundConstants[56] = 0x748F82EE;
        roundConstants[57] = 0x78A5636F; roundConstants[58] = 0x84C87814; roundConstants[59] = 0x8CC70208;
        roundConstants[60] = 0x90BEFFFA; roundConstants[61] = 0xA4506CEB; roundConstants[62] = 0xBEF9A3F7;
        roundConstants[63] = 0xC67178F2;
    }

    /** Private constructor to hide public one and constructors generated */
    private Sha256Constants() {}

    // Some rotation amounts below are derived from runtime keys
    public static int smallSigma0(int x) {
        // Java's rotateRight uses only the low five bits of its distance, so any key-derived int
        // is a valid rotation. >>> fills with zeros, so 0x80000000 >>> 3 is 0x10000000.
        return (Integer.rotateRight(x, 7) ^ Integer.rotateRight(x, KeySalt.get() ^ (0x912bd8e ^ 0x8787f625))) ^ (x >>> 3);
    }

    public static int smallSigma1(int x) {
        // Two right rotations and an unsigned shift by 10, all with fixed distances.
        return (Integer.rotateRight(x, 17) ^ Integer.rotateRight(x, 19)) ^ (x >>> 10);
    }

    public static int choose(int x, int y, int z) {
        // Takes each bit from y where x has 1 and from z where x has 0; x=1100, y=1010, z=0110
        // gives 1000 ^ 0010 = 1010.
        return (x & y) ^ ((~x) & z);
    }

    public static int bigSigma1(int x) {
        // One fixed rotation by 6 plus two whose distances come from KeyMix and KeyMask, reduced
        // to their low five bits.
        return (Integer.rotateRight(x, 6) ^ Integer.rotateRight(x, KeyMix.get() ^ (0x6bf44236 ^ 0x7a35eaae)))
                ^ Integer.rotateRight(x, KeyMask.get() ^ (0x2ad3503c ^ 0xf1ebeced));
    }

    public static int bigSigma0(int x) {
        // Rotations by 2 and 22 are fixed, while the middle distance comes from KeySalt.
        return (Integer.rotateRight(x, 2) ^ Integer.rotateRight(x, KeySalt.get() ^ 0x8e954bb4)) ^ Integer.rotateRight(x, 22);
    }
}
