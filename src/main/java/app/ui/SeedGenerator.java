package app.ui;

/**
 * Lazily generates a cached seed value with a thread-safe mixing function.
 */
public class SeedGenerator {

    /** Running 64-bit state used by the mixing function. */
    private static long seedValue = 3724026609418744085L;

    /** Set to {@code true} once the seed has been fully generated. */
    private static volatile boolean initialized = false;

    /** The generated seed; valid only after {@link #initialized} is {@code true}. */
    private static long cachedValue = 1L;

    /** Lock object for double-checked locking. */
    private static final Object lock = new Object();

    /**
     * Returns an {@code int} seed, generating it on first call.
     *
     * @return generated seed as {@code int}
     */
    public static int getSeedInt() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always fails, so the seed is generated in the catch block
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        for (long i = 0x35EL; i < 0x368L; i++) {
                            cachedValue = iterate();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return (int) cachedValue;
    }

    /**
     * Advances {@link #seedValue} by the golden-ratio increment and mixes the
     * new state with SplitMix64-style multiply and arithmetic-shift steps.
     *
     * @return mixed seed value
     */
    private static long iterate() {
        long state = seedValue + (-7046029254386353131L);
        seedValue = state;
        long mixed = seedValue;
        long step1 = (mixed >> 30 ^ mixed) * -4658895280553007687L;
        long mixed2 = step1 ^ (step1 >> 27);

        if (SeedGenerator.class.isAnonymousClass()) {
            mixed = mixed2 * -7723592293110705685L;
            return (mixed >> 25) ^ mixed;
        }
        mixed = mixed2 * -7723592293110705685L;
        return (mixed >> 31) ^ mixed;
    }

    /**
     * Returns a {@code long} seed, generating it on first call.
     *
     * @return generated seed as {@code long}
     */
    public static long getSeedLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always fails, so the seed is generated in the catch block
                        Integer.parseInt("nonint");
                        cachedValue = 1L;
                    } catch (Exception e) {
                        for (long i = 0x360L; i < 0x36aL; i++) {
                            cachedValue = iterate();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static int getSeed() {
        return getSeedInt();
    }

    public static int next() {
        return getSeedInt();
    }

    public static int nextInt() {
        return getSeedInt();
    }

    public static int seed() {
        return getSeedInt();
    }
}
