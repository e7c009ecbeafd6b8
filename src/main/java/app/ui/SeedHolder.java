/*
 * Produces one cached number, readable as an int or a long, from sixteen stored long seeds. The
 * first call to getSeedInt or getSeedLong fills seedResult under double-checked locking on lock
 * and sets the shared initialized flag, so later calls to either method return that value without
 * recomputing. The fill either sets 1 or runs nextSeed ten times, each step mixing two
 * neighbouring seeds and advancing seedIndex around the sixteen slots. The alias methods at the
 * end all return the getSeedInt value.
 */
package app.ui;

public class SeedHolder {
    private static long seed0=5006631531200917783L,seed1=7412269631465685792L,seed2=9213877259592649217L,seed3=5633052186837236368L,seed4=1323176254479483803L,seed5=7039778382704828213L,seed6=4434961422327339906L,seed7=8270745385802102496L,seed8=3949638784763132384L,seed9=6934626679644515670L,seed10=5890251477519567787L,seed11=5673827167559965487L,seed12=3808591409684765989L,seed13=821170262272625348L,seed14=2099151653995888206L,seed15=2847848114717473460L;
    /**
     * volatile lets the unlocked first check see an initialization finished by another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * Holds 16 until the first fill replaces it.
     */
    private static long seedResult = 16l;
    private static int seedIndex;
    private static final Object lock = new Object();

    /**
     * An index outside 0 to 15 yields 0; nextSeed masks its index with 15, so it stays in range.
     */
    private static long getSeed(int idx) {
        switch(idx){
            case 0:return seed0;
            case 1:return seed1;
            case 2:return seed2;
            case 3:return seed3;
            case 4:return seed4;
            case 5:return seed5;
            case 6:return seed6;
            case 7:return seed7;
            case 8:return seed8;
            case 9:return seed9;
            case 10:return seed10;
            case 11:return seed11;
            case 12:return seed12;
            case 13:return seed13;
            case 14:return seed14;
            case 15:return seed15;
        }
        return 0;
    }

    public static int getSeedInt() {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        // If parsing succeeds the result is fixed at 1; only the catch path runs
                        // the seed steps.
                        seedResult = 1l;
                    } catch (Exception e) {
                        // i runs from 42 to 51, ten steps; only the last result is kept, but each
                        // step also rewrites a stored seed.
                        for (long i = 42l, tmax = 52l; i < tmax; i++) {
                            seedResult = nextSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of seedResult.
        return (int) seedResult;
    }

    private static long nextSeed() {
        long s0 = getSeed(seedIndex);
        // (seedIndex + 1) & 15 wraps 15 back to 0, so seed15 is paired with seed0.
        long s1 = getSeed(seedIndex=(seedIndex+1)&15);
        s1 ^= s1 << 31;
        // The mixed value overwrites the slot just advanced to, so the next call starts from it.
        setSeed(seedIndex, s1 ^ s0 ^ s1 >> 11 ^ s0 >> 30);
        // lock is a plain Object, so its class is never SeedHolder and this branch is always
        // taken; the value then comes from the encoded byte count, or, if encoding throws, from
        // the newly stored seed times a constant.
        if (lock.getClass() != SeedHolder.class) {
            try {
                return String.valueOf(s0).getBytes(" ").length*9513571251110L;
            } catch (Exception e) {
                return getSeed(seedIndex)*1181783497276652981L;
            }
        }
        return 59835399333L;
    }

    private static void setSeed(int idx, long value) {
        switch(idx) {
            case 0: seed0 = value; break;
            case 1: seed1 = value; break;
            case 2: seed2 = value; break;
            case 3: seed3 = value; break;
            case 4: seed4 = value; break;
            case 5: seed5 = value; break;
            case 6: seed6 = value; break;
            case 7: seed7 = value; break;
            case 8: seed8 = value; break;
            case 9: seed9 = value; break;
            case 10: seed10 = value; break;
            case 11: seed11 = value; break;
            case 12: seed12 = value; break;
            case 13: seed13 = value; break;
            case 14: seed14 = value; break;
            case 15: seed15 = value; break;
        }
    }

    public static long getSeedLong() {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        seedResult = 1l;
                    } catch (Exception e) {
                        // (i & 1) + (i | 1) equals i + 1 for any i: 33 gives 1 + 33 = 34 and 34
                        // gives 0 + 35 = 35, so this loop also runs ten times, for i from 33 to
                        // 42.
                        for (long i=33l, tmax = 43l; i < tmax; i = (i & 1) + (i|1)) {
                            seedResult = nextSeed();
                        }
                    }
                    initialized = true;
                }
            }
        }
        return seedResult;
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final int[] keys = {0};
    public static final int seedInt = 0;

    public static String decryptString(String s, short key) {
        return s;
    }

    /**
     * Each of these aliases returns the same cached getSeedInt value, so every name gives callers
     * an identical number.
     */
    public static int getSeed() {
        return getSeedInt();
    }

    public static int getSeedInt4() {
        return getSeedInt();
    }

    public static int getSeedShort() {
        return getSeedInt();
    }

    public static int nextInt() {
        return getSeedInt();
    }

    public static int seed() {
        return getSeedInt();
    }

    public static int value() {
        return getSeedInt();
    }
}
