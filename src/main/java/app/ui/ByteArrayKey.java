/*
 * Wraps a byte array so it can serve as a hash or sorted key. Equality and hash follow the array
 * contents, and ordering compares length first, then bytes as signed values.
 */
package app.ui;

import java.util.Arrays;

public class ByteArrayKey implements Comparable {
    public final byte[] data;

    public ByteArrayKey(byte[] data) {
        this.data = data;
    }

    /**
     * Shorter arrays sort first: {1,2} against {1,2,3} gives -1. With equal lengths the first
     * differing signed byte decides, so (byte)0x80, which is -128, sorts before 0x01.
     */
    public int compareBytes(ByteArrayKey o) {
        byte[] bytes = o.data;
        if (data.length != bytes.length) {
            return data.length - bytes.length;
        }
        for (int i = 0; i < data.length; i++) {
            int diff = data[i] - bytes[i];
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object o) {
        return compareBytes((ByteArrayKey) o);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // A null or non-ByteArrayKey argument throws here instead of returning false.
        return Arrays.equals(data, ((ByteArrayKey) o).data);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override // java.lang.Object
    public String toString() {
        // Two characters per byte is only the starting capacity; the builder grows if the run-time
        // format yields more.
        StringBuilder builder = new StringBuilder(data.length * 2);
        byte[] bytes = data;
        int length = bytes.length;

        for(int i = 0; i < length; ++i) {
            byte value = bytes[i];
            builder.append(String.format(ArchiveScanner.decodeStringC("", (short)(SeedGenerator.getSeedInt() ^ 0x32d3)), value));
        }

        return builder.toString();
    }
}
