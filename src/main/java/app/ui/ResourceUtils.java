package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ResourceUtils {
    private static final ResourceUtils INSTANCE = new ResourceUtils();

    private ResourceUtils() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeValue(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String encodeString(String s, short key) {
        return s;
    }

    public static int getColor(int codePoint) {
        return 0;
    }

    public static ResourceUtils getDrawable(int codePoint) {
        return INSTANCE;
    }

    public static String getString2(String s, short key) {
        return s;
    }

    public static boolean isEnabled(int codePoint) {
        return false;
    }

    /** Reads a 4-byte length, then returns the next that many bytes as a buffer of their own. */
    public static ByteBuffer readSizedBuffer(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 4) {
            throw new IOException("No length prefix: " + buffer.remaining() + " bytes left");
        }
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IOException("Length " + length + " exceeds the " + buffer.remaining() + " bytes left");
        }
        ByteBuffer slice = buffer.slice();
        slice.limit(length);
        slice.order(buffer.order());
        buffer.position(buffer.position() + length);
        return slice;
    }
}
