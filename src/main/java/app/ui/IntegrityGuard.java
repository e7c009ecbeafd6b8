package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The integrity hooks that click handlers and the deposit presenter call, and the tokens that the
 * deposit presenter's token threads leave here. The checks themselves are not in the source, and this
 * build has no tamper signal to look at, so they find nothing.
 */
final class IntegrityGuard {
    /** Tokens of the running token threads (the deposit presenter adds them under this lock). */
    static final List<byte[]> tokens = new ArrayList<>();

    private IntegrityGuard() {
    }

    static void check() {
    }

    static void reportIfTampered() {
    }

    /** A token's bytes (UTF-8). */
    static byte[] encode(String token) {
        return token.getBytes(StandardCharsets.UTF_8);
    }
}
