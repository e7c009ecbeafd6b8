/*
 * Private helpers that scramble an int or a long using AppBootstrap.swapBytes. The long variant
 * takes its shift and mask from random sources.
 */
package app.ui;

public class HashMixer {
    private static int mixInt(int x) {
        int swappedLow = (int) AppBootstrap.swapBytes((short) x) << 16;
        int swappedHigh = AppBootstrap.swapBytes((short) (x >>> 16));
        // Masking drops the sign-extension bits so they cannot overwrite the upper half set by
        // swappedLow.
        int lowBits = swappedHigh & 0xFFFF;
        return swappedLow | lowBits;
    }

    private static long mixLong(long x) {
        long lowHash = mixInt((int) x);
        int shift = RandomSource2.nextInt() ^ 0x5e8f9768;
        long shifted = lowHash << shift;
        long highHash = mixInt((int) (x >>> shift));
        long mask = RandomSource3.nextLong3() ^ 0x07223eb9ee3e576cL;
        long combined = highHash & mask;
        // Java uses only the low 6 bits of a long shift count, and a + b - (a & b) equals a | b.
        return shifted + combined - (shifted & combined);
    }
}
