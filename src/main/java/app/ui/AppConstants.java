/*
 * Holds app-wide constants: a disabled debug flag and two strings that are built once, when the
 * class loads. One string comes from a helper call. The other comes from the static block, which
 * maps each code point of an input string through a key that changes with its position.
 */
package app.ui;

public final class AppConstants {
    public static final String PRIMARY_TEXT = StringObfuscator.decodeText("", (short) (BaseSeed.nextInt() ^ 0x3e4a6dd4 ^ 0x9f3a63f3 ^ SaltSeed.nextInt()));
    public static final boolean DEBUG_ENABLED = false;
    public static final String SECONDARY_TEXT;

    // Decoded once at class load with the shared key table.
    static {
        // The key is a seeded value mixed with fixed constants and cut to 16 bits. At index i, the
        // mapped value is increased by (table entry at i modulo the table length) XOR (key + key +
        // i), so one input character comes out differently at each position.
        short key = (short) (SeededRandom.nextInt() ^ 0x55edbab6 ^ 0x13c73b2e ^ 0xb9d51b6a);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
            chars[length] = mapper.fromValue((tableKey ^ (key + key + length)) + value);
            length++;
        }
        SECONDARY_TEXT = new String(chars, 0, length);
    }
}
