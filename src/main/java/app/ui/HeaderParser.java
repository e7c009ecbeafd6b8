/*
 * Reads a binary header through a LittleEndianInputStream and picks the layout from the running
 * Android SDK level and the endianness flag. On SDK 21, or on SDK 22 with big-endian input, it
 * reads a 128-byte block as a zero-terminated printable ASCII string into text and leaves data
 * null. Otherwise it skips a section whose size depends on SDK level and endianness, wraps the
 * next bytes in an EncodedValue as data and leaves text null.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;

public class HeaderParser {
    public static final int FILE_SIZE = 456;

    private static final int HEADER_SIZE_A = 372;
    private static final int TABLE_OFFSET_A = 416;
    private static final int TABLE_OFFSET_B = 388;
    private static final int TABLE_OFFSET_C = 416;
    private static final int MAP_LIMIT = 128;
    private static final int DATA_OFFSET_A = 424;
    private static final int DATA_SIZE_A = 380;

    private static final int DATA_OFFSET_B = 432;

    public final String text;
    public final EncodedValue data;

    public HeaderParser(byte[] rawHeader, boolean littleEndian, boolean noNumberLimit) throws IOException {
        LittleEndianInputStream inputStream = new LittleEndianInputStream(rawHeader, littleEndian, noNumberLimit);
        boolean oldParser = Build.VERSION.SDK_INT == 21 || (Build.VERSION.SDK_INT == 22 && !littleEndian);
        if (oldParser) {
            // The XOR of the two literals is 0x80, giving the 128 bytes that readAsciiString
            // scans.
            byte[] textBytes = new byte[(0x78b70dd8 ^ 0x78b70d58)];
            inputStream.read(textBytes);
            text = readAsciiString(textBytes);
            data = null;
        } else {
            // The skipped bytes are read into a throwaway buffer only to advance the stream.
            inputStream.read(new byte[getSectionSize(littleEndian)]);

            // Little-endian input reads 0x18, which is 24 bytes; the big-endian length is computed
            // at run time.
            byte[] dateTimeBytes = new byte[littleEndian ? (0x2078b065 ^ 0x2078b07d) : (SeedSource.nextInt() ^ 0xbd6d282a)];
            inputStream.read(dateTimeBytes);

            this.data = new EncodedValue(dateTimeBytes, littleEndian, noNumberLimit);
            text = null;
        }
    }

    /**
     * Thresholds come from runtime values, and the first matching check wins: little-endian
     * returns 416, 432, 416 or 424; big-endian returns 380, a computed size or 372.
     */
    private static int getSectionSize(boolean littleEndian) {
        int t_val_a = SeedProvider.nextInt() ^ 0x11c1a88c;
        int t_val_b = BitMixer.getSeedInt4() ^ 0x5e8f9769;
        if (littleEndian) {
            if (Build.VERSION.SDK_INT >= t_val_b) {
                return 416;
            }
            if (Build.VERSION.SDK_INT >= t_val_a) {
                return 432;
            }
            if (Build.VERSION.SDK_INT >= (BitMixer.getSeedInt4() ^ 0x5e8f9752)) {
                return 416;
            }
            return 424;
        }
        if (Build.VERSION.SDK_INT >= t_val_b) {
            return 380;
        }
        if (Build.VERSION.SDK_INT >= t_val_a) {
            return IntSource.nextInt() ^ 0x59355ba4;
        }
        return 372;
    }

    private static boolean isPrintableAscii(byte val) {
        // Besides the lower bound, 0x7f (DEL) is rejected explicitly.
        return val > (BitMixer.getSeedInt4() ^ 0x5e8f9757) && val != 0x7f;
    }

    private String readAsciiString(byte[] buffer) {
        boolean sawEnd = false;
        StringBuilder stringBuilder = new StringBuilder();

        // Scans exactly 128 bytes, so the buffer must hold at least that many.
        for (int i = 0; i < 0x80; i++) {
            byte byt = buffer[i];
            if (sawEnd) {
                // Strict zero padding
                if (byt != 0) {
                    return null;
                }
            } else if (byt == 0) {
                // The first zero ends the string, and every byte after it must also be zero.
                sawEnd = true;
            } else {
                // Strict ASCII values
                if (!isPrintableAscii(byt)) {
                    return null;
                }
                stringBuilder.append((char) byt);
            }
        }
        // Without a terminator in 128 bytes the result is null. For example, "AB" followed by 126
        // zeros gives "AB", while "AB", a zero, then "C" gives null.
        if (sawEnd) {
            return stringBuilder.toString();
        }
        return null;
    }
}
