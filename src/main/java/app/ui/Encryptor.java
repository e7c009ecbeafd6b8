package app.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Prepares security words (passwords, codes) for a request. The bank encrypts them with the key of the
// session's key exchange; this build has no key exchange (ExchangeKeyResponse carries no key), so the
// words are only Base64-encoded for transport.
public final class Encryptor {
    private Encryptor() {
    }

    public static String encrypt(String words) {
        return Base64.encodeToString(words.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
