package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecretKeyVerifier {
    private SecretKeyVerifier() {
    }

    public static String decodeSegment(String s, short key, short key2) {
        return s;
    }
}
