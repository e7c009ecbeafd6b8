/*
 * Supplies a pseudo-random value that is computed once and then returned unchanged. The first call
 * to nextInt2 or nextLong2 takes the lock, advances a two-word shift-xor state ten times, stores
 * the last output in cachedValue and sets initialized. Later calls skip the lock and return that
 * same value, truncated to 32 bits for the int accessors. The four other int accessors all return
 * nextInt2.
 */
package app.ui;

import java.security.SecureRandom;

public class SecureRandomSource {

    private static long stateA = 5275365117544885487L;
    private static long stateB = 7945249388908399096L;
    private static volatile boolean initialized = false;
    private static long cachedValue = 0x0000000000000002L;
    private static final Object lock = new Object();

    public static int nextInt2() {


        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws, so the catch block handles initialization
                        int unused = (new int[]{})[7] - 1;

                        // Never reached
                        cachedValue = new SecureRandom().nextInt();
                    } catch (Exception ignored) {
                        // (step & 1) + (step | 1) equals step + 1, so this loop runs ten times,
                        // like the one in nextLong2.
                        for (long step = 55524L; step < 55534L; step = (step & 1) + (step | 1)) {
                            cachedValue = advanceState();
                        }
                        initialized = true;
                    }
                }
            }
        }

        // Both accessors share cachedValue and the flag, so whichever runs first fixes the value
        // the other returns.
        return (int) cachedValue;
    }
    private static long advanceState() {
        long oldA = stateA;
        long oldB = stateB;
        stateA = oldB;
        // Worked example: with oldA = 1 and oldB = 0, mixed is 8388609 and stateB becomes 8388609
        // ^ 32 = 8388641.
        long mixed = oldA ^ oldA << 23;
        stateB = mixed ^ oldB ^ (mixed >> 18) ^ (oldB >> 5);
        // This class is top level, so getDeclaringClass returns null while lock.getClass() is
        // Object. The result is therefore always oldB + oldA, which wraps on overflow.
        return SecureRandomSource.class.getDeclaringClass() == lock.getClass() ?
                mixed << (int) oldB : oldB + oldA;
    }


    public static long nextLong2() {


        // Lazy, thread-safe one-time seeding
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always throws, so the catch block handles initialization
                        int unused = (new int[]{})[7] - 1;

                        // Never reached
                        cachedValue = new SecureRandom().nextLong();
                    } catch (Exception ignored) {

                        for (long step = 8654L; step < 8664L; step += 1) {
                            cachedValue = advanceState();
                        }
                        initialized = true;
                    }
                }
            }
        }

        // Return the same 64 bits on every call
        return cachedValue;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static int getSeedInt() {
        return nextInt2();
    }

    public static int nextInt() {
        return nextInt2();
    }

    public static int nextInt1() {
        return nextInt2();
    }

    public static int seed() {
        return nextInt2();
    }
}
