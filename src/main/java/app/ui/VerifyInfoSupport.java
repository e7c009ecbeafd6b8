package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class VerifyInfoSupport {
    private VerifyInfoSupport() {
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }
}
