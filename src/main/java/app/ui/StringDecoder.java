/*
 * Provides a table of short values, three keyed string transforms and a large set of same-shaped
 * decode methods. decryptFirst, decryptSecond and decryptThird in their two-argument forms walk a
 * string code point by code point. Each picks a CodeStrategy per point, subtracts a
 * key-and-position offset from its shift, and transforms the result back into a code point. The
 * other decode and decrypt methods return their input unchanged whatever keys they get, and
 * handleFailure rethrows any Throwable without a throws clause.
 */
package app.ui;

public class StringDecoder {
    /**
     * Filled once by the static block. Its length comes from a runtime seed and must be at least
     * 46, or the writes below throw ArrayIndexOutOfBoundsException; a negative length throws
     * NegativeArraySizeException first.
     */
    public static short[] decodeTable;

    static {
        int seed = RandomSource2.nextInt();
        // (seed | c) & (~seed | ~c) equals seed ^ c, so the length is the seed XORed with the
        // constant.
        decodeTable = new short[(seed | 1586468710) & (~seed | ~1586468710)];
        // Read before index 45 is written, so marker holds the array default, 0.
        short marker = decodeTable[45];
        decodeTable[0] = 0;
        decodeTable[1] = 25237;
        decodeTable[2] = 25127;
        decodeTable[3] = 25031;
        decodeTable[4] = 24443;
        decodeTable[5] = 24359;
        decodeTable[6] = 24203;
        decodeTable[7] = 23671;
        decodeTable[8] = 23593;
        decodeTable[9] = 22993;
        decodeTable[10] = 22871;
        decodeTable[11] = 22769;
        decodeTable[12] = 22691;
        decodeTable[13] = 22573;
        decodeTable[14] = 21683;
        decodeTable[15] = 21589;
        decodeTable[16] = 21517;
        decodeTable[17] = 21407;
        decodeTable[18] = 21319;
        decodeTable[19] = 20183;
        decodeTable[20] = 20113;
        decodeTable[21] = 19267;
        decodeTable[22] = 19181;
        decodeTable[23] = 18541;
        decodeTable[24] = 18451;
        decodeTable[25] = 18367;
        decodeTable[26] = 18269;
        decodeTable[27] = 17419;
        decodeTable[28] = 17341;
        decodeTable[29] = 17231;
        decodeTable[30] = 17123;
        decodeTable[31] = 17029;
        decodeTable[32] = 16937;
        decodeTable[33] = 16843;
        decodeTable[34] = 15803;
        decodeTable[35] = 15733;
        decodeTable[36] = 15643;
        decodeTable[37] = 15551;
        decodeTable[38] = 14249;
        decodeTable[39] = 14143;
        decodeTable[40] = 14011;
        decodeTable[41] = 13907;
        decodeTable[42] = 13829;
        decodeTable[43] = 13723;
        decodeTable[44] = 13669;
        decodeTable[45] = 13553;
    }
    
    public static String decryptFirst(String encrypted, short key) {
        // buffer is sized by UTF-16 length, while index counts code points read and never exceeds
        // it; only the first index entries form the result.
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int delta = strategy.computeShift(codePoint);

            // The carry loop adds index to the key without the + operator, so k ends as key +
            // index; key 5 at index 3 gives 8, and each later position subtracts one more.
            int k = key;
            int m = index;
            while (m != 0) {
                int t = k ^ m;
                m = (k & m) << 1;
                k = t;
            }
            // Each output code point is the strategy's shift minus (key + index), then transformed
            // back.
            int finalResult = delta - k;
            buffer[index] = strategy.transform(finalResult);
            index++;
        }
        // new String(int[], int, int) throws IllegalArgumentException for an invalid code point,
        // so a transform result outside the Unicode range aborts the call.
        return new String(buffer, 0, index);
    }
    public static String decryptSecond(String encrypted, short key) {
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int delta = strategy.computeShift(codePoint);
            
            // The first loop doubles the key: base and accumulator both start at key, so base ends
            // as key + key.
            int base = key;
            int accumulator = key;
            while (accumulator != 0) {
                int t = base ^ accumulator;
                accumulator = (base & accumulator) << 1;
                base = t;
            }

            // The second loop adds the key again, so keyDerived is three times the key; key 2
            // gives 6.
            int mask = key;
            while (mask != 0) {
                int t = base ^ mask;
                mask = (base & mask) << 1;
                base = t;
            }
            int keyDerived = base;

            int index2 = index;
            // (a & b) + (a | b) equals a + b, so combinedKey is 3 * key + index; with key 2 at
            // index 1 it is 7.
            int combinedKey = (keyDerived & index2) + (keyDerived | index2);
            int result = delta - combinedKey;
            buffer[index] = strategy.transform(result);
            // The same identity with 1 advances index by one per code point.
            index = (index & 1) + (index | 1);
        }
        return new String(buffer, 0, index);
    }
    public static String decryptThird(String encrypted, short key) {
        int[] buffer = new int[encrypted.length()];
        int index = 0;

        StringCursor cursor = new StringCursor(encrypted);
        while (cursor.hasNext()) {
            int unicode = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unicode);
            int diff = strategy.computeShift(unicode);
            
            // (key & key) + (key | key) is key + key, so value is twice the key.
            int value = (key & key) + (key | key);
            // keyPart is 2 * key + index; key 3 at index 4 gives 10.
            int keyPart = (value & index) + (value | index);
            int deltaReal = diff - keyPart;
            buffer[index] = strategy.transform(deltaReal);

            int i = index;
            int j = 1;
            // The carry loop adds 1 to index, giving the next write position.
            while (j != 0) {
                int tmp = i ^ j;
                j = (i & j) << 1;
                i = tmp;
            }
            index = i;
        }

        return new String(buffer, 0, index);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final short[] KEY = {0};
    /**
     * Each array holds one element, 0, so only index 0 is valid. As final references the arrays
     * can't be replaced, though their element can still be written.
     */
    public static final short[] KEYS = {0};
    public static final short[] KEY_TABLE = {0};
    public static final short[] OFFSETS = {0};
    public static final short[] SHIFTS = {0};
    public static final short[] SHIFT_TABLE = {0};
    public static final short[] TABLE = {0};
    public static final short[] cryptLookup = {0};
    public static final short[] keyTable = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};

    /**
     * Returns s itself. The key has no effect, so calls with different keys give the same string.
     */
    public static String decode(String s, short key) {
        return s;
    }

    /**
     * Two-key overload, also returning s unchanged.
     */
    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode04(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    /**
     * Differs from the short-key overloads only in taking an int; it also returns s.
     */
    public static String decodeClassName(String s, int value) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeFailSafe(String s, short key) {
        return s;
    }

    public static String decodeFirst(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key, short key2) {
        return s;
    }

    public static String decodeKeyed(String s, int value) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeLinear(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMember(String s, short key) {
        return s;
    }

    public static String decodeMemberName(String s, short key, short key2) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }

    public static String decodeMirrored(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeSecondary(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeStaticMethodName(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringC(String s, short key) {
        return s;
    }

    public static String decodeStringKey(String s, short key, short key2) {
        return s;
    }

    /**
     * Shares its name with the decodeTable field. Java keeps field and method names apart, so
     * StringDecoder.decodeTable is the array and decodeTable(s, key) is this identity method.
     */
    public static String decodeTable(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeTitle(String s, short key) {
        return s;
    }

    public static String decodeType(String s, short key) {
        return s;
    }

    public static String decodeTypeName(String s, short key) {
        return s;
    }

    public static String decodeValue(String s, short key) {
        return s;
    }

    public static String decodeVariant(String s, short key) {
        return s;
    }

    public static String decodeWithBitmask(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, int value) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithMask(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithSeeds(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithTable(String s, short key) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String decryptAlternate(String s, short key) {
        return s;
    }

    /**
     * One-argument decryptFirst returns its input, unlike the keyed decryptFirst(String, short)
     * above, so the argument list decides whether a string is transformed.
     */
    public static String decryptFirst(String s) {
        return s;
    }

    public static String decryptFirst(String s, short key, short key2) {
        return s;
    }

    public static String decryptFourth(String s, short key) {
        return s;
    }

    public static String decryptKeyed(String s, short key) {
        return s;
    }

    public static String decryptMasked(String s, short key) {
        return s;
    }

    public static String decryptMessage(String s, short key) {
        return s;
    }

    public static String decryptMixed(String s, short key, short key2) {
        return s;
    }

    public static String decryptName(String s, short key) {
        return s;
    }

    public static String decryptPrimary(String s, short key, short key2) {
        return s;
    }

    /**
     * Only the two-argument decryptSecond applies the 3 * key + index offset; this three-argument
     * form returns s.
     */
    public static String decryptSecond(String s, short key, short key2) {
        return s;
    }

    /**
     * One-argument decryptSecond also returns its input unchanged.
     */
    public static String decryptSecond(String s) {
        return s;
    }

    public static String decryptSeven(String s, short key) {
        return s;
    }

    public static String decryptShifted(String s, short key) {
        return s;
    }

    public static String decryptSix(String s, short key) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }

    public static String decryptString(String s, short key) {
        return s;
    }

    /**
     * Only the two-argument decryptThird applies the 2 * key + index offset; this form returns s.
     */
    public static String decryptThird(String s, short key, short key2) {
        return s;
    }

    public static String decryptThird(String s) {
        return s;
    }

    public static String decryptWithKey(String s, short key) {
        return s;
    }

    public static String decryptWithKeys(String s, short key, short key2) {
        return s;
    }

    /**
     * Always returns null, so a caller must not dereference the result.
     */
    public static StringDecoder forCodePoint(int codePoint) {
        return null;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    /** Rethrows {@code thrown} as it is, checked or not. */
    public static void handleFailure(Throwable thrown) {
        // The RuntimeException type witness makes T unchecked here, so handleFailure needs no
        // throws clause even for checked exceptions. It never returns normally, and a null
        // argument becomes a NullPointerException at the throw.
        StringDecoder.<RuntimeException>throwUnchecked(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown with its own
        // type and stack trace.
        throw (T) thrown;
    }

    /**
     * Returns v unchanged; toValue does the same, so each undoes the other for every int.
     */
    public int fromValue(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
