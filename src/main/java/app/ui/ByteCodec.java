package app.ui;

import android.util.Base64;

/** Bytes as text for a request: Base64 without line breaks. */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
