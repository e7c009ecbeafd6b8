/*
 * Keeps a 32-word shift-and-xor generator in static fields and uses it to produce one cached seed,
 * which is shared by getSeedInt, getSeedLong and several alias methods. Each seed getter first
 * tries a class lookup by name. If that throws, it runs the generator twenty steps and caches the
 * last 64-bit result of combineWords. advance reads and rewrites the registers through getRegister
 * and setRegister, which pick a field by number and keep only its low 32 bits, while cursor steps
 * backwards through the 32 slots. Setup is guarded by double-checked locking on lock and the
 * volatile initialized flag.
 */
package app.ui;

public class BitMixer {
    /**
     * Only the low 32 bits of each register are ever read, since getRegister casts to int and
     * setRegister stores int values, so the upper bits of these starting values never reach any
     * output.
     */
    private static long register0  = 2888300871576196713L;
    private static long register1  = 4561285806581152699L;
    private static long register2  = 4088100140902283668L;
    private static long register3  = 144321757075397936L;
    private static long register4  = 7201453494229405790L;
    private static long register5  = 6786925514466733108L;
    private static long register6  = 1762823036776762812L;
    private static long register7  = 7378764748378412104L;
    private static long register8  = 5545912374941104951L;
    private static long register9  = 8318056236636906527L;
    private static long register10 = 926717296080155976L;
    private static long register11 = 6550299697092974930L;
    private static long register12 = 1243418505126548147L;
    private static long register13 = 9140575462145650511L;
    private static long register14 = 3775763287987578555L;
    private static long register15 = 8119330875559047909L;
    private static long register16 = 2579311613039385146L;
    private static long register17 = 4598764722917657553L;
    private static long register18 = 2427426023617699869L;
    private static long register19 = 6935731431787210514L;
    private static long register20 = 3427120334346674503L;
    private static long register21 = 8377300172705045396L;
    private static long register22 = 4001487296817992724L;
    private static long register23 = 5883572606087841077L;
    private static long register24 = 9064397063482416891L;
    private static long register25 = 8720074400381650195L;
    private static long register26 = 4248886786845336374L;
    private static long register27 = 4173769091292755484L;
    private static long register28 = 3307837802916621332L;
    private static long register29 = 2009576657719424288L;
    private static long register30 = 216780280553064719L;
    private static long register31 = 6703146678732926860L;
    /**
     * Volatile so that a thread reading true outside the lock also sees the cachedSeed written
     * before it inside the same lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Shared cache: getSeedInt returns its low 32 bits and getSeedLong returns all 64.
     */
    private static long cachedSeed = 32;
    /**
     * Index of the current register, kept in 0..31 by masking with 31.
     */
    private static int cursor = 0;
    
    // 用于同步的锁对象
    private static final Object lock = new Object();

    /**
     * Returns b xor (b shifted left by -a); callers pass a negative a, so mixLeft(-19, 1) shifts
     * by 19 and gives 0x80001, and Java uses only the low five bits of the shift count.
     */
    private static int mixLeft(int a, int b) {
        int r = b << -a;
        return (r & ~b) | (b & ~r);
    }

    public static int getSeedInt(){
        // The unlocked check skips the lock once setup is done, and the second check inside stops
        // a thread that waited on lock from repeating the work.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        String leetString = "%%=";
                        // Looks up a class by this name; any Exception from the lookup sends
                        // control to the catch block, otherwise h is the hash code of the Class
                        // object.
                        int h = Class.forName(leetString).hashCode();

                        // adds 1 to h through xor/carry steps
                        int carry = 1;
                        // Runs until no carry is left; for h = 5 the first pass gives sum 4 and
                        // carry 2, the second gives 6 and carry 0, so h ends as 6.
                        while (carry != 0) {
                            int sum = h ^ carry;
                            carry = (h & carry) << 1;
                            h = sum;
                        }

                        cachedSeed = h;
                    } catch (Exception e) {
                        // The do-while increments before it compares, so it runs for seed 456
                        // through 465: ten combineWords calls and twenty generator steps, with
                        // only the last result kept.
                        long seed = 456;
                        do{
                            cachedSeed = combineWords();
                        }while (++seed < 466);

                        // Only this catch path sets the flag; after it, both seed getters go
                        // straight to the cached value.
                        initialized = true;
                    }
                }
            }
        }
        
        // Keeps the low 32 bits, which after combineWords hold the second advance result.
        int result = (int) cachedSeed;
        return result;
    }

    /**
     * Joins two consecutive advance outputs, with the first as the high word.
     */
    private static long combineWords(){
        int high = advance();
        int low = advance();

        // Precedence makes this (high << 32) | (low & 0xFFFFFFFF); the mask stops a negative low
        // from sign-extending over the high word, so high 1 and low -1 give 0x00000001FFFFFFFF.
        long result =
                (long) high << 32 |
                        (long) low & 0xFFFFFFFFL;

        return result;
    }

    public static long getSeedLong(){
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        String leetString = "4${";
                        // The int hash code is sign-extended into the long cache.
                        cachedSeed = Class.forName(leetString).hashCode();
                    } catch (Exception e) {
                        long seed = 4756;
                        // seed rises by one on each pass from 4756 until it reaches 4766, so as in
                        // getSeedInt the generator runs twenty steps.
                        while (seed < 4766) {
                            cachedSeed = combineWords();
                            // adds 1 to seed through xor/carry steps
                            long carry = 1;
                            do {
                                long xor = seed ^ carry;
                                carry = (seed & carry) << 1;
                                seed = xor;
                            } while (carry != 0);
                        }

                        initialized = true;
                    }
                }
            }
        }
        return cachedSeed;
    }

    /**
     * Widens value to long and stores it in the numbered register; an index outside 0..31 matches
     * no case and is ignored.
     */
    private static void setRegister(int index, int value) {
        switch (index) {
            case 0:  register0  = value; break;
            case 1:  register1  = value; break;
            case 2:  register2  = value; break;
            case 3:  register3  = value; break;
            case 4:  register4  = value; break;
            case 5:  register5  = value; break;
            case 6:  register6  = value; break;
            case 7:  register7  = value; break;
            case 8:  register8  = value; break;
            case 9:  register9  = value; break;
            case 10: register10 = value; break;
            case 11: register11 = value; break;
            case 12: register12 = value; break;
            case 13: register13 = value; break;
            case 14: register14 = value; break;
            case 15: register15 = value; break;
            case 16: register16 = value; break;
            case 17: register17 = value; break;
            case 18: register18 = value; break;
            case 19: register19 = value; break;
            case 20: register20 = value; break;
            case 21: register21 = value; break;
            case 22: register22 = value; break;
            case 23: register23 = value; break;
            case 24: register24 = value; break;
            case 25: register25 = value; break;
            case 26: register26 = value; break;
            case 27: register27 = value; break;
            case 28: register28 = value; break;
            case 29: register29 = value; break;
            case 30: register30 = value; break;
            case 31: register31 = value; break;
        }
    }

    /**
     * Returns the low 32 bits of the numbered register, or 0 for an index outside 0..31.
     */
    private static int getRegister(int index) {
        switch (index) {
            case 0:  return (int) register0;
            case 1:  return (int) register1;
            case 2:  return (int) register2;
            case 3:  return (int) register3;
            case 4:  return (int) register4;
            case 5:  return (int) register5;
            case 6:  return (int) register6;
            case 7:  return (int) register7;
            case 8:  return (int) register8;
            case 9:  return (int) register9;
            case 10: return (int) register10;
            case 11: return (int) register11;
            case 12: return (int) register12;
            case 13: return (int) register13;
            case 14: return (int) register14;
            case 15: return (int) register15;
            case 16: return (int) register16;
            case 17: return (int) register17;
            case 18: return (int) register18;
            case 19: return (int) register19;
            case 20: return (int) register20;
            case 21: return (int) register21;
            case 22: return (int) register22;
            case 23: return (int) register23;
            case 24: return (int) register24;
            case 25: return (int) register25;
            case 26: return (int) register26;
            case 27: return (int) register27;
            case 28: return (int) register28;
            case 29: return (int) register29;
            case 30: return (int) register30;
            case 31: return (int) register31;
            default: return 0;
        }
    }

    /**
     * Returns b xor (b >>> a); mixRight(8, 0x100) gives 0x101.
     */
    private static int mixRight(int a, int b) {
        int r = b >>> a;
        return (r & ~b) | (b & ~r);
    }

    /**
     * One generator step: it reads the slots at cursor-1, cursor, cursor+3, cursor+10 and
     * cursor+24 (all mod 32), writes two new values, moves cursor back by one and returns a
     * register value.
     */
    private static int advance() {
        int prevHigh = getRegister((cursor + 31) & 31);
        int prevCur = getRegister(cursor);

        // idx = cursor + 3, added through xor/carry steps
        int idx = cursor;
        int loopVar = 3;
        
        do{
            int xor = idx;
            int and  = idx;
            idx = loopVar;
            loopVar = (and & loopVar) << 1;
            idx = xor ^ idx;
        }while (loopVar != 0);
        // Wraps into 0..31, so cursor 30 gives 33, which becomes 1.
        idx &= 31;

        int rSource = getRegister(idx);
        int r = mixRight(8, rSource);
        // (x | y) & (~x | ~y) is x xor y; combined and finalValue below use the same form.
        int mixed = (prevCur | r) & (~prevCur | ~r);

        int a = mixLeft(-19, getRegister((cursor + 24) & 31));
        int b = mixLeft(-14, getRegister((cursor + 10) & 31));
        // Mixes the same xor of a and b that combined holds.
        int shuffled = mixLeft(-13, (a | b) & (~a | ~b));

        int combined = (a | b) & (~a | ~b);
        int finalValue = (mixed | combined) & (~mixed | ~combined);

        // Written only after every read of the current slot is done.
        setRegister(cursor, finalValue);

        // newIdx = cursor + 31, added through xor/carry steps
        loopVar = cursor;
        int loopVar2 = 31;
        
        do{
            int xor = loopVar;
            int and  = loopVar;
            loopVar = loopVar2;
            loopVar2 = (and & loopVar2) << 1;
            loopVar = xor ^ loopVar;
        }while (loopVar2 != 0);

        int newIdx = loopVar;

        int p = mixLeft(-11, prevHigh);
        int s = mixLeft(-7, mixed);
        int newRegisterVal = ((p & ~s) | (s & ~p)) ^ shuffled;

        // newIdx + 31 - (newIdx | 31) equals newIdx & 31, because x + y - (x | y) is x & y, so
        // with cursor 0 the target slot is 31.
        setRegister(newIdx + 31 - (newIdx | 31), newRegisterVal);

        int oldCursor = cursor;
        // Precedence makes this ((old & 31) + (old | 31)) & 31, which is (old + 31) & 31, one step
        // back: 0 becomes 31 and 31 becomes 30.
        cursor = (oldCursor & 31) + (oldCursor | 31) & 31;

        // BitMixer is declared top-level, so isMemberClass() returns false and this overwrite is
        // skipped.
        if (BitMixer.class.isMemberClass()) {
            int merged = prevHigh + combined - (prevHigh & combined);
            setRegister(cursor, merged);
        }

        // The new cursor is the slot just given newRegisterVal, so that value is returned.
        return getRegister(cursor);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final int seedInt = 0;

    /**
     * Returns s unchanged and ignores both keys.
     */
    public static String decodeStringWithKey(String s, short key, short key2) {
        return s;
    }

    /**
     * getMixedInt, getSeed, getSeedInt4, nextInt and seed each only return getSeedInt(), so they
     * all share one cached value.
     */
    public static int getMixedInt() {
        return getSeedInt();
    }

    public static int getSeed() {
        return getSeedInt();
    }

    public static int getSeedInt4() {
        return getSeedInt();
    }

    public static int nextInt() {
        return getSeedInt();
    }

    public static int seed() {
        return getSeedInt();
    }
}
