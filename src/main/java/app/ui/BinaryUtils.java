package app.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collection;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BinaryUtils {
    private BinaryUtils() {
    }

    public static String decryptMixed(String s, short key, short key2) {
        return s;
    }

    public static String decryptString(String s, short key, int value) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }

    public static String decryptWithKey(String s, short key) {
        return s;
    }

    public static String decryptWithSeed(String s, short key) {
        return s;
    }

    public static String getBytesWithShifts(String s, short key, short key2) {
        return s;
    }

    public static int getSeedInt() {
        return 0;
    }

    /** Reads the X.509 certificates stored in the file at {@code path}. */
    public static Collection<? extends Certificate> loadCertificates(String path) throws IOException, CertificateException {
        try (InputStream in = new FileInputStream(path)) {
            return CertificateFactory.getInstance("X.509").generateCertificates(in);
        }
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** Reads a 4-byte length, then that many bytes. */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 4) {
            throw new IOException("No length prefix: " + buffer.remaining() + " bytes left");
        }
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IOException("Length " + length + " exceeds the " + buffer.remaining() + " bytes left");
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return bytes;
    }
}
