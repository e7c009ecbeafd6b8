/*
 * Wraps a byte array whose first byte's low bit selects how readString() produces text, and reads
 * three long values, offset, size and mark, from it through LittleEndianInputStream when
 * constructed.
 */
package app.ui;

import java.io.IOException;

public class EncodedValue {
    public static final int FOOTER_LENGTH = 24;
    public static final int HEADER_LENGTH = 12;
    private static final byte VERSION = 1;
    private final boolean compact;
    public final byte[] data;
    public final long offset;
    public final long size;
    public final long mark;

    public EncodedValue(byte[] bytes, boolean firstFlag, boolean secondFlag) throws IOException {
        // Only the low bit of the first byte counts, and an empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.compact = (bytes[0] & VERSION) != 0;
        // The clone keeps later changes to the caller's array out of readString().
        this.data = bytes.clone();
        LittleEndianInputStream in = new LittleEndianInputStream(bytes, firstFlag, secondFlag);
        this.offset = in.readLong();
        this.size = in.readLong();
        this.mark = in.readLong();
    }

    /**
     * In compact mode the text comes from ReflectiveBytesLoader using mark and size. Otherwise
     * bytes are read from index 1, skipping the first byte, up to the first zero byte or the end
     * of the array.
     */
    public String readString() throws IOException {
        int i = 1;
        if (this.compact) {
            byte[] bytes = ReflectiveBytesLoader.loadBytes(this.mark, (int) this.size);
            return new String(bytes);
        }
        StringBuilder sb = new StringBuilder();
        while (true) {
            byte[] bArr = this.data;
            if (i >= bArr.length) {
                break;
            }
            byte b = bArr[i];
            if (b == 0) {
                break;
            }
            sb.append((char) b);
            // Equals i + 1, since (i & 1) + (i | 1) = i + 1; for i = 2 that is 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        return sb.toString();
    }

    public boolean isCompact() {
        return this.compact;
    }
}
