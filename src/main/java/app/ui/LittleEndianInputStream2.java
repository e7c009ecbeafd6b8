/*
 * Reads primitive values from a file through BufferedRandomAccessFile. Each multi-byte read builds
 * its value from successive read() calls, with the first byte least significant. If reverseBytes
 * is set, the byte order of the finished value is then swapped, so the same stream can also decode
 * data stored with the most significant byte first. wideMode decides whether readWideLong consumes
 * eight bytes or four. readBytes insists on a full read and otherwise throws an IOException naming
 * both lengths. Both flags start false and may be changed between reads.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class LittleEndianInputStream2 extends BufferedRandomAccessFile {
    private boolean reverseBytes = false;
    private boolean wideMode = false;

    public LittleEndianInputStream2(File file) throws FileNotFoundException {
        super(file);
    }

    public LittleEndianInputStream2(File file, int bufferSize) throws FileNotFoundException {
        super(file, bufferSize);
    }

    /**
     * Moves byte 0 to byte 3 and so on, so 0x11223344 becomes 0x44332211.
     */
    private int reverseInt(int original) {
        int b1 = original >>> 0 & 0xFF;
        int b2 = original >>> 8 & 0xFF;
        int b3 = original >>> 16 & 0xFF;
        int b4 = original >>> 24 & 0xFF;
        int result = b1 << 24 | b2 << 16 | b3 << 8 | b4 << 0;
        return result;
    }

    /**
     * original is sign-extended when promoted to int, and the 0xFF masks drop those extra bits;
     * 0x1234 becomes 0x3412 and 0x80FF becomes 0xFF80.
     */
    private short reverseShort(short original) {
        short u1 = (short) (original >>> 0 & 0xFF);
        short u2 = (short) (original >>> 8 & 0xFF);
        short result = (short) (u1 << 8 | u2 << 0);
        return result;
    }

    /**
     * Byte-reverses the low int of original and a second int taken by shifting original right,
     * then joins them with the same shift to the left. Masking module2 with 0xFFFFFFFFL keeps its
     * sign bit from spreading over module1's bits.
     */
    private long reverseLong(long original) {
        long module1 = reverseInt((int) original);
        int shift = RandomSource.nextInt() ^ 0x59355a00;
        long module2 = reverseInt((int) (original >>> shift)) & 0xFFFFFFFFL;
        long module = module1 << shift | module2;
        return module;
    }

    /**
     * There is no end-of-file check here; whatever each read() returns is shifted in as it is.
     */
    public long readLong() throws IOException {
        int b1 = read();
        int b2 = read();
        int b3 = read();
        int b4 = read();

        int u1 = b1 << 0;
        int u2 = b2 << 8;
        int u3 = b3 << 16;
        int u4 = b4 << 24;

        int b5 = read();
        int b6 = read();
        int b7 = read();
        int b8 = read();

        int u5 = b5 << 0;
        int u6 = b6 << 8;
        int u7 = b7 << 16;
        int u8 = b8 << 24;

        // the second four bytes form the high half, the first four the low half
        long result = 0;
        result |= u5;
        result |= u6;
        result |= u7;
        result |= u8;
        result <<= (RandomSource.nextInt() ^ 0x59355a00);
        // The int OR can be negative, and without the mask widening it to long would set every
        // upper bit and wipe out the half placed above.
        result |= (u1 | u2 | u3 | u4) & 0xFFFFFFFFL;


        // The assembled value is reversed only as a whole, after both halves are combined.
        if (reverseBytes) {
            return reverseLong(result);
        } else {
            return result;
        }
    }

    /**
     * In narrow mode the four-byte int is zero-extended, so 0xFFFFFFFF reads as 4294967295 rather
     * than -1.
     */
    public long readWideLong() throws IOException {
        if (wideMode) {
            return readLong();
        } else {
            return readInt() & 0xFFFFFFFFL;
        }
    }

    /**
     * A single read call that returns fewer than length bytes counts as an error and is not
     * retried. The exception message joins a decoded prefix, the requested length, a decoded
     * middle part and the number of bytes actually read.
     */
    public byte[] readBytes(int length) throws IOException {
        byte[] ret = new byte[length];
        final StringBuilder sb = new StringBuilder();
        int bytesRead = read(ret);
        if (bytesRead == length) {
            return ret;
        } else {
            int seed = RandomSource2.nextInt();
            int mask = 0x76f431c5 ^ 0xd7842e09;
            short key = (short) (SeedHolder.getSeedInt() ^ (seed | mask) & (~seed | ~mask));
            // decode the message prefix at runtime
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = (key & key) + (key | key);
                int carry = key;
                // The carry loop adds carry into offset bit by bit, so offset ends as the plain
                // sum of the two.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codePoints[count] = codec.fromValue(offset + count + value);
                int increment = 1;
                // This loop adds increment to count, so count goes up by one for each code point
                // and also serves as the write index.
                while (increment != 0) {
                    int sum = count ^ increment;
                    increment = (count & increment) << 1;
                    count = sum;
                }
            }
            sb.append(new String(codePoints, 0, count)).append(length);
            int maskSeed = MaskSeed.getSeedInt();
            int suffixKey = ~1902808235 & maskSeed | ~maskSeed & 0x716a8cab;
            int saltSeed = SaltSeed.getSeedInt();
            throw new IOException(sb.append(MessageDecoder.decode("", (short) (~suffixKey & saltSeed | ~saltSeed & suffixKey))).append(bytesRead).toString());
        }
    }

    /**
     * Only readWideLong reads this flag.
     */
    public void setWideMode(boolean wideMode) {
        this.wideMode = wideMode;
    }

    public boolean isWideMode() {
        return wideMode;
    }

    /**
     * b1 to b4 land at bits 0, 8, 16 and 24, so the bytes 01 02 03 04 give 0x04030201, or
     * 0x01020304 when reverseBytes is set.
     */
    public int readInt() throws IOException {
        int b1 = read();
        int b2 = read();
        int b3 = read();
        int b4 = read();

        int u1 = b1 << 0;
        int u2 = b2 << 8;
        int u3 = b3 << 16;
        int u4 = b4 << 24;

        int result = 0;
        result |= u1;
        result |= u2;
        result |= u3;
        result |= u4;

        if (reverseBytes) {
            return reverseInt(result);
        } else {
            return result;
        }
    }

    /**
     * Only the low 16 bits survive the cast, so the bytes 34 12 give 0x1234.
     */
    public short readShort() throws IOException {
        int b1 = read();
        int b2 = read();
        int u1 = b1 << 0;
        int u2 = b2 << 8;
        int result = 0;
        result |= u1;
        result |= u2;
        short shortResult = (short) result;
        if (reverseBytes) {
            return reverseShort(shortResult);
        } else {
            return shortResult;
        }
    }

    /**
     * Applies to readShort, readInt and readLong, and so also to readWideLong, but not to readByte
     * or readBytes.
     */
    public void setReverseBytes(boolean reverseBytes) {
        this.reverseBytes = reverseBytes;
    }

    public boolean isReverseBytes() {
        return reverseBytes;
    }

    /**
     * The narrowing cast keeps only the low 8 bits of read()'s result.
     */
    public byte readByte() throws IOException {
        return (byte) read();
    }
}
