package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class FixedLengthInputStream {
    private FixedLengthInputStream() {
    }

    public static String decodeName(String s, short key, short key2) {
        return s;
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
}
