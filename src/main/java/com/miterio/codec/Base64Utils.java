package com.miterio.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 for certificates, keys and messages (java.util.Base64 does the work).
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /** Decodes Base64 text; line breaks and other non-alphabet characters are skipped. */
    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }

    /** Encodes on one line. */
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Encodes in lines of 64 characters, each ended by a line feed (as in PEM blocks). */
    public static String encodeChunked(byte[] data) {
        byte[] lines = Base64.getMimeEncoder(64, new byte[] {'\n'}).encode(data);
        String text = new String(lines, StandardCharsets.US_ASCII);
        return text.isEmpty() ? text : text + "\n";
    }
}
