package app.ui;

/** Byte helpers of RootDetector's checks. */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** The four bytes of the value, most significant first. */
    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
