/*
 * Supplies pseudo-random ints and longs from a two-word generator state that is advanced ten times
 * on first use. Seeding is lazy and guarded by double-checked locking on a private lock, with
 * seeded volatile so other threads see the finished state. After seeding, value is not reassigned,
 * so nextInt and nextLong keep returning numbers from that one result; getSeedInt and seed
 * delegate to nextInt.
 */
package app.ui;

public class RandomSource2 {
    private static long seedA = 5899089762666988835L, seedB = 1466496237314052355L, value = 2;
    private static volatile boolean seeded = false;
    private static final Object lock = new Object();

    private static long rotateLeft(long l, int i) {
        return l << i | l >> 64 - i;
    }

    public static int nextInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // The out-of-bounds read always throws, so seeding runs in the catch block.
                        int probe = (new int[4])[8];
                        value = (int)Math.random();
                    } catch (Exception e) {
                        // Ten steps mix the fixed starting seeds; value keeps only the last
                        // output.
                        for (long i = 0; i < 10; i++) {
                            value = step();
                        }
                        seeded = true;
                    }
                }
            }
        }
        // The int cast keeps the low 32 bits of value.
        return (int)value;
    }

    private static long step() {
        long l0 = seedA, l1 = seedB;
        long result = l0 + l1;
        l1 ^= l0;
        seedA = rotateLeft(l0, 55) ^ l1 ^ (l1 << 14);
        seedB = rotateLeft(l1, 36);
        // isInterface is false for this class, so the sum of the two old state words is returned.
        return RandomSource2.class.isInterface() ? l1 ^ l0 : result;
    }

    public static long nextLong() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // The out-of-bounds read always throws, so seeding runs in the catch block.
                        int probe = (new int[4])[8];
                        value = (long)Math.random();
                    } catch (Exception e) {
                        for (long i = 0; i < 10; i++) {
                            value = step();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return value;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static int getSeedInt() {
        return nextInt();
    }

    public static int seed() {
        return nextInt();
    }
}
