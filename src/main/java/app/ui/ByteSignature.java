package app.ui;

import java.util.Arrays;

/** A digest or signature kept in hash sets: equal when the bytes are equal. */
public final class ByteSignature {
    private final byte[] bytes;

    public ByteSignature(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** A copy of the bytes. */
    public byte[] bytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSignature && Arrays.equals(bytes, ((ByteSignature) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
