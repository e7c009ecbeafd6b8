/*
 * Holds the app's build constants: a fixed debug flag and version code, a fixed build date, and
 * channel, package name, version name, tag and hash strings computed in the static initializer.
 * Each computed string is built by a per-character loop that maps a character to a numeric code
 * through CharMapper, shifts it by a short key taken from a seed provider and the character's
 * index, then maps it back. All fields are final and assigned once during class initialization, so
 * every reader sees them fully built.
 */
package app.ui;

import java.util.Date;

public final class BuildInfo {
    public static final String BUILD_CHANNEL;
    public static final String BUILD_HASH;
    public static final String BUILD_TAG;
    public static final Date BUILD_DATE;
    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME;
    public static final String VERSION_NAME;
    public static final int VERSION_CODE = 84;

    // The string values are decoded when the class is loaded.
    static {
        // The channel string is delegated to StringDecoderV, with a key formed by XORing a
        // SeedProviderD value with a constant and keeping the low 16 bits.
        BUILD_CHANNEL = StringDecoderV.decodeString("", (short) (SeedProviderD.getSeedInt() ^ 0xfffffd36));
        // The cast keeps only the low 16 bits, and a negative short sign-extends when it is
        // widened to int in the loop below.
        short key = (short) (SeedProviderE.nextInt() ^ 0xffff858c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // acc becomes key + key + index. Each of the three loops adds using XOR for the sum
            // bits and AND-shift for the carries, repeating until no carry is left. For example,
            // key 3 and index 2 give 3+3=6, then 6+2=8.
            int acc = key;
            int addend1 = key;
            while (addend1 != 0) {
                int sum = acc ^ addend1;
                addend1 = (acc & addend1) << 1;
                acc = sum;
            }
            int addend2 = key;
            while (addend2 != 0) {
                int sum = acc ^ addend2;
                addend2 = (acc & addend2) << 1;
                acc = sum;
            }
            int addend3 = index;
            while (addend3 != 0) {
                int sum = acc ^ addend3;
                addend3 = (acc & addend3) << 1;
                acc = sum;
            }
            // The accumulated shift is subtracted from the character's code before it is mapped
            // back to a character.
            codes[index] = mapper.fromCode(code - acc);
            // This adds one to index, which also ends up as the count of characters written.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries are used as code points.
        PACKAGE_NAME = new String(codes, 0, index);
        short key1 = (short) (SeedProviderE.nextInt() ^ 0xffff99b2);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int index1 = 0;
        while (cursor1.hasMore()) {
            int ch = cursor1.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // For the version name the shift is key1 + index1, with no doubling of the key.
            int acc = key1;
            int addend = index1;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            codes1[index1] = mapper.fromCode(code - acc);
            index1++;
        }
        VERSION_NAME = new String(codes1, 0, index1);
        int seed = SeedProvider.nextInt();
        // The pattern ~a & b | ~b & a is XOR and 29733 is 0x7425, so key2 is the seed XOR 0x7425,
        // cut to a short.
        short key2 = (short) (~29733 & seed | ~seed & 0x7425);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // The code is reduced by index2 XOR key2.
            codes2[index2] = mapper.fromCode(mapper.toCode(ch) - (~index2 & key2 | ~key2 & index2));
            // Because (a & b) + (a | b) equals a + b, this is index2 + 1. For example, index 2
            // gives 0 + 3 = 3.
            index2 = (index2 & 1) + (index2 | 1);
        }
        BUILD_TAG = new String(codes2, 0, index2);
        short key3 = (short) (SeedProvider3.getSeedInt() ^ 0x46b7);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasMore()) {
            int ch = cursor3.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // The table key cycles through Translator1.KEYS by index. If there are any characters,
            // KEYS must be non-empty, or the modulo throws ArithmeticException.
            short tableKey = Translator1.KEYS[index3 % Translator1.KEYS.length];
            int acc = key3;
            int addend = key3;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            // shifted is 2*key3 + index3. It is XORed with the table key, and the carry loop then
            // adds the character code.
            int shifted = acc + index3;
            int mixed = ~shifted & tableKey | ~tableKey & shifted;
            while (code != 0) {
                int sum = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = sum;
            }
            codes3[index3] = mapper.fromCode(mixed);
            int carry = 1;
            while (carry != 0) {
                int sum = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = sum;
            }
        }
        BUILD_HASH = new String(codes3, 0, index3);
        // The build date is a fixed epoch-millisecond timestamp, not the current time.
        BUILD_DATE = new Date(1750214591342L);
    }
}
