/*
 * Static string helpers: a null-tolerant toString, a CRC-16 checksum rendered as hex through a
 * format string obtained at runtime, and decorate. decorate appends a runtime-built suffix to a
 * value, encodes the UTF-8 bytes with ByteCodec and formats the result. The remaining static
 * members ignore their key arguments and return either the input string unchanged or 0.
 */
package app.ui;

import java.nio.charset.StandardCharsets;

public class StringCodec {

    public static String toStringOrEmpty(Object input) {
        // null maps to an empty string rather than to "null" or an exception.
        return (input != null) ? input.toString() : "";
    }

    // CRC-16/CCITT with initial value 0xFFFF, formatted as upper-case hex
    public static String checksumHex(String data) {
        // getBytes() uses the platform default charset, so non-ASCII input can give different
        // checksums under different defaults; null data throws NullPointerException.
        byte[] bytes = data.getBytes();
        int crc = 0xFFFF;

        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Each byte first swaps the register's high and low bytes, then is mixed in with
            // shifts and XORs, the table-free form of the 0x1021 polynomial; the & 0xFFFF masks
            // stop left shifts from carrying bits above bit 15 into later steps.
            crc = ((crc >>> 8) | (crc << 8)) & 0xFFFF;
            crc ^= b & 0xFF;
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }

        // toHexString drops leading zeros, so a register of 0x0A1B becomes "A1B"; empty input
        // leaves 0xFFFF, giving "FFFF".
        String hex = Integer.toHexString(crc & 0xFFFF).toUpperCase();

        int seed = KeyMaterial.nextKey();
        int seed1 = KeyMaterial.nextKey();
        String format = StringCipher.decrypt("", (short) (~-23485 & seed | ~seed & ~0x5bbc),
                (short) ((seed1 | 0xfffff893) & (~seed1 | ~-1901)));

        // Spaces in the formatted text become '0', so any space padding the format adds ends up as
        // zero padding.
        return String.format(format, hex).replace(' ', '0');
    }

    public static String decorate(String value) {
        // A null value is appended by StringBuilder as the text "null".
        StringBuilder builder = new StringBuilder().append(value);

        int seed = KeyMaterial.nextKey();
        short base = (short) ((seed | 0xffff9f16) & (~seed | ~-24810));
        int seed1 = KeyMaterial.nextKey();
        short step = (short) ((seed1 | 0xfffff503) & (~seed1 | ~-2813));

        int[] transformed = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int normalizedCode = strategy.computeShift(codePoint);

            // Each character's key combines a table entry, cycled by index, with base + i × step.
            short key = StringDecoder.table[i % StringDecoder.table.length];

            int dynamicKey = i * step + base;
            int finalKey = (~dynamicKey & key) | (~key & dynamicKey);

            transformed[i] = strategy.transform(normalizedCode - finalKey);
            i++;
        }

        String decrypted = new String(transformed, 0, i);

        // The value and suffix are encoded as UTF-8 here, unlike checksumHex, which uses the
        // default charset.
        Object[] args = {ByteCodec.encode(builder.append(decrypted).toString().getBytes(StandardCharsets.UTF_8))};

        short formatSeed = (short) (SeedSource.nextSeed() ^ 0x594a);
        int formatMask = SeedSource.nextSeed();

        String format = SystemUtils.decodeWithShifts("", formatSeed,
                (short) ((formatMask | 0x5b12) & (~formatMask | ~23314)));

        return String.format(format, args);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static final int[] TABLE = {0};

    public static String decode(String s, short key, int value) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeValue(String s, short key) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithTable(String s, short key) {
        return s;
    }

    public static String decryptFirst(String s, short key) {
        return s;
    }

    public static String decryptSecond(String s, short key) {
        return s;
    }

    public static String decryptWithStep(String s, short key, short key2) {
        return s;
    }

    /**
     * Ignores both arguments and returns 0 for any input.
     */
    public static int resolveIntConstant(int value, long value2) {
        return 0;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
