/*
 * Parses a fixed binary header from a LittleEndianInputStream2 into final fields. It first checks
 * a magic block, then reads two bytes whose match against a computed value sets the stream's wide
 * mode and byte-reversal mode for every later read. It then requires a byte equal to 1 and reads
 * the version, a fixed-length payload and a fixed sequence of shorts, ints and wide longs. A
 * failed check throws IOException with a message decoded at runtime.
 */
package app.ui;

import java.io.IOException;

public class StreamHeader {
    public final byte version;
    public final boolean checksumOk;
    public final boolean flagSecond;
    public final short lengthShort;
    public final byte[] payload;
    public final short widthShort;
    public final short heightShort;
    public final int countInt;
    public final long offsetLong;
    public final long sizeLong;
    public final long lengthLong;
    public final int sizeInt;
    public final short alignShort;
    public final short padShort;
    public final short flagsShort;
    public final short tagShort;
    public final short endShort;

    public StreamHeader(LittleEndianInputStream2 stream) throws IOException {
        // The magic check consumes the leading bytes, so all later reads start after them.
        if (!hasValidMagic(stream)) {
            int secB = SeededRandom.nextInt();
            int part2 = ~691406083 & 0xdf17a81 | ~233929345 & 0x29360503;
            int checksum = (secB & (~part2)) | (part2 & (~secB));
            String enc = "";
            int k = RandomSource2.nextInt();
            short key = (short) ((k & (~checksum)) | (checksum & (~k)));
            throw new IOException(SystemUtils.decodeWithKey(enc, key));
        }
        byte readByte = stream.readByte();
        int a = SeededRandom.nextInt();
        int part3 = ~-1174302414 & 0x61392df8 | ~1631137272 & 0xba019132;
        int expectedChecksum = (a & ~part3) | (~a & part3);
        // This byte sets wide mode before any multi-byte read, so the readWideLong calls below
        // depend on it.
        checksumOk = readByte == expectedChecksum;
        stream.setWideMode(checksumOk);
        byte verByte = stream.readByte();
        // The second byte is compared with the same value and switches byte reversal for all later
        // shorts, ints and longs.
        flagSecond = verByte == expectedChecksum;
        stream.setReverseBytes(flagSecond);
        // The third byte must be exactly 1, or parsing stops.
        if (stream.readByte() != 1) {
            int r = RandomSource2.nextInt();
            int r2 = (r | 0x5e8f9787) & (~r | ~1586468743);
            int r3 = RandomSource.nextInt();
            int r4 = RandomSource.nextInt();
            short key1 = (short) (~r2 & r4 | ~r4 & r2);
            short key2v = (short) (RandomSource.nextInt() ^ (~1496674970 & r3 | ~r3 & 0x5935729a));
            int[] buf11 = new int[0];
            StringCursor dc11 = new StringCursor("");
            int idx11 = 0;
            while (dc11.hasNext()) {
                int rawChar = dc11.nextChar();
                CodeStrategy st = CodeStrategy.forCode(rawChar);
                int dv = st.computeShift(rawChar);
                buf11[idx11] = st.transform((idx11 * key2v ^ key1) + dv);
                idx11++;
            }
            throw new IOException(new String(buf11, 0, idx11));
        }
        version = stream.readByte();
        int plMask = (0x42617106 | 0x1451a3e8) & (~1113682182 | ~340894696);
        int pl = ~1446040294 & plMask | ~plMask & 0x5630d2e6;
        // The payload length is fixed, derived from constants rather than read from the stream.
        payload = stream.readBytes(pl);
        // The order of these reads is the layout; moving a line changes which bytes land in which
        // field. lengthShort, for example, is read after flagsShort.
        widthShort = stream.readShort();
        heightShort = stream.readShort();
        countInt = stream.readInt();
        offsetLong = stream.readWideLong();
        sizeLong = stream.readWideLong();
        lengthLong = stream.readWideLong();
        sizeInt = stream.readInt();
        alignShort = stream.readShort();
        padShort = stream.readShort();
        flagsShort = stream.readShort();
        lengthShort = stream.readShort();
        tagShort = stream.readShort();
        endShort = stream.readShort();
    }

    private static boolean hasValidMagic(LittleEndianInputStream2 stream) throws IOException {
        int totalLen = (0x10c6c5ea | 0x10c6c5ee) & (~281462250 | ~281462254);
        byte[] header = new byte[totalLen];
        // A short read makes the check fail rather than being retried.
        int actuallyRead = stream.read(header);
        if (actuallyRead != totalLen) return false;
        // Specific header positions are compared with computed values, and any mismatch returns
        // false.
        if (header[0] != (SecureRandomSource.nextInt() ^ 0xfe8e23e7)) return false;
        if (header[1] != ((0x7f5a70ba | 0x7f5a70ff) & (~2136633530 | ~2136633599))) return false;
        int magicIdx = SecureRandomSource.nextInt();
        int m2 = 0x31046345 ^ 0xcf8a40df;
        byte hb2 = header[(magicIdx & (~m2)) | (m2 & (~magicIdx))];
        if (hb2 != (~1704172493 & 0x65939b81 | ~1704172417 & 0x65939bcd)) return false;
        int s3 = SeedHolder.getSeedInt();
        byte hb3 = header[~-1902818374 & s3 | ~s3 & 0x8e954bba];
        return hb3 == (0x5511d9a8 ^ 0x5511d9ee);
    }
}
